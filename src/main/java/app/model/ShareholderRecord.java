/*
 * Plain holder of a shareholder note entry: ids, label, note text, company identity, stockholder
 * name and the owning user.
 */
package app.model;

public class ShareholderRecord {

    public String create_date;
    public int fl_id;
    public String id;
    public String label;
    public int n_id;
    public String note;
    public String oc_area;
    public String oc_code;
    public String oc_name;
    public String stockholder;
    public String u_id;
    public String u_name;

}
