/*
 * Broad request-parameter holder shared by many list and search calls. Job filters (the e_ fields)
 * sit side by side with organisation, topic, news, coupon, activity and points fields, and each
 * call fills only what it needs. Field initializers supply defaults before any constructor body
 * runs: page 1 of 10, the session's id and name, e_date "30", op_type 0 and the app type in
 * option. The op_type field also selects between a per-user and a shared cache key in
 * getQybCacheKey.
 */
package app.model;

import android.text.TextUtils;

import app.helper.UserSession;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import java.util.List;

public class JobSearchParams {
    public String id;
    public String name;
    public String email;
    public String image;
    public String note;
    public String label;
    /**
     * Captured from UserSession once at construction; the constructors that take u_id replace it.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public int pg_index = 1;
    public int pg_size = 10;
    public String e_type;
    public String e_trade;
    public String e_name; //关键字
    public String e_area;//区域
    public String e_district;//区
    public String e_salary_i;//薪资范围
    public String e_work;//工作年限
    /**
     * The default of "30" is kept by every constructor except the eleven-argument one, which
     * overwrites it even with null.
     */
    public String e_date = "30";
    public String e_edu;//学历
    public String e_size;//公司规模
    public String e_prop;//工作性质

    public String oc_name;
    public String oc_code;
    public String oc_area;
    public String query_str;
    public String keyword;

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    /**
     * 1 is the value that isMyQyb tests and setMyQyb writes; any other value produces the shorter
     * cache key.
     */
    public int op_type = 0;

    public List<Integer> positions;

    public String url;
    public boolean status;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setQuery_str(String query_str) {
        this.query_str = query_str;
    }

    public String getQuery_str() {
        return query_str;
    }

    public String stockholder;

    public void setStockholder(String stockholder) {
        this.stockholder = stockholder;
    }

    /**
     * Replaces the session u_id with the given one but keeps u_name from the session.
     */
    public JobSearchParams(String u_id, int pg_index, int pg_size) {
        this.u_id = u_id;
        this.pg_index = pg_index;
        this.pg_size = pg_size;
    }

    public int q_type;

    public int topic_tag;
    public int topic_id; //话题id
    public int mo_state;

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public int getQ_type() {
        return q_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOp_type() {
        return op_type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setOc_tel(String oc_tel) {
        this.oc_tel = oc_tel;
    }

    public String coupon_type;

    public String coupon_state;

    public String conpon_usetype;

    public void setCoupon_usetype(String coupon_usetype) {
        // Writes the conpon_usetype field.
        this.conpon_usetype = coupon_usetype;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCoupon_state(String coupon_state) {
        this.coupon_state = coupon_state;
    }

    public int type;
    public int browse_type;

    public String getD_id() {
        return d_id;
    }

    public String d_id;

    public String g_id;

    public String getN_tags() {
        return n_tags;
    }

    public void setN_tags(String n_tags) {
        this.n_tags = n_tags;
    }

    public String n_tags; //新闻标签

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getOc_code() {
        return oc_code;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getTopic_tag() {
        return topic_tag;
    }

    public String fl_id;
    public String ac_tag; //活动标签
    public int ac_type;

    public void setAc_tag(String ac_tag) {
        this.ac_tag = ac_tag;
    }

    public void setAc_type(int ac_type) {
        this.ac_type = ac_type;
    }

    public String n_gid;
    public int n_id;

    public void setN_gid(String n_gid) {
        this.n_gid = n_gid;
    }

    public void setN_id(int n_id) {
        this.n_id = n_id;
    }

    public boolean isMyQyb() {
        return op_type == 1;
    }

    /**
     * Equivalent to setOp_type(1).
     */
    public void setMyQyb() {
        this.op_type = 1;
    }

    public String getQybCacheKey() {
        if (isMyQyb()) {
            // Reads the uid from UserSession at call time, not from the u_id field, so a key built
            // after setU_id still uses the session user. For example, type 3, topic_tag 5 and uid
            // "42" give "JSON_LIST_QYB_3_5_42".
            return String.format("JSON_LIST_QYB_%s_%s_%s", type, topic_tag, UserSession.getUid());
        } else {
            // Without the user part, keys differ only by type and topic_tag; for example, type 3
            // and topic_tag 5 give "JSON_LIST_QYB_3_5" for every user.
            return String.format("JSON_LIST_QYB_%s_%s", type, topic_tag);
        }
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * Set from QzTypeUtil at construction even though it is declared after several constructors,
     * because field initializers run in source order before each constructor body.
     */
    public int option = QzTypeUtil.getAppType();

    /**
     * exchange_type defaults to 0 and has no setter here.
     */
    public int exchange_type = 0;
    public int exchange_points;

    public void setExchange_points(int exchange_points) {
        this.exchange_points = exchange_points;
    }

    /**
     * Keeps the session user and other defaults, setting only paging.
     */
    public JobSearchParams(int pg_index, int pg_size) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
    }

    /**
     * The argument order is name before id, then type and paging.
     */
    public JobSearchParams(String u_name, String u_id, int type, int pg_index, int pg_size) {
        this.u_name = u_name;
        this.u_id = u_id;
        this.type = type;
        this.pg_index = pg_index;
        this.pg_size = pg_size;
    }

    /**
     * Like the two-argument form, but also presets query_str.
     */
    public JobSearchParams( int pg_index, int pg_size,String query_str) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
        this.query_str = query_str;
    }

    /**
     * Leaves paging at the defaults of page 1 and size 10.
     */
    public JobSearchParams(List<Integer> positions) {
        this.positions = positions;
    }

    public int getBrowse_type() {
        return browse_type;
    }

    public JobSearchParams() {
    }


    /**
     * Sets only the organisation name, code and area; paging stays at page 1 of 10.
     */
    public JobSearchParams(String oc_name, String oc_code, String oc_area) {
        this.oc_name = oc_name;
        this.oc_code = oc_code;
        this.oc_area = oc_area;
    }
    /**
     * Sets the keyword, area and district filters; the other job filters stay null and e_date
     * stays "30".
     */
    public JobSearchParams(int pg_index, int pg_size, String e_name, String e_area, String e_district) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
        this.e_name = e_name;
        this.e_area = e_area;
        this.e_district = e_district;
    }

    public JobSearchParams(int pg_index, int pg_size, String e_name, String e_area, String e_district, String e_salary_i, String e_work, String e_date, String e_edu, String e_size, String e_prop) {
        this.pg_index = pg_index;
        this.pg_size = pg_size;
        this.e_name = e_name;
        this.e_area = e_area;
        this.e_district = e_district;
        this.e_salary_i = e_salary_i;
        this.e_work = e_work;
        this.e_date = e_date;
        this.e_edu = e_edu;
        this.e_size = e_size;
        this.e_prop = e_prop;
    }

    public void setU_clientID(String u_clientID) {
        this.u_clientID = u_clientID;
    }

    public String u_clientID;
    public String u_email;

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public void setBrowse_type(int browse_type) {
        this.browse_type = browse_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public int getPg_size() {
        return pg_size;
    }

    public void setPg_size(int pg_size) {
        this.pg_size = pg_size;
    }

    public void setPg_index(int pg_index) {
        this.pg_index = pg_index;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String oc_tel; //电话

    public String target_u_id;

    /***
     * 仅在u_id非空时设置目标u_id
     */
    public void setTarget_u_id(String target_u_id) {
        if (!TextUtils.isEmpty(target_u_id)) {
            this.target_u_id = target_u_id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }
}
