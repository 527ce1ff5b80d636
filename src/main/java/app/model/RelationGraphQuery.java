/*
 * Builds a relation-graph query from a list of RelationItem. With exactly two items, it copies
 * each one's company and person names into slots 0 and 1. path_i, radis and type keep their
 * defaults unless the list sets type.
 */
package app.model;

import app.helper.UserSession;

import java.util.List;

public class RelationGraphQuery {
    public String cname0;
    public String cname1;

    public String cnames;

    public String pname0;
    public String pname1;

    public String pnames;
    public int path_i = 3;

    public int radis = 4;
    public String type = "0";
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public RelationGraphQuery(List<RelationItem> list) {
        // A null list, or one with fewer than two items, leaves every name field null and type
        // "0".
        if (list != null && list.size() >= 2) {
            // For example, a size of 2 gives "0" and a size of 3 gives "1".
            this.type = list.size() > 2 ? "1" : "0";

            if(list.size() == 2) {
                // A company item fills only cname0; a person item fills cname0 with its company
                // name and pname0 with oc_person.
                if (list.get(0).is_company) {
                    this.cname0 = list.get(0).oc_name;
                } else {
                    this.cname0 = list.get(0).oc_name;
                    this.pname0 = list.get(0).oc_person;
                }

                if (list.get(1).is_company) {
                    this.cname1 = list.get(1).oc_name;
                } else {
                    this.cname1 = list.get(1).oc_name;
                    this.pname1 = list.get(1).oc_person;
                }
            }else{
                for(RelationItem item : list){
                }
            }
        }
    }

    public RelationGraphQuery() {
    }
}
