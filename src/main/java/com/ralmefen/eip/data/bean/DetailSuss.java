/*
 * Holds one company's detail record as a Serializable bean whose public fields or plain accessors
 * carry registration data, contact lists, member and shareholder rows, tags, brands and counters.
 * A few getters compute display values instead of returning the raw field: a short name cut before
 * the first bracket, a logo that prefers the brief's URL, a claim label built from claim_status,
 * and an email list merged with the single email field. The canShowMore* predicates decide whether
 * a "more" entry point is worth offering by checking the first list element against null, empty
 * and the "--" placeholder. The outer class and the nested OcMemberListBean and Brand each report
 * a fixed item type to a multi-type adapter.
 */
package com.ralmefen.eip.data.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util2.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.helper.UserSession;

import app.model.CompanyProfileSections;

import app.util3.StringUtils;

public class DetailSuss implements Serializable, MultiItemEntity {

    /**
     * Backs two accessor pairs, getTel_list/setTel_list and getOc_tel/setOc_tel, so writing
     * through either name replaces the same list.
     */
    public List<String> tel_list;
    private List<String> list_old_ocname;
    private List<Brand> list_brand;
    /**
     * Readable through getOc_zjtxs as well as directly; no setter exists, so it is only assigned
     * by direct field access.
     */
    public List<FilterBean> zjtxs;
    public List<OcMemberListBean> oc_member_list;
    public List<OcMemberListBean> oc_shareholder_list;

    public String oc_ext;
    public String oc_name;
    public String oc_name_less;
    public String oc_number;
    public String oc_code;
    public String oc_code_s;
    public String oc_code_real;
    public String oc_type;
    public String oc_creditcode;
    public String oc_intro;
    public String oc_art_person;
    public String oc_reg_type;
    public String oc_reg_capital;
    public String oc_status;
    public String oc_reg_unit;
    public String oc_reg_date;
    public String oc_business;
    public String oc_area;
    public String oc_area_name;
    public String oc_annual_review;
    public String oc_valid_period;
    public String oc_operate_time;
    public String oc_check_date;
    public String oc_taxcode;
    public String oc_reg_name;
    public String oc_addr;
    public String oc_paid_capital;
    public String oc_create_time;
    public String oc_detail_weburi;
    public List<String> fwd_tag;
    public List<String> exh_tag;
    private List<OrgCompanyListedDetailInfo> list_ssb;

    /**
     * Counters arrive in two shapes: this list of key/count pairs, and statistic_count_new, which
     * groups EipBean entries by section.
     */
    public List<EipItemOldBean> statistic_count;
    /**
     * Read by canShowMoreSite, which looks only at the size and the first entry.
     */
    public List<String> oc_domain_name_list;
    private boolean is_ssb_company;
    public HashMap<String, String> gb_trades;
    public List<TagBean> gb_tag;
    public EipInfoItemBean statistic_count_new;
    public List<TelState> tel_stats;
    private List<DicCount> dic_count_all;
    private int reference_com_count;
    private Dicbis dicbis;

    public String cuser_head_url;
    public BriefBean brief;
    /**
     * Email list; getAllEmailList may create it and insert the email field at its head, so it can
     * change after a getter call.
     */
    public List<String> mls;
    public ContactBean contact;
    /**
     * canShowMorePhone inspects only the first element's oc_contact.
     */
    public List<ExContactBean> ex_contacts;
    /**
     * Compared with the logged-in uid by isClaimMaster.
     */
    public String cu_id;
    /**
     * Values 0, 1 and 2 get distinct labels in getClaim_tag; isClaimSucceed is true only for 2.
     */
    public int claim_status;
    /**
     * When non-empty it replaces the label derived from claim_status.
     */
    public String claim_tag;
    public String email;
    public boolean is_need_update_auto;
    public int visitNum;
    /**
     * Starts as the "--" placeholder, so getZw returns "--" rather than null until something
     * overwrites it.
     */
    public String zw = "--";
    public String localNbYear;

