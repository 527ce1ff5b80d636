/*
 * Carries the fields of a company query or contact form. On creation it stamps the current session
 * user into u_id and u_name and the app type into option. The convenience constructors chain back
 * to the no-arg one, so option is filled on every path. Other fields are set through plain getter
 * and setter pairs. query_str and option are public fields without accessors.
 */
package app.model;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import app.helper.UserSession;

public class CompanyQueryForm {
    public String contact;
    public String content;
    public String email;
    public String oc_area;
    public String oc_code;
    public String oc_name;
    public String phone;
    public String position;
    public boolean quick_flag;
    public String query_str;
    public int type;
    /**
     * Both values are read from UserSession when the object is built, so they reflect the session
     * at that moment; the setters can overwrite them later.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public int option = 0;
    public CompanyQueryForm(){
        // Replaces the 0 default with QzTypeUtil.getAppType(); the field initializers above have
        // already run by this point.
        this.option = QzTypeUtil.getAppType();
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getEmail() {
        return email;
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

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public boolean isQuick_flag() {
        return quick_flag;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQuick_flag(boolean quick_flag) {
        this.quick_flag = quick_flag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }


    public CompanyQueryForm(String oc_name, String oc_code, String oc_area, boolean quick_flag) {
        // Calling this() first keeps option and the session fields filled before the four company
        // fields are assigned.
        this();
        this.oc_name = oc_name;
        this.oc_code = oc_code;
        this.oc_area = oc_area;
        this.quick_flag = quick_flag;
    }

    public CompanyQueryForm(String full_oc_name, String oc_code, String oc_area, boolean quick_flag, String query_str) {
        // The name passed as full_oc_name is stored in oc_name by the four-argument constructor;
        // only query_str is added here.
        this(full_oc_name, oc_code, oc_area, quick_flag);
        this.query_str = query_str;
    }

}
