/*
 * Holds a paged court-record result: two long totals, the listed records, and a map from area key
 * to a long count. Each DishonestListBean row keeps its text fields, which start as "" except date
 * and court, plus a numeric id exposed as getId/setId.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DishonestsB implements Serializable {

    public long count;
    public long count2;
    public List<DishonestListBean> dishonest_list;
    /**
     * Aggregated counts keyed by area string, with Long values to match the long totals.
     */
    public HashMap<String, Long> area_agg;

    public long getCount() {
        return count;
    }

    public long getCount2() {
        return count2;
    }

    public List<DishonestListBean> getDishonest_list() {
        return dishonest_list;
    }

    /**
     * Takes an int that is widened into the long field, so values above the int range cannot be
     * set through these setters.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setCount2(int count) {
        this.count2 = count;
    }

    public void setDishonest_list(List<DishonestListBean> dishonest_list) {
        this.dishonest_list = dishonest_list;
    }

    public HashMap<String, Long> getArea_agg() {
        return area_agg;
    }

    public void setArea_agg(HashMap<String, Long> area_agg) {
        this.area_agg = area_agg;
    }

    public static class DishonestListBean implements Serializable {

        public String date;
        public String court;
        /**
         * These four start as "" so their getters return an empty string, not null, unless a
         * caller stores null.
         */
        public String name = "";
        public String status = "";
        public String person = "";
        public String num = "";
        /**
         * Read and written through getId/setId rather than accessors named after the field.
         */
        public int dh_id;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCourt() {
            return court;
        }

        public void setCourt(String court) {
            this.court = court;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getId() {
            return dh_id;
        }

        public void setId(int id) {
            this.dh_id = id;
        }
    }
}
