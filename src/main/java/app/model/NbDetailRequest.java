/*
 * Request holder of oc_area, oc_code and year, all public strings with no defaults.
 */
package app.model;

public class NbDetailRequest {
    public String oc_area;
    public String oc_code;
    public String year;
}
