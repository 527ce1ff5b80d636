/*
 * Runs the app's sign-in flows (password, SMS code, one-key and third-party logins) and phone
 * binding for third-party accounts, through one lazily created shared LoginManager. bindPhone,
 * bindPhoneAndLogin, loginByOneKey, loginByPhone, loginByPhoneByCode and toLoginByThird each first
 * call checkTokenExpired, which may block while retrying to obtain a session token, then post a
 * request through RxHttp. Successful logins funnel into dealLoginSucceed, which stores the user,
 * records analytics and closes login pages after 500 ms. Third-party login runs deaThirdLogin,
 * dealThirdData, loginByQq or loginByWeChat, toLoginByThird and dealThirdLoginResult, which either
 * completes the login or opens the bind-phone dialog. State shared across calls is the
 * thirdPartyBean request, the SMS countdown timer, the bind callback and the justBind flag;
 * clean() resets them.
 */
package app.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.AgreementJumpUtil;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.AutoLoginUtil;
import com.ralmefen.eip.app.util.qz.QzJsIntent;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.ThirdLoginActivity;
import com.ralmefen.eip.ui.activity.setting.RegisteredActivity;
import com.geetest.onelogin.activity.OneLoginActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.jalvovia.ResultCallback;
import timer.VCodeCountDownTimer;
import bus.RxBus;
import app.core.AppManager;
import app.json.JsonUtil;
import app.json.NetworkUtils;
import app.json.RegexUtils;
import app.util3.StringUtils;
import app.model.ImageCaptcha;
import app.model.ThirdPartyUser;
import app.model.UserDetail;
import app.model.UserInfo;
import app.model.UserRegistration;
import app.model.UserRequest;
import app.model.WxUserInfo;
import app.service.HuaweiPayHelper;
import app.service.AppApi;
import app.util2.ApiUrls;
import app.util2.AppUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.SpUtils;
import app.util3.ThreadPools;
import app.util3.ToastUtils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.jalvovia.BaseCallback;
import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback2;
import net.jalvovia.ShareAuthListener;

import rx.functions.Action1;

import org.jetbrains.annotations.NotNull;

public class LoginManager {
    /**
     * Countdown for the most recent SMS-code request. It is replaced on each successful code
     * request from either dialog, and it is cancelled and reset when the server answers a bind
     * with addition "110".
     */
    private VCodeCountDownTimer timer;
    /**
     * Receives the bound phone number after a successful bindPhone; set through setCallBack and
     * cleared by clean().
     */
    ResultCallback2 callBack;
    /**
     * When true, toLoginByThird binds the stored account phone through bindPhone instead of
     * logging in.
     */
    private boolean justBind;

    /**
     * Password visibility state in the bind dialog; each eye tap stores the value returned by
     * ViewUtils.seeOrHidePaw.
     */
    private boolean pwVisible = true;
    /**
     * Shared instance created by getInstance; clean() sets it to null, so the next getInstance
     * call builds a fresh object with default fields.
     */
    private static LoginManager instance;

