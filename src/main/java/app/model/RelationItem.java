/*
 * One endpoint of a relation query: either a company (oc_name with is_company) or a person tied to
 * a company (oc_name with oc_person).
 */
package app.model;

public class RelationItem {
    public boolean is_company;
    public String oc_name;
    public String oc_person;

    public RelationItem(){

    }

    public RelationItem(String oc_name, boolean is_company) {
        this.oc_name = oc_name;
        this.is_company = is_company;
    }

    /**
     * is_company stays false here, so RelationGraphQuery treats this item as a person and reads
     * oc_person.
     */
    public RelationItem(String oc_name, String oc_person) {
        this.oc_name = oc_name;
        this.oc_person = oc_person;
    }
}
