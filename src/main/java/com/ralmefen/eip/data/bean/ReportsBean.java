/*
 * Holds a set of report records: a total and a list of Report entries, each a plain group of text
 * fields describing one report with its files, prices, languages, dates and status. Both classes
 * implement Serializable and expose public fields alongside getter and setter pairs, so direct
 * field access and the accessors share the same storage. Every value, including counts, prices and
 * dates, is kept as a String, so callers parse what they need.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.List;

public class ReportsBean implements Serializable {

    /**
     * total is a string stored as given and is not computed from reports. Nothing here keeps it
     * equal to reports.size(), and either may be null when it was never set.
     */
    public String total;
    public List<Report> reports;

    /**
     * Returns the stored List object itself, not a copy, so changes made through it show up in
     * this bean. It is null until setReports or a direct write sets it.
     */
    public List<Report> getReports() {
        return reports;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * seen here.
     */
    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Report is a static nested class, so it can be created and serialized without a ReportsBean
     * instance. It implements Serializable so that a list of Report objects can be written by Java
     * serialization along with the outer bean.
     */
    public static class Report implements Serializable {
        public String r_area;
        public String r_catalogFile;
        public String r_catalogFlashFile;
        public String r_chartFile;
        public String r_charts;
        public String r_contentImages;
        public String r_contentType;
        public String r_cover;
        public String r_createTime;
        public String r_createUser;
        public String r_description;
        /**
         * r_eprice, r_price, r_printPrice and their r_en_ counterparts are all strings. No price
         * is parsed or checked, so text that is not a number is kept as it is.
         */
        public String r_en_eprice;
        public String r_en_price;
        public String r_en_printPrice;
        public String r_englishName;
        public String r_eprice;
        /**
         * r_gid and r_id are separate string identifiers, compared with equals. Nothing here ties
         * one to the other.
         */
        public String r_gid;
        public String r_id;
        public String r_keyword;
        public String r_lang;
        public String r_langRelation;
        /**
         * r_pages, r_reads and r_words hold numbers as text, so callers must parse them. For
         * example, Integer.parseInt("120") gives 120, while empty or non-numeric text throws
         * NumberFormatException.
         */
        public String r_pages;
        public String r_price;
        public String r_printPrice;
        /**
         * r_publishDate and r_createTime are strings in whatever format they were given. No date
         * parsing or validation happens here.
         */
        public String r_publishDate;
        public String r_reads;
        public String r_right;
        public String r_sendWay;
        public String r_service;
        public String r_short;
        public String r_simpleFile;
        public String r_status;
        public String r_summary;
        /**
         * r_t_id and r_t_name are stored independently, and nothing in this class keeps the pair
         * consistent when only one of them is set.
         */
        public String r_t_id;
        public String r_t_name;
        public String r_title;
        public String r_type;
        public String r_words;
        public String r_analyst;

        /**
         * Each setter in Report stores its argument as given, with no null or format check, and
         * each getter returns the stored value unchanged.
         */
        public String getR_area() {
            return r_area;
        }

        public void setR_area(String r_area) {
            this.r_area = r_area;
        }

        public String getR_catalogFile() {
            return r_catalogFile;
        }

        public void setR_catalogFile(String r_catalogFile) {
            this.r_catalogFile = r_catalogFile;
        }

        public String getR_catalogFlashFile() {
            return r_catalogFlashFile;
        }

        public void setR_catalogFlashFile(String r_catalogFlashFile) {
            this.r_catalogFlashFile = r_catalogFlashFile;
        }

        public String getR_chartFile() {
            return r_chartFile;
        }

        public void setR_chartFile(String r_chartFile) {
            this.r_chartFile = r_chartFile;
        }

        public String getR_charts() {
            return r_charts;
        }

        public void setR_charts(String r_charts) {
            this.r_charts = r_charts;
        }

        public String getR_contentImages() {
            return r_contentImages;
        }

        public void setR_contentImages(String r_contentImages) {
            this.r_contentImages = r_contentImages;
        }

        public String getR_contentType() {
            return r_contentType;
        }

        public void setR_contentType(String r_contentType) {
            this.r_contentType = r_contentType;
        }

        public String getR_cover() {
            return r_cover;
        }

        public void setR_cover(String r_cover) {
            this.r_cover = r_cover;
        }

        public String getR_createTime() {
            return r_createTime;
        }

        public void setR_createTime(String r_createTime) {
            this.r_createTime = r_createTime;
        }

        public String getR_createUser() {
            return r_createUser;
        }

        public void setR_createUser(String r_createUser) {
            this.r_createUser = r_createUser;
        }

        public String getR_description() {
            return r_description;
        }

        public void setR_description(String r_description) {
            this.r_description = r_description;
        }

        public String getR_en_eprice() {
            return r_en_eprice;
        }

        public void setR_en_eprice(String r_en_eprice) {
            this.r_en_eprice = r_en_eprice;
        }

        public String getR_en_price() {
            return r_en_price;
        }

        public void setR_en_price(String r_en_price) {
            this.r_en_price = r_en_price;
        }

        public String getR_en_printPrice() {
            return r_en_printPrice;
        }

        public void setR_en_printPrice(String r_en_printPrice) {
            this.r_en_printPrice = r_en_printPrice;
        }

        public String getR_englishName() {
            return r_englishName;
        }

        public void setR_englishName(String r_englishName) {
            this.r_englishName = r_englishName;
        }

        public String getR_eprice() {
            return r_eprice;
        }

        public void setR_eprice(String r_eprice) {
            this.r_eprice = r_eprice;
        }

        public String getR_gid() {
            return r_gid;
        }

        public void setR_gid(String r_gid) {
            this.r_gid = r_gid;
        }

        public String getR_id() {
            return r_id;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public String getR_keyword() {
            return r_keyword;
        }

        public void setR_keyword(String r_keyword) {
            this.r_keyword = r_keyword;
        }

        public String getR_lang() {
            return r_lang;
        }

        public void setR_lang(String r_lang) {
            this.r_lang = r_lang;
        }

        public String getR_langRelation() {
            return r_langRelation;
        }

        public void setR_langRelation(String r_langRelation) {
            this.r_langRelation = r_langRelation;
        }

        public String getR_pages() {
            return r_pages;
        }

        public void setR_pages(String r_pages) {
            this.r_pages = r_pages;
        }

        public String getR_price() {
            return r_price;
        }

        public void setR_price(String r_price) {
            this.r_price = r_price;
        }

        public String getR_printPrice() {
            return r_printPrice;
        }

        public void setR_printPrice(String r_printPrice) {
            this.r_printPrice = r_printPrice;
        }

        public String getR_publishDate() {
            return r_publishDate;
        }

        public void setR_publishDate(String r_publishDate) {
            this.r_publishDate = r_publishDate;
        }

        public String getR_reads() {
            return r_reads;
        }

        public void setR_reads(String r_reads) {
            this.r_reads = r_reads;
        }

        public String getR_right() {
            return r_right;
        }

        public void setR_right(String r_right) {
            this.r_right = r_right;
        }

        public String getR_sendWay() {
            return r_sendWay;
        }

        public void setR_sendWay(String r_sendWay) {
            this.r_sendWay = r_sendWay;
        }

        public String getR_service() {
            return r_service;
        }

        public void setR_service(String r_service) {
            this.r_service = r_service;
        }

        public String getR_short() {
            return r_short;
        }

        public void setR_short(String r_short) {
            this.r_short = r_short;
        }

        public String getR_simpleFile() {
            return r_simpleFile;
        }

        public void setR_simpleFile(String r_simpleFile) {
            this.r_simpleFile = r_simpleFile;
        }

        public String getR_status() {
            return r_status;
        }

        public void setR_status(String r_status) {
            this.r_status = r_status;
        }

        public String getR_summary() {
            return r_summary;
        }

        public void setR_summary(String r_summary) {
            this.r_summary = r_summary;
        }

        public String getR_t_id() {
            return r_t_id;
        }

        public void setR_t_id(String r_t_id) {
            this.r_t_id = r_t_id;
        }

        public String getR_t_name() {
            return r_t_name;
        }

        public void setR_t_name(String r_t_name) {
            this.r_t_name = r_t_name;
        }

        public String getR_title() {
            return r_title;
        }

        public void setR_title(String r_title) {
            this.r_title = r_title;
        }

        public String getR_type() {
            return r_type;
        }

        public void setR_type(String r_type) {
            this.r_type = r_type;
        }

        public String getR_words() {
            return r_words;
        }

        public void setR_words(String r_words) {
            this.r_words = r_words;
        }


        /**
         * Like every other Report field, r_analyst is null until set, and its accessors follow the
         * same plain pattern.
         */
        public String getR_analyst() {
            return r_analyst;
        }

        public void setR_analyst(String r_analyst) {
            this.r_analyst = r_analyst;
        }
    }
}
