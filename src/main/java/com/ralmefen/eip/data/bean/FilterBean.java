/*
 * Holds one selectable filter option that can also carry nested option lists, so a single type
 * describes a tree of choices such as a region with cities and districts, or a category with
 * sub-trades. Display text comes from getLabel, which falls back across several name fields, and
 * the request value comes from getNotNullValue, which falls back across value and the two code
 * fields. Every field is public and also has a getter and setter. Checked, expanded and level
 * state live on each node, and the class is Serializable so a whole tree can be passed as one
 * object.
 */
package com.ralmefen.eip.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.util3.StringUtils;

/**
 * 文件名：FilterBean
 * 描 述：    筛选条件
 */
public class FilterBean implements Serializable {
    /**
     * Expanded state for a node shown in a collapsible list; it starts collapsed and is read
     * through getMExpanded rather than a plain isExpanded accessor.
     */
    public boolean mExpanded = false;
    public String label;
    public String value;
    public boolean isChecked;
    /**
     * Child options of this node; null until set, so callers must check before iterating.
     */
    public List<FilterBean> children;

    public String code;
    public String a_code;

    public int level;
    public int imgRes;
    public String zipcode;
    public String a_name;
    public String name;

    public List<String> node_childrens;
    public String count_obscure;
    /**
     * Number appended to the label by getLabelWithCount and getLabelWithCount2; it defaults to 0,
     * and a 0 is still printed.
     */
    public int count;
    /**
     * 是否有固话
     */
    public boolean hasTel;
    /**
     * 是否有邮箱
     */
    public boolean hasMail;
    public boolean needLimitCount;

    /**
     * These nested lists hold further FilterBean nodes, so one node can have several kinds of
     * children besides those in children, each needing its own null check.
     */
    public List<FilterBean> cityList;
    public List<FilterBean> districtList;
    public List<FilterBean> gb_trades;
    public List<FilterBean> occupations;
    public List<FilterBean> trades;

    public FilterBean() {
    }

    public FilterBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Stores the same code in both a_code and code, so getNotNullValue can still find a usable
     * value when value is empty.
     */
    public FilterBean(String label, String value, String code) {
        this.label = label;
        this.value = value;
        this.a_code = code;
        this.code = code;
    }

    public FilterBean(String label, String value, boolean isChecked) {
        this.label = label;
        this.value = value;
        this.isChecked = isChecked;
    }

    public FilterBean(String label, String value, int imgRes) {
        this.label = label;
        this.value = value;
        this.imgRes = imgRes;
    }

    public FilterBean(String label, boolean hasTel) {
        this.label = label;
        this.hasTel = hasTel;
    }

    public FilterBean(String label, boolean hasTel, boolean hasMail) {
        this.label = label;
        this.hasTel = hasTel;
        this.hasMail = hasMail;
    }

    public String getA_code() {
        return a_code;
    }

    public void setA_code(String a_Code) {
        this.a_code = a_Code;
    }

    public String getA_name() {
        return a_name;
    }

    public void setA_name(String a_name) {
        this.a_name = a_name;
    }

    public List<FilterBean> getChildren() {
        return children;
    }

    public void setChildren(List<FilterBean> children) {
        this.children = children;
    }

    public List<FilterBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<FilterBean> cityList) {
        this.cityList = cityList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCount_obscure() {
        return count_obscure;
    }

    public void setCount_obscure(String count_obscure) {
        this.count_obscure = count_obscure;
    }

    public List<FilterBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<FilterBean> districtList) {
        this.districtList = districtList;
    }

    public List<FilterBean> getGb_trades() {
        return gb_trades;
    }

    public void setGb_trades(List<FilterBean> gb_trades) {
        this.gb_trades = gb_trades;
    }

    public boolean getHasMail() {
        return hasMail;
    }

    public void setHasMail(boolean hasMail) {
        this.hasMail = hasMail;
    }

    public boolean getHasTel() {
        return hasTel;
    }

    public void setHasTel(boolean hasTel) {
        this.hasTel = hasTel;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Returns the first non-empty of label, a_name and name, in that order; if all three are null
     * or empty it returns value as is, which may itself be null. Example: label "" and a_name "X"
     * give "X".
     */
    public String getLabel() {
        if (!TextUtils.isEmpty(label)) {
            return label;
        }
        if (!TextUtils.isEmpty(a_name)) {
            return a_name;
        }
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Joins the fallback label and the int count with a space, e.g. label "A" and count 12 give "A
     * 12".
     */
    public String getLabelWithCount() {
        return String.format("%s %s", getLabel(), count);
    }

    /**
     * Same as getLabelWithCount but with the count in parentheses, e.g. label "A" and count 12
     * give "A (12)".
     */
    public String getLabelWithCount2() {
        return String.format("%s (%s)", getLabel(), count);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getMExpanded() {
        return mExpanded;
    }

    public void setMExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNode_childrens() {
        return node_childrens;
    }

    public void setNode_childrens(List<String> node_childrens) {
        this.node_childrens = node_childrens;
    }

    /**
     * 获取 不为 "" 的 value
     */
    public String getNotNullValue() {
        // The candidates are passed in the order value, a_code, code, with an empty string as the
        // last argument.
        return StringUtils.getFirstStr(value, a_code, code, "");
    }

    public List<FilterBean> getOccupations() {
        return occupations;
    }

    public void setOccupations(List<FilterBean> occupations) {
        this.occupations = occupations;
    }

    public List<FilterBean> getTrades() {
        return trades;
    }

    public void setTrades(List<FilterBean> trades) {
        this.trades = trades;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
