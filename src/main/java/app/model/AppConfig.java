/*
 * Holds app feature switches and limits as public fields with built-in defaults. A few methods
 * derive values from them: two time limits are scaled by 60, the search keyword is gated on
 * limit_search, and isHideAllSales folds five hide flags into one answer.
 */
package app.model;

public class AppConfig {

    public int limit_count_unlogin = 10;

    public int limit_count_unvip = 10;
    public boolean limit_map = true;
    public boolean limit_person = false;
    public boolean limit_share_wx = true;
    /**
     * Default is 24 * 60 = 1440, and no getter here rescales it, unlike the launch and welcome
     * limits.
     */
    public int limit_time_ad_close = 24 * 60;
    public int limit_time_launch = 0;
    public int limit_time_welcome = 10;

    public boolean remember_protocol = false;

    public boolean hide_gift_vip = true;

    public boolean use_miniapp_share = true;
    public boolean hide_invite = true;

    public boolean hide_kj = true;
    public boolean hide_pt = true;
    public boolean hide_new_tel = true;
    public boolean hide_onekey_login = false;
    public boolean hide_sell = true;
    public boolean hide_welcome = true;
    public boolean hide_zd = true;

    public boolean limit_search = true;
    public String search_keyword = null;


    /**
     * Returns search_keyword, which may be null, only while limit_search is true; otherwise it
     * returns an empty string.
     */
    public String getLimitSearchKeyword() {
        return needLimitSearch() ? search_keyword : "";
    }
    public int getLimit_time_launch() {
        return this.limit_time_launch * 60;
    }

    /**
     * Scales the stored value by 60, so the default of 10 gives 600; getLimit_time_launch does the
     * same, and its default of 0 stays 0.
     */
    public int getLimit_time_welcome() {
        return this.limit_time_welcome * 60;
    }

    public boolean isHideAllFx(){
        return hide_sell;
    }

    /**
     * True only when all five of hide_kj, hide_pt, hide_invite, hide_gift_vip and hide_zd are set;
     * with the defaults every one is true.
     */
    public boolean isHideAllSales(){
        return hide_kj && hide_pt && hide_invite && hide_gift_vip && hide_zd;
    }

    public boolean needLimitSearch() {
        return this.limit_search;
    }

    public boolean show_ad_close = false;

}
