/*
 * Keeps the signed-in user as a static UserInfo cached in memory and mirrored as encrypted JSON in
 * shared preferences under one key. getUser reloads the cache from storage whenever it lacks a
 * usable u_id, and every getter reads through it. Each field setter edits the object getUser
 * returns and writes the whole object back through putUser. Login state comes only from u_id, and
 * VIP state needs login plus the stored flag. The remaining helpers route to the login or VIP
 * pages, log analytics events and clear the session by storing an empty user.
 */
package app.helper;

import android.app.Activity;
import android.text.TextUtils;

import app.core.AppManager;

import com.ralmefen.eip.app.config.SpConstants;
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil;
import com.ralmefen.eip.ui.activity.base.MainActivity;
import com.ralmefen.eip.ui.activity.setting.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import app.model.UserInfo;

import net.jalvovia.ResultCallback;

import app.config2.SecretVersionStore;
import app.config2.AppConstants;

import app.json.DateUtils;
import app.json.JsonUtil;
import app.json.RegexUtils;

import app.util3.SpUtils;

public class UserSession {

    /**
     * Preference key where putUser stores the encrypted JSON of currentUser and where getUser
     * reads it back.
     */
    private static final String USER_SP_KEY = "qz_user";

    /**
     * Public and mutable. putUser or a reload in getUser can replace it, and a reload can leave it
     * null if parsing yields null, which is why each setter checks it first.
     */
    public static UserInfo currentUser = new UserInfo();

    /**
     * 当前用户为空或u_id 无效(为空或为"0")时返回true
     */
    private static boolean isUserUnset() {
        return currentUser == null ||
                TextUtils.isEmpty(currentUser.u_id) ||
                TextUtils.equals(currentUser.u_id, "0");
    }

    public static void putUser(final UserInfo user) {
        putUser(user, true);
    }

    /**
     * Adds a t parameter holding the current time in milliseconds unless one is already there,
     * using & when the URL already has a query. For example, "a.png" becomes "a.png?t=<ms>",
     * "a.png?x=1" becomes "a.png?x=1&t=<ms>", and "a.png?t=5" comes back unchanged. Empty or null
     * input is returned as-is.
     */
    public static String appendRandomUFace(String u_face) {
        if (!TextUtils.isEmpty(u_face)) {
            if (!u_face.contains("?t=") && !u_face.contains("&t=")) {
                if (u_face.contains("?")) {
                    u_face = String.format("%s&t=%s", u_face, System.currentTimeMillis());
                } else {
                    u_face = String.format("%s?t=%s", u_face, System.currentTimeMillis());
                }
            }
        }
        return u_face;
    }

    public static void checkNeedShowFirstUserTip(String newSecretVersion) {
        SecretVersionStore secretVersionStore = SecretVersionStore.INSTANCE;
        String oldSecretVersion = secretVersionStore.getSecretVersion();
        // True only when both versions are non-empty and differ. On a first run with no stored
        // version, the new version is saved without raising the tip.
        boolean needShow = !TextUtils.isEmpty(oldSecretVersion) && !TextUtils.isEmpty(newSecretVersion) && !TextUtils.equals(newSecretVersion, oldSecretVersion);
        if (needShow) {
            //秘钥版本号不一致,显示首次用户提示
            putNeedShowFirstUserTip(true);
        }
        if (needShow || TextUtils.isEmpty(oldSecretVersion)) {
            //秘钥版本变化时更新,或者未存储过秘钥版本时更新
            secretVersionStore.saveSecretVersion(newSecretVersion);
        }
    }

    /**
     * For example, null, "" or "0" give false, and "123" gives true.
     */
    public static boolean checkUid(String u_id) {
        return !TextUtils.isEmpty(u_id) && !TextUtils.equals(u_id, "0");
    }

    /**
     * Replacing the user with a fresh UserInfo also overwrites the stored JSON, so the next
     * getUser finds no u_id and isLogin returns false.
     */
    public static void cleanCacheSP() {
        UserInfo userInfo = new UserInfo();
        putUser(userInfo, true);
    }


