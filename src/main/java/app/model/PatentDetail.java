/*
 * Holds one patent record: application and grant data, applicant and inventor text, content, a PDF
 * path, and several company lists. The scalar fields and two of the lists have bean-style getters
 * and setters over the same public fields. The four OrgCompanyBean.OcListBean lists, jd_from and
 * content_normal are reachable only as public fields. The nested CompanyInfo holds area, code and
 * name for each linked company, with its own accessor pair.
 */
package app.model;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

public class PatentDetail {
    public String applicant;
    public String path_pdf_file;
    public String oc_name;
    public String oc_area;
    public String application_date;
    public String application_no;
    public String name;
    public String priority;//优先权
    public String inventer;//发明人
    /**
     * p_id is the only int field, so it reads 0 until set.
     */
    public int p_id;
    public String addr;
    public String grant_date;
    public String oc_code;
    public String img;
    public String content;
    public String type;
    public String status;
    public String detail;
    /**
     * company_infos and list_his start null. Their getters return the stored list itself, so
     * callers share that list and can change it.
     */
    public List<CompanyInfo> company_infos;
    public List<PatentHistory> list_his;
    /**
     * These four lists share one element type but are separate fields with no accessors or
     * defaults, so each stays null until assigned directly.
     */
    public List<OrgCompanyBean.OcListBean> of_list;
    public List<OrgCompanyBean.OcListBean> oc_list;
    public List<OrgCompanyBean.OcListBean> oc_agent_list;
    public List<OrgCompanyBean.OcListBean> oc_pps_list;
    /**
     * jd_from and content_normal also have no accessors.
     */
    public String jd_from;
    public String content_normal;

    /**
     * The getters return fields directly with no defaults, so an unset String reads as null.
     */
    public String getAddr() {
        return addr;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getApplication_date() {
        return application_date;
    }

    public String getApplication_no() {
        return application_no;
    }

    public List<CompanyInfo> getCompany_infos() {
        return company_infos;
    }

    public String getContent() {
        return content;
    }

    public String getDetail() {
        return detail;
    }

    public String getGrant_date() {
        return grant_date;
    }

    public String getImg() {
        return img;
    }

    public String getInventer() {
        return inventer;
    }

    public List<PatentHistory> getList_his() {
        return list_his;
    }

    public String getName() {
        return name;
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

    public int getP_id() {
        return p_id;
    }

    public String getPath_pdf_file() {
        return path_pdf_file;
    }

    public String getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters store values as given with no validation, and passing null clears a field.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplication_date(String application_date) {
        this.application_date = application_date;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setCompany_infos(List<CompanyInfo> company_infos) {
        this.company_infos = company_infos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGrant_date(String grant_date) {
        this.grant_date = grant_date;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInventer(String inventer) {
        this.inventer = inventer;
    }

    public void setList_his(List<PatentHistory> list_his) {
        this.list_his = list_his;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public void setPath_pdf_file(String path_pdf_file) {
        this.path_pdf_file = path_pdf_file;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Per-company area, code and name; these values are separate from the outer oc_area, oc_code
     * and oc_name fields, and nothing here syncs them.
     */
    public static class CompanyInfo {
        public String oc_area;
        public String oc_code;
        public String oc_name;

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
