/*
 * Request body carrying one free-text input plus a page size and the session user, captured at
 * construction.
 */
package app.model;

import android.text.TextUtils;

import app.helper.UserSession;

public class InputParams {
    /**
     * Normalises null to an empty string; setInput applies no such check, so it can still store
     * null.
     */
    public InputParams(String input) {
        this.input = TextUtils.isEmpty(input) ? "" : input;
    }

    public InputParams() {
    }

    public int getPg_size() {
        return pg_size;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setPg_size(int pg_size) {
        this.pg_size = pg_size;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String input;
    /**
     * Ten results per page unless changed.
     */
    public int pg_size = 10;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
}
