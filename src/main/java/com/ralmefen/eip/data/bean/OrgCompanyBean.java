/*
 * Holds one page of company search results as a fastjson-annotated Serializable bean: totals,
 * cost, the company entries, filter aggregations and a nested bean per company. Each OcListBean
 * keeps raw fields and derives display values from them, such as list-cell texts, filtered email
 * and mobile lists, and tag labels. parsePretreatmentInfo builds styled texts and tags and caches
 * them in the entry's PretreatmentInfo, so it must run again after fields change. getAllClaimPhone
 * rewrites contact numbers in place, so contact data read afterwards is in normalized form.
 */
package com.ralmefen.eip.data.bean;

import android.text.Spanned;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzFaRenUtil;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.helper.CommonUtil;
import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;

import app.model.FilterParams;

import app.json.RegexUtils;

import app.util3.StringUtils;

public class OrgCompanyBean implements Serializable {

    public String remark;
    public String cost;
    /**
     * Stored as a long, although setCount takes an int, which widens on assignment.
     */
    public long count;
    public int area_can_see_days;
    public List<OcListBean> oc_list;
    public List<OcListBean> oc_list_map;
    public List<DataPackBean> datapacks;
    public FilterParams aggs;

    public String cotstr;
    public String cotstr_recent;

    public FilterParams getAggs() {
        return aggs;
    }

    public String getCost() {
        return cost;
    }

    public long getCount() {
        return count;
    }

    public List<OcListBean> getOc_list() {
        return oc_list;
    }

    /**
     * Any positive day count gives a bounded label, for example 30 gives "30天内"; zero or a
     * negative value falls back to "最近".
     */
    public String getQDayInfo() {
        return area_can_see_days > 0 ? String.format("%s天内", area_can_see_days) : "最近";
    }