    /**
     * Interruption or any other exception during the sleep is only logged, so the caller simply
     * continues after a shorter wait.
     */
    private void sleepSafely(long millis){
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * 校验过期的token：token 为空时尝试5次重新获取
     * @return token 是否已过期
     */
    private boolean checkTokenExpired() {
        // A non-empty token ends the check immediately with no background work and no waiting.
        String token = UserSession.getToken();
        if (!TextUtils.isEmpty(token)) {
            Logger2.i("【存在token值，跳过】登录时检查token是否为空");
            return false;
        }
        // One-element array so the Runnable can report its result back to this method; a plain
        // local boolean could not be assigned inside the anonymous class.
        boolean[] isTokenExpired = new boolean[]{true};
        // The latch makes the calling thread wait until the background loop finishes, so the
        // returned value reflects all retry rounds.
        CountDownLatch latch = new CountDownLatch(1);
        ThreadPools.executeSinglePool(new Runnable() {
            @Override
            public void run() {
                try {
                    // Up to five rounds: call UserRequests.getIndexInfo(null), wait 500 ms, then
                    // read UserSession again. A token found in round 2, for example, stops the
                    // loop after about 1 s of sleeping.
                    for (int i = 1; i <= 5; i++) {
                        Logger2.i(String.format(Locale.getDefault(), "【%d】尝试重新获取token", i));
                        UserRequests.getIndexInfo(null);
                        sleepSafely(500);
                        String newToken = UserSession.getToken();
                        if (TextUtils.isEmpty(newToken)) {
                            continue;
                        }
                        Logger2.i("成功获取到新token");
                        isTokenExpired[0] = false;
                        break;
                    }
                } finally {
                    // Counting down in finally releases the waiting caller even if a round throws;
                    // otherwise await would block forever.
                    latch.countDown();
                }
            }
        });
        try {
            // Blocks the calling thread for the whole loop, at least 2.5 s of sleeping when all
            // five rounds find no token. If interrupted, the flag still reads true unless the loop
            // already cleared it.
            latch.await();
        } catch (InterruptedException e) {
            Logger2.e(e);
        }
        boolean result = isTokenExpired[0];
        // After all rounds fail the user is told to restart the app and RxBus code 5 is sent, and
        // callers abort their request because true is returned.
        if (result) {
            ToastUtils.longToast(ViewUtils2.getContext(), "登录信息已过期，请重启APP后再重新登录");
            RxBus.getInstance().send(5, null);
        }
        return result;
    }

    /**
     * Double-checked lazy creation; the lock object is the VCodeCountDownTimer class rather than
     * LoginManager.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (VCodeCountDownTimer.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Request body reused by bindPhone and bindPhoneAndLogin; toLoginByThird replaces it with the
     * third-party request, so a later bindPhone sends that request's other fields along with the
     * new phone data.
     */
    private UserRegistration thirdPartyBean;

    /**
     * Builds the JSON fragment for the phone field without surrounding braces: null gives
     * "phone":null, and "123" gives "phone":"123".
     */
    private String phoneJson(String phone) {
        return phone == null
                ? "\"phone\":null"
                : String.format("\"phone\":\"%s\"", phone);
    }

    /**
     * Maps the login type to an analytics sign-in profile and click event; an empty uid is
     * reported as "0", and a type matching none of the branches records nothing.
     */
    private void logLoginEvent(int us_type, String uid) {
        if (TextUtils.isEmpty(uid)) uid = "0";
        if (QzTypeUtil.LoginType.Onekey.getValue() == us_type) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_OneKey");
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Onekey.name(), uid);
        } else if (QzTypeUtil.LoginType.Vcode.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Vcode.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByVcode");
        } else if (QzTypeUtil.LoginType.Normal.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Normal.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByPhone");
        } else if (QzTypeUtil.LoginType.Sina.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Sina.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByQQ");
        } else if (QzTypeUtil.LoginType.QQ.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.QQ.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByQQ");
        } else if (QzTypeUtil.LoginType.Wechat.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Wechat.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByWeiXin");
        } else if (QzTypeUtil.LoginType.Hua_wei.getValue() == us_type) {
            MobclickAgent.onProfileSignIn(QzTypeUtil.LoginType.Hua_wei.name(), uid);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_LoginByHuaWei");
        }
    }

    /**
     * Binds a phone to the current uid. The token check runs first, so an unavailable token aborts
     * before thirdPartyBean is touched.
     */
    private void bindPhone(final String phone, String verify_code) {
        if (checkTokenExpired()) return;

        if (this.thirdPartyBean == null) {
            this.thirdPartyBean = new UserRegistration();
        }
        this.thirdPartyBean.op_type = 3;
        this.thirdPartyBean.v = 0;
        // is_verify and the endpoint both depend on whether a code was entered: an empty code
        // posts to BIND_PHONE with is_verify false, a non-empty one posts to MOBILE_RESET with
        // is_verify true.
        this.thirdPartyBean.is_verify = !TextUtils.isEmpty(verify_code);
        this.thirdPartyBean.setBindPhone(phone, verify_code, "", "", UserSession.getUid());
        this.thirdPartyBean.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
        Logger2.d(JsonUtil.toJSONString(this.thirdPartyBean));
        String url = TextUtils.isEmpty(verify_code) ? ApiUrls.INSTANCE.getBIND_PHONE() : ApiUrls.INSTANCE.getMOBILE_RESET();
        RxHttp.req(ViewUtils2.getContext(), thirdPartyBean, url, RxHttp.HttpMethod.POST,
                new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        UserDetail userDetail = JsonUtil.parseObject(result, UserDetail.class);
                        // On success the server remark is toasted, the callback gets the phone,
                        // and the code-success state is reported with type 6. A null parse result
                        // does nothing at all.
                        if (userDetail != null && userDetail.isStatus()) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_BindPhone_Succeed");
                            if (callBack != null) {
                                callBack.onResult(phone);
                            }
                            UserRequests.sendVerityCodeSucceedState(app.util3.StringUtils.trimStr(phone), 6);
                        } else if (userDetail != null) {
                            NoteDialogs.showNormalTipDialog(null, userDetail.getRemark(), false);
                            // Addition "110" stops the countdown and resets its state so the user
                            // can request a new code at once.
                            if ("110".equals(userDetail.addition) && timer != null) {
                                timer.cancel();
                                timer.resetState();
                            }
                        }
                    }
                });

    }

    /**
     * Drops the pending request, callback and countdown, then clears the singleton reference;
     * justBind and pwVisible are only reset because the next getInstance builds a new object.
     */
    public void clean() {
        thirdPartyBean = null;
        callBack = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        LoginManager.instance = null;
    }

    /**
     * Starts third-party authorization for SINA, QQ or WEIXIN. It returns silently when offline
     * (after the network helper's own tip), when the media is null, or when there is no live top
     * activity.
     */
    public void deaThirdLogin(SHARE_MEDIA share_media) {
        if (!NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            return;
        }
        if (share_media == null) {
            return;
        }
        String showTips = "";

        if (SHARE_MEDIA.SINA == share_media) {
            showTips = "新浪";
        } else if (SHARE_MEDIA.QQ == share_media) {
            showTips = "QQ";
        } else if (SHARE_MEDIA.WEIXIN == share_media) {
            showTips = "微信";
        }
        // With QQ the message becomes 您未安装QQ或当前QQ版本过低; any other media leaves the label empty in
        // both places.
        final String msg = String.format("您未安装%s或当前%s版本过低", showTips, showTips);

        final Activity activity = AppManager.getAppManager().getTopActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // 如果是一键登录页面自带的三方登录，则在activity处理结果
        if (activity instanceof OneLoginActivity) {
            Intent intent = new Intent(ViewUtils2.getContext(), ThirdLoginActivity.class);
            intent.putExtra("platform", share_media.name());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ViewUtils2.getContext().startActivity(intent);
            return;
        }

        // Authorization on getting user info is requested, so getPlatformInfo returns token fields
        // that loginByQq and loginByWeChat later need.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(activity);

        // A null API object or an uninstalled client shows the tip dialog instead of starting
        // authorization.
        if (umShareAPI == null || !umShareAPI.isInstall(activity, share_media)) {
            NoteDialogs.showNormalTipDialog(null, msg, false);
            return;
        }
        umShareAPI.setShareConfig(config);
        ToastUtils.longToast(ViewUtils2.getContext(), "开始授权……");

        // Clears the stored phone before authorization so a previous account's phone is not
        // carried into this third-party login.
        UserSession.putPhone("");

        umShareAPI.getPlatformInfo(activity, share_media, new ShareAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Only a non-null data map continues to dealThirdData; a null map ends the flow
                // without feedback.
                super.onComplete(platform, action, data);
                if (data != null) {
                    Logger2.d("进行第三方登录-getPlatformInfo--onComplete");
                    // 授权数据中含有 access_token，只记录字段名
                    Logger2.json(JsonUtil.toJSONString(data.keySet()));
                    ToastUtils.longToast(ViewUtils2.getContext(), "获取授权……");
                    LoginManager.this.dealThirdData(platform, data);
                }
            }
        });
    }

    /**
     * Common finish for every login path. An empty or unparseable response only shows a failure
     * toast; otherwise the user, accounts and agreement state are saved before analytics and page
     * cleanup.
     */
    public void dealLoginSucceed(String respStr, String api, int us_type) {
        if (TextUtils.isEmpty(respStr)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "登录失败，请稍后重试或联系客服");
            return;
        }
        UserInfo userInfo = JsonUtil.parseObject(respStr, UserInfo.class);
        if (userInfo == null) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "登录失败，请稍后重试或联系客服");
            return;
        }

        // Writes 11 under NOT_LOGIN_COUNT on every successful login.
        SpUtils.putSp("NOT_LOGIN_COUNT", 11);

        // 默认是 已经同意
        AgreementJumpUtil.INSTANCE.putAgreementChecked(true);
        UserSession.putUser(userInfo, true);
        // The account name stored is whatever StringUtils.getFirstStr picks from phone and u_name.
        UserSession.putUserAccounts(app.util3.StringUtils.getFirstStr(userInfo.phone, userInfo.u_name));

        // With a phone present, a non-password login clears the saved password under "PW" so a
        // stale one is not reused, and login history is saved; a password login keeps "PW"
        // untouched.
        if (!TextUtils.isEmpty(userInfo.phone)) {
            if (QzTypeUtil.LoginType.Normal.getValue() != us_type) {
                SpUtils.putSp("PW", "");
            }
            AutoLoginUtil.INSTANCE.saveLoginHistory(null);
        }

        logLoginEvent(us_type, userInfo.u_id);
        // new Handler() uses the Looper of the calling thread; after 500 ms all login pages are
        // closed and RxBus code 42 is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageRouter.killAllLogin();
                RxBus.getInstance().send(42, null);
            }
        }, 500);

    }

    /**
     * Turns the authorization map into a ThirdPartyUser by serializing it to JSON and parsing it
     * back, so map keys must match the model's field names.
     */
    public void dealThirdData(SHARE_MEDIA share_media, Map<String, String> data) {
        ThirdPartyUser thirdpartyUser = null;
        if (data != null) {
            String strObject = JsonUtil.toJSONString(data);
            thirdpartyUser = JsonUtil.parseObject(strObject, ThirdPartyUser.class);
        }

        if (thirdpartyUser == null) {
            return;
        }

        // share_media must be non-null here because switching on a null enum throws; media other
        // than the three cases are ignored.
        switch (share_media) {
            case SINA:
                // Gender "m" becomes "0" and anything else, including null, becomes "1"; uid is
                // passed both as the union id and as the open id.
                thirdpartyUser.gender = "m".equals(thirdpartyUser.gender) ? "0" : "1";
                toLoginByThird(new UserRegistration(String.valueOf(QzTypeUtil.LoginType.Sina.getValue()), thirdpartyUser.uid,
                        thirdpartyUser.uid, thirdpartyUser.gender, thirdpartyUser.screen_name, thirdpartyUser.profile_image_url));
                break;
            case QQ:
                loginByQq(thirdpartyUser);
                break;
            case WEIXIN:
                loginByWeChat(thirdpartyUser);
                break;
        }
    }

    /**
     * Unlike the other buttons, the analytics event is logged only after the network check passes
     * and the login is started.
     */
    private void onHuaweiLoginClick(CheckBox statement_check, int us_type, View v) {
        if (!checkStatementStatus(statement_check)) return;
        if (NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            ToastUtils.longToast(ViewUtils2.getContext(), "开始授权……");
            HuaweiPayHelper.loginHuawei(AppManager.getAppManager().getTopActivity());
            logThirdLoginEvent(us_type);
        }
    }

    /**
     * The analytics event is logged even when deaThirdLogin returned early, for example when the
     * client is not installed.
     */
    private void onWeiboLoginClick(CheckBox statement_check, int us_type, View v) {
        if (!checkStatementStatus(statement_check)) return;
        deaThirdLogin(SHARE_MEDIA.SINA);
        logThirdLoginEvent(us_type);
    }

    private void onWechatLoginClick(CheckBox statement_check, int us_type, View v) {
        if (!checkStatementStatus(statement_check)) return;
        deaThirdLogin(SHARE_MEDIA.WEIXIN);
        logThirdLoginEvent(us_type);
    }

    private void onQqLoginClick(CheckBox statement_check, int us_type, View v) {
        if (!checkStatementStatus(statement_check)) return;
        deaThirdLogin(SHARE_MEDIA.QQ);
        logThirdLoginEvent(us_type);
    }

    /**
     * Each button first requires the statement checkbox to be ticked. A null view or any
     * listener-setup failure is only logged, and buttons after the failing one stay without
     * listeners.
     */
    public void dealThirdLoginClick(AppCompatImageView login_by_huawei, AppCompatImageView login_by_weibo, AppCompatImageView login_by_wechat, AppCompatImageView login_by_qq, final int us_type, final CheckBox statement_check) {
        try {
            login_by_huawei.setOnClickListener(v -> onHuaweiLoginClick(statement_check, us_type, v));
            // The login_by_huawei button is enabled or disabled according to
            // AppUtil.isAllowHwLogin().
            ViewUtils.setViewAble(AppUtil.isAllowHwLogin(), login_by_huawei);
            login_by_weibo.setOnClickListener(v -> onWeiboLoginClick(statement_check, us_type, v));
            login_by_wechat.setOnClickListener(v -> onWechatLoginClick(statement_check, us_type, v));
            login_by_qq.setOnClickListener(v -> onQqLoginClick(statement_check, us_type, v));
        } catch (Exception e) {
            Logger2.e("处理第三方登录 异常 " + e);
        }
    }

    /**
     * Only the Vcode and Normal login types record an event; every other type records nothing.
     */
    private void logThirdLoginEvent(int us_type) {
        if (us_type == QzTypeUtil.LoginType.Vcode.getValue()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_VCode_Third");
        } else if (us_type == QzTypeUtil.LoginType.Normal.getValue()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Login_Pw_Third");
        }

    }

    /**
     * The casts require the four layout views to be AppCompatImageView; a wrong type or a missing
     * view ends up in the logged catch.
     */
    public void dealThirdLoginClick(Activity activity, final int us_type, final CheckBox statement_check) {
        try {
            dealThirdLoginClick((AppCompatImageView) activity.findViewById(R.id.login_by_huawei)
                    , (AppCompatImageView) activity.findViewById(R.id.login_by_weibo)
                    , (AppCompatImageView) activity.findViewById(R.id.login_by_wechat)
                    , (AppCompatImageView) activity.findViewById(R.id.login_by_qq)
                    , us_type, statement_check);
        } catch (Exception e) {
            Logger2.e("dealThirdLoginClick(Act 处理第三方登录 异常 " + e);
        }
    }

    /**
     * Fills the phone into a JSON response whose phone is null or empty. For example
     * {"phone":null} with "123" becomes {"phone":"123"}. Only the exact spacing produced by
     * phoneJson matches, so "phone": null with a space stays unchanged.
     */
    private String replacePhoneInJson(String oriResult, String checkphone) {
        if (TextUtils.isEmpty(oriResult)) return oriResult;
        return oriResult.replace(phoneJson(null), phoneJson(checkphone)).replace(phoneJson(""), phoneJson(checkphone));
    }

    public void showBindPhoneDialog(final String result, final int us_type) {
        // The third-party login page is closed and RxBus code 5 is sent before the empty check, so
        // both happen even when no dialog follows.
        AppManager.getAppManager().killActivity(ThirdLoginActivity.class);
        RxBus.getInstance().send(5, null);

        if(TextUtils.isEmpty(result)) return;
        // Inflates the dialog from the current top activity; the same activity is later used to
        // build and show it.
        final Activity activity = AppManager.getAppManager().getTopActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.view_bind_third, null);
        final EditText phone = view.findViewById(R.id.bing_thrid_phone);
        final EditText verifyCode = view.findViewById(R.id.bing_thrid_verifycode);
        final EditText pw = view.findViewById(R.id.bing_thrid_password);
        final EditText et_invitecode = view.findViewById(R.id.bing_thrid_invitecode);
        final EditText et_yzm = view.findViewById(R.id.lr_yzm);

        final ImageView iv_yzm = view.findViewById(R.id.lr_yzm_img);
        final ImageView show_or_hitd = view.findViewById(R.id.show_or_hide_pw);

        final TextView getCode = view.findViewById(R.id.bing_thrid_getcode);
        TextView invite_code_intro = view.findViewById(R.id.invite_code_intro);
        RelativeLayout layout_invite_code = view.findViewById(R.id.invite_code_group);

        final TextView bt_commit = view.findViewById(R.id.commit);
        final TextView bt_cancel = view.findViewById(R.id.cancel);
        final CheckBox check_statement = view.findViewById(R.id.check_statement);
        final QMUISpanTouchFixTextView maticTvStatement = view.findViewById(R.id.tv_statement);
        // Passes false to ViewUtils.setViewAble for the invite-code row.
        ViewUtils.setViewAble(false, layout_invite_code);
        AgreementJumpUtil.INSTANCE.initStatementDefault(check_statement, maticTvStatement);

        show_or_hitd.setOnClickListener(v -> LoginManager.this.pwVisible = ViewUtils.seeOrHidePaw(LoginManager.this.pwVisible, pw, show_or_hitd));
        // 图形验证码
        final ImageCaptcha finalCaptchaParams = new ImageCaptcha();
        VCodeManager.INSTANCE.refreshVCode(iv_yzm, new ResultCallback() {
            @Override
            public void onResult(@NotNull Object result) {
                finalCaptchaParams.image_key = ((ImageCaptcha) result).image_key;
            }
        });
        iv_yzm.setOnClickListener(v -> VCodeManager.INSTANCE.refreshVCode(iv_yzm, new ResultCallback() {
            @Override
            public void onResult(@NotNull Object result) {
                finalCaptchaParams.image_key = ((ImageCaptcha) result).image_key;
            }
        }));

        // Requests a bind SMS code with type 3, the current captcha key and the typed captcha. On
        // success a 120 s countdown ticking every 1 s runs on the get-code view and replaces the
        // timer field.
        getCode.setOnClickListener(v -> {
            // 发送验证短信验证码
            String s_phone = phone.getText().toString().trim();

            if (!TextUtils.isEmpty(s_phone) && StringUtils.isMobile(s_phone)) {
                UserRequests.getBindVerCode(AppManager.getAppManager().getTopActivity(),
                        s_phone, 3, finalCaptchaParams.image_key, et_yzm.getText().toString(),
                        new ResultCallback2() {
                            @Override
                            public void onResult(String userInfo) {
                                timer = new VCodeCountDownTimer(ViewUtils2.getContext(), 120 * 1000, 1000, getCode);
                                timer.start();
                            }
                        });
            } else {
                NoteDialogs.showNormalTipDialog(null, "请输入正确格式的手机号码", false);
            }
        });

        // autoDismiss(false) keeps the dialog open on button presses, so only the cancel view and
        // a successful bind close it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(AppManager.getAppManager().getTopActivity())
                .title("绑定手机")
                .titleColor(ViewUtils2.getColor(R.color.bg_app_title))
                .backgroundColor(ViewUtils2.getColor(R.color.white))
                .customView(view, true)
                .negativeColorRes(R.color.item_normal_des)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .btnStackedGravity(GravityEnum.CENTER)
                .autoDismiss(false);

        final MaterialDialog bindDialog = builder.show();

        bt_cancel.setOnClickListener(view1 -> {
            MaterialDialog d = bindDialog;
            if (d != null) {
                d.dismiss();
            }
        });

        // throttleFirst ignores further commit taps for 2 s after one is accepted, preventing
        // duplicate bind requests.
        RxView.clicks(bt_commit).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 先关闭键盘
                ViewUtils2.closeKeybord(phone);
                ViewUtils2.closeKeybord(verifyCode);
                ViewUtils2.closeKeybord(pw);
                ViewUtils2.closeKeybord(et_invitecode);

                if (!checkStatementStatus(check_statement)) {
                    return;
                }
                String s_phone = phone.getText().toString().trim();

                String phone_code = verifyCode.getText().toString().trim();

                String pw_ = pw.getText().toString().trim();

                String invite_code = et_invitecode.getText().toString().trim();

                // The original third-party response is passed along so bindPhoneAndLogin can take
                // the u_id from it.
                bindPhoneAndLogin(s_phone, phone_code, pw_, invite_code, result, bindDialog, us_type);
            }
        });
    }

    /**
     * The same cleanup runs on the bindPushId response and on a synchronous exception, so the user
     * state is refreshed and login pages close either way; the aps hash id and check flag are
     * reset only in the response path.
     */
    public void bindClientID() {
        try {
            AppApi.INSTANCE.bindPushId(response -> {
                QzJsIntent qzJsIntent = QzJsIntent.INSTANCE;
                qzJsIntent.setApsHashId("");
                qzJsIntent.setJmHasCheckLogin(false);
                CommonUtil.refreshUserState();
                PageRouter.killAllLogin();
            });
        } catch (Exception e) {
            CommonUtil.refreshUserState();
            PageRouter.killAllLogin();
        }
    }

    /**
     * A null checkbox counts as unchecked, so callers stop and the user is asked to accept the
     * terms.
     */
    public boolean checkStatementStatus(CheckBox check_statement) {
        if (check_statement == null || !check_statement.isChecked()) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先阅读并同意《服务条款》和《隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * Validates input in order (mobile format, non-empty SMS code, password of at least 6
     * characters) and shows the first failing message; a 5-character password such as "12345"
     * stops here.
     */
    public void bindPhoneAndLogin(final String phone, String verifyCode, String password, String inviteCode, final String result, final MaterialDialog mDialog, final int us_type) {
        if (checkTokenExpired()) return;

        // An unparseable third-party response yields an empty u_id, which is still sent in the
        // bind request.
        final UserInfo rep = JsonUtil.parseObject(result, UserInfo.class);
        String u_id = rep != null ? rep.getU_id() : "";
        if (!TextUtils.isEmpty(phone) && StringUtils.isMobile(phone)) {
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.longToast(ViewUtils2.getContext(), "请输入短信验证码");
            } else {
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    ToastUtils.longToast(ViewUtils2.getContext(), "请输入长度不少6位的密码");
                } else {
                    // RxBus code 12 is sent with the progress text before the request starts.
                    RxBus.getInstance().send(12, "正在绑定……");
                    if (this.thirdPartyBean == null) {
                        this.thirdPartyBean = new UserRegistration();
                    }
                    this.thirdPartyBean.setBindPhone(phone, verifyCode, password, inviteCode, u_id);
                    this.thirdPartyBean.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
                    RxHttp.req(ViewUtils2.getContext(), thirdPartyBean, ApiUrls.INSTANCE.getBIND_PHONE(), RxHttp.HttpMethod.POST,
                            new JsonCallback(true, true) {
                                @Override
                                public void onSucceed(String result) {
                                    super.onSucceed(result);
                                    UserDetail userDetail = JsonUtil.parseObject(result, UserDetail.class);
                                    if (userDetail == null) {
                                        return;
                                    }
                                    if (userDetail.isStatus()) {
                                        // Phone and token are stored before dealLoginSucceed so
                                        // the saved user matches the newly bound account; the
                                        // dialog is cancelled first.
                                        mDialog.cancel();
                                        ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                                        UserSession.putPhone(phone);
                                        UserSession.putToken(userDetail.getToken());
                                        dealLoginSucceed(result, ApiUrls.INSTANCE.getBIND_PHONE(), us_type);

                                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_BindPhone_Succeed");
                                        UserRequests.sendVerityCodeSucceedState(app.util3.StringUtils.trimStr(phone), 3);
                                    } else {
                                        // On failure RxBus code 5 is sent and the dialog stays
                                        // open for correction; addition "110" resets only the most
                                        // recent countdown.
                                        RxBus.getInstance().send(5, null);
                                        NoteDialogs.showNormalTipDialog(null, userDetail.getRemark(), false);
                                        if ("110".equals(userDetail.addition) && timer != null) {
                                            timer.cancel();
                                            timer.resetState();
                                        }
                                    }
                                }
                            });

                }
            }
        } else {
            ToastUtils.longToast(ViewUtils2.getContext(), "请输入正确格式的手机号码");
        }
    }


    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void dealThirdLoginResult(final String respStr, final int us_type) {
        if (TextUtils.isEmpty(respStr)) {
            return;
        }
        UserInfo userInfo = JsonUtil.parseObject(respStr, UserInfo.class);
        if (userInfo == null) {
            return;
        }

        if (!userInfo.isStatus()) {
            showBindPhoneDialog(respStr, us_type);
            return;
        }

        dealLoginSucceed(respStr, ApiUrls.INSTANCE.getLOGIN_THIRD_PARTY(), us_type);

    }

    /**
     * Sends the one-key login tokens along with the app id and aps hash id; callback is used only
     * for the retry dialog.
     */
    public void loginByOneKey(Activity activity, String token, String process_id, String authCode, String u_tel, final ResultCallback callback) {
        if (checkTokenExpired()) return;

        UserRequest request = new UserRequest();
        request.u_tel = u_tel;
        request.token = token;
        request.process_id = process_id;
        request.authCode = authCode;
        request.appId = AutoLoginUtil.INSTANCE.getYmAppId();
        request.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();

        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getLOGIN_ONE_KEY_V2(), RxHttp.HttpMethod.POST,
                new JsonCallback(true, true) {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (activity != null && activity instanceof RegisteredActivity) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        if (!TextUtils.isEmpty(result)) {
                            UserInfo rep = JsonUtil.parseObject(result, UserInfo.class);
                            // Success needs a parsed reply, a uid accepted by UserSession.checkUid
                            // and a remark other than 验证失败; the reply's phone is then filled into
                            // the JSON before saving.
                            if (rep != null && UserSession.checkUid(rep.u_id) && !TextUtils.equals("验证失败", rep.remark)) {
                                dealLoginSucceed(replacePhoneInJson(result, rep.phone), ApiUrls.INSTANCE.getLOGIN_ONE_KEY_V2(), QzTypeUtil.LoginType.Onekey.getValue());
                            } else if (rep != null) {
                                String phone = app.util3.StringUtils.getFirstStr(rep.phone, "");
                                String remark = app.util3.StringUtils.getFirstStr(rep.remark, "");
                                // A remark that mentions the returned phone offers a retry dialog;
                                // an empty phone, or a remark not containing it, only shows the
                                // failure toast.
                                if (TextUtils.isEmpty(phone) || !remark.contains(phone)) {
                                    ToastUtils.shortToast(ViewUtils2.getContext(), "一键登录失败，请稍后重试");
                                } else {
                                    WaitCommitDialogFragment.newInstance("登录提示", remark, "取消", "立即登录",
                                            true, false, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (callback != null) {
                                                        // The retry string is handed to the caller, which
                                                        // decides how to repeat the login; without a
                                                        // callback the user is asked to tap login again.
                                                        callback.onResult("QzRetryAutoLogin");
                                                    } else {
                                                        ToastUtils.shortToast(ViewUtils2.getContext(), "请重新点击登录按钮进行登录");
                                                    }
                                                }
                                            }
                                    ).show((FragmentActivity) AppManager.getAppManager().getTopActivity());
                                }
                            } else {
                                ToastUtils.shortToast(ViewUtils2.getContext(), "一键登录失败，请稍后重试");
                            }

                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "一键登录失败，请稍后重试");
                        }
                    }
                });
    }

    public void loginByPhone(final Activity activity, final String phone, String password) {
        if (checkTokenExpired()) return;
        UserRequest request = new UserRequest(phone, password);
        request.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getLOGIN(), RxHttp.HttpMethod.POST,
                new JsonCallback(true, true) {
                    @Override
                    public void onSucceed(String json) {

                        super.onSucceed(json);

                        String phoneStr = phone;
                        // Only a phone matching the mobile regex is written into the response;
                        // other account names leave the JSON unchanged.
                        if (RegexUtils.matcherMobilPhone(phoneStr)) {
                            json = replacePhoneInJson(json, phoneStr);
                        }

                        dealLoginSucceed(json, ApiUrls.INSTANCE.getLOGIN(), QzTypeUtil.LoginType.Normal.getValue());
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (activity != null && activity instanceof RegisteredActivity) {
                            activity.finish();
                        }
                    }
                });
    }

    public void loginByPhoneByCode(final Activity activity, final String phone, String verify_code) {
        if (checkTokenExpired()) return;

        UserRequest request = new UserRequest();
        request.u_tel = phone;
        request.verify_code = verify_code;
        request.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getLOGIN_EXTEND(), RxHttp.HttpMethod.POST,
                new JsonCallback(true, true) {

                    @Override
                    public void onSucceed(String json) {

                        super.onSucceed(json);

                        // dealLoginSucceed runs first and handles empty responses itself;
                        // analytics and the type-5 code-success report follow only for a non-empty
                        // response.
                        dealLoginSucceed(replacePhoneInJson(json, phone), ApiUrls.INSTANCE.getLOGIN_EXTEND(), QzTypeUtil.LoginType.Vcode.getValue());

                        if (!TextUtils.isEmpty(json)) {

                            UserInfo userInfo = JsonUtil.parseObject(json, UserInfo.class);
                            String eventId;
                            // The new_user flag picks between the register-and-login event and the
                            // plain login event.
                            if (userInfo != null && userInfo.new_user) {
                                eventId = "ID_RegisterAndLogin_VerifyCode";
                            } else {
                                eventId = "ID_Login_VerifyCode";
                            }
                            MobclickAgent.onEvent(ViewUtils2.getContext(), eventId);
                            UserRequests.sendVerityCodeSucceedState(app.util3.StringUtils.trimStr(phone), 5);
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (activity != null && activity instanceof RegisteredActivity) {
                            activity.finish();
                        }
                    }
                });
    }

    public void loginByQq(final ThirdPartyUser module) {
        if (module == null) return;
        // Fetches the union id with the access token. A null token or failed parse does not stop
        // the lookup URL from being built.
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.getQQUnionID(module.access_token), RxHttp.HttpMethod.GET, new BaseCallback<String>(true) {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Logger2.d("获取QQ unionID成功,(未处理)==\n" + result.toString());
                // Strips the callback( wrapper and the trailing ); then removes all spaces, so
                // callback( {"unionid":"u1"} ); becomes {"unionid":"u1"} before parsing.
                result = result.replaceAll("callback\\(", "");
                result = result.replaceAll("\\);", "");
                Logger2.d("获取QQ unionID成功（已处理）==\n" + result.toString());
                WxUserInfo rep = JsonUtil.parseObject(result.replace(" ", ""), WxUserInfo.class);
                // An unparseable reply or a non-empty error field sends RxBus code 5 and shows a
                // failure toast; an empty unionid ends silently.
                if (rep == null || !TextUtils.isEmpty(rep.error)) {
                    RxBus.getInstance().send(5, null);
                    ToastUtils.shortToast(ViewUtils2.getContext(), "获取授权失败");
                    return;
                }

                if (TextUtils.isEmpty(rep.unionid)) {
                    return;
                }

                // Gender 男 becomes "0" and anything else, including null, becomes "1" before the
                // request is built from union id, open id, name and avatar.
                module.gender = "男".equals(module.gender) ? "0" : "1";
                UserRegistration bean = new UserRegistration(String.valueOf(QzTypeUtil.LoginType.QQ.getValue()), rep.unionid,
                        module.openid, module.gender, module.screen_name, module.profile_image_url);
                toLoginByThird(bean);
            }
        });
    }

    public void loginByWeChat(final ThirdPartyUser module) {
        if (module == null) return;
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.getWeiXinUnionID(module.openid, module.access_token), RxHttp.HttpMethod.GET, new BaseCallback<String>(true) {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // Unlike the QQ path, a failed parse or missing unionid ends silently without
                // RxBus code 5 or a toast.
                WxUserInfo rep = JsonUtil.parseObject(result, WxUserInfo.class);
                String unionid = null;
                if (rep != null) {
                    unionid = rep.unionid;
                }
                if (TextUtils.isEmpty(unionid)) {
                    return;
                }

                // Same gender mapping as the QQ path: 男 becomes "0" and anything else "1".
                module.gender = "男".equals(module.gender) ? "0" : "1";
                UserRegistration bean = new UserRegistration(String.valueOf(QzTypeUtil.LoginType.Wechat.getValue()), rep.unionid,
                        module.openid, module.gender, module.screen_name, module.profile_image_url);
                String usType = String.valueOf(QzTypeUtil.LoginType.Wechat.getValue());
                toLoginByThird(bean);
            }
        });
    }

    /**
     * The callback is kept on the shared instance until clean() or the next setCallBack.
     */
    public void setCallBack(ResultCallback2 callBack) {
        this.callBack = callBack;
    }

    /**
     * 是否只绑定手机号
     *
     * @param justBind justBind
     */
    public void setJustBind(boolean justBind) {
        this.justBind = justBind;
    }

    /**
     * Shows a phone-and-code dialog from the given layout, which must contain the referenced ids
     * except dialog_cancel, which may be absent. Committing calls bindPhone with the entered code,
     * so it posts to MOBILE_RESET.
     */
    public void showMaterialDialogEt(final Activity activity, int layoutId, String... strings) {
        View cancelView = LayoutInflater.from(activity).inflate(layoutId, null);
        LinearLayout dialog_group = cancelView.findViewById(R.id.dialog_group);

        TextView tv_title = cancelView.findViewById(R.id.dialog_title);
        TextView tv_content = cancelView.findViewById(R.id.dialog_content);

        TextView dialog_commit = cancelView.findViewById(R.id.dialog_commit);
        ImageView cancel_img_iv = cancelView.findViewById(R.id.dialog_cancel);

        Button bt_get_code = cancelView.findViewById(R.id.dialog_code_get);
        EditText etv_phone = cancelView.findViewById(R.id.dialog_phone);
        EditText etv_code = cancelView.findViewById(R.id.dialog_code);

        // strings[0] and strings[2] replace the title and button text only when non-empty, while
        // strings[1] is always applied as content, even when empty.
        if (strings != null) {
            if (strings.length > 0 && !TextUtils.isEmpty(strings[0])) {
                tv_title.setText(strings[0]);
            }
            if (strings.length > 1) {
                tv_content.setText(strings[1]);
            }
            if (strings.length > 2 && !TextUtils.isEmpty(strings[2])) {
                dialog_commit.setText(strings[2]);
            }
        }

        MaterialDialog Dialog = new MaterialDialog.Builder(activity)
                .backgroundColor(ViewUtils2.getColor(R.color.white))
                .contentLineSpacing(8)
                .customView(cancelView, true)
                .canceledOnTouchOutside(true)
                .autoDismiss(true)
                .show();
        bt_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送验证短信验证码

                String s_phone = etv_phone.getText().toString().trim();

                if (!TextUtils.isEmpty(s_phone) && StringUtils.isMobile(s_phone)) {
                    // Code type 6 is requested without a captcha; success starts a 120 s countdown
                    // on the button and replaces the shared timer.
                    UserRequests.getBindVerCode(AppManager.getAppManager().getTopActivity(),
                            s_phone, 6, null, null,
                            new ResultCallback2() {
                                @Override
                                public void onResult(@NonNull String userInfo) {
                                    timer = new VCodeCountDownTimer(ViewUtils2.getContext(), 120 * 1000, 1000, bt_get_code);
                                    timer.start();
                                }
                            });
                } else {
                    NoteDialogs.showNormalTipDialog(activity, "请输入正确格式的手机号码", false);
                }
            }
        });

        dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String s_phone = etv_phone.getText().toString().trim();
                // The dialog closes right after bindPhone is called, before the server answers;
                // results appear only as a toast or tip dialog.
                if (!TextUtils.isEmpty(s_phone) && StringUtils.isMobile(s_phone)) {
                    String phone_code = etv_code.getText().toString().trim();
                    if (TextUtils.isEmpty(phone_code)) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "请输入验证码");
                        return;
                    }
                    LoginManager.this.bindPhone(s_phone, etv_code.getText().toString().trim());
                    Dialog.dismiss();
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "请输入一个正确的手机号");
                }
            }
        });

        if (cancel_img_iv != null) {
            cancel_img_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog.dismiss();
                }
            });
        }

    }

    /**
     * Runs the token check and a null check, then stores request as thirdPartyBean, so a later
     * bindPhone reuses it.
     */
    public void toLoginByThird(UserRegistration request) {
        if (checkTokenExpired()) return;
        if (request == null) return;
        thirdPartyBean = request;
        // In bind-only mode the stored account must look like a mobile number; it is then bound
        // with an empty code through BIND_PHONE and no login request is sent.
        if (justBind) {

            if (!StringUtils.isMobile(UserSession.getUserAccounts())) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先绑定一个手机号");
            } else {
                bindPhone(UserSession.getUserAccounts(), "");
            }
            return;
        }

        final String usType = request.getUs_type();
        request.aps_hash_id = QzJsIntent.INSTANCE.getApsHashId();
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getLOGIN_THIRD_PARTY(), RxHttp.HttpMethod.POST,
                new JsonCallback(true, true) {
                    @Override
                    public void onSucceed(String json) {

                        super.onSucceed(json);
                        // The login type is read from the request's us_type string and passed to
                        // dealThirdLoginResult for analytics and the bind-dialog path.
                        int LoginType = app.util3.StringUtils.strToInt(usType);

                        dealThirdLoginResult(json, LoginType);
                    }
                });
    }

}
