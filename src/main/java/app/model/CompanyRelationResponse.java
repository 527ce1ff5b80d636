/*
 * Models a relation response: a HasValue flag and a Value payload. The payload groups related
 * companies by role (faren, member, share), with counts, several OrgCompanyBean and CompanySearch
 * lists, and a person result. RelatedCompany.getBrief turns one entry's role flags into a single
 * summary line for display.
 */
package app.model;

import android.text.TextUtils;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

public class CompanyRelationResponse {

    public boolean HasValue;

    public RelationData Value;

    public static class RelationData {
        public List<RelatedCompany> coms;

        public List<RelatedCompany> faren_coms;

        public int faren_count;

        public List<OrgCompanyBean.OcListBean> list_faren;

        public List<OrgCompanyBean.OcListBean> list_gaoguan;

        public List<OrgCompanyBean.OcListBean> list_gudong;

        public List<CompanySearch.CompanyAreaInfo> list_huoban;

        public List<CompanySearch.CompanyProfile> list_stars;

        public List<RelatedCompany> member_coms;

        public int members_count;

        public EnterpriseSearchResult person;

        public List<RelatedCompany> share_coms;

        public int shares_count;

        public List<?> knows;

        public int total_count;

        public static class RelatedCompany {

            public String gb_trade;

            public boolean is_faren;

            public boolean is_member;

            public boolean is_shara;

            public String oc_addr;

            public String oc_area;

            public String oc_code;

            public String oc_issuetime;

            public String oc_name;

            public String od_bussiness;

            public String od_ext;

            public String od_faren;

            public String od_regmoney;

            public String position;

            public String stock_radio;

            /**
             * Checks roles in a fixed order: shareholder, then legal representative, then member.
             * The first matching role opens with a "持股：" or "任职：" prefix, and each later one is
             * appended after "，同时". For example, is_shara with stock_radio "30%" plus is_member
             * with position "经理" gives "持股：TA是股东（30%），同时担任经理".
             */
            public String getBrief() {
                StringBuilder sb = new StringBuilder();
                if(is_shara) {
                    if (!TextUtils.isEmpty(stock_radio)) {
                        sb.append(String.format("持股：TA是股东（%s）", stock_radio));
                    } else {
                        sb.append("持股：TA是股东");
                    }
                }
                if(is_faren) {
                    // An empty builder means no earlier role matched; this decides between
                    // starting a new line and continuing with "，同时".
                    if(sb.length() == 0) {
                        sb.append("任职：TA是法人");
                    }else{
                        sb.append("，同时担任法人");
                    }

                }
                if(is_member) {
                    if(sb.length() == 0) {
                        // A missing or empty position falls back to the generic main-staff wording
                        // instead of inserting an empty name.
                        if(!TextUtils.isEmpty(position)){
                            sb.append(String.format("任职：TA担任%s", position));
                        }else{
                            sb.append("任职：TA是企业主要人员");
                        }
                    } else {
                        if(!TextUtils.isEmpty(position)) {
                            sb.append(String.format("，同时担任%s", position));
                        }else{
                            sb.append("，同时是企业主要人员");
                        }
                    }
                }

                // Reached with an empty builder only when all three flags are false.
                if(sb.length() == 0) {
                    sb.append("任职：--");
                }
                return sb.toString();
            }
        }
    }


}
