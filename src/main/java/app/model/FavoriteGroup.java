/*
 * Carries a favorite group's id and name together with a company's name, code and area, plus the
 * user id and name taken from UserSession when the object is built. Both constructors set q_action
 * to 0 through the no-argument one.
 */
package app.model;

import app.helper.UserSession;

public class FavoriteGroup {
    public int g_id;
    public String u_id;
    public String u_name;
    public int q_action;

    public String oc_name;
    public String oc_code;
    public String oc_area;

    public FavoriteGroup() {
        u_id= UserSession.getUid();
        u_name=UserSession.getUname();
        q_action=0;
    }

    public int getG_id() {
        return g_id;
    }

    /**
     * Reads g_name, which is declared just below; Java allows a method body to use a field
     * declared later in the class.
     */
    public String getG_name() {
        return g_name;
    }

    public String g_name;

    public void setG_id(int g_id) {
        this.g_id = g_id;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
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

    public int getQ_action() {
        return q_action;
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

    public void setQ_action(int q_action) {
        this.q_action = q_action;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    /**
     * Calls this() first, so the user fields and q_action are filled before the company fields are
     * set.
     */
    public FavoriteGroup(String oc_name, String oc_code, String oc_area) {
        this();
        this.oc_name=oc_name;
        this.oc_code=oc_code;
        this.oc_area=oc_area;
    }
}
