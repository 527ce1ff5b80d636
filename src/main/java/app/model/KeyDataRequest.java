/*
 * Key and data request whose user id and name come from UserSession when the object is built,
 * before either constructor body runs.
 */
package app.model;

import app.helper.UserSession;

public class KeyDataRequest {
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public String remark;
    public String key;
    public String data;
    public boolean status;

    public KeyDataRequest() {
    }

    public KeyDataRequest(String key, String data) {
        this.key = key;
        this.data = data;
    }
}
