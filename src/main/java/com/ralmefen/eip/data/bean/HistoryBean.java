package com.ralmefen.eip.data.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry in a company search or browse history list, holding the company's name, code, area,
 * contact and registration fields plus query or browse ids and dates. It implements
 * MultiItemEntity so it can feed a multi-type RecyclerView adapter, but getItemType reports type 0
 * for every instance. isEmptyName lets a list decide whether the company name is usable, treating
 * the placeholder "--" the same as a missing name. All fields are public and mirrored by getters
 * and setters.
 */
public class HistoryBean implements Serializable, MultiItemEntity {

    /**
     * Query type number; it is stored and returned as is, and nothing here gives meaning to its
     * values.
     */
    public int q_type;
    public String oc_name;
    public String oc_code;
    public int oc_sort;
    public String oc_number; //公司号码
    public String oc_addr;//公司地址
    public String oc_stock_holder;//股东
    public String oc_reg_type;
    public String oc_area;
    public String oc_area_name;
    public String oc_ext;
    public String oc_reg_capital_floor;
    public String oc_reg_capital_ceiling;
    /**
     * query_date and query_id belong to a search record, while browse_id and browse_date below are
     * the matching pair for a viewed record.
     */
    public String query_date; //搜索时间
    public int query_id;
    public int browse_id;
    public String browse_date; //浏览时间


    /**
     * True for null, for "" and for the literal "--", so a name that is only a dash placeholder
     * counts as missing; e.g. oc_name "--" returns true while "A" returns false.
     */
    public boolean isEmptyName() {
        return TextUtils.isEmpty(oc_name) || TextUtils.equals("--", oc_name);
    }


    public HistoryBean(){
    }

    /**
     * Builds an entry with only a name, leaving every number at 0 and every other string null.
     */
    public HistoryBean(String oc_name){
        this.oc_name = oc_name;
    }


    public String getBrowse_date() {
        return browse_date;
    }

    public int getBrowse_id() {
        return browse_id;
    }

    public String getOc_addr() {
        return oc_addr;
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_area_name() {
        return oc_area_name;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_ext() {
        return oc_ext;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getOc_number() {
        return oc_number;
    }

    public String getOc_reg_capital_ceiling() {
        return oc_reg_capital_ceiling;
    }

    public String getOc_reg_capital_floor() {
        return oc_reg_capital_floor;
    }

    public String getOc_reg_type() {
        return oc_reg_type;
    }

    public int getOc_sort() {
        return oc_sort;
    }

    public String getOc_stock_holder() {
        return oc_stock_holder;
    }

    public int getQ_type() {
        return q_type;
    }

    public String getQuery_date() {
        return query_date;
    }

    public int getQuery_id() {
        return query_id;
    }


    public void setBrowse_date(String browse_date) {
        this.browse_date = browse_date;
    }

    public void setBrowse_id(int browse_id) {
        this.browse_id = browse_id;
    }

    public void setOc_addr(String oc_addr) {
        this.oc_addr = oc_addr;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_area_name(String oc_area_name) {
        this.oc_area_name = oc_area_name;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_ext(String oc_ext) {
        this.oc_ext = oc_ext;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setOc_number(String oc_number) {
        this.oc_number = oc_number;
    }

    public void setOc_reg_capital_ceiling(String oc_reg_capital_ceiling) {
        this.oc_reg_capital_ceiling = oc_reg_capital_ceiling;
    }

    public void setOc_reg_capital_floor(String oc_reg_capital_floor) {
        this.oc_reg_capital_floor = oc_reg_capital_floor;
    }

    public void setOc_reg_type(String oc_reg_type) {
        this.oc_reg_type = oc_reg_type;
    }

    public void setOc_sort(int oc_sort) {
        this.oc_sort = oc_sort;
    }

    public void setOc_stock_holder(String oc_stock_holder) {
        this.oc_stock_holder = oc_stock_holder;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public void setQuery_date(String query_date) {
        this.query_date = query_date;
    }

    public void setQuery_id(int query_id) {
        this.query_id = query_id;
    }

    /**
     * Returns 0 regardless of q_type or any other field, so the adapter gives every history entry
     * the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
