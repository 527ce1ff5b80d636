/*
 * Registration request. The constructor fills option with the app type and aps_hash_id from the
 * QzJsIntent singleton. Name, password, phone, verification code and invite code come through
 * setters, and v is fixed at "1" unless assigned directly.
 */
package app.model;

import com.ralmefen.eip.app.util.qz.QzJsIntent;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class RegisterRequest {

    public int option = 0;
    /**
     * option and aps_hash_id have no setters, so the values captured when the request is built are
     * the ones it carries.
     */
    public RegisterRequest() {
        option = QzTypeUtil.getAppType();
        aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
    }
    public String invite_code;
    public String aps_hash_id;
    public String u_name;
    public String u_pwd;
    public String u_tel;
    public String verify_code;
    /**
     * No accessor exists for v; it keeps "1" unless the field is written directly.
     */
    public String v = "1";

    public String getInvite_code() {
        return invite_code;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_pwd() {
        return u_pwd;
    }

    public String getU_tel() {
        return u_tel;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setU_pwd(String u_pwd) {
        this.u_pwd = u_pwd;
    }

    public void setU_tel(String u_tel) {
        this.u_tel = u_tel;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
