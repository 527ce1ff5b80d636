/*
 * Carries one system notice's numeric id, title, date text and read flag as public fields with
 * bean accessors. isread starts false and changes only through setIsread or direct assignment.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class NoticeSystemBean implements Serializable {
	public int s_id;
	public String title;
	public String date;
	public boolean isread;

	public String getDate() {
		return date;
	}

	public int getS_id() {
		return s_id;
	}

	public String getTitle() {
		return title;
	}

	public boolean isIsread() {
		return isread;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIsread(boolean isread) {
		this.isread = isread;
	}

	public void setS_id(int s_id) {
		this.s_id = s_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
