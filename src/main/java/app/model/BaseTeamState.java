/*
 * One snapshot of the user's membership, team, sign-in, points and message counters.
 * updateUserData overwrites every field with the matching field of another instance, so a
 * long-lived object can be refreshed in place.
 */
package app.model;

import java.util.List;

public class BaseTeamState {
    public boolean isVip = false;
    public boolean isYearVip = false;
    /**
     * String fields start as empty strings rather than null; int fields default to 0 and booleans
     * to false.
     */
    public String vaildate = "";
    public int vip_less_days;
    public int new_vip_less_days;
    public String new_vip_vaildate = "";
    public int data_vip_less_days;
    public String data_vip_vaildate = "";
    public int team_less_days;
    public String team_vaildate = "";
    public boolean is_has_valid_team;
    public boolean is_can_show_team_btn;
    public boolean is_can_share_to_friend;
    public int give_friend_vip_days;
    public boolean SixOneEight_Flag;
    public boolean pwd_set;
    public boolean hasCompanyBook;

    public boolean is_signIn;
    public int next_signIn_points;
    public int total_points;
    public String s_lately_date = "";

    public boolean coupon_isread;
    public boolean new_msg;
    public int msg_count;
    public int new_msg_count;
    public int follow_unread_count;
    /**
     * Has no default and stays null until assigned.
     */
    public List<Integer> msg_arr;

    /**
     * Copies field by field with no null check, so a null state throws NullPointerException. Empty
     * or null values in state overwrite current ones. msg_arr is shared by reference, so list
     * changes through either object show in both.
     */
    public void updateUserData(BaseTeamState state) {
        isVip = state.isVip;
        isYearVip = state.isYearVip;
        vaildate = state.vaildate;
        vip_less_days = state.vip_less_days;
        new_vip_less_days = state.new_vip_less_days;
        new_vip_vaildate = state.new_vip_vaildate;
        data_vip_less_days = state.data_vip_less_days;
        data_vip_vaildate = state.data_vip_vaildate;
        team_less_days = state.team_less_days;
        team_vaildate = state.team_vaildate;
        is_has_valid_team = state.is_has_valid_team;
        is_can_show_team_btn = state.is_can_show_team_btn;
        is_can_share_to_friend = state.is_can_share_to_friend;
        give_friend_vip_days = state.give_friend_vip_days;
        SixOneEight_Flag = state.SixOneEight_Flag;
        pwd_set = state.pwd_set;
        hasCompanyBook = state.hasCompanyBook;
        is_signIn = state.is_signIn;
        next_signIn_points = state.next_signIn_points;
        total_points = state.total_points;
        s_lately_date = state.s_lately_date;
        coupon_isread = state.coupon_isread;
        new_msg = state.new_msg;
        msg_count = state.msg_count;
        new_msg_count = state.new_msg_count;
        follow_unread_count = state.follow_unread_count;
        msg_arr = state.msg_arr;
    }
}
