package app.model;

/**
 * 广告位返回的数据
 */

public class AdInfo {
    /**
     * Every field, including ad_id, is a String and is null until set.
     */
    public String ad_company; //():广告商，
    public String ad_contacts; //():联系人
    public String ad_email; //():邮箱，邮箱
    public String ad_id; //():编号，编号
    public String ad_logo; //():logo，logo
    public String ad_phone; //():联系方式，联系电话
    public String ad_title; //():标题，标题
    public String ad_url; //():链接
}
