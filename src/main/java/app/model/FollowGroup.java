/*
 * Named group of follow ids that also carries the session user's id and name, captured when the
 * object is created. fl_ids is a raw List, so its element type is not checked at compile time.
 */
package app.model;

import app.helper.UserSession;
import java.util.List;

public class FollowGroup {
    /**
     * Filled from UserSession by field initializers before any constructor body runs; setU_id and
     * setU_name can replace the values afterwards.
     */
    public String u_id= UserSession.getUid();
    public String u_name=UserSession.getUname();
    public String g_name;
    public String g_id;
    /**
     * Null unless setFl_ids or a direct assignment fills it; none of the constructors set it.
     */
    public List fl_ids;

    public FollowGroup() {
    }

    public List getFl_ids() {
        return fl_ids;
    }

    public String getG_id() {
        return g_id;
    }

    public String getG_name() {
        return g_name;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setFl_ids(List fl_ids) {
        this.fl_ids = fl_ids;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public FollowGroup(String g_name) {

        this.g_name = g_name;
    }

    public FollowGroup(String g_name, String g_id) {
        this.g_name = g_name;
        this.g_id = g_id;
    }
}
