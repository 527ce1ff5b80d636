package app.model;

/**
 * Pairs an oc_code with a value v1, exposed through plain getters and setters.
 */
public class OrgCodeBean {
    public String oc_code;
    public String v1;

    public String getOc_code() {
        return oc_code;
    }

    public String getV1() {
        return v1;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
}
