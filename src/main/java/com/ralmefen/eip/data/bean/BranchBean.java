/*
 * Serializable holder for a branch listing: a numeric count, its display string, and the branch
 * items. Each item implements MultiItemEntity, so a multi-type adapter can place it by its view
 * type.
 */
package com.ralmefen.eip.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BranchBean implements Serializable {

    public int count;
    public String count_str;
    public List<BranchItem> branch_list;

    /**
     * Never returns null. When the list is unset, a new empty list is returned each call, so items
     * added to that list are not kept in the bean.
     */
    public List<BranchItem> getBranch_list() {
        return branch_list==null?new ArrayList<>():branch_list;
    }

    public static class BranchItem implements Serializable,MultiItemEntity{

        public String oc_area;
        public String oc_code;
        public String oc_name;
        public String oc_area_father;
        public String oc_code_father;
        public String oc_name_father;
        public boolean show_more;

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_name() {
            return oc_name;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

        /**
         * Every branch item reports view type 7, so a multi-type adapter showing these items needs
         * a layout registered under that same number.
         */
        @Override
        public int getItemType() {
            return 7;
        }
    }
}
