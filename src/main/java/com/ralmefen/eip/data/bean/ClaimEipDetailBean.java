/*
 * Data for a claimed company's detail page: status, company identifiers, cover, brief, album and
 * honor items, contact email and phone lists, websites, posts, contacts and tags. ContactInfo
 * turns contact data from several sources (annual report info, user profile, company list entry,
 * detail result, contact bean) into one set of fields with a shared phone lookup. ContactItem is a
 * marker shared by the phone/email and website beans, so both can be held as one type.
 */
package com.ralmefen.eip.data.bean;

import app.util2.CollectionUtil;

import java.io.Serializable;
import java.util.List;

import app.model.CompanyAnnualReport;
import app.model.UserProfile;

import app.util3.StringUtils;


public class ClaimEipDetailBean {

    public boolean status;
    public String oc_code;
    public String oc_name;
    public String oc_area;
    public String remark;

    public String cover;
    public BriefInfo ex_brief;
    public List<ExItem> ex_album;
    public List<ExItem> ex_honor;
    public List<ContactPhoneEmailBean> ex_contactmails; // 邮箱列表数据
    public List<ContactPhoneEmailBean> ex_contactnumbers; // 手机号列表数据
    public List<WebSiteBean> ex_websites;      // 网址列表数据
    public List<TieZiListBean.TopicListBean> ex_qyb;   // 企业帮列表数据
    public List<ExContact> ex_contact;
    public List<String> busTags;

    /**
     * Has no methods; it only lets ContactPhoneEmailBean and WebSiteBean be handled together as
     * ContactItem.
     */
    @SuppressWarnings("WeakerAccess")
    public interface ContactItem {
    }

    public static class ExItem {

        public int oc_id;
        public String oc_gid;
        public String oc_code;
        public int oc_type;
        public String oc_name;
        public String oc_sources;
        public int oc_status;
        public String oc_createTime;
        public int oc_create_e_id;
        public String oc_create_e_name;
        public String oc_name_h;
        public String oc_remark;
        public String oc_area;
        public BriefInfo brief;
        public Object contact;
        public String oc_typeName;
        public List<AlbumItem> list_album;

        /**
         * The single image that getShowImgUrl reads; it is separate from list_album.
         */
        public AlbumItem album;

        public ExItem() {
        }

        /**
         * Creates an item whose only set data is an album holding the given URL; every other field
         * keeps its default.
         */
        public ExItem(String addpic) {
            album = new AlbumItem(addpic);
        }

        /**
         * Returns "" only when album is null. An album made with the no-argument constructor still
         * yields a null URL.
         */
        public String getShowImgUrl() {
            return null != album ? album.albumUrl : "";
        }
    }

    public static class AlbumItem {

        public String albumTitle;
        public String albumUrl;

        public AlbumItem(String addpic) {
            this.albumUrl = addpic;
        }

        public AlbumItem() {
        }
    }

    public static class ExContact {

        public int oc_id;
        public String oc_gid;
        public String oc_code;
        public int oc_type;
        public String oc_name;
        public String oc_sources;
        public int oc_status;
        public String oc_createTime;
        public int oc_create_e_id;
        public String oc_create_e_name;
        public String oc_area;
        public String oc_remark;
        public BriefInfo brief;
        public ContactInfo contact;
        public Object album;
        public String oc_typeName;
    }

    public static class BriefInfo implements Serializable {

        public String CompanyName;
        public String CompanyBrief;
        public String logoUrl;

        // 联系人信息
        public String c_email;
        public String c_position;
        public String c_phone;
        public String c_name;

    }

    public static class ContactPhoneEmailBean implements Serializable, ContactItem {
        public String oc_contact; // 联系方式
        public String oc_Md; // MD5
        public String oc_code;
        public String oc_contactName; // 联系人名称
        public int ID;
        public int oc_type;
        public int oc_from;
        public String oc_createTime;
        public String oc_createUser;
        public int oc_status;
        public int counts;
    }

    public static class ContactInfo {

        public String logo;
        /**
         * 微信
         */
        public String wx;
        /**
         * QQ
         */
        public String qq;
        /**
         * 联系人
         */
        public String contacts;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 电话号
         */
        public String telephone;
        /**
         * 邮箱
         */
        public String email;
        /**
         * 职位
         */
        public String position;
        public String tmp_addr;
        public String tmp_www;
        public String tmp_occode;
        public String tmp_ocname;

        public ContactInfo() {
        }

        /**
         * A null bean leaves every field null. Otherwise the contact name goes to contacts and
         * oc_contact goes to mobile, whether that value is a phone number or an email.
         */
        public ContactInfo(ContactPhoneEmailBean bean) {
            if (null != bean) {
                this.contacts = bean.oc_contactName;
                this.mobile = bean.oc_contact;
            }
        }

        public ContactInfo(String name) {
            this.contacts = name;
        }


