/*
 * Request body for reporting a comment: it carries the target comment's id and type, the reporting
 * and reported users, and a description. The sender's u_id and u_name are filled from UserSession
 * when the object is constructed, so they reflect the session at that moment unless the setters
 * overwrite them.
 */
package app.model;

import app.helper.UserSession;

public class AccuseParams {
    public int cmt_type;
    public int cmt_id;
    /**
     * Read once per instance during construction, so later session changes do not update it.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public String accuse_uid;
    public String accuse_uname;
    public String accused_uid;
    public String accused_uname;
    public String to_des;//描述

    public AccuseParams() {

    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setAccuse_uid(String accuse_uid) {
        this.accuse_uid = accuse_uid;
    }

    public void setAccuse_uname(String accuse_uname) {
        this.accuse_uname = accuse_uname;
    }

    public void setAccused_uid(String accused_uid) {
        this.accused_uid = accused_uid;
    }

    public void setAccused_uname(String accused_uname) {
        this.accused_uname = accused_uname;
    }

    public void setCmt_id(int cmt_id) {
        this.cmt_id = cmt_id;
    }

    public void setCmt_type(int cmt_type) {
        this.cmt_type = cmt_type;
    }

    public void setTo_des(String to_des) {
        this.to_des = to_des;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
