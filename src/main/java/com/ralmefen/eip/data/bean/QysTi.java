/*
 * Holds the fields of one content item: titles, summary, tags, pictures, links, source, author and
 * analyst, state, sort and list type, and counters such as hits, diggs and favors, plus a distance
 * string that is set from outside. Each field is public and nearly all have a plain getter and
 * setter pair, so reading the field directly and calling its accessor give the same value. The
 * class implements Serializable, so an instance can be written whole by Java serialization.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;

public class QysTi implements Serializable {

    /**
     * String fields stay null and int fields stay 0 until set, so within this class a count of 0
     * cannot be told apart from a count that was never filled in.
     */
    public String n_analyst;
    public String n_authors;
    public String n_cat_id;
    public String n_createTime;
    public String n_createUser;
    public String n_css;
    public String n_date;
    public int n_diggs;
    /**
     * Typed Object, so it can hold a value of any type. getN_editor returns it unchanged, and
     * callers must check or cast it themselves.
     */
    public Object n_editor;
    public int n_favors;
    public String n_gid;
    public String n_group;
    public int n_hits;
    public String n_icon;
    public int n_id;
    public String n_linkUrl;
    public int n_listType;
    public int n_pages;
    public String n_pic1;
    public String n_pic2;
    public String n_ready1;
    public String n_ready2;
    public int n_ready3;
    public int n_right;
    public String n_sTitle;
    public int n_sort;
    public String n_source;
    public String n_sourceId;
    public String n_sourceUrl;
    public int n_state;
    public String n_summary;
    public String n_tags;
    public String n_title;
    public String n_type;
    /**
     * n_sTitle_h has no getter or setter here, so code must read or write the public field
     * directly.
     */
    public String n_sTitle_h;
    /**
     * 根据当前经纬度计算的距离
     */
    public String DistanceNow;

    public String getN_analyst() {
        return n_analyst;
    }

    /**
     * Every setter in this class stores its argument as given, with no null, range or format
     * check, so negative counts or empty strings are kept.
     */
    public void setN_analyst(String n_analyst) {
        this.n_analyst = n_analyst;
    }

    public String getN_authors() {
        return n_authors;
    }

    public void setN_authors(String n_authors) {
        this.n_authors = n_authors;
    }

    public String getN_cat_id() {
        return n_cat_id;
    }

    public void setN_cat_id(String n_cat_id) {
        this.n_cat_id = n_cat_id;
    }

    public String getN_createTime() {
        return n_createTime;
    }

    public void setN_createTime(String n_createTime) {
        this.n_createTime = n_createTime;
    }

    public String getN_createUser() {
        return n_createUser;
    }

    public void setN_createUser(String n_createUser) {
        this.n_createUser = n_createUser;
    }

    public String getN_css() {
        return n_css;
    }

    public void setN_css(String n_css) {
        this.n_css = n_css;
    }

    /**
     * n_date and n_createTime are plain strings, so whatever date text is supplied is stored
     * unparsed.
     */
    public String getN_date() {
        return n_date;
    }

    public void setN_date(String n_date) {
        this.n_date = n_date;
    }

    public int getN_diggs() {
        return n_diggs;
    }

    public void setN_diggs(int n_diggs) {
        this.n_diggs = n_diggs;
    }

    public Object getN_editor() {
        return n_editor;
    }

    public void setN_editor(Object n_editor) {
        this.n_editor = n_editor;
    }

    public int getN_favors() {
        return n_favors;
    }

    public void setN_favors(int n_favors) {
        this.n_favors = n_favors;
    }

    public String getN_gid() {
        return n_gid;
    }

    public void setN_gid(String n_gid) {
        this.n_gid = n_gid;
    }

    public String getN_group() {
        return n_group;
    }

    public void setN_group(String n_group) {
        this.n_group = n_group;
    }

    public int getN_hits() {
        return n_hits;
    }

    public void setN_hits(int n_hits) {
        this.n_hits = n_hits;
    }

    public String getN_icon() {
        return n_icon;
    }

    public void setN_icon(String n_icon) {
        this.n_icon = n_icon;
    }

    /**
     * n_id is an int while n_gid and n_sourceId are strings, so identifiers come in both forms:
     * the int is compared with == and the strings with equals.
     */
    public int getN_id() {
        return n_id;
    }

    public void setN_id(int n_id) {
        this.n_id = n_id;
    }

    public String getN_linkUrl() {
        return n_linkUrl;
    }

    public void setN_linkUrl(String n_linkUrl) {
        this.n_linkUrl = n_linkUrl;
    }

    public int getN_listType() {
        return n_listType;
    }

    public void setN_listType(int n_listType) {
        this.n_listType = n_listType;
    }

    public int getN_pages() {
        return n_pages;
    }

    public void setN_pages(int n_pages) {
        this.n_pages = n_pages;
    }

    public String getN_pic1() {
        return n_pic1;
    }

    public void setN_pic1(String n_pic1) {
        this.n_pic1 = n_pic1;
    }

    public String getN_pic2() {
        return n_pic2;
    }

    public void setN_pic2(String n_pic2) {
        this.n_pic2 = n_pic2;
    }

    public String getN_ready1() {
        return n_ready1;
    }

    public void setN_ready1(String n_ready1) {
        this.n_ready1 = n_ready1;
    }

    public String getN_ready2() {
        return n_ready2;
    }

    public void setN_ready2(String n_ready2) {
        this.n_ready2 = n_ready2;
    }

    public int getN_ready3() {
        return n_ready3;
    }

    public void setN_ready3(int n_ready3) {
        this.n_ready3 = n_ready3;
    }

    public int getN_right() {
        return n_right;
    }

    public void setN_right(int n_right) {
        this.n_right = n_right;
    }

    public String getN_sTitle() {
        return n_sTitle;
    }

    public void setN_sTitle(String n_sTitle) {
        this.n_sTitle = n_sTitle;
    }

    public int getN_sort() {
        return n_sort;
    }

    public void setN_sort(int n_sort) {
        this.n_sort = n_sort;
    }

    public String getN_source() {
        return n_source;
    }

    public void setN_source(String n_source) {
        this.n_source = n_source;
    }

    public String getN_sourceId() {
        return n_sourceId;
    }

    public void setN_sourceId(String n_sourceId) {
        this.n_sourceId = n_sourceId;
    }

    public String getN_sourceUrl() {
        return n_sourceUrl;
    }

    public void setN_sourceUrl(String n_sourceUrl) {
        this.n_sourceUrl = n_sourceUrl;
    }

    /**
     * n_state, n_right and n_ready3 are ints whose setters accept any value, including negative
     * ones.
     */
    public int getN_state() {
        return n_state;
    }

    public void setN_state(int n_state) {
        this.n_state = n_state;
    }

    public String getN_summary() {
        return n_summary;
    }

    public void setN_summary(String n_summary) {
        this.n_summary = n_summary;
    }

    public String getN_tags() {
        return n_tags;
    }

    public void setN_tags(String n_tags) {
        this.n_tags = n_tags;
    }

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getN_type() {
        return n_type;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }


    /**
     * Nothing in this class computes the distance. setDistanceNow stores the given string
     * unchanged and getDistanceNow returns it, so it is null until some caller sets it. The field
     * name starts with a capital letter, unlike the others, while the accessors keep the usual
     * form.
     */
    public void setDistanceNow(String distanceNow) {
        this.DistanceNow = distanceNow;
    }


    public String getDistanceNow() {
        return DistanceNow;
    }
}