        public ContactInfo(CompanyAnnualReport.BasicCompanyInfo bean) {
            if (bean != null) {
                this.contacts = bean.oc_name;
                this.email = bean.oc_email;
            }
        }

        public ContactInfo(UserProfile bean) {
            if (null != bean) {
                this.logo = bean.u_face;
                this.email = bean.u_email;
                this.mobile = bean.u_phone;
                // Chooses between the real name and u_name through StringUtils.getFirstStr, with
                // the real name passed first.
                contacts = StringUtils.getFirstStr(bean.getU_real_name(), bean.u_name);
            }
        }


        public ContactInfo(OrgCompanyBean.OcListBean listBean) {
            if (listBean != null) {
                this.logo = listBean.logo_url;
                // The email comes from oc_mail and the oc_mails list through getFirstStrFromList.
                // The website is taken from oc_sites the same way, with "" as the first candidate.
                this.email = StringUtils.getFirstStrFromList(listBean.oc_mail, listBean.oc_mails);
                this.contacts = listBean.oc_name;
                tmp_addr = listBean.getOc_addr();
                tmp_www = StringUtils.getFirstStrFromList("", listBean.oc_sites);
                tmp_occode = listBean.oc_code;
                tmp_ocname = listBean.oc_name;
                // mobile and telephone both receive the result of getPhoneForEipList, which is
                // called once for each.
                this.mobile = listBean.getPhoneForEipList();
                telephone = listBean.getPhoneForEipList();
            }
        }

        /**
         * this(listBean) first fills every field from the company entry. Null arguments are then
         * swapped for empty beans so the lines below cannot throw. contacts becomes company name
         * plus "-" plus contact name, for example "Acme" and "Li" give "Acme-Li". mobile is always
         * overwritten with bean.oc_contact, even when that is null.
         */
        public ContactInfo(ExContactBean bean, OrgCompanyBean.OcListBean listBean) {
            this(listBean);
            if (bean == null) {
                bean = new ExContactBean();
            }
            if (listBean == null) {
                listBean = new OrgCompanyBean.OcListBean();
            }
            if (!StringUtils.isEmpty(bean.oc_contactName)) {
                this.contacts = listBean.oc_name + "-" + bean.oc_contactName;

            } else {
                this.contacts = listBean.oc_name;
            }
            this.mobile = bean.oc_contact;
        }

        public ContactInfo(DetailSuss detailBean) {
            if (detailBean != null) {
                this.logo = detailBean.logo_url;
                this.email = detailBean.getEmail();
                this.contacts = detailBean.oc_name;
                tmp_addr = detailBean.getOc_addr();
                tmp_www = detailBean.oc_detail_weburi;
                tmp_occode = detailBean.oc_code;
                tmp_ocname = detailBean.oc_name;
                // Only the first tel_list entry is used, for both mobile and telephone. A null or
                // empty list leaves both null.
                if (!CollectionUtil.isEmpty(detailBean.tel_list)) {
                    this.mobile = detailBean.tel_list.get(0);
                    telephone = detailBean.tel_list.get(0);
                }
            }
        }

        /**
         * Same steps as the company-entry variant: fill from detailBean, replace nulls with empty
         * beans, join the names with "-" when a contact name exists, then overwrite mobile with
         * bean.oc_contact.
         */
        public ContactInfo(ExContactBean bean, DetailSuss detailBean) {
            this(detailBean);
            if (bean == null) {
                bean = new ExContactBean();
            }
            if (detailBean == null) {
                detailBean = new DetailSuss();
            }
            if (!StringUtils.isEmpty(bean.oc_contactName)) {
                this.contacts = detailBean.oc_name + "-" + bean.oc_contactName;

            } else {
                this.contacts = detailBean.oc_name;
            }
            this.mobile = bean.oc_contact;
        }

        /**
         * Prefers mobile and falls back to telephone, as chosen by StringUtils.getFirstStr.
         */
        public String getPhoneNumber() {
            return StringUtils.getFirstStr(mobile, telephone);
        }
    }

    public static class WebSiteBean implements Serializable, ContactItem {

        public String oc_area;
        public String oc_code;
        public int oc_id;
        public String oc_gid;
        public String oc_name;
        public int oc_type;
        public String oc_sources;
        public int oc_status;
        public String oc_name_h;
        public String oc_remark;
        public String oc_createTime;
        public int oc_create_e_id;
        public String oc_create_e_name;
        public WebsiteLite website;
        public Object brief;
        public Object album;
        public Object contact;
        public Object cc_email;
        public Object cc_mobile;
        public Object cc_checkUser;
        public Object cc_checktime;
        public String oc_typeName;

        /**
         * Returns null when no nested website object exists, instead of throwing.
         */
        public String getWebSite() {
            if (website == null) {
                return null;
            }
            return website.webSite;
        }

    }

    public static class WebsiteLite implements Serializable {

        public String webType;
        public String webSite;
        public String name;
    }

}
