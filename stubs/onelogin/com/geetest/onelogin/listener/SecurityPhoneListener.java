// Stand-in for Geetest OneLogin's SecurityPhoneListener (SDK not served).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {
    public abstract void onSuccess(String phone, String operator);

    public abstract void onFailed(JSONObject jsonObject);
}
