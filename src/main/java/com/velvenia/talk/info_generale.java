/*
 * Plain record with id_info and id_parent ints and an info_html string, each stored and returned
 * unchanged by its accessors.
 */
package com.velvenia.talk;

public class info_generale {
    private int id_info;
    private int  id_parent;

    public int getId_info() {
        return id_info;
    }

    public void setId_info(int id_info) {
        this.id_info = id_info;
    }

    public int getId_parent() {
        return id_parent;
    }

    public void setId_parent(int id_parent) {
        this.id_parent = id_parent;
    }

    public String getInfo_html() {
        return info_html;
    }

    public void setInfo_html(String info_html) {
        this.info_html = info_html;
    }

    /**
     * The HTML is kept as given; nothing here parses or escapes it.
     */
    private  String  info_html;
}
