/*
 * Holds one search row: a name in seven languages (ar, en, fr, de, ru, it, es), a per text for
 * each of the same seven, and the ints id, idfav, parent and cpw. Each field has a plain getter
 * and setter with no checks. searchhk reads getId and the language-specific name getters to build
 * its list rows.
 */
package com.velvenia.talk;

class searchitems {
    /**
     * Unset strings stay null. searchhk puts them into its row maps unchanged, so a missing name
     * shows an empty row.
     */
    private String namear;
    private String nameen;
    private String namefr;
    private String perar;
    private String peren;
    private String perfr;

    private String perde;
    private String namede;
    private String perru;
    private String nameru;
    private String perit;
    private String nameit;
    private String peres;
    private String namees;
    /**
     * searchhk stores this as a string under idhk and parses it back to an int when a row is
     * tapped.
     */
    private int id;
    private int idfav;
    private int parent;
    private int cpw;



    public int getCpw() {
        return cpw;
    }

    public void setCpw(int cpw) {
        this.cpw = cpw;
    }
    public String getPerde() {
        return perde;
    }

    public void setPerde(String perde) {
        this.perde = perde;
    }

    public String getNamede() {return namede;}

    public void setNamede(String namede) {this.namede = namede;}

    public String getPerru() {
        return perru;
    }

    public void setPerru(String perru) {
        this.perru = perru;
    }

    public String getNameru() {return nameru;}

    public void setNameru(String nameru) {this.nameru = nameru;}

    public String getPerit() {
        return perit;
    }

    public void setPerit(String perit) {
        this.perit = perit;
    }

    public String getNameit() {return nameit;}

    public void setNameit(String nameit) {this.nameit = nameit;}


    public String getPeres() {
        return peres;
    }

    public void setPeres(String peres) {
        this.peres = peres;
    }

    public String getNamees() {return namees;}

    public void setNamees(String namees) {this.namees = namees;}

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