    public static void exitAndToLoginPager(boolean isToMain) {
        // If the login screen is already on top, nothing happens, so a second login page is not
        // stacked.
        if (AppManager.getAppManager().getTopActivity() instanceof LoginActivity) {
            return;
        }
        // With isToMain, activities are cleared through AppManager before login opens by way of
        // the main-activity route. Otherwise login opens with request code 0.
        if (isToMain) {
            AppManager.getAppManager().killAll(MainActivity.class);
            PageRouter.toMainAndOtherActivity(LoginActivity.class);
        } else {
            PageRouter.toLoginPager(0);
        }
    }

    public static void exitWithCleanCaChe() {
        //保存最近使用菜单
        QzHomeMenuRecentlyUtil.INSTANCE.checkAndSaveRecentlyMenus(true, new ResultCallback() {
            @Override
            public void onResult(Object resultBean) {
                cleanCacheSP();
                CommonUtil.refreshUserState();
                IntentHelper.sendTabMyStatusBroadcast(false);
            }
        });
    }

    public static String getEmail() {
        return getUser().u_email;
    }

    public static double getLatitude() {
        return getUser().latitude;
    }

    public static String getLatitudeStr() {
        // Only values above zero are converted, and zero or below gives null. For example, 31.2
        // gives "31.2" and the default 0 gives null.
        return getLatitude() > 0 ? "" + getLatitude() : null;
    }

    public static double getLongitude() {
        return getUser().longitude;
    }

    public static String getLongitudeStr() {
        return getLongitude() > 0 ? "" + getLongitude() : null;
    }

    public static String getPhone() {
        return getUser().phone;
    }

    public static String getToken() {
        return getUser().token;
    }

    public static String getUFace() {
        return getUser().u_face;
    }

    public static String getUid() {
        return getUser().u_id;
    }

    public static String getUname() {
        return getUser().u_name;
    }

    /**
     * Double-checked reload under the class lock, the same lock that putUser holds. While storage
     * holds "{}" or a user without a valid u_id, every call parses storage again.
     */
    public static UserInfo getUser() {
        if (isUserUnset()) {
            synchronized (UserSession.class) {
                if (isUserUnset()) {
                    String json = SpUtils.getSpDecrypt(USER_SP_KEY, "{}");
                    currentUser = JsonUtil.parseObject(json, UserInfo.class);
                }
            }
        }
        // Parsing can yield null. Callers then get a detached empty UserInfo, and changes made to
        // it are not kept.
        if (currentUser == null) {
            return new UserInfo();
        } else {
            return currentUser;
        }
    }

    public static String getUserAccounts() {
        return getUser().getUserAccounts();
    }

    /**
     * Returns -1 when the user is not VIP or has no date, 0 when the date is today, and otherwise
     * the gap reported by DateUtils.getGapCount.
     */
    public static int getVipDayCount() {
        if (!isVip()) {
            return -1;
        }
        String vipTime = getVipTime();
        if (TextUtils.isEmpty(vipTime)) {
            return -1;
        }
        boolean isSameDay = DateUtils.isSameDay(vipTime);
        if (isSameDay) {
            return 0;
        } else {
            return DateUtils.getGapCount(vipTime);
        }
    }

    public static String getVipTime() {
        return getUser().s_lately_date;
    }

    public static boolean hasSetPW() {
        return getUser().pwd_set;
    }

    public static boolean isLogin(final Activity context) {
        return isLogin(context, "请先登录之后进行操作");
    }

    public static boolean isVip() {
        return isLogin() && getUser().isVip;
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public static boolean needShowFirstUserTip() {
        return SpUtils.getSp(SpConstants.Key.NEED_SHOW_FIRST_USER_TIP.name(), true);
    }

    /**
     * Writes into the user from getUser, loaded from storage when needed, then saves
     * it with replace.
     */
    public static void putEmail(String u_email) {
        // When currentUser is null, nothing is written. The same guard opens every field setter
        // below.
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.u_email = u_email;
        putUser(user);
    }

    public static void putIsVip(boolean isVip) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.isVip = isVip;
        putUser(user);
    }

