/*
 * Stat request that fills user name and id from UserSession; the one-argument constructor calls
 * this() first and then replaces the default type of 1.
 */
package app.model;

import app.helper.UserSession;

public class StatRequest {
    public int type;
    public String u_name;
    public String u_id;
    public int key;

    public int num;

    public StatRequest() {
        u_name = UserSession.getUname();
        u_id = UserSession.getUid();
        type = 1;
    }

    public StatRequest(int type) {
        this();
        this.type = type;
    }
}
