/*
 * Paging parameters with defaults of page 1 and size 10; u_id is taken from UserSession whichever
 * constructor runs.
 */
package app.model;

import app.helper.UserSession;

public class PageRequest {
    public int pg_index = 1;
    public int pg_size = 10;
    public String u_id = UserSession.getUid();

    public PageRequest() {
    }

    public int getPg_index() {
        return pg_index;
    }

    public int getPg_size() {
        return pg_size;
    }

    public String getU_id() {
        return u_id;
    }

    public void setPg_index(int pg_index) {
        this.pg_index = pg_index;
    }

    public void setPg_size(int pg_size) {
        this.pg_size = pg_size;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    /**
     * Replaces both defaults without range checks, so 0 or negative values pass through unchanged.
     */
    public PageRequest(int pg_index, int pg_size) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
    }
}
