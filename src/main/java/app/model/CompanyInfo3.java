/*
 * Company data carrier whose constructors each fill a different subset of fields: contact details
 * with code, type, id and logo; id, code and type alone; id, code and type with images and title;
 * or logo, brief, name and code, optionally with a contact name, phone and email. Every instance
 * also captures u_name and u_id from UserSession through field initializers, which run before any
 * constructor body. Fields a constructor does not touch stay null, or 0 for type.
 */
package app.model;

import app.helper.UserSession;
import java.util.List;

/**
 * raw data for company
 */
public class CompanyInfo3 {

    public String CompanyBrief;
    public String CompanyName;
    public String oc_code;
    public String c_name;
    public String c_phone;
    public String c_email;
    public String busTags;

    public String logoUrl;
    /**
     * A primitive int, so the no-argument constructor and the logo/brief/name constructors leave
     * it at 0.
     */
    public int type;
    public String id;
    public String logo;
    public String contacts;
    public String position;
    public String mobile;
    public String telephone;
    public String email;
    public String qq;
    public String wx;
    /**
     * Initializers run on every construction, so these hold the session values at that moment and
     * do not follow later session changes.
     */
    public String u_name = UserSession.getUname();
    public String u_id = UserSession.getUid();

    public CompanyInfo3() {

    }

    public CompanyInfo3(String contacts, String position, String mobile, String telephone, String email, String qq, String wx, String oc_code, int type, String id, String logo) {
        this.contacts = contacts;
        this.position = position;
        this.mobile = mobile;
        this.telephone = telephone;
        this.email = email;
        this.qq = qq;
        this.wx = wx;
        this.oc_code = oc_code;
        this.type = type;
        this.id = id;
        this.logo = logo;
    }

    public CompanyInfo3(String id, String oc_code, int type) {
        this.id = id;
        this.oc_code = oc_code;
        this.type = type;
    }

    /**
     * Stores the images list reference as passed, so later changes to that list show through this
     * object.
     */
    public CompanyInfo3(String id, String oc_code, int type, List<String> images, String title) {
        this.id = id;
        this.oc_code = oc_code;
        this.type = type;
        this.images = images;
        this.title = title;
    }

    /**
     * The CompanyCode argument is stored in oc_code; there is no separate company-code field.
     */
    public CompanyInfo3(String logoUrl, String CompanyBrief, String CompanyName, String CompanyCode) {
        this.logoUrl = logoUrl;
        this.CompanyBrief = CompanyBrief;
        this.CompanyName = CompanyName;
        this.oc_code=CompanyCode;
    }

    public CompanyInfo3(String logoUrl, String CompanyBrief, String CompanyName, String CompanyCode, String c_name, String c_phone, String c_email) {
        this.logoUrl = logoUrl;
        this.CompanyBrief = CompanyBrief;
        this.CompanyName = CompanyName;
        this.oc_code=CompanyCode;
        this.c_name = c_name;
        this.c_phone = c_phone;
        this.c_email = c_email;
    }

    public String title;
    public List<String> images;

}
