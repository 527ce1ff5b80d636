/*
 * Collects registration data for either a third-party sign-in or an account registered in the app,
 * and for phone binding. Field initializers run on every construction, before the constructor
 * body, so each new instance snapshots the current session uid, push client id, aps hash id and
 * app type. The six-argument constructor fills the us_ profile fields. setBindPhone fills the
 * phone, password and code fields and replaces the captured uid.
 */
package app.model;

import app.model.CompanySearch.CompanyProfile;
import app.helper.CommonUtil;
import app.helper.UserSession;
import app.util2.AppUtil;
import com.ralmefen.eip.app.util.qz.QzJsIntent;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class UserRegistration {
	/** 第三方 */
	public String us_type;
	public String us_uid;
	public String us_openkey;
	public String us_name;
	public String us_nick;
	/**
	 * Defaults to the string "1"; the six-argument constructor overwrites it, even with null.
	 */
	public String us_gender = "1";
	public String us_headImg;

	public boolean us_verified = false;

	public String getUs_type() {
		return us_type;
	}

	public void setUs_type(String us_type) {
		this.us_type = us_type;
	}

	public String getUs_uid() {
		return us_uid;
	}

	public void setUs_uid(String us_uid) {
		this.us_uid = us_uid;
	}

	public String getUs_openkey() {
		return us_openkey;
	}

	public void setUs_openkey(String us_openkey) {
		this.us_openkey = us_openkey;
	}

	public String getUs_name() {
		return us_name;
	}

	public void setUs_name(String us_name) {
		this.us_name = us_name;
	}

	public String getUs_nick() {
		return us_nick;
	}

	public void setUs_nick(String us_nick) {
		this.us_nick = us_nick;
	}

	public String getUs_headImg() {
		return us_headImg;
	}

	public void setUs_headImg(String us_headImg) {
		this.us_headImg = us_headImg;
	}

	/**
	 * Accessors for us_attentionsNum and the other counters appear before their fields. Java
	 * allows this, and the defaults declared below still apply.
	 */
	public String getUs_attentionsNum() {
		return us_attentionsNum;
	}

	public void setUs_attentionsNum(String us_attentionsNum) {
		this.us_attentionsNum = us_attentionsNum;
	}

	public String getUs_fansNum() {
		return us_fansNum;
	}

	public void setUs_fansNum(String us_fansNum) {
		this.us_fansNum = us_fansNum;
	}

	public String getUs_contentsNum() {
		return us_contentsNum;
	}

	public void setUs_contentsNum(String us_contentsNum) {
		this.us_contentsNum = us_contentsNum;
	}

	public String getUs_gender() {
		return us_gender;
	}

	public void setUs_gender(String us_gender) {
		this.us_gender = us_gender;
	}

	public String getUs_favorsNum() {
		return us_favorsNum;
	}

	public void setUs_favorsNum(String us_favorsNum) {
		this.us_favorsNum = us_favorsNum;
	}

	public String getUs_location() {
		return us_location;
	}

	public void setUs_location(String us_location) {
		this.us_location = us_location;
	}

	public String getUs_siteurl() {
		return us_siteurl;
	}

	public void setUs_siteurl(String us_siteurl) {
		this.us_siteurl = us_siteurl;
	}

	public boolean isUs_verified() {
		return us_verified;
	}

	public void setUs_verified(boolean us_verified) {
		this.us_verified = us_verified;
	}

	/**
	 * The counters are strings. Two start at "0" while us_fansNum and us_favorsNum start null, so
	 * callers must handle both.
	 */
	public String us_attentionsNum = "0";
	public String us_fansNum;
	public String us_contentsNum = "0";
	public String us_favorsNum;
	public String us_location;
	public String us_siteurl = "";

	public int option = QzTypeUtil.getAppType();

	/** 自己注册的账号相关参数 */
	public int v = 1;
	public String u_tel;
	public String u_pwd;
	public String v1;
	/**
	 * Read once here. A later login does not update it unless setBindPhone or a direct write
	 * replaces it.
	 */
	public String u_id = UserSession.getUid();
	public String u_clientID = CommonUtil.getPushClientID();
	public String aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();

	/**
	 * XOR with 1 flips the flag: when AppUtil.isCatApp() is true this gives 1 ^ 1 = 0, otherwise 1
	 * ^ 0 = 1.
	 */
	public int qcb_v = 1 ^ (AppUtil.isCatApp() ? 1 : 0);
	public int op_type = 3;
	public boolean is_verify = true;
	public String verify_code;
	public String invite_code;

	public UserRegistration() {
	}

	public String getV1() {
		return v1;
	}

	public void setV1(String v1) {
		this.v1 = v1;
	}

	public int getV() {
		return v;
	}

	public void setV(int v) {
		this.v = v;
	}

	/**
	 * 第三方账号 构造方法
	 * 
	 * @param us_type
	 * @param us_uid
	 * @param us_openkey
	 * @param us_gender
	 * @param us_name
	 * @param us_headImg
	 * 
	 */
	public UserRegistration(String us_type, String us_uid, String us_openkey, String us_gender, String us_name,
			String us_headImg) {
		// Field initializers have already run by this point, so the assignments below override the
		// us_gender default while the session fields stay as captured.
		super();
		this.us_type = us_type;
		this.us_uid = us_uid;
		this.us_openkey = us_openkey;
		this.us_gender = us_gender;
		this.us_name = us_name;
		// us_nick is copied from us_name, so both start equal.
		this.us_nick = us_name;
		this.us_headImg = us_headImg;
	}

	/**
	 * 绑定手机号、
	 * @param phone
	 * @param veriCode
	 * @param pw
	 * @param invitecode
	 * @param uid
	 */
	public void setBindPhone(String phone, String veriCode, String pw, String invitecode,String uid) {
		// Overwrites the uid captured at construction with the caller's value, null included.
		u_id = uid;
		u_tel = phone;
		u_pwd = pw;
		verify_code = veriCode;
		invite_code = invitecode;
	}

}
