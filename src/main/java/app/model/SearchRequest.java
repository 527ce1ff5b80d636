/*
 * Search request built with defaults: page size 6, the session user's name and id, and a two-entry
 * prefix list from CommonUtil's city helpers. All of these are set by field initializers before
 * any constructor body runs.
 */
package app.model;

import app.helper.CommonUtil;
import app.helper.UserSession;

public class SearchRequest {
    public String[] prefix_list = new String[]{CommonUtil.getCityName(), CommonUtil.getCityNameSpilt()};
    /**
     * Constructors that take pg_size overwrite this default; the others keep 6.
     */
    public int pg_size = 6;
    public String input;
    public String u_name = UserSession.getUname();
    public String u_id = UserSession.getUid();
    public String oc_area;

    public SearchRequest() {
    }

    public int getPg_size() {
        return pg_size;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setPg_size(int pg_size) {
        this.pg_size = pg_size;
    }

    public SearchRequest(String key) {
        this.input = key;
    }

    public SearchRequest(int pg_size, String key) {
        this.pg_size = pg_size;
        this.input = key;
    }

    /**
     * areaPath goes into oc_area, which the other constructors leave null.
     */
    public SearchRequest(int pg_size, String key, String areaPath) {
        this.pg_size = pg_size;
        this.input = key;
        this.oc_area = areaPath;
    }

}