    //多类型adapter使用
    public static final int VIEW_TYPE_INFO_PRODUCT_BRAND_BRANDS = 0x13B;

    @Override
    public int getItemType() {
        // Every DetailSuss reports the same type, 3, so the adapter renders all of them with one
        // layout; nested rows use their own values.
        return 3;
    }

    public int getReference_com_count() {
        return reference_com_count;
    }

    public void setReference_com_count(int reference_com_count) {
        this.reference_com_count = reference_com_count;
    }

    public List<TelState> getTel_stats() {
        return tel_stats;
    }

    public void setTel_stats(List<TelState> tel_stats) {
        this.tel_stats = tel_stats;
    }

    public List<DicCount> getDic_count_all() {
        return dic_count_all;
    }

    public void setDic_count_all(List<DicCount> dic_count_all) {
        this.dic_count_all = dic_count_all;
    }

    public List<String> getOc_domain_name_list() {
        return oc_domain_name_list;
    }

    public void setOc_domain_name_list(List<String> oc_domain_name_list) {
        this.oc_domain_name_list = oc_domain_name_list;
    }

    /**
     * Needs at least two entries, not one, and a real first entry. Example: ["x", "y"] gives true,
     * ["x"] gives false, ["--", "y"] gives false because the first entry is the placeholder. The
     * get(0) calls are reached only after CollectionUtil.getSize has reported more than one
     * element.
     */
    public boolean canShowMoreSite() {
        return CollectionUtil.getSize(oc_domain_name_list) > 1 && !TextUtils.isEmpty(oc_domain_name_list.get(0)) && !TextUtils.equals("--", oc_domain_name_list.get(0));
    }

    /**
     * True when there is at least one contact, the first one is non-null, and its oc_contact is
     * neither empty nor "--"; later contacts are not examined.
     */
    public boolean canShowMorePhone() {
        return CollectionUtil.getSize(ex_contacts) > 0 && ex_contacts.get(0) != null && !TextUtils.isEmpty(ex_contacts.get(0).oc_contact) && !TextUtils.equals("--", ex_contacts.get(0).oc_contact);
    }

    /**
     * Same first-element rule as the phone check, but applied to mls as currently stored; the
     * email field only counts once getAllEmailList has merged it in.
     */
    public boolean canShowMoreEmail() {
        return CollectionUtil.getSize(mls) > 0 && !TextUtils.isEmpty(mls.get(0)) && !TextUtils.equals("--", mls.get(0));
    }

    public List<String> getList_old_ocname() {
        return list_old_ocname;
    }

    public void setList_old_ocname(List<String> list_old_ocname) {
        this.list_old_ocname = list_old_ocname;
    }

    public List<Brand> getList_brand() {
        return list_brand;
    }

    public void setList_brand(List<Brand> list_brand) {
        this.list_brand = list_brand;
    }

    public List<String> getTel_list() {
        return tel_list;
    }

    public void setTel_list(List<String> tel_list) {
        this.tel_list = tel_list;
    }

    /**
     * Alias of getTel_list returning the same list object.
     */
    public List<String> getOc_tel() {
        return tel_list;
    }

