/*
 * Holds WeChat results: errcode and errmsg for API errors, the user's openid, unionid and profile
 * fields, and error, error_description and client_id kept in separate fields.
 */
package app.model;

import java.util.List;

/***
 * 微信获取到的结果
 */
public class WxUserInfo {

    public String errcode; //40029为code过期错误
    public String errmsg;
    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public List<?> privilege;

    /**
     * 登录失败时返回
     */
    public String error;
    public String error_description;
    public String client_id;
}