    public static void putLatitude(double latitude) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.latitude = latitude;
        putUser(user);
    }

    public static void putLongitude(double longitude) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.longitude = longitude;
        putUser(user);
    }

    public static void putNeedShowFirstUserTip(boolean show) {
        SpUtils.putSp(SpConstants.Key.NEED_SHOW_FIRST_USER_TIP.name(), show);
    }

    public static void putPhone(String phone) {
        if (currentUser == null) return;

        //已登录时只接受手机号码
        if (isLogin() && !RegexUtils.matcherMobilPhone(phone)) {
            return;
        }
        UserInfo user = getUser();
        user.phone = phone;
        putUser(user);
    }

    public static void putToken(String token) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.token = token;
        putUser(user);
    }

    public static void putUFace(String u_face) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        // putUser stamps the face again on the replace path, but that second call changes nothing
        // because t is already present.
        user.u_face = appendRandomUFace(u_face);
        putUser(user);
    }

    public static void putUname(String u_name) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.u_name = u_name;
        putUser(user);
    }

    public static void putUserAccounts(String userAccounts) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.account_name = userAccounts;
        putUser(user);
    }

    public static void putVipTime(String s_lately_date) {
        if (currentUser == null) return;
        UserInfo user = getUser();
        user.s_lately_date = s_lately_date;
        putUser(user);
    }

    public static boolean isLogin(final Activity context, String toastString) {
        // 555 is the default request code handed to the login page.
        return isLogin(context, toastString, 555);
    }

    public static boolean isVip(Activity context) {
        return isVip(context, "");
    }

    /**
     * A null user is treated as an empty UserInfo, so putUser(null) logs the user out. When
     * replacing, or when no valid user is held, the whole object is swapped in and its face URL is
     * stamped. Otherwise updateUserData merges the new values without stamping. Either way the
     * full currentUser is persisted.
     */
    public static synchronized void putUser(final UserInfo user, boolean isReplace) {
        final UserInfo tmpUser = (user != null) ? user : new UserInfo();

        if (currentUser == null) {
            currentUser = new UserInfo();
        }
        if (isReplace || isUserUnset()) {
            currentUser = tmpUser;
            tmpUser.u_face = appendRandomUFace(tmpUser.u_face);
        } else {
            currentUser.updateUserData(tmpUser);
        }
        SpUtils.putSpEncrypt(USER_SP_KEY, JsonUtil.toJSONString(currentUser));
    }

    /**
     * Returns true when logged in. With a null context it returns false without navigating.
     * Otherwise it opens login with requestCode and returns false, so callers must act on the
     * login result.
     */
    public static boolean isLogin(final Activity context, String toastString, int requestCode) {
        if (isLogin()) {
            return true;
        }
        if (context == null) {
            return false;
        }

        PageRouter.toLoginPager(requestCode);
        return false;
    }

    public static boolean isVip(Activity context, String vipTipString) {
        return isVip(context, vipTipString, "");
    }

    public static boolean isVip(Activity context, String vipTipString, String input_type) {
        // At most one analytics event is logged, and it is chosen by the tip text. The VIP page
        // then always opens, even for users who are already VIP, and the return value is the
        // current VIP state.
        if (vipTipString.contains("新增公司")) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_AllNewsEIP_OpenVIP");
        } else if (AppConstants.OPEN_VIP_ADVANCED_TIPS.equals(vipTipString)) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Advanced_OpenVip");
        }

        PageRouter.startOpen_V_i_p_Activity(context, "INPUT_TYPE", input_type);
        return isVip();
    }

    /**
     * Login depends only on u_id. The token is not checked.
     */
    public static boolean isLogin() {
        return checkUid(getUser().u_id);
    }
}
