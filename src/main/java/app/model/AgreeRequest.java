/*
 * Request pairing the given cmt_uid with us_id, read from UserSession when the object is built.
 */
package app.model;

import app.helper.UserSession;

public class AgreeRequest {
    public String cmt_uid;
    public String us_id = UserSession.getUid();

    public AgreeRequest(String cmt_uid) {
        this.cmt_uid = cmt_uid;
    }
}
