/*
 * Plain record of four public fields with an empty and a full constructor; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.ralmefen.eip.data.bean.dao;

import androidx.annotation.Keep;

@Keep
public class LoginHistory {
    public String u_phone;
    public String pw;
    public String u_face;
    public long date;

    public LoginHistory() {
    }

    public LoginHistory(String u_phone, String pw, String u_face, long date) {
        this.u_phone = u_phone;
        this.pw = pw;
        this.u_face = u_face;
        this.date = date;
    }
}
