/*
 * Holds a server response header and turns it into decisions: act decides success and re-login,
 * while act_type and txt decide whether a tip dialog is shown.
 */
package app.model;

import android.text.TextUtils;

public class ApiResult {

	public int code;

	public int act;

	public String txt;
	public String ver;
	public String aps_version;

	/**
	 * Defaults to 2, so showDialogTip returns true for any non-empty txt unless another value is
	 * set.
	 */
	public int act_type = 2;
	public String act_img_url;
	public String act_pager_url;
	public String act_title;
	public String img_ver;

	public String qcm_img_ver;
	public String secret_version;

	public void QzHttpHeadBean(String actTitle,String txt) {
		this.act_title = actTitle;
		this.txt =txt;
	}

	public void QzHttpHeadBean() {
	}

	public boolean isLoginDevicesOutsize(){
		return act_type == 4;
	}

	public boolean isOK() {
		// Any act of 1 or below counts as success, including 0 and negatives.
		return act <= 1;
	}

	public boolean needReLogin() {
		return isNeedReLogin(act);
	}
	public boolean isNeedReLogin(int act) {
		return (act == 13 || act == 18);
	}

	public boolean needShowOpenVipDialog() {
		return !TextUtils.isEmpty(txt) && txt.contains("非会员每天只能");
	}

	public boolean showDialogTip() {

		// An empty or null txt returns false before act or act_type are checked, so a re-login act
		// alone never gives true.
		if(TextUtils.isEmpty(txt)) return false;
		else if(needReLogin())
			return true;
		else if(2 == act_type)
			return true;
		else if(isLoginDevicesOutsize()){
			return  true;
		}else if(3 == act_type)
			return true;

		return false;
	}
}
