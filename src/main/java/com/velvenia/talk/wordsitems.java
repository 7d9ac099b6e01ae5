/*
 * Holds one word row: its text in seven languages (ar, en, fr, de, ru, es, it) plus the ints nb,
 * ID and parent, each with a plain getter and setter. The fields are package-private, not private,
 * so any class in com.velvenia.talk can read or write them directly without going through the
 * accessors.
 */
package com.velvenia.talk;

class wordsitems {
    /**
     * Strings left unset stay null and the ints start at 0, so a row that was never filled reads
     * as ID 0 with no text.
     */
    String namear;
    String nameen;
    String namefr;
    int nb;
    int ID ;
    int parent;
    String namede;
    String nameru;
    String namees;
    String nameit;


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
