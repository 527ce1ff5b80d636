/*
 * Static helpers that each build a request body or URL, send it through RxHttp.req to an ApiUrls
 * endpoint, and handle the reply in a JsonCallback.onSucceed override. Each reply is parsed into a
 * model with JsonUtil and then does one or more of three things: it is saved to shared state
 * (SpUtils keys, UserSession, JsonCache), shown to the user (toasts, dialogs, activities), or
 * handed to the caller's ResultCallback or ResultCallback2. Results arrive only through these
 * callbacks, never as return values. saveFirstBean writes the token with UserSession.putToken, and
 * getClaimList and initUserState skip their requests while UserSession.getToken() is empty.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmefen.eip.app.util.ChannelUtil;
import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzAdImgUtil;
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.ui.activity.middle.IdentityAuthActivity;
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity;
import com.ralmefen.eip.ui.activity.setting.RegisteredActivity;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.AppUtil;
import app.util2.ApiUrls;
import app.util2.IntentHelper;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;

import app.config2.AppConstants;

import app.json.JsonUtil;

import app.util3.AppKeys;
import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback2;
import net.jalvovia.SimpleTextWatcher;

import net.jalvovia.ResultCallback;

import bus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.AppVersionConfig;
import model.ClaimPageParams;
import app.model.CompanyAudit;
import app.model.CouponGroup;
import app.model.ImageCaptcha;
import app.model.JobSearchParams;
import app.model.LeftRightPair;
import app.model.PagedSearchRequest;
import app.model.CompanyForm;
import app.model.TypedValueParams;
import app.model.UserPicture;
import app.model.UserRequest;
import app.model.UserDetail;
import app.model.QuestionSearchParams;
import app.model.UserInfo;

import static com.ralmefen.eip.app.util.RxHttp.HttpMethod.GET;
import static com.ralmefen.eip.app.util.RxHttp.HttpMethod.POST;
import static com.ralmefen.eip.app.util.RxHttp.HttpType.FIRST;
import static app.util3.StringUtils.trimStr;
import static app.config2.AppConstants.APP_NAME;
import static app.helper.PageRouter.startActivity;
import static app.json.JsonUtil.parseObject;
import static app.json.RegexUtils.matcherMobilPhone;
import static app.util2.AppUtil.getAppVersionName;
import static app.util2.ViewUtils2.getContext;

/**
 * 封装用户网络请求
 */

