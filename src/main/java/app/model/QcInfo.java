/*
 * Form data with titles, code, description, topic, area and an anonymous flag; the user id and
 * name come from UserSession when the object is built.
 */
package app.model;

import app.helper.UserSession;

public class QcInfo {
    public String u_id = UserSession.getUid();
    public String u_name =UserSession.getUname();
    public String qc_cname;
    public String qc_title;
    public String qc_code;
    public String qc_describe;
    public String qc_hottopic;
    public String qc_area;
    public boolean qc_anonymous;
}
