/*
 * Plain holder for one company entry: name, ids, registration number and year.
 */
package app.model;

public class CompanyRecord {
    public String compName;
    public String id;
    public String oc_code;
    public String regNumber;
    public String year;
}
