/*
 * Plain record for one doctor row: num_doct, num_sp and wilaya_doct ints plus name, address, two
 * phone numbers, email and description strings. The getters and setters store and return values
 * unchanged.
 */
package com.velvenia.talk;

public class doctors_items {
    /**
     * Fields are package-private, so code in com.velvenia.talk can read or write them without the
     * accessors; ints start at 0 and strings at null.
     */
    int num_doct;
    String name_doct;
    int num_sp;
    String adress_doct;
    /**
     * Phone numbers are strings, so leading zeros and symbols stay as stored, and nothing checks
     * their format.
     */
    String tel1_doct;
    String tel2_doct;
    String  email_doct;
    int  wilaya_doct;
    String description_doct;

    public int getNum_doct() {
        return num_doct;
    }

    public void setNum_doct(int num_doct) {
        this.num_doct = num_doct;
    }

    public String getName_doct() {
        return name_doct;
    }

    public void setName_doct(String name_doct) {
        this.name_doct = name_doct;
    }

    public int getNum_sp() {
        return num_sp;
    }

    public void setNum_sp(int num_sp) {
        this.num_sp = num_sp;
    }

    public String getAdress_doct() {
        return adress_doct;
    }

    public void setAdress_doct(String adress_doct) {
        this.adress_doct = adress_doct;
    }

    public String getTel1_doct() {
        return tel1_doct;
    }

    public void setTel1_doct(String tel1_doct) {
        this.tel1_doct = tel1_doct;
    }

    public String getTel2_doct() {
        return tel2_doct;
    }

    public void setTel2_doct(String tel2_doct) {
        this.tel2_doct = tel2_doct;
    }

    public String getEmail_doct() {
        return email_doct;
    }

    public void setEmail_doct(String email_doct) {
        this.email_doct = email_doct;
    }

    public int getWilaya_doct() {
        return wilaya_doct;
    }

    public void setWilaya_doct(int wilaya_doct) {
        this.wilaya_doct = wilaya_doct;
    }

    public String getDescription_doct() {
        return description_doct;
    }

    public void setDescription_doct(String description_doct) {
        this.description_doct = description_doct;
    }
}
