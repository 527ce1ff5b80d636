/*
 * Holds a change history as a list of dated groups, each containing item rows with a name, a
 * previous value, a later value and an item date. Both lists start as empty ArrayLists, so a fresh
 * object returns empty lists rather than null until a setter replaces them.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Evtsselet implements Serializable  {
    /**
     * A setter call with null replaces the default empty list, after which the getter returns
     * null.
     */
    public List<Evts> change_list = new ArrayList<Evts>();

    public List<Evts> getChange_list() {
        return change_list;
    }

    public void setChange_list(List<Evts> change_list) {
        this.change_list = change_list;
    }

    public static class Evts implements Serializable   {
        public String date;
        public List<Evtss> item_list = new ArrayList<Evtss>();

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<Evtss> getItem_list() {
            return item_list;
        }

        public void setItem_list(List<Evtss> item_list) {
            this.item_list = item_list;
        }
    }

    /**
     * item_pre and item_post hold the before and after values of one changed item.
     */
    public static class Evtss implements Serializable   {
        public String item_name;
        public String item_pre;
        public String item_post;
        public String item_date;

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_pre() {
            return item_pre;
        }

        public void setItem_pre(String item_pre) {
            this.item_pre = item_pre;
        }

        public String getItem_post() {
            return item_post;
        }

        public void setItem_post(String item_post) {
            this.item_post = item_post;
        }
    }
}
