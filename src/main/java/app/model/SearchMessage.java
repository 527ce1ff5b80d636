/*
 * Holds a message record of company fields, date, title, content, type and flags as public fields;
 * only s_content has a getter.
 */
package app.model;

public class SearchMessage {

    public String oc_name;
    public String oc_code;
    public String oc_area;
    public String s_date;
    public String s_content;
    public String s_title;
    public int s_id;
    public boolean isread;
    public int s_type;
    public boolean s_isvalid;
    public boolean s_isblack;

    public String getS_content() {
        return s_content;
    }
}
