/*
 * Holds four string fields for a goods entry, item name, brand name, code and id, each public and
 * also reachable through a plain getter and setter.
 */
package app.model;

public class GoodsInfo {
    public String ogs_itemName;
    public String ogs_brandName;
    public String ogs_code;
    /**
     * The id is a string, so ordering or comparing ids is textual, not numeric.
     */
    public String ogs_id;

    public String getOgs_brandName() {
        return ogs_brandName;
    }

    public String getOgs_code() {
        return ogs_code;
    }

    public String getOgs_id() {
        return ogs_id;
    }

    public String getOgs_itemName() {
        return ogs_itemName;
    }

    public void setOgs_brandName(String ogs_brandName) {
        this.ogs_brandName = ogs_brandName;
    }

    public void setOgs_code(String ogs_code) {
        this.ogs_code = ogs_code;
    }

    public void setOgs_id(String ogs_id) {
        this.ogs_id = ogs_id;
    }

    public void setOgs_itemName(String ogs_itemName) {
        this.ogs_itemName = ogs_itemName;
    }
}
