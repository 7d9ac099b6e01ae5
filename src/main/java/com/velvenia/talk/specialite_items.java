/*
 * Holds one numbered, named entry, an int num_sp and a String name_sp, each with a plain getter
 * and setter.
 */
package com.velvenia.talk;

public class specialite_items {
    private int num_sp;
    private String name_sp;

    public int getNum_sp() {
        return num_sp;
    }

    public void setNum_sp(int num_sp) {
        this.num_sp = num_sp;
    }

    public String getName_sp() {return name_sp;}

    public void setName_sp(String name_sp) {this.name_sp = name_sp;}

}
