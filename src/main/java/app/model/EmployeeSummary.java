/*
 * Holds a recruitment section's name, count and id, with getters only for name and id.
 */
package app.model;

public class EmployeeSummary {

    public String getE_md() {
        return e_md;
    }

    public String getE_name() {
        return e_name;
    }

    public String e_name;//招聘板块名称
    public int e_count;//招聘板块数量
    public String e_md;//招聘板块id
}
