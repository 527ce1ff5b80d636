/*
 * Plain data holder for one court hearing notice. It carries plaintiff and defendant lists of
 * OrgCompanyBean.OcListBean entries, plus strings for the hearing and publish times, case number,
 * cause, department and court. Every field is public and mutable, and there is no logic, so every
 * value, times included, stays in the string form it was given.
 */
package app.enterprise;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

//开庭公告
public class CourtNotice {

    //原告
    public List<OrgCompanyBean.OcListBean> oc_list_yg;

    //被告
    public List<OrgCompanyBean.OcListBean> oc_list_bg;

    //开庭时间
    public String oc_scheduletime;

    //公告时间
    public String oc_publishtime;

    //案号
    public String oc_caseno;

    //案由
    public String oc_causeaction;

    //承办部门
    public String oc_undertakedepart;

    //案件类型
    public String oc_casetype;

    //提交时间
    public String createtime;

    //更新时间
    public String updatetime;

    //被告
    public String oc_defendant;

    public String oc_casename;

    //原告
    public String oc_plaintiff;

    //法庭名称
    public String oc_judgename;

    public String oc_code;
    public String oc_courtcode;
    public String oc_courttime;
    public String oc_kid;
    public String oc_courtpath;
    public String oc_courtname;

    public String oc_province;
    public String oc_status;

    //内容
    public String oc_content;



}
