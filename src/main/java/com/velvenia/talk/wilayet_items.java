/*
 * Holds one record made of three ints (ID_wilaya, num_wilaya and tel_wilaya) and two strings
 * (wilaya_ar and wilaya_fr). Each field is exposed through a getter and setter that store and
 * return it with no validation. Unset strings stay null and unset ints stay 0.
 */
package com.velvenia.talk;

public class wilayet_items {
    private int ID_wilaya;
    private int num_wilaya;
    private int tel_wilaya;
    private String wilaya_ar;
    private String wilaya_fr;
    public int getID_wilaya() {
        return ID_wilaya;
    }

    public void setID_wilaya(int ID_wilaya) {
        this.ID_wilaya = ID_wilaya;
    }

    public int getNum_wilaya() {
        return num_wilaya;
    }

    public void setNum_wilaya(int num_wilaya) {
        this.num_wilaya = num_wilaya;
    }

    public int getTel_wilaya() {
        return tel_wilaya;
    }

    public void setTel_wilaya(int tel_wilaya) {
        this.tel_wilaya = tel_wilaya;
    }

    public String getWilaya_ar() {return wilaya_ar;}

    public void setWilaya_ar(String wilaya_ar) {this.wilaya_ar = wilaya_ar;}
    public String getWilaya_fr() {return wilaya_fr;}

    public void setWilaya_fr(String wilaya_fr) {this.wilaya_fr = wilaya_fr;}

}
