/*
 * Carries the parameters of a company (organization) search request: the keyword and basic
 * filters, paging, advanced filter lists with their display tags, and the current user's identity
 * and location. Defaults come from field initializers, which run before every constructor body.
 * Paging size, user id and name, VIP flag, app type, coordinates and radius are therefore read
 * from CommonUtil, UserSession, QzTypeUtil and DistanceRadiusHelper each time an instance is
 * built. Constructors and setters then overwrite chosen fields, and several setters store into a
 * field named differently from themselves. setMoreFilterList copies advanced-filter state from
 * another instance, and getSearchKeyword picks one keyword from the name, shareholder, business
 * and industry-keyword fields.
 */
package com.ralmefen.eip.data.bean;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import java.io.Serializable;
import java.util.List;

import app.distance.DistanceRadiusHelper;

import app.helper.CommonUtil;
import app.helper.UserSession;

import app.util3.StringUtils;

/*
 * 组织传递参数类
 * */
public class OrgCompanyBeanP implements Serializable {
    /**
     * Paging is kept as decimal strings. The index starts at "1" and the size comes from
     * CommonUtil.getPageSize() when the instance is created, until a constructor or setter
     * replaces them.
     */
    public String pg_index = String.valueOf(1);
    public String pg_size = String.valueOf(CommonUtil.getPageSize());

    public String oc_code;
    public String oc_name;
    public String oc_addr;
    public String oc_business;
    public String oc_number;
    public String oc_area;
    public String oc_trade;
    public int oc_sort;
    public String oc_status;
    public String oc_regm;
    public String oc_type;
    public String oc_art_person;
    public String oc_reg_capital_floor;
    public String oc_reg_capital_ceiling;

    public String oc_search_tag;//高级搜索中
    public String oc_member;
    public String oc_ext;
    public String oc_stock_holder;
    public String oc_area_tag;
    public String oc_business_tag;
    public String oc_trade_tag;
    public String oc_type_tag;
    public String oc_reg_type;
    public String oc_status_tag;
    public String oc_regm_tag;
    public String oc_sort_tag;
    public String oc_distance_tag;
    public String oc_trade_father;
    public String od_statusFilter;
    public String od_orderByRegDate;
    public boolean filter;//是否有过滤器的条件
    public String range_tag = "全部";//查询范围
    public List<String> gb_names;
    public List<String> gb_codes;
    public List<String> exh_names;
    public List<String> fwd_names;

    public String hy_keyword;
    public String fun_type;

    /**
     * v defaults to 2 and is read and written through getV and setV. v1 has no default and stays
     * null until set.
     */
    public int v = 2;
    public String v1;
    /**
     * These user fields are read from UserSession once, at construction. A later change in the
     * session does not update an existing instance unless a setter or a direct field write does.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    //客户信息
    public boolean hasTel = false;
    public boolean hasMail = false;
    public int oc_tel_search_type;
    public boolean isVip = UserSession.isVip();
    public int option = QzTypeUtil.getAppType();//区分客户端版本
    public String longitude;
    public String latitude;
    public String u_latitude = UserSession.getLatitudeStr();
    public String u_longitude = UserSession.getLongitudeStr();
    public String radius = DistanceRadiusHelper.DEFAULT_RADIUS;
    /**
     * Initializers run in declaration order, so distance starts with the value radius has just
     * received from DistanceRadiusHelper.DEFAULT_RADIUS. Assigning radius later leaves distance
     * unchanged.
     */
    public String distance = radius;
    public boolean ismap;
    public boolean force;

    public List<String> oc_scope_lst;
    public List<String> year_lst;
    public List<String> oc_status_lst;
    public List<String> oc_regm_lst;
    public List<String> oc_type_lst;//工商信息
    public List<String> oc_area_lst;//地区
    public int special_type;
    public List<String> oc_arr_contactinfo;
    public List<String> oc_arr_intell;//官网信息/招聘信息
    public List<String> oc_arr_risk;
    public List<String> zjtx_lst;
    public int search_type;
    public String recent_days;
    public String oc_scope_tag;
    public String oc_time_tag;
    public String oc_zjtx_tag;
    public String oc_recent_days_tag;
    public String oc_contactinfo_tag;
    public String oc_intell_tag;
    public String oc_risk_tag;
    public String year;
    public int q_type;//搜索关键词的层级
    public boolean q_new_tel;//是否有新电话

