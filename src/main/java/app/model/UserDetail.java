/*
 * Holds one user-related record as a flat set of public fields and nested lists and objects. Many
 * of these fields also have plain get/set pairs that read or write the field with no checks. Field
 * and accessor touch the same storage, so a value written one way is seen the other way. The
 * nested NoticeInfo class groups the fields held by notice. Nothing here is computed. Apart from
 * pop_total_day, every field starts at the Java default (null, 0 or false) until it is set.
 */
package app.model;

import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.ExContactBean;
import com.ralmefen.eip.data.bean.TelState;

import java.util.List;

/**
 * Mutable holder with no validation or copying: lists passed to the setters are stored by
 * reference, so later changes to the caller's list show up here.
 */
public class UserDetail {
    /**
     * IsEdit and WaitForDays have no accessors and are read and written directly.
     */
    public boolean IsEdit;
    public int WaitForDays;
    /**
     * vip is a String kept apart from the boolean isVip below. Each has its own accessors: getVip
     * and setVip(String) for this one, isVip and setVip(boolean) for the other.
     */
    public String vip;

    /**
     * Read and written through getResp_Mb and setResp_Mb; null until assigned.
     */
    public AppConfig2 resp_Mb;
    public TelState tel_stats;
    /**
     * Holds an instance of the nested NoticeInfo class; null until assigned through setNotice or
     * directly.
     */
    public NoticeInfo notice;
    /**
     * Read through is_invited(), a method with the same name as the field, and written by
     * setIs_invited.
     */
    public boolean is_invited;
    public boolean isVip;
    /**
     * Of these five strings only year_vip has accessors; the export_ fields are used directly.
     */
    public String year_vip,export_vip,export_brand,export_patent,export_recruitment;
    /**
     * register, paybase, mini_consume and pay each have a get/set pair.
     */
    public String register,paybase, mini_consume, pay;
    public String phone, explain;
    public String howToGet, howToUse;

    public String termsofservice;
    /**
     * tags has no accessors.
     */
    public List<String> tags;
    public String u_id;
    public String u_name;
    /**
     * This boolean is read by isStatus and written by setStatus; it is separate from the int
     * status_code below.
     */
    public boolean status;
    /**
     * relation has a get/set pair; valid_date, img_url and html below have pairs too.
     */
    public String relation;

    public String u_face;
    public String valid_date;
    public String img_url;
    public String html;
    /**
     * points and remain_points are separate ints with their own accessors; setting one does not
     * change the other.
     */
    public int points;
    public int remain_points;
    public String link_url;

    public String invite_valid_code;
    public String token;
    /**
     * upgrade is an AppVersion read and written through getUpgrade and setUpgrade.
     */
    public AppVersion upgrade;
    /**
     * status_code and vipremainDays are unrelated to status; only vipremainDays has accessors, and
     * it is a String, not a number.
     */
    public int status_code;
    public String vipremainDays;

    /**
     * addition, ext and link have get/set pairs.
     */
    public String addition;
    public String ext;
    public String link;
    /**
     * ex_data holds elements of unspecified type and, like ips, has no accessors.
     */
    public List<?> ex_data;
    public List<String> ips;

    /**
     * ex_honor has no accessors, while ex_album and datas share the same element type and do have
     * get/set pairs.
     */
    public List<ClaimEipDetailBean.ExItem> ex_honor;
    public List<ClaimEipDetailBean.ExItem> ex_album;
    public List<ClaimEipDetailBean.ExItem> datas;
    /**
     * ex_contact uses ClaimEipDetailBean.ExContact, a different type from the ExContactBean
     * elements of contacts below.
     */
    public List<ClaimEipDetailBean.ExContact> ex_contact;
    public boolean flag;
    public List<ExContactBean> contacts;
    /**
     * about_us is read and written through getAbout_us and setAbout_us.
     */
    public AboutBean about_us;
    public String remark;

    /**
     * The only field with a non-default start value, 3. It has no setter, so it stays 3 unless
     * assigned directly.
     */
    public int pop_total_day = 3;
    /**
     * signInVipDays has no accessors and starts at 0.
     */
    public int signInVipDays;

    public AboutBean getAbout_us() {
        return about_us;
    }

