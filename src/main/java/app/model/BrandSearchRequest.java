package app.model;

import app.helper.UserSession;

public class BrandSearchRequest {

    public String oc_brandmd5 = "";

    public String oc_code;
    public String oc_name;
    public String query_type = "";

    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    /**
     * query_type keeps its "" default here. u_id and u_name are read from UserSession when the
     * object is built.
     */
    public BrandSearchRequest(String oc_code, String oc_name, String oc_brandmd5) {
        this.oc_code = oc_code;
        this.oc_name = oc_name;

        this.oc_brandmd5 = oc_brandmd5;
    }

    public BrandSearchRequest(String oc_code, String oc_name, String oc_brandmd5, String query_type) {
        this.oc_code = oc_code;
        this.oc_name = oc_name;
        this.oc_brandmd5 = oc_brandmd5;
        this.query_type = query_type;
    }
}
