/*
 * Bean for one company entry in a list: its code, category id, title, area, display URL, name and
 * an integer type, each with a plain getter and setter. The accessors only read and write the
 * public fields, so field access and accessor access see the same values.
 */
package app.model;

public class CompanyShowItem {
    public String oc_code;

    public String cat_id;
    public String title;
    public String oc_area;
    public String show_url;
    public String oc_name;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int type;


    public String getCat_id() {
        return cat_id;
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getShow_url() {
        return show_url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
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

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
