/*
 * Wraps a list of shareholders. Each Shareholder implements MultiItemEntity with a fixed item
 * type, so a multi-type list adapter from the com.chad adapter library can choose its layout. A
 * corporate shareholder can carry CompanyInfo records, which in turn hold nested CompanyHits and
 * CompanyContact objects. Nearly every member is a plain field with a getter and setter. The only
 * derived values are isIs_person, which also treats a missing company code as a natural person,
 * and the constant item type.
 */
package app.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShareholderResult {
    public List<Shareholder> sh_list; // All shareholders
    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this result;
     * the setter likewise keeps the caller's reference.
     */
    public List<Shareholder> getSh_list() {
        return sh_list;
    }
    public void setSh_list(List<Shareholder> sh_list) {
        this.sh_list = sh_list;
    }

    /**
     * Shareholder.
     */
    public static class Shareholder implements MultiItemEntity {

        public boolean is_big_sh;
        /**
         * Read through isIs_person, which can report true even when this flag is false.
         */
        private boolean is_person; // Natural person shareholder
        public String oc_area; // Shareholder area code
        public String oc_code;
        /**
         * Detail records for a corporate shareholder. The getter returns this same list reference,
         * and the field stays null unless set.
         */
        private List<CompanyInfo> oc_list;  //corporate shareholder details
        private String oc_name_less;
        private int reference_count;
        public String sh_cat;
        public double sh_money; // Capital contribution
        /**
         * The percentage and ratio are kept as strings and are never parsed here; callers must
         * convert them before any numeric comparison.
         */
        public String sh_money_percent; // Subscribed capital contribution percentage
        public String sh_money_ratio; // stock ratio
        public String sh_money_unit; // Subscribed capital contribution unit
        public String sh_name; // Shareholder name
        public int sh_status;
        public String sh_type;
        /**
         * Public and not read or written by any method in this class; whatever fills the list must
         * set it for each row.
         */
        public boolean isLastItem;//是否是最后一个 子项
        private String time_despt;

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public List<CompanyInfo> getOc_list() {
            return oc_list;
        }

        public String getOc_name_less() {
            return oc_name_less;
        }

        public int getReference_count() {
            return reference_count;
        }

        public String getSh_cat() {
            return sh_cat;
        }

        public double getSh_money() {
            return sh_money;
        }

        public String getSh_money_percent() {
            return sh_money_percent;
        }

        public String getSh_money_ratio() {
            return sh_money_ratio;
        }

        public String getSh_money_unit() {
            return sh_money_unit;
        }

        public String getSh_name() {
            return sh_name;
        }

        public int getSh_status() {
            return sh_status;
        }

        public String getSh_type() {
            return sh_type;
        }

        public String getTime_despt() {
            return time_despt;
        }

        public boolean isIs_big_sh() {
            return is_big_sh;
        }

        public boolean isIs_person() {
            // Reports a natural person when the flag is set or when oc_code is null or empty. For
            // example, flag false with oc_code null gives true, and flag false with oc_code "X"
            // gives false. A shareholder with no code therefore always reads as a person, whatever
            // setIs_person stored.
            return is_person || TextUtils.isEmpty(oc_code);
        }

        public void setIs_big_sh(boolean is_big_sh) {
            this.is_big_sh = is_big_sh;
        }

        public void setIs_person(boolean is_person) {
            this.is_person = is_person;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_list(List<CompanyInfo> oc_list) {
            this.oc_list = oc_list;
        }

        public void setOc_name_less(String oc_name_less) {
            this.oc_name_less = oc_name_less;
        }

        public void setReference_count(int reference_count) {
            this.reference_count = reference_count;
        }

        public void setSh_cat(String sh_cat) {
            this.sh_cat = sh_cat;
        }

        public void setSh_money(double sh_money) {
            this.sh_money = sh_money;
        }

        public void setSh_money_percent(String sh_money_percent) {
            this.sh_money_percent = sh_money_percent;
        }

        public void setSh_money_ratio(String sh_money_ratio) {
            this.sh_money_ratio = sh_money_ratio;
        }

        public void setSh_money_unit(String sh_money_unit) {
            this.sh_money_unit = sh_money_unit;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public void setSh_status(int sh_status) {
            this.sh_status = sh_status;
        }

        public void setSh_type(String sh_type) {
            this.sh_type = sh_type;
        }

        public void setTime_despt(String time_despt) {
            this.time_despt = time_despt;
        }

        @Override
        public int getItemType() {
            // Every Shareholder reports type 4. The adapter showing these rows must register a
            // layout for that value, and changing it moves the rows to a different layout.
            return 4;
        }
    }

    /**
     * Company record nested under a corporate shareholder. Most fields are strings with getters
     * and setters. Fields typed Object or List<?> hold whatever value was assigned, so callers
     * must check the runtime type before casting.
     */
    public static class CompanyInfo {

        private String bank;
        private String bank_account;
        private String brand;
        private String brand_remark;
        private int claim_status;
        private String claim_tag;
        private int cu_id;
        /**
         * Declared as Object rather than String, so code reading it cannot assume it holds text.
         */
        private Object cu_name;
        private String cuser_head_url;
        /**
         * Distance is kept as a string; it is never parsed as a number here.
         */
        private String distance;
        private String div_bank_account;
        private String div_creditcode;
        private List<CompanyContact> ex_contacts;
        /**
         * Stored separately from ex_contacts; nothing here keeps it equal to that list's size.
         */
        private int ex_contacts_count;
        private boolean flag;
        private List<String> gb_trades;
        private CompanyHits hits;
        private boolean is_can_click;
        /**
         * Latitude and longitude are strings and may be null; they must be parsed before any map
         * or distance use.
         */
        private String latitude;
        private String logo_url;
        private String longitude;
        /**
         * Element type left open, as with oc_members and od_gods; items need a type check before
         * use.
         */
        private List<?> mps;
        private String oc_addr;
        private String oc_area;
        private String oc_areaname;
        private String oc_art_person;
        private String oc_code;
        private String oc_creditcode;
        private String oc_issue_time;
        private List<String> oc_mails;
        private List<?> oc_members;
        private String oc_name;
        private String oc_name_hl;
        private String oc_name_less;
        private String oc_number;
        /**
         * Registered capital is a string, unlike Shareholder.sh_money, which is a double.
         */
        private String oc_reg_capital;
        /**
         * Typed Object, like segmentName and short_name, so it may hold a non-string value.
         */
        private Object oc_sites;
        private String oc_status;
        private List<String> oc_tels;
        private String oc_type;
        private String od_bussiness;
        private String od_ext;
        private List<?> od_gods;
        private boolean oe_status;
        private Object segmentName;
        private Object short_name;
        private List<String> tps;

        public String getBank() {
            return bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBrand() {
            return brand;
        }

        public String getBrand_remark() {
            return brand_remark;
        }

        public int getClaim_status() {
            return claim_status;
        }

        public String getClaim_tag() {
            return claim_tag;
        }

        public int getCu_id() {
            return cu_id;
        }

        public Object getCu_name() {
            return cu_name;
        }

        public String getCuser_head_url() {
            return cuser_head_url;
        }

        public String getDistance() {
            return distance;
        }

        public String getDiv_bank_account() {
            return div_bank_account;
        }

        public String getDiv_creditcode() {
            return div_creditcode;
        }

        public List<CompanyContact> getEx_contacts() {
            return ex_contacts;
        }

        public int getEx_contacts_count() {
            return ex_contacts_count;
        }

        public List<String> getGb_trades() {
            return gb_trades;
        }

        public CompanyHits getHits() {
            return hits;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<?> getMps() {
            return mps;
        }

        public String getOc_addr() {
            return oc_addr;
        }

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_areaname() {
            return oc_areaname;
        }

        public String getOc_art_person() {
            return oc_art_person;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_creditcode() {
            return oc_creditcode;
        }

        public String getOc_issue_time() {
            return oc_issue_time;
        }

        public List<String> getOc_mails() {
            return oc_mails;
        }

        public List<?> getOc_members() {
            return oc_members;
        }

        public String getOc_name() {
            return oc_name;
        }

        public String getOc_name_hl() {
            return oc_name_hl;
        }

        public String getOc_name_less() {
            return oc_name_less;
        }

        public String getOc_number() {
            return oc_number;
        }

        public String getOc_reg_capital() {
            return oc_reg_capital;
        }

        public Object getOc_sites() {
            return oc_sites;
        }

        public String getOc_status() {
            return oc_status;
        }

        public List<String> getOc_tels() {
            return oc_tels;
        }

        public String getOc_type() {
            return oc_type;
        }

        public String getOd_bussiness() {
            return od_bussiness;
        }

        public String getOd_ext() {
            return od_ext;
        }

        public List<?> getOd_gods() {
            return od_gods;
        }

        public Object getSegmentName() {
            return segmentName;
        }

        public Object getShort_name() {
            return short_name;
        }

        public List<String> getTps() {
            return tps;
        }

        public boolean isFlag() {
            return flag;
        }

        public boolean isIs_can_click() {
            return is_can_click;
        }

        public boolean isOe_status() {
            return oe_status;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrand_remark(String brand_remark) {
            this.brand_remark = brand_remark;
        }

        public void setClaim_status(int claim_status) {
            this.claim_status = claim_status;
        }

        public void setClaim_tag(String claim_tag) {
            this.claim_tag = claim_tag;
        }

        public void setCu_id(int cu_id) {
            this.cu_id = cu_id;
        }

        public void setCu_name(Object cu_name) {
            this.cu_name = cu_name;
        }

        public void setCuser_head_url(String cuser_head_url) {
            this.cuser_head_url = cuser_head_url;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDiv_bank_account(String div_bank_account) {
            this.div_bank_account = div_bank_account;
        }

        public void setDiv_creditcode(String div_creditcode) {
            this.div_creditcode = div_creditcode;
        }

        public void setEx_contacts(List<CompanyContact> ex_contacts) {
            this.ex_contacts = ex_contacts;
        }

        public void setEx_contacts_count(int ex_contacts_count) {
            this.ex_contacts_count = ex_contacts_count;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setGb_trades(List<String> gb_trades) {
            this.gb_trades = gb_trades;
        }

        public void setHits(CompanyHits hits) {
            this.hits = hits;
        }

        public void setIs_can_click(boolean is_can_click) {
            this.is_can_click = is_can_click;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMps(List<?> mps) {
            this.mps = mps;
        }

        public void setOc_addr(String oc_addr) {
            this.oc_addr = oc_addr;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_areaname(String oc_areaname) {
            this.oc_areaname = oc_areaname;
        }

        public void setOc_art_person(String oc_art_person) {
            this.oc_art_person = oc_art_person;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_creditcode(String oc_creditcode) {
            this.oc_creditcode = oc_creditcode;
        }

        public void setOc_issue_time(String oc_issue_time) {
            this.oc_issue_time = oc_issue_time;
        }

        public void setOc_mails(List<String> oc_mails) {
            this.oc_mails = oc_mails;
        }

        public void setOc_members(List<?> oc_members) {
            this.oc_members = oc_members;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

        public void setOc_name_hl(String oc_name_hl) {
            this.oc_name_hl = oc_name_hl;
        }

        public void setOc_name_less(String oc_name_less) {
            this.oc_name_less = oc_name_less;
        }

        public void setOc_number(String oc_number) {
            this.oc_number = oc_number;
        }

        public void setOc_reg_capital(String oc_reg_capital) {
            this.oc_reg_capital = oc_reg_capital;
        }

        public void setOc_sites(Object oc_sites) {
            this.oc_sites = oc_sites;
        }

        public void setOc_status(String oc_status) {
            this.oc_status = oc_status;
        }

        public void setOc_tels(List<String> oc_tels) {
            this.oc_tels = oc_tels;
        }

        public void setOc_type(String oc_type) {
            this.oc_type = oc_type;
        }

        public void setOd_bussiness(String od_bussiness) {
            this.od_bussiness = od_bussiness;
        }

        public void setOd_ext(String od_ext) {
            this.od_ext = od_ext;
        }

        public void setOd_gods(List<?> od_gods) {
            this.od_gods = od_gods;
        }

        public void setOe_status(boolean oe_status) {
            this.oe_status = oe_status;
        }

        public void setSegmentName(Object segmentName) {
            this.segmentName = segmentName;
        }

        public void setShort_name(Object short_name) {
            this.short_name = short_name;
        }

        public void setTps(List<String> tps) {
            this.tps = tps;
        }

        /**
         * Holds a single oc_name string, separate from the parent's oc_name and oc_name_hl fields.
         */
        public static class CompanyHits {

            private String oc_name;

            public String getOc_name() {
                return oc_name;
            }

            public void setOc_name(String oc_name) {
                this.oc_name = oc_name;
            }
        }

        /**
         * Pairs one contact value with a contact name; instances appear in the parent's
         * ex_contacts list.
         */
        public static class CompanyContact {
            private String oc_contact;
            private String oc_contactName;

            public String getOc_contact() {
                return oc_contact;
            }

            public String getOc_contactName() {
                return oc_contactName;
            }

            public void setOc_contact(String oc_contact) {
                this.oc_contact = oc_contact;
            }

            public void setOc_contactName(String oc_contactName) {
                this.oc_contactName = oc_contactName;
            }
        }
    }
}