    public String oc_time_search;


    /**
     * Leaves every field at its initializer default: page "1", session-derived user and location
     * fields, null filters and lists, and false flags.
     */
    public OrgCompanyBeanP() {
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_number() {
        return oc_number;
    }

    public String getOc_status() {
        return oc_status;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getOc_addr() {
        return oc_addr;
    }

    public String getOc_art_person() {
        return oc_art_person;
    }

    public String getPg_index() {
        return pg_index;
    }

    public String getPg_size() {
        return pg_size;
    }

    /**
     * getPage and setPage are second names for pg_index, so both accessor pairs read and write the
     * same value.
     */
    public String getPage() {
        return pg_index;
    }

    public void setOc_number(String oc_number) {
        this.oc_number = oc_number;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_status(String oc_status) {
        this.oc_status = oc_status;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }


    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setOc_addr(String oc_addr) {
        this.oc_addr = oc_addr;
    }

    /**
     * Stores into oc_addr, so this and setOc_addr write the same field and the later call wins.
     */
    public void setOc_address(String oc_address) {
        this.oc_addr = oc_address;
    }

    public void setOc_business(String oc_business) {
        this.oc_business = oc_business;
    }

    /**
     * This and setOd_faRen and setOd_gd below write oc_business, oc_art_person and oc_stock_holder
     * rather than fields of their own names.
     */
    public void setOd_bussinessDes(String od_bussinessDes) {
        this.oc_business = od_bussinessDes;
    }

    public void setOd_faRen(String od_faRen) {
        this.oc_art_person = od_faRen;
    }

    public void setOd_gd(String od_gd) {
        this.oc_stock_holder = od_gd;
    }

    public void setPg_index(String pg_index) {
        this.pg_index = pg_index;
    }

    /**
     * Chooses the keyword from four candidates through StringUtils.getFirstStr, passed in the
     * order name, stock holder, business, industry keyword. The choice is made by that helper, so
     * changing the argument order can change which field is used when several are set.
     */
    public String getSearchKeyword() {
        return StringUtils.getFirstStr(oc_name, oc_stock_holder, oc_business, hy_keyword);
    }

    public String getV1() {
        return v1;
    }

    public void setPage(String page) {
        this.pg_index = page;
    }

    public void setPg_size(String pg_size) {
        this.pg_size = pg_size;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setV1(String v1) {
        this.v1 = v1;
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

    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public void setRangeTag(String rangeTag) {
        this.range_tag = rangeTag;
    }

    /**
     * Copies the advanced-filter state from bean onto this instance, leaving keyword, paging,
     * area, trade, sort number and user fields untouched. Lists are assigned by reference, so both
     * instances share the same List objects afterwards and a change through one is seen by the
     * other. A null bean throws NullPointerException on the first assignment.
     */
    public void setMoreFilterList(OrgCompanyBeanP bean) {
        oc_status_lst = bean.oc_status_lst;
        oc_regm_lst = bean.oc_regm_lst;
        oc_type_lst = bean.oc_type_lst;
        year_lst = bean.year_lst;
        zjtx_lst = bean.zjtx_lst;
        special_type = bean.special_type;
        oc_arr_contactinfo = bean.oc_arr_contactinfo;
        oc_arr_intell = bean.oc_arr_intell;
        oc_arr_risk = bean.oc_arr_risk;
        search_type = bean.search_type;
        recent_days = bean.recent_days;
        // Each tag is picked by getFirstStr between bean's tag and a literal label given as the
        // last argument: "不限" for most tags and "智能排序" for the sort tag.
        oc_status_tag = StringUtils.getFirstStr(bean.oc_status_tag, "不限");
        oc_regm_tag = StringUtils.getFirstStr(bean.oc_regm_tag, "不限");
        oc_type_tag = StringUtils.getFirstStr(bean.oc_type_tag, "不限");
        oc_scope_tag = StringUtils.getFirstStr(bean.oc_scope_tag, "不限");
        oc_time_tag = StringUtils.getFirstStr(bean.oc_time_tag, "不限");
        oc_zjtx_tag = StringUtils.getFirstStr(bean.oc_zjtx_tag, "不限");
        oc_sort_tag = StringUtils.getFirstStr(bean.oc_sort_tag, "智能排序");
        oc_recent_days_tag = StringUtils.getFirstStr(bean.oc_contactinfo_tag, "默认时间");
        oc_contactinfo_tag = StringUtils.getFirstStr(bean.oc_contactinfo_tag, "不限");
        oc_intell_tag = StringUtils.getFirstStr(bean.oc_intell_tag, "不限");
        oc_risk_tag = StringUtils.getFirstStr(bean.oc_risk_tag, "不限");
        oc_recent_days_tag = StringUtils.getFirstStr(bean.oc_recent_days_tag, "默认时间");
        // oc_time_search and q_type are copied as they are, with no fallback, so a null or 0 on
        // bean carries over.
        oc_time_search = bean.oc_time_search;
        q_type = bean.q_type;
    }

    /**
     * Holds the three lists by reference. gb_names and every other field keep their initializer
     * defaults.
     */
    public OrgCompanyBeanP(List<String> exh_names, List<String> fwd_names, List<String> gb_codes) {
        this.exh_names = exh_names;
        this.fwd_names = fwd_names;
        this.gb_codes = gb_codes;
    }

    /*
    * 首页查询传过来的构造方法
    * */
    public String sh_oc_areaName;


    /**
     * Writes the search type into q_type, the same field that setMoreFilterList copies.
     */
    public void setSh_searchType(int sh_searchType) {
        this.q_type = sh_searchType;
    }

    /**
     * The area name goes into oc_area_tag, not into the sh_oc_areaName field, which this
     * constructor leaves null. oc_area and oc_sort are stored as given.
     */
    public OrgCompanyBeanP(String sh_oc_areaName, String oc_area, int oc_sort) {
        this.oc_area_tag = sh_oc_areaName;
        this.oc_area = oc_area;
        this.oc_sort = oc_sort;

    }

    /*
    * 企业列表查询
    * */
    public OrgCompanyBeanP(int pageNum, int pageSize, String keyWord) {
        // The int page number and size become decimal strings by concatenation, so pageNum 3 and
        // pageSize 20 give pg_index "3" and pg_size "20", replacing the defaults. The keyword is
        // held in oc_name, the first field that getSearchKeyword passes on.
        this.pg_index = pageNum + "";
        this.pg_size = pageSize + "";
        this.oc_name = keyWord;
    }


    public OrgCompanyBeanP(int pageNum, int pageSize, String keyWord, String oc_area, String oc_trade,
                           boolean hasMail, boolean hasTel, String oc_sort, String oc_status, String oc_regm, String oc_type) {
        this.pg_index = (pageNum + "");
        this.pg_size = (pageSize + "");
        this.oc_name = keyWord;
        this.oc_area = oc_area;
        this.oc_trade = oc_trade;
        this.hasMail = hasMail;
        this.hasTel = hasTel;
        // The sort value arrives as a string and is turned into the int field by
        // StringUtils.strToInt. The other filter strings are stored unchanged.
        this.oc_sort = (StringUtils.strToInt(oc_sort));
        this.oc_status = oc_status;
        this.oc_regm = oc_regm;
        this.oc_type = oc_type;
    }

    public OrgCompanyBeanP(int pageNum, int pageSize, String keyWord, String areaCode) {
        // Works like the three-argument constructor and also stores the area code in oc_area.
        this.pg_index = pageNum + "";
        this.pg_size = pageSize + "";
        this.oc_name = keyWord;
        this.oc_area = areaCode;
    }


}
