/*
 * Describes one operation on an organization record, with type holding one of the ADD, UPDATE, DEL
 * or SET_COVER codes. The user id and name are copied from UserSession when the object is built.
 */
package app.model;

import app.helper.UserSession;

public class OrgOperation {
    public static final int ADD = 0;
    public static final int UPDATE = 1;
    public static final int DEL = 2;
    public static final int SET_COVER = 3;
    public String oc_code;
    public String oc_gid;
    public String u_id = UserSession.getUid();
    public String u_name =UserSession.getUname();
    public String oc_contactName;
    public String oc_contact;
    public int type;
    public int ID;
    public String oc_area;
    public String webSite;
    /**
     * Sets code, group id, web site and type; the contact fields stay null and ID stays 0.
     */
    public OrgOperation(String oc_code, String oc_gid, String webSite, int type){
        this.oc_code = oc_code;
        this.type = type;
        this.oc_gid = oc_gid;
        this.webSite = webSite;
    }
    public OrgOperation(String oc_code, String oc_contactName, String oc_contact, int type, int ID){
        this.oc_code = oc_code;
        this.oc_contactName = oc_contactName;
        this.oc_contact = oc_contact;
        this.type = type;
        this.ID = ID;
    }
    /**
     * Leaves type at 0, which equals ADD, and ID at 0.
     */
    public OrgOperation(String oc_code, String oc_contactName, String oc_contact){
        this.oc_code = oc_code;
        this.oc_contactName = oc_contactName;
        this.oc_contact = oc_contact;
    }
}
