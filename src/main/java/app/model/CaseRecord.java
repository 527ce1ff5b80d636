/*
 * Carries one case record as public fields paired with plain getters and setters. No method checks
 * or converts a value, so money amounts and times stay as whatever strings were stored. Setting a
 * field directly or through its setter has the same effect.
 */
package app.model;

public class CaseRecord {

	/** 信息更新时间 */
	public String updateTime;

	/** 执行法院 */
	public String zx_execCourtName;

	/** 主键v */
	public int zx_id;

	/** 信息录入时间 */
	public String createTime;

	/** 案件状态 */
	public String zx_caseState;

	/** 案号v */
	public String zx_caseCode;

	/** 被执行人名称v */
	public String zx_pname;

	/** 申请执行标的 */
	public String zx_execMoney;

	/** 立案时间 */
	public String zx_caseCreateTime;

	/** 被执行人证件号码v */
	public String zx_partyCardNum;

	/** 机构码v */
	public String oc_code;

	/** 记录id */
	public int id;

	/**
	 * Has no getter or setter, unlike the other fields, so it is read and written only through the
	 * field itself; it defaults to false.
	 */
	public boolean is_company;

	/**
	 * Holds an int with no range check and starts at 0 until set.
	 */
	public int status;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getZx_execCourtName() {
		return zx_execCourtName;
	}

	/**
	 * Here and in the setters below, the parameter names differ from the field names, so plain
	 * assignment reaches the field without this; setters whose parameter shares the field name use
	 * this instead.
	 */
	public void setZx_execCourtName(String zxExecCourtName) {
		zx_execCourtName = zxExecCourtName;
	}

	public int getZx_id() {
		return zx_id;
	}

	public void setZx_id(int zxId) {
		zx_id = zxId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getZx_caseState() {
		return zx_caseState;
	}

	public void setZx_caseState(String zxCaseState) {
		zx_caseState = zxCaseState;
	}

	public String getZx_caseCode() {
		return zx_caseCode;
	}

	public void setZx_caseCode(String zxCaseCode) {
		zx_caseCode = zxCaseCode;
	}

	public String getZx_pname() {
		return zx_pname;
	}

	public void setZx_pname(String zxPname) {
		zx_pname = zxPname;
	}

	public String getZx_execMoney() {
		return zx_execMoney;
	}

	public void setZx_execMoney(String zxExecMoney) {
		zx_execMoney = zxExecMoney;
	}

	public String getZx_caseCreateTime() {
		return zx_caseCreateTime;
	}

	public void setZx_caseCreateTime(String zxCaseCreateTime) {
		zx_caseCreateTime = zxCaseCreateTime;
	}

	public String getZx_partyCardNum() {
		return zx_partyCardNum;
	}

	public void setZx_partyCardNum(String zxPartyCardNum) {
		zx_partyCardNum = zxPartyCardNum;
	}

	public String getOc_code() {
		return oc_code;
	}

	public void setOc_code(String ocCode) {
		oc_code = ocCode;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
