/*
 * Public record with the same fields as phrasesitems: ID, nb and parent ints and a name string for
 * each of the seven language codes, stored and returned unchanged by the accessors.
 */
package com.velvenia.talk;

public class randhkitem {

    /**
     * Fields have no access modifier, so code in com.velvenia.talk can bypass the accessors; from
     * other packages only the getters and setters reach them.
     */
    String namede;
    String namees;
    String nameit;
    String nameru;
    String namear;
    int nb;
    String nameen;
    String namefr;
    int ID;
    int parent;


    /**
     * parent starts at 0 until set; nothing here checks it against any ID.
     */
    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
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
