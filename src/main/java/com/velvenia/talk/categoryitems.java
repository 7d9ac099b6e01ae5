package com.velvenia.talk;

/**
 * One category row as DatabaseHelper.getcategory fills it: ID and name.
 */
public class categoryitems {
    private int idcat;
    private String namecat;

    public void setIdcat(int idcat) {
        this.idcat = idcat;
    }

    public void setNamecat(String namecat) {
        this.namecat = namecat;
    }
}
