/*
 * Trademark record. It holds applicant, agent, category, registration number, status, agent and
 * applicant company lists, a process history list and service items, plus a nested BrandInfo of
 * raw fields. getServices is the only accessor with logic: it turns the stored service list into a
 * display list, falling back to the single placeholder "暂无".
 */
package app.model;

import android.text.TextUtils;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import app.util2.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class TrademarkApplication {

    public String agent;
    public String applicant;
    public String application_date;
    public int b_id;
    public BrandInfo brand_info;
    public String cat_no;
    public String category;
    public String img;
    public String name;
    public String name_raw;

    public String oc_area;
    public String oc_code;
    public String oc_name;
    /**
     * oc_agent_list and oc_pps_list have no accessors and are read and written through the public
     * fields only.
     */
    public List<OrgCompanyBean.OcListBean> oc_agent_list;

    public String ob_proposeraddr;
    public List<OrgCompanyBean.OcListBean> oc_pps_list;

    public List<PatentHistory> process_list;
    public String reg_no;
    public List<String> services;
    public String status;
    public String time_limit;

    public String getAgent() {
        return this.agent;
    }

    public String getApplicant() {
        return this.applicant;
    }

    public String getApplication_date() {
        return this.application_date;
    }

    public int getB_id() {
        return this.b_id;
    }

    public String getCat_no() {
        return this.cat_no;
    }

    public String getCategory() {
        return this.category;
    }

    public String getImg() {
        return this.img;
    }

    public String getName() {
        return this.name;
    }

    public String getName_raw() {
        return this.name_raw;
    }

    public String getOc_area() {
        return this.oc_area;
    }

    public String getOc_code() {
        return this.oc_code;
    }

    public String getOc_name() {
        return this.oc_name;
    }

    public List<PatentHistory> getProcess_list() {
        return this.process_list;
    }

    public String getReg_no() {
        return this.reg_no;
    }

    public List<String> getServices() {
        // When CollectionUtil.isEmpty reports the list empty, the field itself is replaced by a
        // new one-item list holding "暂无". This call therefore changes the object, and later calls
        // return that same stored list.
        if (CollectionUtil.isEmpty(this.services)) {
            this.services = new ArrayList<>();
            this.services.add("暂无");
        } else {
            // Drop empty entries and entries with empty parentheses
            List<String> _services = new ArrayList<>();
            // The filtered result goes into a new list, so this.services keeps its raw entries,
            // blank ones included, and every call filters again. For example, ["43类(餐饮)", "",
            // "35类()"] yields ["43类(餐饮)"].
            for (String item : this.services) {
                // contains("()") matches only an adjacent pair, so an entry such as "35类( )" with
                // a space inside is kept.
                if (!TextUtils.isEmpty(item) && !item.contains("()")) {
                    _services.add(item);
                }
            }

            // If every entry was dropped, the placeholder list is returned but this.services is
            // left unchanged, unlike the empty branch above.
            if (CollectionUtil.isEmpty(_services)) {
                _services.add("暂无");
            }
            return _services;
        }

        // Reached only from the empty branch, returning the list just stored there.
        return this.services;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTime_limit() {
        return this.time_limit;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplication_date(String application_date) {
        this.application_date = application_date;
    }

    public void setB_id(int b_id) {
        this.b_id = b_id;
    }

    public void setCat_no(String cat_no) {
        this.cat_no = cat_no;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_raw(String name_raw) {
        this.name_raw = name_raw;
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

    public void setProcess_list(List<PatentHistory> process_list) {
        this.process_list = process_list;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    /**
     * Raw brand fields, many of them typed Object, so callers must check and cast them before use.
     * ob_sfgysb is the only boolean and ob_id the only int.
     */
    public static class BrandInfo {

        public String ob_applicationDate;

        public Object ob_classNo;

        public String ob_createTime;

        public String ob_csggqh;

        public String ob_csggrq;

        public String ob_dlrmc;

        public Object ob_gjzcrq;

        public String ob_hqzdrq;

        public int ob_id;

        public Object ob_img;

        public Object ob_jzrq;

        public Object ob_name;

        public Object ob_oc_code;

        public Object ob_proposer;

        public Object ob_proposerAddr;

        public Object ob_proposerAddrEn;

        public Object ob_proposerEn;

        public Object ob_regNo;

        public Object ob_sblx;

        public boolean ob_sfgysb;

        public Object ob_status;

        public String ob_updateTime;

        public Object ob_yszh;

        public String ob_yxqrq;

        public String ob_zcggqh;

        public String ob_zcggrq;

        public Object ob_zcrq;

        public String ob_zyjsqx;

        public String ob_zyksqx;

    }
}
