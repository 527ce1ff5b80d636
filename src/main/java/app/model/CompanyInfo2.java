/*
 * Holds one company's details as public fields with matching getters and setters: name, code,
 * area, address, issue and action dates, registered money and a list of gb_trades strings. Dates
 * and money are strings and are never parsed or checked here.
 */
package app.model;

import java.util.List;

public class CompanyInfo2 {
    /**
     * False until set; its getter is isFromBrowse, in the boolean bean style.
     */
    public boolean fromBrowse;
    public String oc_address;
    public String oc_area;
    public String oc_code;
    public String oc_issuetime;
    public String oc_name;
    public String od_faren;
    /**
     * Kept as a string, so the caller must parse it before doing any numeric sum or comparison.
     */
    public String od_regmoney;
    public String action_date;



    /**
     * The setter stores the caller's list reference, not a copy; null until set.
     */
    public List<String> gb_trades;

    public String getAction_date() {
        return action_date;
    }

    public List<String> getGb_trades() {
        return gb_trades;
    }

    public String getOc_address() {
        return oc_address;
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_issuetime() {
        return oc_issuetime;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getOd_faren() {
        return od_faren;
    }

    public String getOd_regmoney() {
        return od_regmoney;
    }

    public boolean isFromBrowse() {
        return fromBrowse;
    }

    public void setAction_date(String action_date) {
        this.action_date = action_date;
    }

    public void setFromBrowse(boolean fromBrowse) {
        this.fromBrowse = fromBrowse;
    }

    public void setGb_trades(List<String> gb_trades) {
        this.gb_trades = gb_trades;
    }

    public void setOc_address(String oc_address) {
        this.oc_address = oc_address;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_issuetime(String oc_issuetime) {
        this.oc_issuetime = oc_issuetime;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setOd_faren(String od_faren) {
        this.od_faren = od_faren;
    }

    public void setOd_regmoney(String od_regmoney) {
        this.od_regmoney = od_regmoney;
    }
}