public class UserRequests {
    /**
     * Sends the push client ID and passes the parsed AppVersionConfig to onFirstBean. The return
     * value is the constant true and says nothing about the response.
     */
    public static boolean getIndexInfo(ResultCallback onCallback) {
        UserRequest request = new UserRequest();
        request.setU_clientID(CommonUtil.getPushClientID());
        RxHttp.req(getContext(), request, ApiUrls.Companion.getFIRST_KEY(),
                POST, FIRST, new JsonCallback(true, false) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        AppVersionConfig firstBean =
                                parseObject(result, AppVersionConfig.class);
                        // A null parse result is passed on as is; saveFirstBean drops it without
                        // calling the callback.
                        onFirstBean(firstBean, onCallback);
                    }
                });
        return true;
    }
    /**
     * Public entry, so a caller that already holds a parsed AppVersionConfig can apply it the same
     * way the network reply is applied.
     */
    public static void onFirstBean(AppVersionConfig firstBean, ResultCallback callback) {
        saveFirstBean(firstBean, callback);
    }
    /**
     * Applies the reply in this order: token, display flags, update keys, optional update check,
     * then the callback. A null bean stops everything, so the callback is not called in that case.
     */
    private static void saveFirstBean(AppVersionConfig firstBean, final ResultCallback callback) {
        if (firstBean == null) return;

        // Token保存
        UserSession.putToken(firstBean.getToken());

        boolean isSameVersion;
        boolean hideZp;

        // The build flags pick which server version field to compare: a_app_version if
        // pushEnabled, else aqcm_app_version if isCatApp(), else aq_app_version. For example, if
        // the installed version name is "3.2.0" and the chosen field is also "3.2.0", HIDE_AD is
        // stored as true; any difference stores false.
        if (AppKeys.pushEnabled) {
            isSameVersion = getAppVersionName().equals(firstBean.a_app_version);
            hideZp = CommonUtil.hideZp(firstBean.a_app_version);
        } else if (AppUtil.isCatApp()) {
            isSameVersion = getAppVersionName().equals(firstBean.aqcm_app_version);
            hideZp = CommonUtil.hideZp(firstBean.aqcm_app_version);
        } else {
            isSameVersion = getAppVersionName().equals(firstBean.aq_app_version);
            hideZp = CommonUtil.hideZp(firstBean.aq_app_version);
        }

        SpUtils.putSp("HIDE_AD", isSameVersion);
        SpUtils.putSp("HIDE_ZP", hideZp);
        SpUtils.putSp("KEY_HOME_DIALOG_CLAIM", firstBean.is_on_claim_full_info_pop);
        SpUtils.putSp("KEY_HOME_DIALOG_VIP", firstBean.is_vip_in_last_15_days_pop);

        // 保存版本更新信息
        if (AppKeys.pushEnabled) {
            SpUtils.putSp("APP_VERSION_ORIGIN", firstBean.getA_ver());
            SpUtils.putSp("APP_DOWN_URL", firstBean.getA_pack_addr());
            SpUtils.putSp("IS_NEED_UPDATA", firstBean.isA_flag());
        } else if (AppKeys.statsEnabled){
            SpUtils.putSp("APP_VERSION_ORIGIN", firstBean.getQcm_a_ver());
            SpUtils.putSp("APP_DOWN_URL", firstBean.getQcm_a_pack_addr());
            SpUtils.putSp("IS_NEED_UPDATA", firstBean.isQcm_a_flag());
        } else {
            SpUtils.putSp("APP_VERSION_ORIGIN", firstBean.getQ_a_ver());
            SpUtils.putSp("APP_DOWN_URL", firstBean.getQ_a_pack_addr());
            SpUtils.putSp("IS_NEED_UPDATA", firstBean.isQ_a_flag());
        }

        // This runs after the update keys are written, so anything it reads from those keys sees
        // this reply's values.
        if (UpdateManager.INSTANCE.isCanCheckUpdate()) {
            // 若可以检测更新：
            UpdateManager.getUpdateContent();
        }

        // The callback gets the whole AppVersionConfig, not the raw JSON.
        if (callback != null) {
            callback.onResult(firstBean);
        }
    }

    /**
     * The current uid is appended to the URL path and no body is sent. The callback is called only
     * when the reply parses into a CompanyAudit, so a failed parse produces no callback.
     */
    public static void getNameCardInfo(ResultCallback result) {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getUSER_NAMECARD_GET() + UserSession.getUid(), GET,
                new JsonCallback(true) {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        CompanyAudit companyAudit =
                                parseObject(result1, CompanyAudit.class);
                        if (companyAudit != null) {
                            if (result != null) {
                                result.onResult(companyAudit);
                            }
                        }
                    }
                });
    }
    /**
     * Sends a type/value pair. The callback gets the raw reply string, with no parsing or status
     * check.
     */
    public static void editUserInfo(int type, String value, ResultCallback2 callback) {
        TypedValueParams typedValueParams = new TypedValueParams();
        typedValueParams.setType(type);
        typedValueParams.setValue(value);
        RxHttp.req(getContext(), typedValueParams, ApiUrls.Companion.getINFO_SET(), POST, new JsonCallback(false, true) {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Checks run in this order, and each failing one returns before any request. A null or
     * finishing activity returns silently. A malformed phone number (checked after trimming) shows
     * a toast. Op types 5, 1, 2 and 3 then need both image fields. For example, type 4 with empty
     * image fields passes, while type 2 with an empty image_code stops with a toast.
     */
    public static void getBindVerCode(final Activity mActivity, String mPhone, int type,
                                      String image_key, String image_code, final ResultCallback2 callback) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (!matcherMobilPhone(trimStr(mPhone))) {
            ToastUtils.shortToast(getContext(), "请输入正确格式的手机号码");
            return;
        }

        // 这几种操作类型需要图形验证码
        boolean check = (type == 5 || type == 1 || type == 2 || type == 3);

        if (check
                && (TextUtils.isEmpty(image_key)
                || TextUtils.isEmpty(image_code))) {
            ToastUtils.shortToast(getContext(), "请先输入图中的验证码");
            return;
        }

        ImageCaptcha imageCaptcha = new ImageCaptcha();
        imageCaptcha.setOp_type(type);
        // The number is sent exactly as given; the format check above used the trimmed copy.
        imageCaptcha.setU_tel(mPhone);
        imageCaptcha.setImage_key(image_key);
        imageCaptcha.setImage_code(image_code);

        RxHttp.req(mActivity, imageCaptcha, ApiUrls.Companion.getVERIFY_CODE(), POST,
                new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        UserDetail userDetail = parseObject(result, UserDetail.class);
                        if (userDetail != null
                                && userDetail.isStatus()) {
                            if (mActivity != null) {
                                // The toast is posted through runOnUiThread, so it appears on the
                                // main thread whichever thread delivers onSucceed.
                                mActivity.runOnUiThread(() -> {
                                    ToastUtils.shortToast(getContext(), "验证码已发送，请注意查看短信");
                                });
                            }
                            if (callback != null) {
                                // On success the callback gets only the reply's addition field,
                                // not the whole UserDetail.
                                callback.onResult(userDetail.addition);
                            }
                        } else if (userDetail != null) {
                            if (!TextUtils.isEmpty(userDetail.getRemark())) {
                                NoteDialogs.showNormalTipDialog(mActivity, userDetail.getRemark(),
                                        false, new String[0]);
                            }
                        }
                    }
                });

            // The event is logged once the request is issued, whatever the reply, and only for op
            // type 1. It is not logged when validation returns early.
            if (type == 1){
                MobclickAgent.onEvent(getContext(), "ID_Get_ResVerCode");
            }
        }

    /**
     * Unlike most handlers here, this one does not call super.onSucceed. Each string in ips
     * becomes a FilterBean with the same value for both constructor arguments, and the list is
     * stored as JSON under CACHELISTCOMPANYTAG. A null parse or null ips leaves the stored value
     * unchanged.
     */
    public static void getCompanyImpressionTag() {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getIMPRESSION_TAG(), GET,
                new JsonCallback(true, true) {
                    @Override
                    public void onSucceed(String result) {
                        UserDetail userDetail = parseObject(result, UserDetail.class);
                        if (userDetail != null && userDetail.ips != null) {
                            List<FilterBean> filterBeans = new ArrayList<>();
                            for (String ip : userDetail.ips) {
                                FilterBean filterBean = new FilterBean(ip, ip);
                                filterBeans.add(filterBean);
                            }
                            SpUtils.putSp("CACHELISTCOMPANYTAG",
                                    JsonUtil.toJSONString(filterBeans));
                        }
                    }
                });
    }

    /**
     * Asks for page 1 with 10 items and passes the raw reply to onTieZiListJson.
     */
    public static void getNewTieZiList(ResultCallback callback) {
        JobSearchParams params = new JobSearchParams(1, 10);
        RxHttp.req(getContext(), params, ApiUrls.Companion.getTEIZI_APP_SELECT(), POST,
                new JsonCallback(false, false) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        onTieZiListJson(result, callback);
                    }
                });
    }
    /**
     * Public entry so an already fetched JSON string can be turned into display lines without a
     * new request.
     */
    public static void onTieZiListJson(String result, ResultCallback callback) {
        buildTieZiList(result, callback);
    }
    /**
     * Builds HTML lines that each hold two consecutive topics separated by <br/>. A null parse or
     * an empty topic_list returns without calling the callback.
     */
    private static void buildTieZiList(String result, ResultCallback callback) {
        TieZiListBean tieZiListBean =
                JsonUtil.parseObject(result, TieZiListBean.class);
        if (tieZiListBean == null || CollectionUtil.isEmpty(
                tieZiListBean.getTopic_list())) return;

        // The buffer is shared across iterations. Even indices clear it and write the first entry
        // of a pair; odd indices append the second entry and emit the combined string. For
        // example, with 5 topics, indices 0–1 and 2–3 give 2 lines, and index 4 stays in the
        // buffer and is never emitted.
        StringBuffer strbuf = new StringBuffer();
        List<String> topicBaseInfo = new ArrayList<>();
        for (int i = 0; i < tieZiListBean.getTopic_list().size(); i++) {
            // A skipped index neither clears nor emits the buffer, so the pairing continues with
            // the next index.
            if (!CollectionUtil.checkListPosition(
                    tieZiListBean.getTopic_list(), i)) continue;

            if (i % 2 != 0) {
                strbuf.append("<br/>");
                // Each entry is the name shortened by getFirstStrAndSub with 6 and "--", then the
                // time in a lighter font tag, then a fixed label.
                strbuf.append("<font color=" + "\"#666666\">"
                        + StringUtils.getFirstStrAndSub(6, tieZiListBean.getTopic_list()
                        .get(i).u_name, "--") + "</font>　");
                strbuf.append("<font color=" + "\"#BABABA\">"
                        + tieZiListBean.getTopic_list().get(i).topic_gentle_time
                        + "</font>");
                strbuf.append("<font color=" + "\"#666666\">发布了一条帖子</font>");

                topicBaseInfo.add(strbuf.toString());
            } else {
                // Clearing here drops the previous pair, which has already been added to the list
                // at the odd index.
                strbuf.setLength(0);
                strbuf.append("<font color=" + "\"#666666\">"
                        + StringUtils.getFirstStrAndSub(6, tieZiListBean.getTopic_list()
                        .get(i).u_name, "--") + "</font>　");
                strbuf.append("<font color=" + "\"#BABABA\">"
                        + tieZiListBean.getTopic_list().get(i).topic_gentle_time
                        + "</font>");
                strbuf.append("<font color=" + "\"#666666\">发布了一条帖子</font>");
            }
        }

        if (callback != null) {
            callback.onResult(topicBaseInfo);
        }
    }

    /**
     * Skipped while no token is stored. Asks for page 1 with size 2, sorts the returned items by
     * oc_id in descending order in place, keeps at most the first two, and passes them back as a
     * JSON string. For example, oc_ids 3, 7, 5 sort to 7, 5, 3, and 7 and 5 are returned.
     */
    public static void getClaimList(ResultCallback2 result) {
        if (TextUtils.isEmpty(UserSession.getToken())) return;
        RxHttp.req(getContext(), new ClaimPageParams(1, 2), ApiUrls.Companion.getNEW_CLAIM(), POST,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        UserDetail temp = parseObject(result1, UserDetail.class);
                        if (temp != null && temp.getDatas() != null) {
                            Collections.sort(temp.getDatas(),
                                    (ClaimEipDetailBean.ExItem u1, ClaimEipDetailBean.ExItem u2) -> u2.oc_id
                                            - u1.oc_id);
                            int size = temp.getDatas().size();
                            List<ClaimEipDetailBean.ExItem> list = temp.getDatas();
                            if (size > 2) {
                                list = list.subList(0, 2);
                            }

                            if (result != null && list != null) {
                                result.onResult(JsonUtil.toJSONString(list));
                            }
                        }
                    }
                });
    }

    /**
     * Sends an empty JobSearchParams and forwards the raw reply unparsed.
     */
    public static void checkEditName(ResultCallback2 result) {
        RxHttp.req(getContext(), new JobSearchParams(), ApiUrls.Companion.getCHECK_NAME_EDIT(), POST,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        if (result != null) {
                            result.onResult(result1);
                        }
                    }
                });
    }

    /**
     * The phone number is appended to the URL. The callback gets status_code as a string (for
     * example "404") before any dialog is shown. A null activity returns after the callback, so no
     * dialog appears.
     */
    public static void checkRegisterState(final Activity activity, final String phone, final ResultCallback2 result) {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getEXISTS_USERBYU_TEL() + phone, GET,
                new JsonCallback(true, true) {
                    @Override
                    public void onSucceed(String result1) {
                        UserDetail back = parseObject(result1, UserDetail.class);
                        if (back == null) return;
                        if (result != null) {
                            result.onResult(back.status_code + "");
                        }

                        if (activity == null) return;
                        // Only status 404 opens the dialog. Its confirm button starts
                        // RegisteredActivity with the key/value extras listed, including the phone
                        // number. The cast requires the activity to be a FragmentActivity.
                        if (back.status_code == 404) {
                            WaitCommitDialogFragment.newInstance("注册提醒",
                                    "该手机尚未注册，是否立即创建" + APP_NAME + "帐号，获取更多数据？",
                                    "忽略", "注册", v -> startActivity(RegisteredActivity.class,
                                            new String[]{"phone", phone,
                                                    "TAG_DONT_SHOW_INVITATION_CODE", "band"}))
                                    .show((FragmentActivity) activity);
                        }
                    }
                });
    }

    /**
     * Maps type 0–3 to a fixed tag. Any other type is still sent, with an empty tag. The reply is
     * not used.
     */
    public static void tongJi(int type) {
        String ac_tag = "";
        if (type == 0) {
            ac_tag = "启动页广告";
        } else if (type == 1) {
            ac_tag = "首页广告推送";
        } else if (type == 2) {
            ac_tag =  "领取礼包页面";
        } else if (type == 3) {
            ac_tag =  "首页轮播图";
        }

        JobSearchParams param = new JobSearchParams();
        param.setAc_type(type);
        param.setAc_tag(ac_tag);

        RxHttp.req(getContext(), param, ApiUrls.Companion.getSTATISTICS(), POST,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                    }
                });
    }

    /**
     * Reacts to every change in the phone field. Only a trimmed length of exactly 11 sends a
     * CHECK_REG request; any other length, including 12, disables the code layout. Each edit that
     * leaves 11 characters sends a new request.
     */
    public static void phoneBindInviteCodeListener(
            EditText mPhone, final EditText invitation_code, final View invitation_code_layout) {
        mPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String telNumber = s.toString().trim();
                if (telNumber.length() == 11) {
                    RxHttp.req(getContext(), null, ApiUrls.Companion.getCHECK_REG() + telNumber,
                            GET, new JsonCallback() {
                                @Override
                                public void onSucceed(String result1) {
                                    super.onSucceed(result1);
                                    UserDetail userDetail = parseObject(result1, UserDetail.class);
                                    if (userDetail == null) return;

                                    // An already invited account hides the layout entirely.
                                    // Otherwise the layout is enabled, and the server's code
                                    // is filled in when one is returned.
                                    if (userDetail.is_invited()) {
                                        // Nothing in this listener makes the layout visible again
                                        // after it has been set to GONE.
                                        invitation_code_layout.setVisibility(View.GONE);
                                        ToastUtils.shortToast(getContext(), "该帐号已使用过邀请码");
                                    } else {
                                        ViewUtils.setViewAble(invitation_code_layout, true);
                                        if (!TextUtils.isEmpty(userDetail.getInvite_valid_code())) {
                                            invitation_code.setText(
                                                    userDetail.getInvite_valid_code());
                                        }
                                    }
                                }
                            });
                } else {
                    ViewUtils.setViewAble(invitation_code_layout, false);
                }
            }
        });
    }

    /**
     * Requests page 1 with size 1 from EIP_MY_ISSUE and forwards the raw reply. Nothing here
     * inspects the reply.
     */
    public static void checkUserLoginState(ResultCallback result) {
        QuestionSearchParams params = new QuestionSearchParams(1, 1);
        RxHttp.req(getContext(), params, ApiUrls.Companion.getEIP_MY_ISSUE(), POST,
                new JsonCallback(false, false) {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        if (result != null) {
                            result.onResult(result1);
                        }
                    }
                });
    }

    /**
     * Phone and op type go into the URL path, as <phone>/<opType>. The empty callback ignores the
     * reply.
     */
    public static void sendVerityCodeSucceedState(String mPhone, int opType) {
        RxHttp.req(getContext(), null,
                ApiUrls.Companion.getVERIFY_SUCCESS() + mPhone + "/" + opType, GET,
                new JsonCallback() {
                });
    }

    /**
     * Requires both a logged-in session and a stored token. The uid and channel value are appended
     * to the URL path.
     */
    public static void initUserState(ResultCallback2 result) {
        if (!UserSession.isLogin()) return;
        if (TextUtils.isEmpty(UserSession.getToken())) return;
        RxHttp.req(getContext(), null,
                ApiUrls.Companion.getUSER_STATE_INFO() + UserSession.getUid() + "/"
                        + ChannelUtil.getChannelValue(),
                GET, new JsonCallback(false, false) {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        UserInfo userInfo =
                                parseObject(result1, UserInfo.class);
                        if (userInfo == null) return;
                        // The parsed user is stored before the broadcast and the callback, so code
                        // they trigger can read the new user from UserSession.
                        UserSession.putUser(userInfo, false);

                        // The tip is shown if any of these holds: not signed in, coupon unread, a
                        // positive msg_count, or new_msg. For example, signed in, coupon read,
                        // msg_count 0 and new_msg false gives false; msg_count 1 alone gives true.
                        boolean isShowTipVersion =
                                !userInfo.is_signIn || !userInfo.coupon_isread
                                        || userInfo.msg_count > 0 || userInfo.new_msg;
                        IntentHelper.sendTabMyStatusBroadcast(isShowTipVersion);
                        if (result != null) {
                            result.onResult(result1);
                        }

                        // 根据返回结果 更新hasCompanyBook
                        QzSubNewComUtil.INSTANCE.putHasCompanyBook(
                                userInfo.hasCompanyBook);
                    }
                });
    }

    /**
     * Stores the raw reply string unparsed under RELATION_DEMO_JSON, replacing any earlier value.
     */
    public static void initRelationDemo() {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getDEFAULT_RELATION(), GET,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        SpUtils.putSp("RELATION_DEMO_JSON", result);
                    }
                });
    }

    /**
     * The analytics event is logged before the request, whatever the outcome. Only the first phone
     * number in oc_tels is sent; a null or empty list sends an empty string. The seventh
     * CompanyForm argument is the fixed value 0.
     */
    public static void saveTaxInfo(OrgCompanyBean.OcListBean ocListBean) {
        MobclickAgent.onEvent(getContext(), "ID_TaxNumber_Save");
        String contactWay = "";
        if (ocListBean.getOc_tels() != null
                && ocListBean.getOc_tels().size() > 0) {
            contactWay = ocListBean.getOc_tels().get(0);
        }

        RxHttp.req(getContext(), new CompanyForm(ocListBean.getOc_name(),
                        trimStr(ocListBean.getDiv_creditcode()),
                        contactWay, ocListBean.getOc_addr(), ocListBean.getBank(),
                        ocListBean.getBank_account(), 0, ocListBean.getOc_code(),
                        ocListBean.getOc_art_person()),
                ApiUrls.Companion.getTAX_OPERATE(), POST, new JsonCallback() {

                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        UserDetail tempObj = parseObject(result, UserDetail.class);
                        if (tempObj == null) return;
                        // Bus event 26 with a null payload is sent only on success. The remark
                        // toast shows for both success and failure.
                        if (tempObj.isStatus()) {
                            RxBus.getInstance().send(26, null);
                        }
                        ToastUtils.shortToast(getContext(), tempObj.getRemark());
                    }
                });
    }

    /**
     * Returns before any request when UserSession.isVip returns false for this activity and tip
     * constant.
     */
    public static void sendReport(@NonNull Activity activity, String ocname, String occode, String ocarea, String extra) {
        if (!UserSession.isVip(activity, AppConstants.SEND_EIP_REPORT_TIPS))
            return;
        RxHttp.req(getContext(), new TypedValueParams(ocname, occode, ocarea, extra),
                ApiUrls.Companion.getORG_PDF_SEND(), POST, new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        UserDetail tempObj = parseObject(result, UserDetail.class);
                        if (tempObj != null) {
                            if (tempObj.isStatus()) {
                                // On success an OpSucceedActivity opens, with a tip text built
                                // from the extra argument; on failure the remark is shown as a
                                // toast.
                                OpSucceedActivity.Companion.start("导出成功",
                                        AppConstants.getExportSucceedTipStr(extra));
                            } else
                                ToastUtils.shortToast(getContext(), tempObj.remark);
                        }
                        // Logged on every delivered reply, including failure and a null parse.
                        MobclickAgent.onEvent(getContext(), "ID_Click_QyInfoDes_Succeed_getReport");
                    }
                });
    }


    /**
     * An empty path returns without calling the callback. The callback gets the Right value of the
     * reply, or Left when Right is empty.
     */
    public static void upSingleImg(String pic, final ResultCallback2 callback) {
        if (TextUtils.isEmpty(pic)) return;
        JobSearchParams params = new JobSearchParams();
        params.setImage(pic);
        RxHttp.req(getContext(), params, ApiUrls.Companion.getSINGLE_IMAGE_UPLOAD(), POST,
                new JsonCallback(true, true) {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        LeftRightPair leftRightBean =
                                JsonUtil.parseObject(result, LeftRightPair.class);
                        if (leftRightBean != null) {
                            if (callback != null) {
                                callback.onResult(TextUtils.isEmpty(leftRightBean.Right)?
                                        leftRightBean.Left: leftRightBean.Right);
                            }
                        }
                    }
                });
    }

    /**
     * After a request error, a null parse, a false flag, or an empty image path from getMatePath,
     * the callback gets null. Otherwise it gets the parsed UserDetail, so each delivered reply or
     * error leads to exactly one callback call when a callback is given.
     */
    public static void initHomePushDialog(ResultCallback result) {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getHOME_DIALOG_PUSH(), GET,
                new JsonCallback() {
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        if (result != null) {
                            result.onResult(null);
                        }
                    }

                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        if (result == null) return;
                        UserDetail userDetail =
                                parseObject(result1, UserDetail.class);
                        if (userDetail == null) {
                            result.onResult(null);
                            return;
                        }
                        if (!userDetail.isFlag()
                                || TextUtils.isEmpty(QzAdImgUtil.getMatePath(userDetail.img_url))) {
                            result.onResult(null);
                            return;
                        }

                        result.onResult(userDetail);
                    }
                });
    }

    /**
     * The callback gets only the first coupon of the list. A null parse or an empty list produces
     * no callback.
     */
    public static void initCouponState(ResultCallback result) {
        RxHttp.req(getContext(), new PagedSearchRequest(), ApiUrls.Companion.getINITX_COUPON(),
                POST, new JsonCallback() {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        CouponGroup.CouponList couponList =
                                JsonUtil.parseObject(result1, CouponGroup.CouponList.class);
                        if (couponList == null || CollectionUtil.isEmpty(
                                couponList.list)) {
                            return;
                        }

                        if (result != null) {
                            result.onResult(couponList.list.get(0));
                        }
                    }
                });
    }

    /**
     * Sends the coupon code in a CouponItem and forwards the raw reply unparsed.
     */
    public static void notifyCouponState(String couponCode, ResultCallback result) {
        CouponGroup.CouponItem requestBean = new CouponGroup.CouponItem(couponCode);
        RxHttp.req(getContext(), requestBean, ApiUrls.Companion.getDID_COUPON(),
                POST, new JsonCallback() {
                    @Override
                    public void onSucceed(String result1) {
                        super.onSucceed(result1);
                        if (result != null) {
                            result.onResult(result1);
                        }
                    }
                });
    }

    /**
     * Fetches from the network only when the stored value for JSON_JOB_FILTER, read through
     * getSpLimit, is empty.
     */
    public static void initJobFilter() {
        if (TextUtils.isEmpty(SpUtils.getSpLimit(
                JsonCache.CacheEnum.JSON_JOB_FILTER.name(), "")))
            getJobFilterFromNet();
        // 去网上获取
    }

    /**
     * The raw reply is cached only if it parses into a FilterBean. The lifetime passed is 7 * 24 *
     * 60 * 60 = 604800 seconds.
     */
    public static void getJobFilterFromNet() {
        RxHttp.req(getContext(), null, ApiUrls.Companion.getFILTER_ZHAOPIN(), GET,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        FilterBean filterBean = parseObject(result, FilterBean.class);
                        if (filterBean == null) return;

                        JsonCache.putJsonCache(JsonCache.CacheEnum.JSON_JOB_FILTER.name(),
                                result, 7 * 24 * 60 * 60);
                        //缓存七天
                    }
                });
    }
    /**
     * On status true the callback gets true; it must not be null in that case, because it is
     * called without a check. Otherwise no callback is made. Instead, a dialog shows the remark,
     * or the default text when getFirstStr falls back to it, and its positive button opens
     * IdentityAuthActivity.
     */
    public static void hasClaimEip(Activity activity, ResultCallback result) {
        RxHttp.req(getContext(), new UserPicture(), ApiUrls.Companion.getIS_CLAIM(), POST,
                new JsonCallback(false, true) {
            @Override
            public void onSucceed(String result1) {
                UserDetail userDetail = parseObject(result1, UserDetail.class);
                if (userDetail == null) return;
                if (userDetail.status) {
                    result.onResult(true);
                } else {
                    String statusRemark = StringUtils.getFirstStr(userDetail.getRemark(),
                            "完成身份认证\n发表企业说获得更多曝光");
                    new MaterialDialog.Builder(activity)
                            .content(statusRemark)
                            .positiveText("前去认证")
                            .negativeText("下次再说")
                            .negativeColor(Color.GRAY)
                            .canceledOnTouchOutside(false)
                            .titleGravity(GravityEnum.START)
                            .btnStackedGravity(GravityEnum.CENTER)
                            .autoDismiss(true)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    startActivity(IdentityAuthActivity.class);
                                }
                            })
                            .show();
                }

            }
        });
    }

}
