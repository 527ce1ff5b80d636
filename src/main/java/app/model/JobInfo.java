/*
 * Data holder for one job posting record. Each public field has a getter and a setter that return
 * or assign it unchanged. Strings are stored raw, including dates, times, links and phone numbers,
 * and no method validates, trims or converts them. Ints stay 0 when unset, so 0 cannot be told
 * apart from a missing value.
 */
package app.model;

public class JobInfo {
	/**
	 * id is the only numeric identifier; ep_CollectID and ep_code are kept as strings.
	 */
	public int id;
	public String ep_Name;
	public String ep_Addr;
	/**
	 * ep_Date, ep_CollectTime and ep_UpdateTime are plain strings, so any ordering or comparison
	 * needs parsing by the caller.
	 */
	public String ep_Date;
	public String ep_Des;
	public String ep_CompanyName;
	public String ep_Area;
	public String ep_City;
	public String ep_Phone;
	/**
	 * ep_PriceH, ep_PriceL and ep_PriceTxt are stored independently. Nothing keeps the two ints
	 * consistent with each other or with the text, so a caller that changes one must update the
	 * others.
	 */
	public int ep_PriceH;
	public int ep_PriceL;
	public String ep_PriceTxt;
	public String ep_PlatformName;
	public String ep_Property;
	public String ep_Type;
	public String ep_CollectID;
	/**
	 * ep_Link and ep_CLink are separate strings with separate accessors; neither is derived from
	 * the other.
	 */
	public String ep_Link;
	public String ep_SearchCity;
	public String ep_SearchClass;
	public String ep_YearsReq;
	public String ep_duty;
	public String ep_EduReq;
	public String ep_code;
	public String ep_CLink;
	public String ep_CollectTime;
	public String ep_Welfare;
	public String ep_UpdateTime;
	public String ep_Keys;
	/**
	 * ep_Count is an int, so unlike most fields here it cannot be null.
	 */
	public int ep_Count;

	/**
	 * Getters run in alphabetical order of field name rather than field order, ending with getId.
	 * The setters below repeat the same order.
	 */
	public String getEp_Addr() {
		return ep_Addr;
	}

	public String getEp_Area() {
		return ep_Area;
	}

	public String getEp_CLink() {
		return ep_CLink;
	}

	public String getEp_City() {
		return ep_City;
	}

	public String getEp_CollectID() {
		return ep_CollectID;
	}

	public String getEp_CollectTime() {
		return ep_CollectTime;
	}

	public String getEp_CompanyName() {
		return ep_CompanyName;
	}

	public int getEp_Count() {
		return ep_Count;
	}

	public String getEp_Date() {
		return ep_Date;
	}

	public String getEp_Des() {
		return ep_Des;
	}

	public String getEp_EduReq() {
		return ep_EduReq;
	}

	public String getEp_Keys() {
		return ep_Keys;
	}

	public String getEp_Link() {
		return ep_Link;
	}

	public String getEp_Name() {
		return ep_Name;
	}

	public String getEp_Phone() {
		return ep_Phone;
	}

	public String getEp_PlatformName() {
		return ep_PlatformName;
	}

	public int getEp_PriceH() {
		return ep_PriceH;
	}

	public int getEp_PriceL() {
		return ep_PriceL;
	}

	public String getEp_PriceTxt() {
		return ep_PriceTxt;
	}

	public String getEp_Property() {
		return ep_Property;
	}

	public String getEp_SearchCity() {
		return ep_SearchCity;
	}

	public String getEp_SearchClass() {
		return ep_SearchClass;
	}

	public String getEp_Type() {
		return ep_Type;
	}

	public String getEp_UpdateTime() {
		return ep_UpdateTime;
	}

	public String getEp_Welfare() {
		return ep_Welfare;
	}

	public String getEp_YearsReq() {
		return ep_YearsReq;
	}

	public String getEp_code() {
		return ep_code;
	}

	public String getEp_duty() {
		return ep_duty;
	}

	/**
	 * Returns 0 for a record whose id was never set.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Each setter assigns its argument directly, null included, with no check or side effect.
	 */
	public void setEp_Addr(String ep_Addr) {
		this.ep_Addr = ep_Addr;
	}

	public void setEp_Area(String ep_Area) {
		this.ep_Area = ep_Area;
	}

	public void setEp_CLink(String ep_CLink) {
		this.ep_CLink = ep_CLink;
	}

	public void setEp_City(String ep_City) {
		this.ep_City = ep_City;
	}

	public void setEp_CollectID(String ep_CollectID) {
		this.ep_CollectID = ep_CollectID;
	}

	public void setEp_CollectTime(String ep_CollectTime) {
		this.ep_CollectTime = ep_CollectTime;
	}

	public void setEp_CompanyName(String ep_CompanyName) {
		this.ep_CompanyName = ep_CompanyName;
	}

	public void setEp_Count(int ep_Count) {
		this.ep_Count = ep_Count;
	}

	public void setEp_Date(String ep_Date) {
		this.ep_Date = ep_Date;
	}

	public void setEp_Des(String ep_Des) {
		this.ep_Des = ep_Des;
	}

	public void setEp_EduReq(String ep_EduReq) {
		this.ep_EduReq = ep_EduReq;
	}

	public void setEp_Keys(String ep_Keys) {
		this.ep_Keys = ep_Keys;
	}

	public void setEp_Link(String ep_Link) {
		this.ep_Link = ep_Link;
	}

	public void setEp_Name(String ep_Name) {
		this.ep_Name = ep_Name;
	}

	public void setEp_Phone(String ep_Phone) {
		this.ep_Phone = ep_Phone;
	}

	public void setEp_PlatformName(String ep_PlatformName) {
		this.ep_PlatformName = ep_PlatformName;
	}

	public void setEp_PriceH(int ep_PriceH) {
		this.ep_PriceH = ep_PriceH;
	}

	public void setEp_PriceL(int ep_PriceL) {
		this.ep_PriceL = ep_PriceL;
	}

	public void setEp_PriceTxt(String ep_PriceTxt) {
		this.ep_PriceTxt = ep_PriceTxt;
	}

	public void setEp_Property(String ep_Property) {
		this.ep_Property = ep_Property;
	}

	public void setEp_SearchCity(String ep_SearchCity) {
		this.ep_SearchCity = ep_SearchCity;
	}

	public void setEp_SearchClass(String ep_SearchClass) {
		this.ep_SearchClass = ep_SearchClass;
	}

	public void setEp_Type(String ep_Type) {
		this.ep_Type = ep_Type;
	}

	public void setEp_UpdateTime(String ep_UpdateTime) {
		this.ep_UpdateTime = ep_UpdateTime;
	}

	public void setEp_Welfare(String ep_Welfare) {
		this.ep_Welfare = ep_Welfare;
	}

	public void setEp_YearsReq(String ep_YearsReq) {
		this.ep_YearsReq = ep_YearsReq;
	}

	public void setEp_code(String ep_code) {
		this.ep_code = ep_code;
	}

	public void setEp_duty(String ep_duty) {
		this.ep_duty = ep_duty;
	}

	/**
	 * Accepts any int, including 0 or negatives.
	 */
	public void setId(int id) {
		this.id = id;
	}
}
