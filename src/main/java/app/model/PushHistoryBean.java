/*
 * Holds two lists of the same Item type, each item carrying ous_date and ous_sendContent. The
 * lists have no default and are null until set. The getters hand out the list objects themselves,
 * not copies.
 */
package app.model;

import java.util.ArrayList;

/**
 * 新企速递推送历史：全部与本地区两个列表
 */
public class PushHistoryBean {
    public ArrayList<Item> all_list;
    public ArrayList<Item> city_list;

    public ArrayList<Item> getAll_list() {
        return all_list;
    }

    public void setAll_list(ArrayList<Item> all_list) {
        this.all_list = all_list;
    }

    public ArrayList<Item> getCity_list() {
        return city_list;
    }

    public void setCity_list(ArrayList<Item> city_list) {
        this.city_list = city_list;
    }

    public static class Item {
        public String ous_date;
        public String ous_sendContent;

        public String getOus_date() {
            return ous_date;
        }

        public String getOus_sendContent() {
            return ous_sendContent;
        }
    }
}
