package model;

import app.helper.UserSession;

public class EvaluateRequest {
    public String oc_code;
    public String u_id = UserSession.getUid();

    public EvaluateRequest(String oc_code) {
        this.oc_code = oc_code;
    }
}
