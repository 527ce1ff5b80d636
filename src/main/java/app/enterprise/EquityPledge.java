/*
 * Holds one equity pledge record: lists of pledging investors and pledgees as
 * OrgCompanyBean.OcListBean entries, their single name and ID-number strings, registration and
 * publication dates, and bookkeeping fields. Every field is public and mutable with no validation,
 * and both lists stay null until assigned.
 */
package app.enterprise;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

//股权出质
public class EquityPledge {

    //出资人
    public List<OrgCompanyBean.OcListBean> oc_list_czr;

    //质权人
    public List<OrgCompanyBean.OcListBean> oc_list_zqr;

    //登记日期
    public String oc_registrationDate;
    //公告日期
    public String oc_Publicdate;
    //出质人-------- 出资人name
    public String oc_pledgor;
    //出质人-------- 出资人身份证号
    public String oc_pledgonIDnumber;
    //质权人-------- 质权人name
    public String oc_pledgee;
    //质权人-------- 质权人身份证号
    public String oc_pledgeeIDnumber;

    public String oc_amountofEquity;
    public String oc_registrationNumber;
    public String oc_area;
    public String oc_fettle;

    public String oc_code;
    public String oc_createTime;
    public String oc_updateTime;
    public String oc_status;
    public String oc_md5;

    public String oc_form;

}
