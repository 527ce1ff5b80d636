/*
 * Trademark record bean holding id, applicant, category, number and registration strings, all null
 * until set.
 */
package app.model;

public class TrademarkRecord {
    public String u_id;
    public String i_id;
    public String applicant;
    public String m_cat;
    public String cat_no;
    public String p_no;
    public String reg_no;
    public String s_id;

    /**
     * Only applicant, reg_no and u_id have getters; cat_no, i_id, m_cat, p_no and s_id can be set
     * through setters but are read only as public fields.
     */
    public String getApplicant() {
        return applicant;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getU_id() {
        return u_id;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setCat_no(String cat_no) {
        this.cat_no = cat_no;
    }

    public void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public void setM_cat(String m_cat) {
        this.m_cat = m_cat;
    }

    public void setP_no(String p_no) {
        this.p_no = p_no;
    }

    public void setReg_no(String reg_no) {
        this.reg_no = reg_no;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
