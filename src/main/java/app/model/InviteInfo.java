/*
 * Data holder for an invitation reply: invite code and link, rule texts, point and count totals,
 * and a list of invited users; the one-argument InvitedUser constructor fills only the name.
 */
package app.model;

import java.util.List;

public class InviteInfo {

    public String invite_code;
    public String link_url;
    public String remark;
    public String points_rule;
    public int points;

    public String awardVip_alter;
    public String activity_rule;
    public boolean status;
    public int invite_count;
    public int total_count;
    public int exchange_points;

    public List<InvitedUser> inviteds;

    public static class InvitedUser {
        public String u_face;
        public String u_id;
        public String u_name;
        public boolean vip_status;

        public InvitedUser() {
        }

        public InvitedUser(String u_name) {
            this.u_name = u_name;
        }
    }
}
