/*
 * Flat data holder for one court notice record: case, party, court, judge, content and date fields
 * kept as strings, integer ids and a status, and a list of linked companies.
 */
package app.model;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

public class CourtNotice {
    public String createTime;
    public String gg_bltnno;
    public String gg_bltnstate;
    public String gg_bltntype;
    public String gg_bltntypename;
    public String gg_caseno;
    public String gg_content;
    public String gg_content_h;
    public String gg_courtFalg;
    public String gg_courtcode;
    public String gg_customno;
    public String gg_dealgrade;
    public String gg_dealgradename;
    /**
     * gg_id, noticeId and status are primitive ints, so they read 0 when absent.
     */
    public int gg_id;
    public String gg_judge;
    public String gg_judgephone;
    public String gg_mobilephone;
    public String gg_party1;
    public String gg_party2;
    public String gg_province;
    public String gg_publishdate;
    public String gg_publishpage;
    public String gg_reason;
    public String gg_showtxtdate;
    public String gg_tmpsaversn;
    public int noticeId;
    public String oc_code;
    public int status;
    public String updateTime;

    /**
     * Linked company entries, reusing the OcListBean type nested in OrgCompanyBean; null until
     * filled.
     */
    public List<OrgCompanyBean.OcListBean> oc_list;
}
