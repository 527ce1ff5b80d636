/*
 * Collects the fields of one report, filling u_id and u_name from UserSession when the form is
 * constructed; the other fields are set through plain accessors without checks.
 */
package app.model;

import app.helper.UserSession;
import java.util.List;

public class ReportForm {

	/**
	 * Stored as given; this class makes no length or empty check.
	 */
	public String crect_content;

	/** 被举报人类型 */
	public int crect_type;
	
	/**
	 * Read once per instance at construction, so a later session change does not update an
	 * existing form; the setters can still overwrite both values.
	 */
	public String u_id = UserSession.getUid();
	public String u_name = UserSession.getUname();
	
	/** 图片 */
	public List<String> images;
	
	/** 被举报单位 */
	public String oc_code;
	
	/** 被举报人联系方式 */
	public String u_tel;
	
	/** 被举报人姓名或者企业名称 */
	public String oc_name;
	
	
	public String getCrect_content() {
		return crect_content;
	}

	public int getCrect_type() {
		return crect_type;
	}

	public String getOc_code() {
		return oc_code;
	}

	public String getOc_name() {
		return oc_name;
	}

	public String getU_id() {
		return u_id;
	}

	public String getU_name() {
		return u_name;
	}

	public String getU_tel() {
		return u_tel;
	}
	
	public void setCrect_content(String crectContent) {
		crect_content = crectContent;
	}

	public void setCrect_type(int crectType) {
		crect_type = crectType;
	}

	public void setOc_code(String ocCode) {
		oc_code = ocCode;
	}

	public void setOc_name(String ocName) {
		oc_name = ocName;
	}

	public void setU_id(String uId) {
		u_id = uId;
	}

	public void setU_name(String uName) {
		u_name = uName;
	}

	public void setU_tel(String uTel) {
		u_tel = uTel;
	}


}
