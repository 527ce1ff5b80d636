/*
 * Search request whose user id and name come from the session through field initializers, so every
 * constructor fills them. Each constructor then sets one group of search fields: browse and query
 * ids with a company name, a query string, or a query type. All other fields stay at 0 or null.
 */
package app.model;

import app.helper.UserSession;

public class SearchRequest2 {
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public SearchRequest2() {
    }

    public int browse_id;
    public int query_id;
    public String oc_name;
    public int q_type;

    public int getBrowse_id() {
        return browse_id;
    }

    public String getOc_name() {
        return oc_name;
    }

    public int getQuery_id() {
        return query_id;
    }

    public void setBrowse_id(int browse_id) {
        this.browse_id = browse_id;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setQuery_id(int query_id) {
        this.query_id = query_id;
    }

    /**
     * The parameter order is browse_id, oc_name, query_id, which differs from the field order
     * below.
     */
    public SearchRequest2(int browse_id, String oc_name, int query_id) {
        this.browse_id = browse_id;
        this.query_id = query_id;
        this.oc_name = oc_name;
    }

    public String query_str;

    public SearchRequest2(String query_str) {
        this.query_str = query_str;
    }

    /**
     * Overloads are chosen by signature, so a lone int selects this constructor: new
     * SearchRequest2(5) sets q_type to 5 and leaves browse_id at 0.
     */
    public SearchRequest2(int q_type) {
        this.q_type = q_type;
    }

}
