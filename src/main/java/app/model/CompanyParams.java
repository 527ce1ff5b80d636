/*
 * Request body naming an organisation by name, code and area, plus an operation type. The session
 * user's id and name are captured when the instance is created, and plain getters and setters
 * expose every field.
 */
package app.model;

import app.helper.UserSession;

public class CompanyParams {
    public String oc_name;
    public String oc_code;
    public String oc_area;
    public int op_type;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public int getOp_type() {
        return op_type;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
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

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    /**
     * Sets the organisation fields and op_type; u_id and u_name keep the session values from their
     * initializers, which run before this body.
     */
    public CompanyParams(String oc_name, String oc_code, String oc_area, int op_type) {
        this.oc_name = oc_name;
        this.oc_code = oc_code;
        this.oc_area = oc_area;
        this.op_type = op_type;
    }


    /**
     * Leaves op_type at 0 and the organisation fields null.
     */
    public CompanyParams() {
    }
}