    public void setOc_tel(List<String> tel_list) {
        this.tel_list = tel_list;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String longitude;

    public List<FilterBean> getOc_zjtxs() {
        return zjtxs;
    }

    public List<TagBean> getGb_tag() {
        return gb_tag;
    }

    public void setGb_tag(List<TagBean> gb_tag) {
        this.gb_tag = gb_tag;
    }

    public Dicbis getDicbis() {
        return dicbis;
    }

    public void setDicbis(Dicbis dicbis) {
        this.dicbis = dicbis;
    }

    public String getOc_ext() {
        return oc_ext;
    }

    public void setOc_ext(String oc_ext) {
        this.oc_ext = oc_ext;
    }


    public HashMap<String, String> getGb_trades() {
        return gb_trades;
    }

    public void setGb_trades(HashMap<String, String> gb_trades) {
        this.gb_trades = gb_trades;
    }

    public boolean isIs_ssb_company() {
        return is_ssb_company;
    }

    public void setIs_ssb_company(boolean is_ssb_company) {
        this.is_ssb_company = is_ssb_company;
    }

    public List<OrgCompanyListedDetailInfo> getList_ssb() {
        return list_ssb;
    }

    public void setList_ssb(List<OrgCompanyListedDetailInfo> list_ssb) {
        this.list_ssb = list_ssb;
    }

    public List<String> getFwd_tag() {
        return fwd_tag;
    }

    public void setFwd_tag(List<String> fwd_tag) {
        this.fwd_tag = fwd_tag;
    }

    public List<String> getExh_tag() {
        return exh_tag;
    }

    public void setExh_tag(List<String> exh_tag) {
        this.exh_tag = exh_tag;
    }

    public String getOc_area() {
        return oc_area;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public String getOc_area_name() {
        return oc_area_name;
    }

    public void setOc_area_name(String oc_area_name) {
        this.oc_area_name = oc_area_name;
    }

    public String getOc_operate_time() {
        return oc_operate_time;
    }

    public void setOc_operate_time(String oc_operate_time) {
        this.oc_operate_time = oc_operate_time;
    }

    public String getOc_check_date() {
        return oc_check_date;
    }

    public void setOc_check_date(String oc_check_date) {
        this.oc_check_date = oc_check_date;
    }

    /**
     * An explicitly set oc_name_less wins; otherwise the value is derived from oc_name each call
     * without being cached, and a missing oc_name yields "" rather than null.
     */
    public String getOc_name_less() {
        if (!TextUtils.isEmpty(oc_name_less)) {
            return oc_name_less;
        }
        if (TextUtils.isEmpty(oc_name)) {
            return "";
        }
        // Only the full-width left bracket is converted, so both bracket styles end the short name
        // at the same point; right brackets are never touched because everything after the first
        // "(" is dropped.
        String name = oc_name.replace("（", "(");
        if (name.contains("(")) {
            // split takes a regex, hence the escaped bracket; element 0 is the text before the
            // first "(". Example: "ABC（Branch）Co" becomes "ABC(Branch）Co" and then "ABC". A name
            // that starts with a bracket yields "".
            return name.split("\\(")[0];
        } else {
            return name;
        }
    }

    public void setOc_name_less(String oc_name_less) {
        this.oc_name_less = oc_name_less;
    }

    public String getOc_intro() {
        return oc_intro;
    }

    public void setOc_intro(String oc_intro) {
        this.oc_intro = oc_intro;
    }

    public String getOc_number() {
        return oc_number;
    }

    public void setOc_number(String oc_number) {
        this.oc_number = oc_number;
    }

    public String getOc_art_person() {
        return oc_art_person;
    }

    public void setOc_art_person(String oc_art_person) {
        this.oc_art_person = oc_art_person;
    }

    public String getOc_reg_type() {
        return oc_reg_type;
    }

    public void setOc_reg_type(String oc_reg_type) {
        this.oc_reg_type = oc_reg_type;
    }

    public String getOc_reg_capital() {
        return oc_reg_capital;
    }

    public void setOc_reg_capital(String oc_reg_capital) {
        this.oc_reg_capital = oc_reg_capital;
    }

    public String getOc_status() {
        return oc_status;
    }

    public void setOc_status(String oc_status) {
        this.oc_status = oc_status;
    }

    public String getOc_reg_unit() {
        return oc_reg_unit;
    }

    public void setOc_reg_unit(String oc_reg_unit) {
        this.oc_reg_unit = oc_reg_unit;
    }

    public String getOc_reg_date() {
        return oc_reg_date;
    }

    public void setOc_reg_date(String oc_reg_date) {
        this.oc_reg_date = oc_reg_date;
    }

    public String getOc_business() {
        return oc_business;
    }

    public void setOc_business(String oc_business) {
        this.oc_business = oc_business;
    }

    public String getOc_annual_review() {
        return oc_annual_review;
    }

    public void setOc_annual_review(String oc_annual_review) {
        this.oc_annual_review = oc_annual_review;
    }

    public String getOc_valid_period() {
        return oc_valid_period;
    }

    public void setOc_valid_period(String oc_valid_period) {
        this.oc_valid_period = oc_valid_period;
    }

    public String getOc_addr() {
        // Passes the stored address and the fallback text "暂无地址" ("no address yet") to
        // StringUtils.getFirstStr; the setter stores the raw value, so the field can differ from
        // what this getter returns.
        return StringUtils.getFirstStr(oc_addr, "暂无地址");
    }

    public void setOc_addr(String oc_addr) {
        this.oc_addr = oc_addr;
    }

    public String getOc_paid_capital() {
        return oc_paid_capital;
    }

    public void setOc_paid_capital(String oc_paid_capital) {
        this.oc_paid_capital = oc_paid_capital;
    }

    public String getOc_create_time() {
        return oc_create_time;
    }

    public void setOc_create_time(String oc_create_time) {
        this.oc_create_time = oc_create_time;
    }

    public String getOc_code() {
        return oc_code;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public String getOc_creditcode() {
        return oc_creditcode;
    }

    public void setOc_creditcode(String oc_creditcode) {
        this.oc_creditcode = oc_creditcode;
    }

    public String getOc_taxcode() {
        return oc_taxcode;
    }

    public void setOc_taxcode(String oc_taxcode) {
        this.oc_taxcode = oc_taxcode;
    }

    public String getOc_reg_name() {
        return oc_reg_name;
    }

    public void setOc_reg_name(String oc_reg_name) {
        this.oc_reg_name = oc_reg_name;
    }

    public List<EipItemOldBean> getStatistic_count() {
        return statistic_count;
    }

    public void setStatistic_count(List<EipItemOldBean> statistic_count) {
        this.statistic_count = statistic_count;
    }

    public List<OcMemberListBean> getOc_member_list() {
        return oc_member_list;
    }

    public void setOc_member_list(List<OcMemberListBean> oc_member_list) {
        this.oc_member_list = oc_member_list;
    }

    public String getOc_name() {
        return oc_name;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public String getOc_code_s() {
        return oc_code_s;
    }

    public void setOc_code_s(String oc_code_s) {
        this.oc_code_s = oc_code_s;
    }

    public String getOc_type() {
        return oc_type;
    }

    public void setOc_type(String oc_type) {
        this.oc_type = oc_type;
    }

    public String getOc_detail_weburi() {
        return oc_detail_weburi;
    }

    public void setOc_detail_weburi(String oc_detail_weburi) {
        this.oc_detail_weburi = oc_detail_weburi;
    }

    /**
     * brief.logoUrl takes priority when brief exists and the URL is non-empty; otherwise the
     * logo_url field is returned as is, possibly null.
     */
    public String getLogo_url() {
        if (brief != null && !TextUtils.isEmpty(brief.logoUrl)) {
            return brief.logoUrl;
        }
        return logo_url;
    }

    public String logo_url;

    /**
     * Example: with claim_tag empty and claim_status 1, the result is "审核中" (under review); with
     * claim_tag set to any non-empty text, that text is returned whatever the status.
     */
    public String getClaim_tag() {
        if (!TextUtils.isEmpty(claim_tag)) {
            return claim_tag;
        }

        // 0 maps to "我要认领" (claim this company), 1 to "审核中" (under review), 2 to "已认领" (claimed).
        if (claim_status == 0)
            return "我要认领";
        else if (claim_status == 1)
            return "审核中";
        else if (claim_status == 2)
            return "已认领";

        // Any other status, such as -1 or 3, shows the same label as 0.
        return "我要认领";
    }

    /**
     * An empty cu_id always gives false; otherwise the result is true only for an exact string
     * match with UserSession.getUid().
     */
    public boolean isClaimMaster() {
        return !TextUtils.isEmpty(cu_id) && cu_id.equals(UserSession.getUid());
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    /**
     * Ignores claim_tag, so a custom label can be shown while this still returns false.
     */
    public boolean isClaimSucceed() {
        //2 表示已认领
        return claim_status == 2;
    }

    /**
     * Mutates the stored list instead of building a copy: it creates mls when null and prepends
     * the email field. Example: mls ["b"] with email "a" becomes ["a", "b"]; a second call changes
     * nothing.
     */
    public List<String> getAllEmailList() {
        if (mls == null) {
            mls = new ArrayList<>();
        }
        // The contains check keeps repeated calls from inserting the same address again; index 0
        // places the email first, where canShowMoreEmail looks.
        if (!TextUtils.isEmpty(email) && !mls.contains(email)) {
            mls.add(0, email);
        }
        return mls;
    }

    public String getEmail() {
        // Passes the field and an empty fallback to StringUtils.getFirstStr.
        return StringUtils.getFirstStr(email, "");
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Code/name pair; the one-argument constructor leaves code null.
     */
    public static class TagBean implements Serializable {
        public String code;
        public String name;

        public TagBean() {
        }

        public TagBean(String name) {
            this.name = name;
        }
    }

    /**
     * All five attributes are kept as strings, counts and capital included, so callers format or
     * parse them themselves.
     */
    public static class Dicbis implements Serializable {
        private String english_name;
        private String number_of_insured_persons;
        private String paid_in_capital;
        private String personnel_scale;
        private String taxpayer_qualification;

        public String getEnglish_name() {
            return english_name;
        }

        public void setEnglish_name(String english_name) {
            this.english_name = english_name;
        }

        public String getNumber_of_insured_persons() {
            return number_of_insured_persons;
        }

        public void setNumber_of_insured_persons(String number_of_insured_persons) {
            this.number_of_insured_persons = number_of_insured_persons;
        }

        public String getPaid_in_capital() {
            return paid_in_capital;
        }

        public void setPaid_in_capital(String paid_in_capital) {
            this.paid_in_capital = paid_in_capital;
        }

        public String getPersonnel_scale() {
            return personnel_scale;
        }

        public void setPersonnel_scale(String personnel_scale) {
            this.personnel_scale = personnel_scale;
        }

        public String getTaxpayer_qualification() {
            return taxpayer_qualification;
        }

        public void setTaxpayer_qualification(String taxpayer_qualification) {
            this.taxpayer_qualification = taxpayer_qualification;
        }
    }

    /**
     * Two counters that default to 0 when the source omits them.
     */
    public static class DicCount implements Serializable {
        private int list_hoder_count;
        private int oc_member_list_count;

        public int getList_hoder_count() {
            return list_hoder_count;
        }

        public void setList_hoder_count(int list_hoder_count) {
            this.list_hoder_count = list_hoder_count;
        }

        public int getOc_member_list_count() {
            return oc_member_list_count;
        }

        public void setOc_member_list_count(int oc_member_list_count) {
            this.oc_member_list_count = oc_member_list_count;
        }
    }

    public static class OrgCompanyListedDetailInfo implements Serializable {
        private String oc_securityCode;
        private String oc_securityName;
        private String oc_securityPlate;

        public String getOc_securityCode() {
            return oc_securityCode;
        }

        public void setOc_securityCode(String oc_securityCode) {
            this.oc_securityCode = oc_securityCode;
        }

        public String getOc_securityName() {
            return oc_securityName;
        }

        public void setOc_securityName(String oc_securityName) {
            this.oc_securityName = oc_securityName;
        }

        public String getOc_securityPlate() {
            return oc_securityPlate;
        }

        public void setOc_securityPlate(String oc_securityPlate) {
            this.oc_securityPlate = oc_securityPlate;
        }
    }

    /**
     * One row type shared by oc_member_list and oc_shareholder_list: member fields (name,
     * position, status) and shareholder fields (sh_* amounts, ratio, flags) sit side by side, and
     * a row usually fills only one group.
     */
    public static class OcMemberListBean implements Serializable, MultiItemEntity {
        public String oc_member_name;
        public String sh_name;
        public String oc_member_position;
        public String menber_of_enterprises;
        public int oc_member_status;
        public String u_head;
        public String oc_area;
        public String oc_code;
        public double sh_money;
        public double sh_money_ratio;
        public String sh_type;
        public String sh_cat;
        public String intro;
        public String sh_money_unit;
        public String sh_money_percent;
        public int sh_status;
        public boolean is_big_sh;
        public boolean is_person;
        public boolean is_more;//是否为查看更多
        public boolean isLastItem;

        public OcMemberListBean() {
        }

        public String getOc_member_name() {
            return oc_member_name;
        }

        public void setOc_member_name(String oc_member_name) {
            this.oc_member_name = oc_member_name;
        }

        public String getOc_member_position() {
            return oc_member_position;
        }

        public void setOc_member_position(String oc_member_position) {
            this.oc_member_position = oc_member_position;
        }

        public int getOc_member_status() {
            return oc_member_status;
        }

        public void setOc_member_status(int oc_member_status) {
            this.oc_member_status = oc_member_status;
        }

        public double getSh_money() {
            return sh_money;
        }

        public void setSh_money(double sh_money) {
            this.sh_money = sh_money;
        }

        public String getSh_money_percent() {
            return sh_money_percent;
        }

        public void setSh_money_percent(String sh_money_percent) {
            this.sh_money_percent = sh_money_percent;
        }

        public String getSh_money_unit() {
            return sh_money_unit;
        }

        public void setSh_money_unit(String sh_money_unit) {
            this.sh_money_unit = sh_money_unit;
        }

        public boolean isIs_big_sh() {
            return is_big_sh;
        }

        public void setIs_big_sh(boolean is_big_sh) {
            this.is_big_sh = is_big_sh;
        }

        /**
         * Null, empty and the "--" placeholder all count as no name.
         */
        public boolean isEmptyMemberName() {
            return TextUtils.isEmpty(oc_member_name) || TextUtils.equals("--", oc_member_name);
        }

        public boolean isEmptyShName() {
            return TextUtils.isEmpty(sh_name) || TextUtils.equals("--", sh_name);
        }

        /**
         * Copies the one name into both the member and shareholder name fields, so the row shows
         * text in either list; more sets the is_more flag.
         */
        public OcMemberListBean(String name, boolean more) {
            oc_member_name = name;
            sh_name = name;
            is_more = more;
        }

        @Override
        public int getItemType() {
            // Type 5 lets these rows sit in the same adapter as the detail item (3) and brands.
            return 5;
        }
    }

    public static class ContactBean implements Serializable {
        public String contacts;
        public String position;
        public String telephone;
        public String mobile;
        public String qq;
        public String wx;
        public String emailX;
    }

    public static class BriefBean implements Serializable {
        public String CompanyBrief;
        public String CompanyName;
        public String logoUrl;
    }

    public static class Brand implements Serializable, MultiItemEntity {

        public int oc_id;
        public String oc_name;
        public String oc_logo;
        public String oc_round;
        public String oc_from;
        public String oc_updatetime;
        public String oc_slogan;
        public String oc_intro;
        public String oc_createtime;
        public String oc_regdate;
        public String oc_industry;
        public String oc_brandmd5;
        public String oc_md5;
        public String oc_tags;

        public List<CompanyProfileSections.NewsItem> list_news;
        public List<CompanyProfileSections.FinancingItem> list_invf;

        @Override
        public int getItemType() {
            // Uses the outer class constant, so both values change together if it is renumbered.
            return VIEW_TYPE_INFO_PRODUCT_BRAND_BRANDS;
        }
    }
}