    public void setAbout_us(AboutBean about_us) {
        this.about_us = about_us;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public List<ClaimEipDetailBean.ExItem> getDatas() {
        return datas;
    }

    public List<ClaimEipDetailBean.ExItem> getEx_album() {
        return ex_album;
    }

    public List<ClaimEipDetailBean.ExContact> getEx_contact() {
        return ex_contact;
    }

    public int getRemain_points() {
        return remain_points;
    }

    public void setRemain_points(int remain_points) {
        this.remain_points = remain_points;
    }

    public AppConfig2 getResp_Mb() {
        return resp_Mb;
    }

    public void setResp_Mb(AppConfig2 resp_Mb) {
        this.resp_Mb = resp_Mb;
    }

    public void setDatas(List<ClaimEipDetailBean.ExItem> datas) {
        this.datas = datas;
    }

    public void setEx_album(List<ClaimEipDetailBean.ExItem> ex_album) {
        this.ex_album = ex_album;
    }

    public void setEx_contact(List<ClaimEipDetailBean.ExContact> ex_contact) {
        this.ex_contact = ex_contact;
    }

    public NoticeInfo getNotice() {
        return notice;
    }

    public void setNotice(NoticeInfo notice) {
        this.notice = notice;
    }

    public AppVersion getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(AppVersion upgrade) {
        this.upgrade = upgrade;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public TelState getTel_stats() {
        return tel_stats;
    }

    public void setTel_stats(TelState tel_stats) {
        this.tel_stats = tel_stats;
    }

    /**
     * Status is written here, but its getter, isStatus, sits further down.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getU_face() {
        return u_face;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setU_face(String u_face) {
        this.u_face = u_face;
    }


    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getVip() {
        return vip;
    }

    /**
     * Returns the boolean field, not the String returned by getVip.
     */
    public boolean isVip() {
        return isVip;
    }
    /**
     * Overloads are chosen by argument type: setVip(true) writes isVip, while setVip("1") writes
     * vip, and neither call touches the other field.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }
    public void setVip(String v) {
        vip = v;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getInvite_valid_code() {
        return invite_valid_code;
    }

    public void setInvite_valid_code(String invite_valid_code) {
        this.invite_valid_code = invite_valid_code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getHowToGet() {
        return howToGet;
    }

    public void setHowToGet(String howToGet) {
        this.howToGet = howToGet;
    }

    public String getHowToUse() {
        return howToUse;
    }

    public void setHowToUse(String howToUse) {
        this.howToUse = howToUse;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMini_consume() {
        return mini_consume;
    }

    public void setMini_consume(String mini_consume) {
        this.mini_consume = mini_consume;
    }

    public String getPaybase() {
        return paybase;
    }

    public void setPaybase(String paybase) {
        this.paybase = paybase;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTermsofservice() {
        return termsofservice;
    }

    public void setTermsofservice(String termsofservice) {
        this.termsofservice = termsofservice;
    }

    /**
     * token has a get/set pair like the other strings around it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVipremainDays() {
        return vipremainDays;
    }

    public void setVipremainDays(String vipremainDays) {
        this.vipremainDays = vipremainDays;
    }

    public String getYear_vip() {
        return year_vip;
    }

    public void setYear_vip(String year_vip) {
        this.year_vip = year_vip;
    }

    /**
     * flag has isFlag and setFlag; it is separate from status.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Has the same name as the field it returns; Java keeps methods and fields in separate
     * namespaces, so both coexist.
     */
    public boolean is_invited() {
        return is_invited;
    }

    public void setIs_invited(boolean is_invited) {
        this.is_invited = is_invited;
    }

    /**
     * Notice entry with topic content, dates, ids, organization and author details, and counters.
     * Every field has a getter and a setter; the boolean notice_status is read through
     * isNotice_status.
     */
    public static class NoticeInfo {
        public int count;
        public int down_count;
        public int notice_id;
        public boolean notice_status;
        public String oc_area;
        public String oc_code;
        public String oc_name;
        /**
         * pic_list holds elements of unspecified type, so callers must cast what they read.
         */
        public List<?> pic_list;
        public int reply_count;
        public String topic_content;
        public String topic_date;
        public String topic_gentle_time;
        public int topic_id;
        public String topic_tag;
        public int topic_type;
        public String u_face;
        public String u_id;
        public String u_name;
        /**
         * up_count, down_count and up_down_flag are separate ints; no method here updates one from
         * another.
         */
        public int up_count;
        public int up_down_flag;

        public int getCount() {
            return count;
        }

        public int getDown_count() {
            return down_count;
        }

        public int getNotice_id() {
            return notice_id;
        }

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_name() {
            return oc_name;
        }

        public List<?> getPic_list() {
            return pic_list;
        }

        public int getReply_count() {
            return reply_count;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public String getTopic_date() {
            return topic_date;
        }

        public String getTopic_gentle_time() {
            return topic_gentle_time;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public String getTopic_tag() {
            return topic_tag;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public String getU_face() {
            return u_face;
        }

        public String getU_id() {
            return u_id;
        }

        public String getU_name() {
            return u_name;
        }

        public int getUp_count() {
            return up_count;
        }

        public int getUp_down_flag() {
            return up_down_flag;
        }

        public boolean isNotice_status() {
            return notice_status;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDown_count(int down_count) {
            this.down_count = down_count;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public void setNotice_status(boolean notice_status) {
            this.notice_status = notice_status;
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

        public void setPic_list(List<?> pic_list) {
            this.pic_list = pic_list;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public void setTopic_date(String topic_date) {
            this.topic_date = topic_date;
        }

        public void setTopic_gentle_time(String topic_gentle_time) {
            this.topic_gentle_time = topic_gentle_time;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_tag(String topic_tag) {
            this.topic_tag = topic_tag;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public void setU_face(String u_face) {
            this.u_face = u_face;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public void setUp_count(int up_count) {
            this.up_count = up_count;
        }

        public void setUp_down_flag(int up_down_flag) {
            this.up_down_flag = up_down_flag;
        }
    }

}
