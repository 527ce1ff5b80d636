/*
 * Flat record of one company's yearly report figures. Money totals are kept as strings, while
 * otherShare, shareTransfer and webSite are ints, so callers must parse the amounts themselves.
 */
package app.model;

public class CompanyInfo {
    public int id;
    public int otherShare;
    public int shareTransfer;
    public String address;
    public String mail;
    public String mainIncome;
    public String netProfit;
    public String name;
    public String numbers;
    public String phone;
    public String postCode;
    public String runStatus;
    public String year;
    public String totalAssets;
    public String totalDebt;
    public String totalEquity;
    public String totalIncome;
    public String totalTax;
    public String toalProfit;
    public int webSite;
    public String createTime;
    public String oc_number;
    public String oc_code;
}
