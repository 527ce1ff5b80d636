/*
 * Request body that captures the session user id and name at construction and always sets
 * platformType to 2.
 */
package app.model;

import app.helper.UserSession;

public class PlatformRequest {

    public String u_id;
    public String u_name;
    public int platformType;

    public PlatformRequest() {
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
        platformType = 2;
    }
}
