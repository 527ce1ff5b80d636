/*
 * Carries the parameters of a paged, filtered search: user, query text, paging, sort, many tag and
 * filter strings, company name, code and area, and an app-type option. Field initializers run
 * before every constructor body, so each instance reads the user id, user name and app type when
 * it is created. Each constructor then overrides only the fields it takes.
 */
package app.model;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import java.util.List;

import app.helper.UserSession;

public class SearchFilter {

    /**
     * Read from UserSession when the object is built; a later login or logout does not change an
     * existing filter unless setU_id or setU_name is called.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public String trd_code;
    /**
     * Some strings start as an empty string and others as null, so code that builds the request
     * sees two kinds of unset value.
     */
    public String cat_s = "";
    /**
     * Paging defaults to index 1 and size 10; SearchFilter(2, 20) gives index 2 and size 20, and
     * every other field keeps its default.
     */
    public int pg_index = 1;
    public int pg_size = 10;
    public String query_str = "";
    public int op_type = 0;
    public String status = "";
    public String ob_status = "";
    public String jd_cause = "";
    public String area;
    public String year;
    public String e_md;
    public String tag_ob_status;
    public String tag_jd_cause;
    public String tag_state;
    public String tag_area;
    public String tag_year;
    public String tag_money;
    public String tag_gkr;
    public String fun_type;
    public String category;
    public String p_type;
    public List<String> gb_codes;
    public List<String> fwd_names;

    public String money;
    public List<String> exh_names;

    public String patent_gkr = "";

    public String email;

    public int q_sort = 0;

    public String tag_order;

    public String tag_type;

    public int e_count;

    public String oc_code;
    public String oc_name;
    public String oc_area;

    /**
     * Evaluated for each instance from QzTypeUtil.getAppType() when it is created.
     */
    public int option = QzTypeUtil.getAppType();

    /**
     * False until set; public field only.
     */
    public boolean filter;

    public SearchFilter() {
    }

    /**
     * Sets only oc_code; paging stays at 1 and 10.
     */
    public SearchFilter(String occode) {
        oc_code=occode;
    }

    public SearchFilter(int pindex,int psize)
    {
        this.pg_index=pindex;
        this.pg_size=psize;
    }

    /**
     * Chains to the paging constructor first, then sets the three company fields.
     */
    public SearchFilter(String oc_n,String oc_c,String oc_a,int pindex,int psize){
        this(pindex,psize);
        this.oc_name=oc_n;
        this.oc_code=oc_c;
        this.oc_area=oc_a;
    }

    public String getArea() {
        return area;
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

    public int getOp_type() {
        return op_type;
    }

    public int getPg_size() {
        return pg_size;
    }

    public String getStatus() {
        return status;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getYear() {
        return year;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCat_s(String cat_s) {
        this.cat_s = cat_s;
    }

    public void setE_md(String e_md) {
        this.e_md = e_md;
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

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    public void setPg_index(int pg_index) {
        this.pg_index = pg_index;
    }

    public void setPg_size(int pg_size) {
        this.pg_size = pg_size;
    }

    public void setQ_sort(int q_sort) {
        this.q_sort = q_sort;
    }

    public void setQuery_str(String query_str) {
        this.query_str = query_str;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrd_code(String trd_code) {
        this.trd_code = trd_code;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
