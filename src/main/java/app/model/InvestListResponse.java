/*
 * Wraps a list of investment entries, each with a company code, name, area, faren string, state,
 * and money and ratio values kept as strings.
 */
package app.model;

import java.util.List;

public class InvestListResponse {
    public List<InvestItem> invest_list;

    /**
     * The accessor pair is named getInversted and setInversted while the field is invest_list, so
     * name-based mapping sees two properties for one list.
     */
    public List<InvestItem> getInversted() {
        return invest_list;
    }

    public void setInversted(List<InvestItem> inversted) {
        this.invest_list = inversted;
    }

    public static class InvestItem {
        public String oc_code;
        public String inv_money;
        public String reg_ratio;
        public String reg_money;
        public String oc_state;
        public String oc_name;
        public String oc_faren;
        public String oc_area;

        /**
         * Only area, code and name have accessors; the money, ratio, state and faren fields are
         * reached only as fields.
         */
        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_name() {
            return oc_name;
        }


        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

    }
}
