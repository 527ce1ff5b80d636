/*
 * Flat data holder for one company's detail record: a status flag, text fields for registration
 * facts, and a TreeNode held in data.
 */
package app.model;

public  class CompanyDetail2 {
	public boolean status;
	 public String type;
	 public String oc_code;
	 public String oc_name;
	 public String businessstatus;
	 public String legalRepresentative;
	 public String regMoney;
	 public String reg_ratio;
	 public String foundDate;
	 public String regNumber;
	 public String oc_area;
	 public String oc_companytype;
	public TreeNode data;
}
