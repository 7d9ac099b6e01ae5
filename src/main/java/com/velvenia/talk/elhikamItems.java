package com.velvenia.talk;

/**
 * One elhikam row as DatabaseHelper.getelhikam fills it: ID, the saying, its category and its
 * author.
 */
public class elhikamItems {
    private int id;
    private String elhikma;
    private int category;
    private String hkby;

    public void setId(int id) {
        this.id = id;
    }

    public void setElhikma(String elhikma) {
        this.elhikma = elhikma;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setHkby(String hkby) {
        this.hkby = hkby;
    }
}
