/*
 * User e-mail holder; the four-argument constructor fills name, id, e-mail and e_md in that order,
 * while the no-argument one leaves all four null.
 */
package app.model;

public class UserEmailInfo {
    public String u_name;
    public String u_id;
    public String email;
    public String e_md;

    public UserEmailInfo() {

    }

    public UserEmailInfo(String u_name, String u_id, String email, String e_md) {
        this.u_name = u_name;
        this.u_id = u_id;
        this.email = email;
        this.e_md = e_md;
    }
}
