/*
 * Request body for user actions. Field initializers run before any constructor body: they copy
 * name and id from UserSession, option from QzTypeUtil.getAppType() and the client id from
 * CommonUtil.getPushClientID(). The three constructors then differ only in what they overwrite:
 * nothing, the client id, or the account and password.
 */
package app.model;

import app.helper.CommonUtil;
import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class UserRequest {
    public String u_name =UserSession.getUname();
    public String u_id = UserSession.getUid();
    public int option = QzTypeUtil.getAppType();
    public String u_clientID = CommonUtil.getPushClientID();
    /**
     * Fields from process_id to appId have no accessors and are set directly.
     */
    public String u_x;
    public String u_pwd;
    public String email;
    public String details;
    public String v1;
    public String process_id;
    public String aps_hash_id;
    public String token;
    public String verify_code;
    public String u_tel;
    public String authCode;
    public String appId;

    public UserRequest() {
    }

    public String getDetails() {
        return details;
    }

    public String getEmail() {
        return email;
    }

    public String getU_clientID() {
        return u_clientID;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_pwd() {
        return u_pwd;
    }

    public String getU_x() {
        return u_x;
    }

    public String getV1() {
        return v1;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setU_clientID(String u_clientID) {
        this.u_clientID = u_clientID;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setU_pwd(String u_pwd) {
        this.u_pwd = u_pwd;
    }

    public void setU_x(String u_x) {
        this.u_x = u_x;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    /**
     * Replaces the value the initializer took from CommonUtil.getPushClientID(); the argument wins
     * even when it is null.
     */
    public UserRequest(String u_clientID) {
        this.u_clientID = u_clientID;
    }

    /**
     * Stores account in u_x and pwd in u_pwd; token, verify_code and the other credential fields
     * stay null.
     */
    public UserRequest(String account, String pwd) {
        this.u_x = account;
        this.u_pwd = pwd;
    }
}
