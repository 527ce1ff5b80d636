/*
 * Request body pairing a type code with a string value, plus an email and an organisation's name,
 * code and area. The session id and name, and the app type in op_type, are captured when the
 * instance is created. The remaining getters and setters are plain field access.
 */
package app.model;

import app.helper.UserSession;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class TypedValueParams {
    public int type;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    /**
     * Unlike CompanyParams, op_type here starts as QzTypeUtil's app type rather than 0.
     */
    public int op_type = QzTypeUtil.getAppType();
    public String value;
    public String u_email;
    public String oc_name;
    public String oc_code;
    public String oc_area;


    public TypedValueParams() {
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public int getType() {
        return type;
    }

    public String getU_email() {
        return u_email;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getValue() {
        return value;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setU_email(String u_email) {
        this.u_email = u_email;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Sets the organisation fields and email; type stays 0 and value null, while the session
     * fields and op_type keep their initializer values.
     */
    public TypedValueParams(String ocname, String oc_code, String oc_area, String u_email) {
        this.oc_name = ocname;
        this.oc_code = oc_code;
        this.oc_area = oc_area;
        this.u_email = u_email;

    }
}
