package com.ralmefen.eip.data.bean;

import java.io.Serializable;

/**
 * Serializable record of a group with an id, a name, company fields and a user id. fl_count starts
 * at 0, and only the id, name, user id and count have accessors, so the company fields are read
 * directly.
 */
public class GroupItemBean implements Serializable {
    public int g_gid;
    public String g_name;
    public String oc_name;
    public String oc_code;
    public String oc_area;
    public int u_uid;
    public int fl_count = 0;

    public int getFl_count() {
        return fl_count;
    }

    public int getG_gid() {
        return g_gid;
    }

    public String getG_name() {
        return g_name;
    }

    public int getU_uid() {
        return u_uid;
    }

    public void setFl_count(int fl_count) {
        this.fl_count = fl_count;
    }

    public void setG_gid(int g_gid) {
        this.g_gid = g_gid;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }


    public void setU_uid(int u_uid) {
        this.u_uid = u_uid;
    }

    public GroupItemBean() {
    }

    /**
     * Sets only the name, leaving every id at 0.
     */
    public GroupItemBean(String g_name) {
        this.g_name = g_name;
    }
}
