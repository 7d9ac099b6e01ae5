/*
 * Plain record that carries id, idfav, parent and cpw ints alongside a per string and a name
 * string for each of the language codes ar, en, fr, de, es, it and ru. Every getter returns
 * exactly what its setter stored, with no checks or conversions, so unset strings read null and
 * unset ints 0.
 */
package com.velvenia.talk;

public class favallitems {

    /**
     * The ar, en and fr fields and all the ints are private; the es, ru, it and de fields have no
     * modifier, so code in the same package can change them without the setters.
     */
    private   int id;
    private   String perar;
    private   int parent;
    private   String peren;
    private   int cpw;
    String peres;
    private   String nameen;
    private   String perfr;
    /**
     * idfav is kept apart from id; nothing here links or compares the two.
     */
    private   int idfav;
    private   String namear;
    private   String namefr;
    String perru;
    String perit;
    String perde;
    String nameru;
    String namees;
    String nameit;
    String namede;
    /**
     * A language's per and name fields are set separately; neither setter fills the other, so a
     * record carries a language in full only when both are set.
     */
    public int getCpw() {
        return cpw;
    }

    public void setCpw(int cpw) {
        this.cpw = cpw;
    }

    public String getNameru() {
        return nameru;
    }

    public void setNameru(String nameru) {
        this.nameru = nameru;
    }

    public String getNameit() {
        return nameit;
    }

    public void setNameit(String nameit) {
        this.nameit = nameit;
    }

    public String getNamees() {
        return namees;
    }

    public void setNamees(String namees) {
        this.namees = namees;
    }

    public String getNamede() {
        return namede;
    }

    public void setNamede(String namede) {
        this.namede = namede;
    }

    public String getPerru() {
        return perru;
    }

    public void setPerru(String perru) {
        this.perru = perru;
    }

    public String getPerit() {
        return perit;
    }

    public void setPerit(String perit) {
        this.perit = perit;
    }

    public String getPeres() {
        return peres;
    }

    public void setPeres(String peres) {
        this.peres = peres;
    }

    public String getPerde() {
        return perde;
    }

    public void setPerde(String perde) {
        this.perde = perde;
    }

    public String getPerar() {
        return perar;
    }

    public void setPerar(String perar) {
        this.perar = perar;
    }

    public String getPeren() {
        return peren;
    }

    public void setPeren(String peren) {
        this.peren = peren;
    }

    public String getPerfr() {
        return perfr;
    }

    public void setPerfr(String perfr) {
        this.perfr = perfr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdfav() {
        return idfav;
    }

    public void setIdfav(int idfav) {
        this.idfav = idfav;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public String getNameen() {
        return nameen;
    }

    public void setNameen(String nameen) {
        this.nameen = nameen;
    }

    public String getNamear() {
        return namear;
    }

    public void setNamear(String namear) {
        this.namear = namear;
    }

    public String getNamefr() {
        return namefr;
    }

    public void setNamefr(String namefr) {
        this.namefr = namefr;
    }

}
