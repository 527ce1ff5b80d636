/*
 * Public-field record of a company verification submission: company and contact details, an int
 * check state with its description, a deletion flag and a list of picture strings.
 */
package app.model;

import java.util.List;

public class CompanyAudit {
    public String businessId;
    public String business;
    public String companyCode;
    public String companyName;
    public String position;
    public String e_realname;
    public String e_email;
    public String e_phone;
    public String email_content;
    public int check_state;
    public String check_des;
    public boolean is_del;
    public List<String> pic_list;
}
