/*
 * Holds the signed-in user's profile, token, state, location and account name. Every declared
 * String field starts non-null unless a setter later stores null. The membership, sign-in and
 * points accessors read and write fields inherited from BaseTeamState rather than fields declared
 * here. isJustOpenDataVip derives a flag from those inherited values, and getUserAccounts picks
 * one display account from several candidates through StringUtils.getFirstStr.
 */
package app.model;

import android.text.TextUtils;

import app.util3.StringUtils;

public class UserInfo extends BaseTeamState {


    /**
     * u_id starts as "0" while the other String fields start empty, so a fresh object has a
     * non-null id.
     */
    public String u_id = "0";
    public String u_name = "";
    public String u_email = "";
    public String u_face = "";
    public String token = "";
    public int state = 0;
    public String vipremainDays = "";
    public String phone = "";
    //服务是否过期
    public boolean status = false;
    public String remark = "";
    public boolean new_user = false;
    /**
     * Accessor pair over the inherited SixOneEight_Flag field.
     */
    public boolean isSixOneEight_Flag() {
        return SixOneEight_Flag;
    }

    public void setSixOneEight_Flag(boolean SixOneEight_Flag) {
        this.SixOneEight_Flag = SixOneEight_Flag;
    }

    /**
     * Coordinates start at 0.0 until set.
     */
    public double latitude = 0;
    public double longitude = 0;
    public String account_name = "";

    /**
     * True only when data_vip_less_days is positive and either it equals vip_less_days or vaildate
     * equals data_vip_vaildate; TextUtils.equals counts two nulls as equal. For example, 30 and 30
     * gives true, while 0 data days gives false whatever the other values are.
     */
    public boolean isJustOpenDataVip() {
        return data_vip_less_days > 0 &&
                (data_vip_less_days == vip_less_days
                        || TextUtils.equals(vaildate, data_vip_vaildate));

    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getVipremainDays() {
        return vipremainDays;
    }

    public void setVipremainDays(String vipremainDays) {
        this.vipremainDays = vipremainDays;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getU_face() {
        return u_face;
    }

    public void setU_face(String u_face) {
        this.u_face = u_face;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_email() {
        return u_email;
    }

    public void setU_email(String u_email) {
        this.u_email = u_email;
    }

    //===========会员信息========================

    public boolean isVip() {
        // The membership accessors read and store the inherited fields directly, with no checks.
        return isVip;
    }

    public boolean isYearVip() {
        return isYearVip;
    }

    public String getVaildate() {
        return vaildate;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setYearVip(boolean yearVip) {
        isYearVip = yearVip;
    }

    public void setVaildate(String vaildate) {
        this.vaildate = vaildate;
    }
    //=========会员信息END======================

    //===========签到和积分信息========================

    public int getNext_signIn_points() {
        // The sign-in and points accessors also wrap inherited fields directly, with no range
        // checks on the point values.
        return next_signIn_points;
    }

    public String getS_lately_date() {
        return s_lately_date;
    }

    public int getTotal_points() {
        return total_points;
    }

    public boolean is_signIn() {
        return is_signIn;
    }


    public void setNext_signIn_points(int next_signIn_points) {
        this.next_signIn_points = next_signIn_points;
    }

    public void setS_lately_date(String s_lately_date) {
        this.s_lately_date = s_lately_date;
    }

    public void setTotal_points(int total_points) {
        this.total_points = total_points;
    }

    public void setIs_signIn(boolean is_signIn) {
        this.is_signIn = is_signIn;
    }


    //=========签到和积分信息END======================


    public String getUserAccounts() {
       // Passes account_name, phone, email and user name in that order; which one is returned
       // follows the rule inside StringUtils.getFirstStr.
       return StringUtils.getFirstStr(account_name, getPhone(), getU_email(), getU_name());
    }
}
