package model;

import app.helper.UserSession;

public class ClaimPageParams {
    public int pg_index;
    public int pg_size;
    public String u_id = UserSession.getUid();

    public ClaimPageParams(int pg_index, int pg_size) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
    }
}
