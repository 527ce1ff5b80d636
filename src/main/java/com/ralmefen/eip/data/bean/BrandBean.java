/*
 * Serializable result of a brand query. It holds a long total count, a list of trademark entries
 * and a map from a string key to a long count. BrandListBean carries one entry's id, category,
 * registration number, status, image, application date, applicant and name, each with a plain
 * getter and setter.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class BrandBean implements Serializable {

    public long count;
    public List<BrandListBean> brand_list;
    /**
     * The getter and setter below use the raw HashMap type. The setter therefore accepts a map of
     * any key and value types without a compile-time check, and a wrong type only fails when an
     * entry is read as Long.
     */
    public HashMap<String,Long> class_agg;

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public HashMap getClass_agg() {
        return class_agg;
    }

    public long getCount() {
        return count;
    }

    public void setBrand_list(List<BrandListBean> brand_list) {
        this.brand_list = brand_list;
    }

    public void setClass_agg(HashMap class_agg) {
        this.class_agg = class_agg;
    }

    /**
     * Takes an int while the field is a long, so the value widens. Counts above Integer.MAX_VALUE
     * can only reach the field by assigning it directly.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public static class BrandListBean implements Serializable{

        public int b_id;
        public String category;
        public String reg_no;
        public String status;
        public String img;
        public String application_date;
        public String applicant;

        /**
         * The only field with a default: getName returns "" rather than null until something
         * assigns it, while the other strings start as null.
         */
        public String name = "";

        public String getApplicant() {
            return applicant;
        }

        public String getApplication_date() {
            return application_date;
        }

        public int getB_id() {
            return b_id;
        }

        public String getCategory() {
            return category;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getReg_no() {
            return reg_no;
        }

        public String getStatus() {
            return status;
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

        public void setCategory(String category) {
            this.category = category;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReg_no(String reg_no) {
            this.reg_no = reg_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
