/*
 * Plain data holder for a version and config payload. Each public field with accessors is read or
 * written directly by them, with no checks or conversion.
 */
package app.model;

public class AppVersionConfig {
	/**
	 * app_version stands apart from the three prefixed groups below and has its own accessor pair
	 * near the end.
	 */
	public String app_version;
	/**
	 * Three parallel groups follow, one per prefix (a_, q_a_, qcm_a_). Each group has an app
	 * version string, a pack address, a ver string and a boolean flag.
	 */
	public String a_app_version;
	public String a_pack_addr;
	public String a_ver;
	public boolean a_flag;
	public String aq_app_version;
	public String q_app_version;
	public String q_a_pack_addr;
	public String q_a_ver;
	public boolean q_a_flag;
	public String aqcm_app_version;
	public String qcm_a_pack_addr;
	public String qcm_a_ver;
	public boolean qcm_a_flag;
	/**
	 * ctag_flag and token get accessors near the end. The two pop booleans below have none, so
	 * they are read and written only as public fields.
	 */
	public boolean ctag_flag;
	public String token;
	public boolean  is_on_claim_full_info_pop;

	public boolean is_vip_in_last_15_days_pop;

	/**
	 * Reads the public field isholiday declared further down. Because the field is public, a
	 * direct write and setIsholiday have the same effect.
	 */
	public boolean isholiday() {
		return isholiday;
	}

	public void setIsholiday(boolean isholiday) {
		this.isholiday = isholiday;
	}

	public boolean isholiday;

	/**
	 * Each getter and setter from here on only returns or assigns the field of the same name.
	 * Callers that touch the public fields directly see identical values.
	 */
	public String getA_app_version() {
		return a_app_version;
	}

	public void setA_app_version(String a_app_version) {
		this.a_app_version = a_app_version;
	}

	public String getA_pack_addr() {
		return a_pack_addr;
	}

	public void setA_pack_addr(String a_pack_addr) {
		this.a_pack_addr = a_pack_addr;
	}

	public String getA_ver() {
		return a_ver;
	}

	public void setA_ver(String a_ver) {
		this.a_ver = a_ver;
	}

	public boolean isA_flag() {
		return a_flag;
	}

	public void setA_flag(boolean a_flag) {
		this.a_flag = a_flag;
	}

	public String getAq_app_version() {
		return aq_app_version;
	}

	public void setAq_app_version(String aq_app_version) {
		this.aq_app_version = aq_app_version;
	}

	public String getQ_app_version() {
		return q_app_version;
	}

	public void setQ_app_version(String q_app_version) {
		this.q_app_version = q_app_version;
	}

	public String getQ_a_pack_addr() {
		return q_a_pack_addr;
	}

	public void setQ_a_pack_addr(String q_a_pack_addr) {
		this.q_a_pack_addr = q_a_pack_addr;
	}

	public String getQ_a_ver() {
		return q_a_ver;
	}

	public void setQ_a_ver(String q_a_ver) {
		this.q_a_ver = q_a_ver;
	}

	public boolean isQ_a_flag() {
		return q_a_flag;
	}

	public void setQ_a_flag(boolean q_a_flag) {
		this.q_a_flag = q_a_flag;
	}

	public String getAqcm_app_version() {
		return aqcm_app_version;
	}

	public void setAqcm_app_version(String aqcm_app_version) {
		this.aqcm_app_version = aqcm_app_version;
	}

	public String getQcm_a_pack_addr() {
		return qcm_a_pack_addr;
	}

	public void setQcm_a_pack_addr(String qcm_a_pack_addr) {
		this.qcm_a_pack_addr = qcm_a_pack_addr;
	}

	public String getQcm_a_ver() {
		return qcm_a_ver;
	}

	public void setQcm_a_ver(String qcm_a_ver) {
		this.qcm_a_ver = qcm_a_ver;
	}

	public boolean isQcm_a_flag() {
		return qcm_a_flag;
	}

	public void setQcm_a_flag(boolean qcm_a_flag) {
		this.qcm_a_flag = qcm_a_flag;
	}

	public String getApp_version() {
		return app_version;
	}

	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public boolean isCtag_flag() {
		return ctag_flag;
	}

	public void setCtag_flag(boolean ctag_flag) {
		this.ctag_flag = ctag_flag;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Stores the argument as given, null included.
	 */
	public void setToken(String token) {
		this.token = token;
	}


}
