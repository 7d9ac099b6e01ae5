/*
 * Package-private data holder: an int ID, an int nb, and one name for each language code ar, en,
 * fr, de, es, it and ru, each with a getter and setter. The fields have no access modifier, so
 * code in the same package can read or write them directly and bypass the setters.
 */
package com.velvenia.talk;

class catphrasesitems {
    /**
     * ID and nb read 0 until set, and the names read null.
     */
    int ID;
    String namear;
    String nameen;
    String namefr;
    String namede;
    String namees;
    String nameit;
    String nameru;
    int nb;

    public String getNameru() { return nameru; }

    public void setNameru(String nameru) { this.nameru = nameru; }

    public String getNameit() { return nameit; }

    public void setNameit(String nameit) { this.nameit = nameit; }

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
