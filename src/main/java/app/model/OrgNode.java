/*
 * Tree node with code, area, names and logo; its children are held in data.
 */
package app.model;

import java.util.List;

public class OrgNode {
    public String oc_code, oc_area;
    public String oc_name, oc_nameh, logo;
    public List<OrgNode> data;
}
