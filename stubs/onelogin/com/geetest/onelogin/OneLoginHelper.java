// Stand-in for Geetest OneLogin's OneLoginHelper (SDK not served): one-key login is not available, so token and phone requests fail and the app's own login runs.
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private boolean initSuccess;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        initSuccess = true;
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        return this;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void register(String appId) {
    }

    /**
     * Always false, as no token is ever fetched ahead here; the SDK gives true after a successful
     * pre-fetch.
     */
    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    private static JSONObject unavailable() {
        try {
            return new JSONObject().put("status", 500).put("errorCode", "-1").put("msg", "one-key login not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        if (listener != null) listener.onResult(unavailable());
    }

    public void requestSecurityPhone(SecurityPhoneListener listener) {
        if (listener != null) listener.onFailed(unavailable());
    }

    public JSONObject getCurrentNetworkInfo(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int type = info == null || !info.isConnected() ? 0 : info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        try {
            return new JSONObject().put("networkType", type).put("operatorType", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fixed string rather than the SDK's own version.
     */
    public String sdkVersion() {
        return "stand-in";
    }

    public void setProtocolCheckState(boolean checked) {
    }

    public void deletePreResultCache() {
    }

    public void dismissAuthActivity() {
    }

    public void cancel() {
    }
}
