/*
 * Holds one fav_list row: the favourite's own id, the favourited item's id (idhk) and its
 * source-table code (cpw).
 */
package com.velvenia.talk;

public class Fav_list {

	private int id_fav;
	private int idhk;
	private int cpw;



	public int getCpw() {
		return cpw;
	}

	public void setCpw(int cpw) {
		this.cpw = cpw;
	}

	public int getId_fav() {
		return id_fav;
	}

	public void setId_fav(int id_fav) {
		this.id_fav = id_fav;
	}

	public int getidhk() {
		return idhk;
	}

	public void setidhk(int idhk) {
		this.idhk = idhk;
	}
}
