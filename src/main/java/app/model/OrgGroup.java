/*
 * Pairs a group name with an organization code; both constructors only set fields.
 */
package app.model;

public class OrgGroup {
    public String gd_name;
    public String oc_code;

    public OrgGroup() {
    }

    public OrgGroup(String gd_name, String oc_code) {
        this.gd_name = gd_name;
        this.oc_code = oc_code;
    }
}
