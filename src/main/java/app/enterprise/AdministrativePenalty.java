package app.enterprise;

import android.text.TextUtils;

//行政处罚
public class AdministrativePenalty {

    public String oc_content;
    public String oc_faRen;
    public String oc_illegalTypes;   //违法类型
    public String oc_jds;
    public String oc_number;  //行政处罚决定书文号
    public String oc_bookNumber;
    public String oc_decisionDate;  //决定日期
    public String oc_agencyName;  //处罚机关
    public String oc_status;
    public String oc_form;
    public String oc_code;
    public String oc_md5;
    public String oc_createTime;
    public String oc_updateTime;

    public String ocname;
    public String time_gs;

    /**
     * Entry type for CreditReport.list_xzcf_china. oc_status and id are ints, so unset values read
     * as 0, not null.
     */
    public static class PenaltyDetail {

        public String oc_code;
        public String oc_md5;
        public String oc_name;
        public int oc_status;
        public String oc_bookNumber;
        public String oc_dataSourceCompany;//数据源公司
        public String oc_dataSourceCompanyCode;//数据源公司信用代码
        public String oc_agencyName;//处罚部门
        public String oc_informationUpdateTime;//数据提供时间
        public String oc_IllegalFacts;//违法事实
        public String oc_temporaryLicense;//有无临时证照
        public String oc_inAccordanceWith;//处罚依据代码
        public String oc_illegalTypes;//处罚依据
        public String oc_penalty;//处罚结果
        public String oc_punishmentContent;//处罚内容
        public String oc_decisionDate;//处罚生效时间
        public String oc_confiscationAmount;//没收总金额
        public String oc_penaltyCategory;//处罚类别
        public int id;
        public String oc_createTime;
        public String oc_updateTime;
        //获得要展示在item中的name
        public String getShowName() {
            // With oc_penaltyCategory null or empty, only oc_name is shown. Otherwise
            // oc_penaltyCategory is appended directly with no separator, and a null part prints as
            // "null".
            if (!TextUtils.isEmpty(oc_penaltyCategory)) {
                return oc_name + oc_penaltyCategory;
            }
            return oc_name;
        }
    }
}
