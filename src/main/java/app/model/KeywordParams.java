/*
 * Request body carrying a single keyword along with the session user's id and name, captured at
 * construction.
 */
package app.model;

import app.helper.UserSession;

public class KeywordParams {
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public String keyword;

    public KeywordParams(String keyword) {
        this.keyword = keyword;
    }

    public KeywordParams() {
    }
}
