package model;

public class AccountInfo {
    public String u_id;
    public int us_type;
    public String u_name;
    public boolean pwd_set;
    public boolean sina_bind;
    public boolean wx_bind;
    public boolean qq_bind;
    public boolean hw_bind;

    public AccountInfo() {
    }

    public AccountInfo(String u_id, int us_type) {
        this.u_id = u_id;
        this.us_type = us_type;
    }
}
