/*
 * One year's record tied to an organization code, with every value held as a string.
 */
package app.model;

public class YearStat {
    public String id;
    public String oc_code;
    public String bgsj;
    public String gd;
    public String hgqbl;
    public String qgqbl;
    public String year;
}