    public void setAggs(FilterParams aggs) {
        this.aggs = aggs;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOc_list(List<OcListBean> oc_list) {
        this.oc_list = oc_list;
    }


    /**
     * 主要用于预处理数据
     */
    public static class PretreatmentInfo implements Serializable {
        /**
         * Each Spanned is set by parsePretreatmentInfo from HTML strings built out of the entry's
         * fields, so readers get ready-styled text without parsing HTML again.
         */
        public Spanned oc_name, tel, email, addr, hy, otherHit, faRenWithDateMoney;
        /**
         * Assigned only when the entry has zjtxs at parse time; otherwise it keeps its previous
         * value, which is null on a fresh instance.
         */
        public ArrayList<DetailEipLabelBean> tagBeans;
    }


    public static class OcListBean implements Serializable {

        public String oc_name;
        public String oc_addr;
        public String oc_tel;
        public List<ExContactBean> ex_contacts;
        public List<String> oc_mails;
        public String oc_mail;
        public List<String> mls;
        public String oc_art_person;
        public String oc_type;
        public String oc_reg_capital;
        public String oc_issue_time;
        public String oc_status;
        public String oc_ext;
        public String oc_fax;
        public String oc_site;
        public List<String> oc_sites;
        public String oc_code;
        public String oc_creditcode;
        public String oc_area;
        public String oc_areaname;
        public String bank;
        public String bank_account;
        public String latitude;
        public String longitude;

        public String oc_name_hl;  //高亮
        public String oc_name_less;

        public String logo_url;    //公司图标地址
        public String cuser_head_url;  //客户认领者头部

        public String cu_name;
        public String cu_id;
        public String claim_tag;
        /**
         * No method here reads this map directly; parsePretreatmentInfo passes the whole bean,
         * with keys such as "oc_name" and "oc_address", to CompanyDataHelper.
         */
        public HashMap<String, String> hits;

        /**
         * Left out of fastjson serialization, so cached display data is not written as JSON; it
         * exists only after parsePretreatmentInfo runs.
         */
        @JSONField(serialize = false)
        public PretreatmentInfo pretreatmentInfo;

        public String brand;
        public String brand_remark;
        public String op_status;

        public String distance;

        public String od_bussiness;
        public String contact;
        public String div_bank_account;
        public List<String> oc_tels;
        public List<String> gb_trades;
        public String brief;
        public String div_creditcode;
        /**
         * Defaults to false and changes only through setFlag or direct field access.
         */
        public boolean flag = false;
        public List<FilterBean> zjtxs;


        //一堆标志位
        public boolean is_check_company, is_check_person;
        public boolean is_can_click, showMask;
        public int claim_status;

        public OcListBean() {
        }

        /**
         * Copies only name, coordinates, address, status, legal person, type and capital; the
         * source's oc_reg_date becomes oc_issue_time, and every other field keeps its default.
         */
        public OcListBean(DetailSuss detailsuss) {
            oc_name = detailsuss.oc_name;
            latitude = detailsuss.latitude;
            longitude = detailsuss.longitude;
            oc_addr = detailsuss.oc_addr;
            oc_status = detailsuss.oc_status;
            oc_art_person = detailsuss.oc_art_person;
            oc_type = detailsuss.oc_type;
            oc_reg_capital = detailsuss.oc_reg_capital;
            oc_issue_time = detailsuss.oc_reg_date;
        }

        /**
         * Returns "" for null or empty input; otherwise the value comes from
         * StringUtils.getNumberFromStr, with a leading "86" removed when the result also contains
         * a "1".
         */
        private String getPhone(String oc_tel) {
            String phone = oc_tel;
            try {
                if (TextUtils.isEmpty(oc_tel)) {
                    return "";
                } else {
                    phone = StringUtils.getNumberFromStr(oc_tel);
                    // For example, an extracted "8613800000000" starts with "86" and contains "1",
                    // so it becomes "13800000000". The contains check scans the whole string,
                    // prefix included.
                    if (phone.startsWith("86") && phone.contains("1")) {
                        phone = phone.substring(2);
                    }
                    return phone;
                }
            } catch (Exception e) {
                // Returns whatever phone held when the exception was thrown: the raw input if
                // extraction itself threw, or the extracted value if a later step failed.
                return phone;
            }
        }

        /**
         * Builds labels in a fixed order: status first, then brand, then one label per zjtxs
         * entry. The ints passed to the constructor set the kind of each label.
         */
        private ArrayList<DetailEipLabelBean> getTagBeans() {
            ArrayList<DetailEipLabelBean> res = new ArrayList<>();
            //Tag
            if (!TextUtils.isEmpty(getOc_status())) {
                // The status text is cut by StringUtils.getSubStr with a limit of 6 and "--" as
                // the other argument, and that result, not the raw status, decides the revoked
                // check below.
                String statusTxt = StringUtils.getSubStr(getOc_status(), 6, "--");
                DetailEipLabelBean bean = new DetailEipLabelBean(statusTxt, 1, false);
                // Revoked states get the cancel icon and the "other" colour scheme; every other
                // status gets the normal icon in green. Icon size and padding are the same in both
                // branches.
                if (CommonUtil.isRevokeCompanyState(statusTxt)) {
                    bean.setDrawableId(R.drawable.icon_eip_status_cancel);
                    bean.setDrawableDirection(1);
                    bean.setDrawableSize(12);
                    bean.setDrawablePadding(4);
                    bean.setTextColor(ViewUtils2.getColor(R.color.eip_list_status_other));
                    bean.setBackgroundResource(R.drawable.bg_eip_border_status_other_05);

                } else {
                    bean.setDrawableId(R.drawable.icon_eip_status);
                    bean.setDrawableDirection(1);
                    bean.setDrawableSize(12);
                    bean.setDrawablePadding(4);
                    bean.setTextColor(ViewUtils2.getColor(R.color.green_text));
                    bean.setBackgroundResource(R.drawable.bg_eip_border_green_05);
                }
                res.add(bean);
            }
            if (!TextUtils.isEmpty(getBrand())) {
                DetailEipLabelBean bean = new DetailEipLabelBean(getBrand(), 7, false);
                bean.setDrawableId(R.drawable.icon_eip_status_brand);
                bean.setDrawableDirection(1);
                bean.setDrawableSize(12);
                bean.setDrawablePadding(4);
                bean.setTextColor(ViewUtils2.getColor(R.color.green_text));
                bean.setBackgroundResource(R.drawable.bg_eip_border_brand_05);
                res.add(bean);
            }

            // zjtxs labels carry only text colour and background, with no drawable.
            if (hadZjtxs()) {
                for (FilterBean filterBean : zjtxs) {
                    DetailEipLabelBean bean = new DetailEipLabelBean(filterBean.getLabel(), 6, false);
                    bean.setTextColor(ViewUtils2.getColor(R.color.color_zjtx));
                    bean.setBackgroundResource(R.drawable.bg_eip_border_zjtx);
                    res.add(bean);
                }
            }
            return res;
        }

        /**
         * Keeps entries of oc_mails first and then mls, in first-seen order, dropping any that
         * fail RegexUtils.matcherEmail or repeat an earlier entry. The single oc_mail field is not
         * included. Empty or null lists are skipped.
         */
        public List<String> getAllClaimEmail() {
            List<String> emailList = new ArrayList<>();
            if (!CollectionUtil.isEmpty(oc_mails)) {
                for (String s : oc_mails) {
                    if (RegexUtils.matcherEmail(s) && !emailList.contains(s)) {
                        emailList.add(s);
                    }
                }
            }

            if (!CollectionUtil.isEmpty(mls)) {
                for (String m : mls) {
                    if (RegexUtils.matcherEmail(m) && !emailList.contains(m)) {
                        emailList.add(m);
                    }
                }
            }
            return emailList;
        }


        /**
         * Normalizes each number with getPhone before checking RegexUtils.matcherMobilPhone and
         * removing duplicates, so "86"-prefixed and plain forms of one number count once. Numbers
         * from oc_tels come before ex_contacts numbers.
         */
        public List<String> getAllClaimPhone() {
            List<String> phoneList = new ArrayList<>();
            if (!CollectionUtil.isEmpty(oc_tels)) {
                for (String s : oc_tels) {
                    String phone = getPhone(s);
                    if (RegexUtils.matcherMobilPhone(phone) && !phoneList.contains(phone)) {

                        phoneList.add(phone);
                    }
                }
            }

            if (!CollectionUtil.isEmpty(ex_contacts)) {
                for (ExContactBean exContactBean : ex_contacts) {
                    // Writes the normalized number back into the contact, even when it fails the
                    // mobile check, so this method changes ex_contacts as a side effect.
                    exContactBean.oc_contact = getPhone(exContactBean.oc_contact);
                    if (RegexUtils.matcherMobilPhone(exContactBean.oc_contact) && !phoneList.contains(exContactBean.oc_contact)) {

                        phoneList.add(exContactBean.oc_contact);
                    }
                }
            }
            return phoneList;
        }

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

        public String getBrief() {
            return brief;
        }

        public String getContact() {
            return contact;
        }

        public String getCu_id() {
            return cu_id;
        }

        public String getCu_name() {
            return cu_name;
        }

        public String getCuser_head_url() {
            return cuser_head_url;
        }

        public String getDiv_bank_account() {
            return div_bank_account;
        }

        public String getDiv_creditcode() {
            return div_creditcode;
        }

        public String getEmailForEipList(boolean mIsDiscovery) {
            // Gives the first oc_mails entry. With no entries it gives "--" when mIsDiscovery is
            // true and "" otherwise. The same rule applies to getHyForEipList with gb_trades.
            return oc_mails != null && oc_mails.size() > 0 ? oc_mails.get(0) : mIsDiscovery ? "--" : "";
        }

        public List<ExContactBean> getEx_contacts() {
            return ex_contacts;
        }

        public List<String> getGb_trades() {
            return gb_trades;
        }

        public HashMap<String, String> getHits() {
            return hits;
        }

        public String getHyForEipList(boolean mIsDiscovery) {
            return getGb_trades() != null && getGb_trades().size() > 0 ? getGb_trades().get(0) : mIsDiscovery ? "--" : "";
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

        public String getOc_addr() {
            return oc_addr;
        }

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_art_person() {
            // Unlike the other getters, this one passes the field through StringUtils.getFirstStr
            // with "" as the default instead of returning it raw.
            return StringUtils.getFirstStr(oc_art_person, "");
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_ext() {
            return oc_ext;
        }

        public String getOc_fax() {
            return oc_fax;
        }

        public String getOc_issue_time() {
            return oc_issue_time;
        }

        public String getOc_mail() {
            return oc_mail;
        }

        public String getOc_name() {
            return oc_name;
        }

        public String getOc_name_hl() {
            return oc_name_hl;
        }

        public String getOc_reg_capital() {
            return oc_reg_capital;
        }

        public String getOc_site() {
            return oc_site;
        }

        public String getOc_status() {
            return oc_status;
        }

        public String getOc_tel() {
            return oc_tel;
        }

        public List<String> getOc_tels() {
            return oc_tels;
        }

        public String getOc_type() {
            return oc_type;
        }

        public List<FilterBean> getOc_zjtxs() {
            return zjtxs;
        }

        public String getOp_status() {
            return op_status;
        }

        public int getPhoneCountForEipList() {
            // Counts ex_contacts entries, not oc_tels, so it can differ from the number of phones
            // getPhoneForEipList draws from.
            return CollectionUtil.getSize(ex_contacts);
        }

        public String getPhoneForEipList() {
            // Returns the first oc_tels entry raw, without getPhone normalization, or "--" when
            // the list is empty; the "--" does not depend on any discovery flag.
            return CollectionUtil.getSize(oc_tels) > 0 ? getOc_tels().get(0) : "--";
        }

        public boolean hadZjtxs() {
            return !CollectionUtil.isEmpty(zjtxs);
        }

        public boolean hasLatLong() {
            return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
        }

        public boolean isAllFaRenInfoEmpty() {
            // Reads the raw oc_art_person field rather than getOc_art_person, so only all three
            // fields being null or empty counts as empty.
            return TextUtils.isEmpty(oc_art_person)
                    && TextUtils.isEmpty(oc_issue_time)
                    && TextUtils.isEmpty(oc_reg_capital);
        }

        public boolean isFlag() {
            return flag;
        }

        public boolean is_check_company() {
            return is_check_company;
        }

        public boolean is_check_person() {
            return is_check_person;
        }

        /**
         * Reuses an existing PretreatmentInfo and overwrites all its text fields on every call, so
         * calling it again after data changes refreshes the cached texts.
         */
        public void parsePretreatmentInfo() {
            if (pretreatmentInfo == null) {
                pretreatmentInfo = new PretreatmentInfo();
            }
            // The hit string for "oc_name" is wrapped in <b> before HTML parsing, so the whole
            // name shows bold along with any markup the helper returns.
            pretreatmentInfo.oc_name = HtmlUtils.fromHtml(String.format("<b>%s</b>", CompanyDataHelper.getHitStr(this, "oc_name", getOc_name())));
            pretreatmentInfo.addr = HtmlUtils.fromHtml(CompanyDataHelper.getHitStr(this, "oc_address", getOc_addr()));
            // Passing false to the email and industry getters gives an empty value after the label
            // when data is missing, while the phone line shows "--" in that case.
            pretreatmentInfo.tel = HtmlUtils.fromHtml("电话：" + getPhoneForEipList());
            pretreatmentInfo.email = HtmlUtils.fromHtml("邮箱：" + getEmailForEipList(false));
            pretreatmentInfo.hy = HtmlUtils.fromHtml("行业：" + getHyForEipList(false));
            pretreatmentInfo.otherHit = HtmlUtils.fromHtml(CompanyDataHelper.getEipHitOther(this));
            pretreatmentInfo.faRenWithDateMoney = QzFaRenUtil.INSTANCE.getEipDesTxt(this, false);

            // getTagBeans also builds the status and brand labels, but they reach pretreatmentInfo
            // only when zjtxs is non-empty.
            if (hadZjtxs()) {
                pretreatmentInfo.tagBeans = getTagBeans();
            }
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

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setClaim_tag(String claim_tag) {
            this.claim_tag = claim_tag;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCu_id(String cu_id) {
            this.cu_id = cu_id;
        }

        public void setCu_name(String cu_name) {
            this.cu_name = cu_name;
        }

        public void setCuser_head_url(String cuser_head_url) {
            this.cuser_head_url = cuser_head_url;
        }

        public void setDiv_bank_account(String div_bank_account) {
            this.div_bank_account = div_bank_account;
        }

        public void setDiv_creditcode(String div_creditcode) {
            this.div_creditcode = div_creditcode;
        }

        /**
         * getAllClaimPhone later rewrites the oc_contact of entries in the list set here.
         */
        public void setEx_contacts(List<ExContactBean> ex_contacts) {
            this.ex_contacts = ex_contacts;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setGb_trades(List<String> gb_trades) {
            this.gb_trades = gb_trades;
        }

        public void setHits(HashMap<String, String> hits) {
            this.hits = hits;
        }

        public void setIs_check_company(boolean is_check_company) {
            this.is_check_company = is_check_company;
        }

        public void setIs_check_person(boolean is_check_person) {
            this.is_check_person = is_check_person;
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

        public void setOc_addr(String oc_addr) {
            this.oc_addr = oc_addr;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_art_person(String oc_art_person) {
            this.oc_art_person = oc_art_person;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_ext(String oc_ext) {
            this.oc_ext = oc_ext;
        }

        public void setOc_fax(String oc_fax) {
            this.oc_fax = oc_fax;
        }

        public void setOc_issue_time(String oc_issue_time) {
            this.oc_issue_time = oc_issue_time;
        }

        public void setOc_mail(String oc_mail) {
            this.oc_mail = oc_mail;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

        public void setOc_name_hl(String oc_name_hl) {
            this.oc_name_hl = oc_name_hl;
        }

        public void setOc_reg_capital(String oc_reg_capital) {
            this.oc_reg_capital = oc_reg_capital;
        }

        public void setOc_site(String oc_site) {
            this.oc_site = oc_site;
        }

        /**
         * The status set here drives the first label from getTagBeans and its revoked or normal
         * styling.
         */
        public void setOc_status(String oc_status) {
            this.oc_status = oc_status;
        }

        public void setOc_tel(String oc_tel) {
            this.oc_tel = oc_tel;
        }

        /**
         * getAllClaimPhone normalizes these entries, and getPhoneForEipList shows the first one
         * unchanged.
         */
        public void setOc_tels(List<String> oc_tels) {
            this.oc_tels = oc_tels;
        }

        public void setOc_type(String oc_type) {
            this.oc_type = oc_type;
        }

        public void setOp_status(String op_status) {
            this.op_status = op_status;
        }
    }


}
