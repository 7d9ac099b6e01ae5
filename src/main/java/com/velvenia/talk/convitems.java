/*
 * Plain data record with three ints, ID, nbinparrent and parrent, and a per string and a conv
 * string for each of the language codes ar, en, fr, de, es, it and ru. All fields are private, so
 * the getters and setters are the only access; they store and return values unchanged, with no
 * null or empty checks.
 */
package com.velvenia.talk;

public class convitems {
    
    private   int ID;
    /**
     * nbinparrent and parrent are independent ints; nothing here checks them against each other or
     * against ID, and both start at 0.
     */
    private   int nbinparrent;
    private   int parrent;
    /**
     * Strings come in per/conv pairs by language suffix, the same seven codes choicelang saves as
     * preference keys.
     */
    private   String perar;
    private   String convar;
    private   String peren;
    private   String conven;
    private   String perfr;
    private String convde;
    private String convit;
    private String convru;
    private String perit;
    private String conves;
    private String perde;
    private String perru;
    private String peres;
    /**
     * Setters take any string as given, including null; nothing is trimmed or validated.
     */
    public String getPeres() {
        return peres;
    }

    public void setPeres(String peres) {
        this.peres = peres;
    }


    public String getConves() {
        return conves;
    }

    public void setConves(String conves) {
        this.conves = conves;
    }

    public String getPerde() {
        return perde;
    }

    public void setPerde(String perde) {
        this.perde = perde;
    }

    public String getConvde() {
        return convde;
    }

    public void setConvde(String convde) {
        this.convde = convde;
    }

    public String getPerru() {
        return perru;
    }

    public void setPerru(String perru) {
        this.perru = perru;
    }

    public String getConvru() {
        return convru;
    }

    public void setConvru(String convru) {
        this.convru = convru;
    }

    public String getPerit() {
        return perit;
    }

    public void setPerit(String perit) {
        this.perit = perit;
    }

    public String getConvit() {
        return convit;
    }

    public void setConvit(String convit) {
        this.convit = convit;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getNbinparrent() {
        return nbinparrent;
    }

    public void setNbinparrent(int nbinparrent) {
        this.nbinparrent = nbinparrent;
    }

    public int getParrent() {
        return parrent;
    }

    public void setParrent(int parrent) {
        this.parrent = parrent;
    }

    public String getPerar() {
        return perar;
    }

    public void setPerar(String perar) {
        this.perar = perar;
    }

    public String getConvar() {
        return convar;
    }

    public void setConvar(String convar) {
        this.convar = convar;
    }

    public String getPeren() {
        return peren;
    }

    public void setPeren(String peren) {
        this.peren = peren;
    }

    public String getConven() {
        return conven;
    }

    public void setConven(String conven) {
        this.conven = conven;
    }

    public String getPerfr() {
        return perfr;
    }

    public void setPerfr(String perfr) {
        this.perfr = perfr;
    }

    public String getConvfr() {
        return convfr;
    }

    public void setConvfr(String convfr) {
        this.convfr = convfr;
    }

    /**
     * convfr sits after its accessors; it is private like the rest and reads null until setConvfr
     * is called.
     */
    private   String convfr;
    
}
