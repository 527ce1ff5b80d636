/*
 * Request and response shapes for company search. Keyword and stockholder queries extend
 * PagedSearchRequest, results come back as CompanySearchResult holding CompanyProfile entries, and
 * CompanyProfile.getOcCode picks a code either from its own field or from its code lists.
 */
package app.model;

import android.text.TextUtils;

import app.util3.StringUtils;

import java.util.List;

public class CompanySearch {
    public static class KeywordSearchRequest extends PagedSearchRequest {
        public String keyword;

        public KeywordSearchRequest() {
        }

        /**
         * Fills the inherited pg_index and pg_size along with the keyword; the empty constructor
         * leaves keyword null.
         */
        public KeywordSearchRequest(String keyword, int pg_index, int pg_size) {
            this.keyword = keyword;
            this.pg_index = pg_index;
            this.pg_size = pg_size;
        }
    }

    public static class StockholderQuery extends PagedSearchRequest {
        public boolean is_hot_p;
        public String oc_code;
        public String stockholder;
        public String catapp;
        public String md5;

        /**
         * Both constructors set is_hot_p to true, so a query sends true unless a caller clears it.
         */
        public StockholderQuery() {
            is_hot_p = true;
        }

        public StockholderQuery(String oc_code, String stockholder) {
            is_hot_p = true;
            this.oc_code = oc_code;
            this.stockholder = stockholder;
        }
    }

    public static class CompanySearchResult {
        public int count;
        public List<CompanyProfile> list;
        public String remark;
        public boolean status;
        public String cotstr;
        public SearchAggregation aggs;

        public static class SearchAggregation {
            public List<String> area;
        }
    }

    public static class CompanyProfile {
        public String md5;
        public String oc_code;
        public String associatedcompany;
        public String createtime;
        public String head_url;
        public String name;
        public int ranking;
        public String uid;
        public int search_weight;
        public int oc_type;
        public int oc_status;
        public int top_score;
        public String year;
        public String intro;
        public String intro_less;
        public String intro_less_detail_top;
        public String mainindustry;
        public int cat;   //旧主体类型
        public String catapp; //新主体类型
        public int money; //注册资本
        public String birthday;//注册时间
        public boolean is_hot_p;

        public List<String> fellow;
        public List<String> faren_name;
        public List<String> faren_code;
        public List<String> gudong_name;
        public List<String> gudong_code;
        public List<String> member_name;
        public List<String> member_code;

        public String getOcCode() {
            // TextUtils.isEmpty treats both null and an empty string as empty, so either case
            // falls through to the lists.
            if (!TextUtils.isEmpty(oc_code))
                return oc_code;

            // Falls back to StringUtils.getFirstStrFromList, passing the empty string first and
            // then the lists in the order faren_code, gudong_code, member_code.
            return StringUtils.getFirstStrFromList("", faren_code, gudong_code, member_code);
        }
    }

    public static class CompanyAreaInfo {
        public String oc_area;
        public String oc_code;
        public String oc_name;
        public String p_name;
        public boolean have_company;

        /**
         * Declared as Object, so the value can be of any type and callers must check it before
         * casting.
         */
        public Object p_id;
    }
}
