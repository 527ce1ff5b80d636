/*
 * Serializable record of an organisation claim, with checks that turn cc_status and the claim id
 * into UI decisions. showYearClaim and canEditInfo both build on isClaimSucceed, which needs both
 * status 2 and a usable id.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.util3.StringUtils;

import com.ralmefen.eip.data.bean.ClaimEipDetailBean;

public class ClaimInfo implements Serializable {
    public ClaimEipDetailBean.BriefInfo brief;
    public String oc_area;
    public String oc_code;
    public String cc_id;
    public String oc_addr;
    public String oc_issuetime; //注册日期
    public String od_faren; //法定代表人
    public String od_regmoney;
    public String logo; //URL
    public String cc_date; //领取时间（申请时间）
    public String cc_oc_name;
    public String claim_id; //认领归属后的id
    public int cc_status;//申请认领结果状态 0未审核1待审核（审核中）2成功（审核通过）3未通过 4：方便编辑,5重新认领
    public boolean is_can_checkYear = false;//是否可以年检
    public String remain_days;
    public String cccc_oc_code;
    public String od_bussiness;//经营范围
    public int visitNum;
    public boolean perfect_data_bool;
    public String claim_tag;
    public String claim_version;
    public String claim_msg;// 返回的错误提示描述
    public String yearClaimTip; // 显示领取提示
    public String od_ext;

    public String getClaimId() {
        //优先claim_id，否则取cc_id
        return StringUtils.getFirstStr(claim_id, cc_id);
    }

    public String getOc_addr() {
        // Null or empty addresses display as "--".
        return !TextUtils.isEmpty(oc_addr) ? oc_addr : "--";
    }

    public String getClaim_tag() {
        // Null becomes an empty string, so callers need no null check.
        return !TextUtils.isEmpty(claim_tag) ? claim_tag : "";
    }

    public boolean showYearClaim() {
        return is_can_checkYear && isClaimSucceed();
    }

    public boolean isClaiming() {
        // Statuses 0 and 1 both count as in progress.
        return cc_status == 0 || cc_status == 1;
    }

    public boolean isClaimSucceed() {
        // Status 2 alone is not enough: the id from getClaimId must also be non-empty and not "0".
        // For example, status 2 with id "0" returns false, and so do showYearClaim and
        // canEditInfo.
        return cc_status == 2 && !TextUtils.isEmpty(getClaimId()) && !"0".equals(getClaimId());
    }

    public boolean needReClaim() {
        return cc_status == 3 || cc_status == 5;
    }

    public boolean canEditInfo() {
        return cc_status == 4 || isClaimSucceed();
    }

}
