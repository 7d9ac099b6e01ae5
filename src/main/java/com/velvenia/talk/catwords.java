/*
 * Plain data record for one catwords row: two ints, ID and nb, plus a name string for each of the
 * language codes ar, en, fr, de, es, it and ru. Each getter returns exactly what its setter last
 * stored, with no checks, so unset strings read as null and unset ints as 0.
 */
package com.velvenia.talk;

/**
 * Package-private, so only classes in com.velvenia.talk can use it.
 */
class catwords {
    String namear;
    int nb;
    String nameen;
    String namefr;
    int ID;

    String namede;
    String namees;
    String nameit;

    public String getNameru() {
        return nameru;
    }

    public void setNameru(String nameru) {
        this.nameru = nameru;
    }

    /**
     * Declared after its accessors; field order does not affect them.
     */
    String nameru;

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

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getNb() {
        return nb;
    }

    public void setNb(int nb) {
        this.nb = nb;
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
