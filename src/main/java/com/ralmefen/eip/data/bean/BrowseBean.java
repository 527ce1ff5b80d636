/*
 * Serializable record of one browsing-history entry. It names a company by area, code and name,
 * with a browse id and a browse date.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

/**
 * 浏览历史
 */

public class BrowseBean implements Serializable {

    public String oc_area;
    public String oc_code;
    public String oc_name;
    public int browse_id;
    /**
     * browse_id and browse_date have getters but no setters, so they are only filled through the
     * public fields.
     */
    public String browse_date;

    public String getBrowse_date() {
        return browse_date;
    }

    public int getBrowse_id() {
        return browse_id;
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

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }
}
