/*
 * Groups the beans for company profile detail screens. Five record classes each model one kind of
 * detail: dishonesty, enforcement, announcement, organization event and business change.
 * DetailBundle wraps one of each with a status, remark and related company list. ChangeQuery pages
 * change-dimension lookups and ChangeListResult returns their rows with filter aggregations.
 */
package app.model;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

/**
 * 企业档案相关Bean容器。
 */
public class ProfileBeans {

    /**
     * 失信记录 (sx_dtl)。
     */
    public static class DishonestRecord {
        /**
         * Dates such as sx_regDate and sx_publishDate are kept as strings and are not parsed here.
         */
        public int id;
        public int sx_id;
        public int sx_type;
        public String sx_iname;        // 被执行人
        public String sx_cardNum;
        public String sx_duty;
        public String sx_caseCode;     // 案号
        public String sx_courtName;    // 执行法院
        public String sx_areaName;     // 省份
        public String sx_regDate;      // 立案时间
        public String sx_publishDate;  // 发布时间
        public String sx_gistId;       // 执行依据文号
        public String sx_gistUnit;     // 做出执行依据单位
        public String sx_performance;  // 被执行人的履行情况
        public String sx_disruptTypeName; // 失信被执行人行为具体情形
        public String sx_businessEntity;
        public String createTime;
        public String updateTime;
        /**
         * Defaults to false when not set.
         */
        public boolean isHidden;
    }

    /**
     * 执行记录 (zx_dtl)。
     */
    public static class EnforcementRecord {
        public int id;
        public int zx_id;
        public int zx_type;
        public String zx_caseCode;       // 案号
        public String zx_pname;          // 被执行人
        public String zx_partyCardNum;
        public String zx_caseCreateTime; // 立案时间
        public String zx_caseState;      // 案件状态
        public String zx_execCourtName;  // 执行法院
        /**
         * The amount is a String, so any arithmetic must parse it first and handle empty or
         * non-numeric text.
         */
        public String zx_execMoney;      // 执行标的 (金额)
        public String oc_code;           // 机构代码
        public String createTime;
        public String updateTime;
        /**
         * Plain int status; its codes are not interpreted here.
         */
        public int status;
    }

    /**
     * 企业公告记录 (cn_dtl)。
     */
    public static class AnnouncementRecord {
        public int gg_id;
        public String gg_content;
        /**
         * Field name kept as spelled, since renaming it would break mapping by name.
         */
        public String gg_courtFalg;
        public String gg_bltntypename;
        public String gg_judge;
        public String gg_showtxtdate;   // 显示文本时间
        public String gg_party2;
        public String gg_caseno;        // 案号
        public String gg_judgephone;
        public String gg_bltntype;      // 公告类型
        public int noticeId;
        public String createTime;
        public String gg_dealgradename;
        public String gg_reason;
        public String oc_code;
        public String gg_publishpage;
        public String gg_party1;
        public String gg_province;
        public String gg_bltnno;
        public String gg_publishdate;
        public String gg_bltnstate;
        /**
         * gg_type is an int while gg_bltntype is a String; the two are separate fields.
         */
        public int gg_type;
        public String gg_dealgrade;
        public String gg_courtcode;
        public String gg_mobilephone;
        public String updateTime;
        public int status;
    }

    /**
     * 企业事件记录 (ex_dtl)。
     */
    public static class OrgEventRecord {
        public int oe_id;
        public String oe_insertExBook;
        public String oe_insertExReason;
        public String oe_removeExReason;
        public String oe_removeDatetime;
        public String oe_insertDatetime;
        public String oe_addTime;
        public String oe_updateTime;
        public String oe_md;
        public int oe_status;
        public String oe_oc_code;
        public String oe_decideOrgInsert;
        public String oe_decideOrgRemove;
        public String create_time;
        /**
         * Unlike the other records, this one uses oe_ishidden rather than isHidden or status.
         */
        public boolean oe_ishidden;
    }

    /**
     * 变更纪录 (bs_dtl)。
     */
    public static class ChangeRecord {
        /**
         * b_from and oc_name are typed Object, so readers must check the runtime type before
         * casting.
         */
        public Object b_from;
        public String bgq;             // 变更前
        public String bgrq;            // 变更日期
        public String bgsx;            // 变更事项
        public String bgh;             // 变更后
        public String id;
        public String oc_code;         // 机构代码
        public String b_md5;           // MD5
        public Object oc_name;
        /**
         * db_id is an int here but a String in ChangeQuery, so values passed between them need
         * converting.
         */
        public int db_id;
        public String createtime;      // 创建时间
    }

    /**
     * 组织事件/变更接口 data 层统一包装。
     */
    public static class DetailBundle {
        /**
         * Nothing here sets the five detail fields, so any not present in the data stays null and
         * each should be null-checked.
         */
        public boolean status;
        public String remark;
        public DishonestRecord sx_dtl;
        public EnforcementRecord zx_dtl;
        public AnnouncementRecord cn_dtl;
        public OrgEventRecord ex_dtl;
        public ChangeRecord bs_dtl;
        public List<OrgCompanyBean.OcListBean> oc_list;
    }

    /**
     * 变更数据列表项。
     */
    public static class ChangeDimItem {
        public String db_uid;
        public String oc_area;
        public String oc_name;
        /**
         * Typed Object, unlike the String oc_area beside it.
         */
        public Object m_area;
        public int db_id;
        public String change_dim;
        public String change_dim_norm;
        /**
         * An int here, while ChangeQuery carries change_dim_norm_intv as a String; convert with
         * String.valueOf when building a query from a list item.
         */
        public int change_dim_norm_intv;
        public String bgrq;
        public String change_tag;
        public int change_tag_intv;
        public String uid;
        public String timestr;
        public String oc_code;
        public String createtime;
    }

    /**
     * 变更维度列表接口响应。
     */
    public static class ChangeListResult {
        public boolean status;
        public String remark;
        public List<ChangeDimItem> list;
        /**
         * Aggregations returned with the list, typed as FilterParams.
         */
        public FilterParams aggs;
    }

    /**
     * 变更数据列查询参数。
     */
    public static class ChangeQuery extends PagedSearchRequest {
        public String db_id;
        public String change_dim_norm_intv;
        public String oc_code;
        public String db_uid;
        public String filter;

        public ChangeQuery() {
        }

        /**
         * Sets only the inherited paging fields; every filter field stays null.
         */
        public ChangeQuery(int pageNum, int pageSize) {
            this.pg_index = pageNum;
            this.pg_size = pageSize;
        }

        /**
         * Leaves paging at its inherited defaults and oc_code, db_uid and filter null.
         */
        public ChangeQuery(String dbId, String changeDimNormIntv) {
            this.db_id = dbId;
            this.change_dim_norm_intv = changeDimNormIntv;
        }

        /**
         * Same as the two-argument form plus oc_code; paging still uses the inherited defaults.
         */
        public ChangeQuery(String dbId, String changeDimNormIntv, String ocCode) {
            this.db_id = dbId;
            this.change_dim_norm_intv = changeDimNormIntv;
            this.oc_code = ocCode;
        }
    }
}
