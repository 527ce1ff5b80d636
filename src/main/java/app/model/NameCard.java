/*
 * Carries name card details for display or sending. Each constructor stamps the current user id
 * and name from UserSession at construction time, so a card built before login or after a switch
 * holds that moment's values.
 */
package app.model;

import app.helper.UserSession;

import java.util.List;

/**
 * 名片详情
 */
public class NameCard {

    public String realname;
    public String phone;
    public String email;
    public String company;
    public String position;
    public String business;
    public String oc_code;
    /**
     * Filled from the occode argument, separate from oc_code, which comes from the audit data.
     */
    public String send_oc_code; //发送方oc_code
    public String businessId;
    public String b_favorite;
    public String p_favorite;
    public String u_id;
    public String u_name;
    public List<String> pic_list;
    public boolean SendCard; //是否发送名片
    public String sign;//签名

    /**
     * When nameCardBean is null only the session fields, send_oc_code and SendCard are set; all
     * card detail fields stay null.
     */
    public NameCard(CompanyAudit nameCardBean, String occode, boolean SendCard) {
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
        send_oc_code = occode;
        this.SendCard = SendCard;
        if (nameCardBean != null) {
            realname = nameCardBean.e_realname;
            phone = nameCardBean.e_phone;
            email = nameCardBean.e_email;
            company = nameCardBean.companyName;
            position = nameCardBean.position;
            business = nameCardBean.business;
            oc_code = nameCardBean.companyCode;
        }
    }

    public NameCard() {
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
    }

    /**
     * businessDescription is stored in business and companyName in company; send_oc_code and
     * SendCard keep their defaults, null and false.
     */
    public NameCard(String realName, String phone, String email, String companyName, String position, String businessDescription,String oc_code) {
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
        this.realname = realName;
        this.phone = phone;
        this.email = email;
        this.company = companyName;
        this.position = position;
        this.business = businessDescription;
        this.oc_code = oc_code;
    }

}
