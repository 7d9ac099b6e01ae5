/*
 * Plain record for one daira row: ID_daiara, num_daira and num_wilaya ints, the daira_ar and
 * daira_fr names, and log_cord and alt_cord coordinates. Accessors store and return values
 * unchanged.
 */
package com.velvenia.talk;

public class daiara_items {

    private String daira_ar;
    /**
     * num_daira and num_wilaya are plain ints with no range check; unset they read 0.
     */
    private int num_daira;
    private int ID_daiara;
    private int num_wilaya;
    private String daira_fr;
    /**
     * Coordinates are kept as text, so callers must parse them, and a null or malformed value is
     * not caught here.
     */
    private String log_cord;
    private String alt_cord;

    public int getID_daiara() {
        return ID_daiara;
    }

    public void setID_daiara(int ID_daiara) {
        this.ID_daiara = ID_daiara;
    }

    public String getDaira_ar() {
        return daira_ar;
    }

    public void setDaira_ar(String daira_ar) {
        this.daira_ar = daira_ar;
    }

    public int getNum_daira() {
        return num_daira;
    }

    public void setNum_daira(int num_daira) {
        this.num_daira = num_daira;
    }

    public int getNum_wilaya() {
        return num_wilaya;
    }

    public void setNum_wilaya(int num_wilaya) {
        this.num_wilaya = num_wilaya;
    }

    public String getDaira_fr() {
        return daira_fr;
    }

    public void setDaira_fr(String daira_fr) {
        this.daira_fr = daira_fr;
    }

    public String getLog_cord() {
        return log_cord;
    }

    public void setLog_cord(String log_cord) {
        this.log_cord = log_cord;
    }

    public String getAlt_cord() {
        return alt_cord;
    }

    public void setAlt_cord(String alt_cord) {
        this.alt_cord = alt_cord;
    }
}
