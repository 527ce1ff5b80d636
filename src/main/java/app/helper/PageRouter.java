/*
 * Routes in-app navigation through static helpers that build Intents and start screens, often
 * after login, VIP, network or argument checks. Most helpers end in getIntent and startIntent.
 * These use the activity on top of the AppManager stack when there is one, and otherwise the
 * application context with FLAG_ACTIVITY_NEW_TASK. When MainActivity is not alive, several helpers
 * launch MainActivity and the target together so the main screen sits underneath. Extras are
 * usually passed as alternating key and value strings, which setIntentKeyValues copies. H5-backed
 * pages first request a user token and start inside its callback, so whether and when they open
 * depends on that callback.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import bus.RxBus;

import app.core.AppManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.QzMap;
import com.ralmefen.eip.app.util.qz.QzH5Manger;
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.ExportToH5;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.ralmefen.eip.data.bean.ReqDataOrderBean;
import com.ralmefen.eip.data.bean.WdBean;
import com.ralmefen.eip.ui.activity.NewClaimActivity;
import com.ralmefen.eip.ui.activity.VBuyActivity;
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity;
import com.ralmefen.eip.ui.activity.WebLocalHtmlActivity;
import com.ralmefen.eip.ui.activity.WebPagerActivity;
import com.ralmefen.eip.ui.activity.base.MainActivity;
import com.ralmefen.eip.ui.activity.community.TieZiSendActivity;
import com.ralmefen.eip.ui.activity.eipinfo.AbnormalOperationDesActivity;
import com.ralmefen.eip.ui.activity.eipinfo.BrandInfoActivity;
import com.ralmefen.eip.ui.activity.eipinfo.CompanyCommentSendActivity;
import com.ralmefen.eip.ui.activity.eipinfo.CopyrightDesActivity;
import com.ralmefen.eip.ui.activity.eipinfo.CourtDesActivity;
import com.ralmefen.eip.ui.activity.eipinfo.Dishonest_dtlActivity;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDialogActivity;
import com.ralmefen.eip.ui.activity.eipinfo.ExecutedtlActivity;
import com.ralmefen.eip.ui.activity.eipinfo.GdDesActivity;
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity;
import com.ralmefen.eip.ui.activity.eipinfo.Info_detail_Activity;
import com.ralmefen.eip.ui.activity.eipinfo.Judge_dtlActivity;
import com.ralmefen.eip.ui.activity.eipinfo.Patent_dtlActivity;
import com.ralmefen.eip.ui.activity.home.BaseEipSearchActivity;
import com.ralmefen.eip.ui.activity.home.BaseWdActivity;
import com.ralmefen.eip.ui.activity.home.ClaimDetailActivity2;
import com.ralmefen.eip.ui.activity.home.ClaimSearchActivity;
import com.ralmefen.eip.ui.activity.home.MapCompanyJustShowActivity;
import com.ralmefen.eip.ui.activity.home.StarDetailsActivity;
import com.ralmefen.eip.ui.activity.home.WWWNewActivity;
import com.ralmefen.eip.ui.activity.middle.MiddleToSayActivity;
import com.ralmefen.eip.ui.activity.setting.InvoiceEditActivity;
import com.ralmefen.eip.ui.activity.setting.LoginActivity;
import com.ralmefen.eip.ui.activity.setting.SuggestionActivity;
import com.ralmefen.eip.ui.activity.setting.UserInfoActivity;
import com.ralmefen.eip.ui.activity.setting.VDetailActivity;
import com.geetest.onelogin.activity.OneLoginActivity;
import com.umeng.analytics.MobclickAgent;

import app.util2.AppUtil;
import app.util2.IntentHelper;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.service.AppApi;
import app.service.HuaweiPayHelper;

import app.model.KeyValuePair;
import app.model.OrgInfo;
import app.model.OrgGroup;
import app.model.SignedRequest;

import app.config2.AppState;

import app.json.JsonUtil;
import app.json.NetworkUtils;
import app.util2.UrlUtils;

import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.distance.MapNavigator;

public class PageRouter {
    public final static String md5Tag = "JM_MD5";

    /**
     * 解析二维码中的链接
     */
    private static void openQrUrl(String content) {
        // Pulls a URL out of the scanned text. When none is found, the user sees a toast and no
        // page opens. A found URL opens in the in-app web page with an empty title, sharing shown
        // and existing web pages killed first.
        String url = UrlUtils.getUrlFromStr(content);
        if (!TextUtils.isEmpty(url)) {
            toWebPagerByApp(url);
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂不支持该二维码");
        }
    }

    /**
     * 是不是登录页面或者oneLogin页面
     */
    private static boolean isLoginOrOneLogin(Activity activity) {
        //如果是登录
        if (PageRouter.isLoginPager(activity)) {
            return true;
        }
        //如果是一键登录
        if (activity instanceof OneLoginActivity) {
            return true;
        }
        return false;
    }


    /**
     * 处理扫描二维码返回结果
     */
    public static void dealQrResult(Activity activity, String content) {
        // Any exception is swallowed, including the NullPointerException from a null content, so a
        // bad scan ends silently with no toast.
        try {
            // Only text that begins with the QR base URL is treated as an app code, and what is
            // left after removing that base URL goes to decodeQrValue. All other text is tried as
            // a plain web link.
            if (content.startsWith(QrCodeHelper.getQrBaseUrl())) {
                String encrypt = content.replace(QrCodeHelper.getQrBaseUrl(), "");
                QrCodeHelper.decodeQrValue(encrypt, data -> {
                    // decodeQrValue reports failure with null. Otherwise the result is cast to
                    // KeyValuePair: its int key picks the target page and its value is that page's
                    // JSON payload.
                    if (data == null) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "数据解析失败，请重试");
                    } else {
                        KeyValuePair keyValuePair = (KeyValuePair) data;
                        switch (keyValuePair.key) {
                            case 0://跳转到企业详情
                                // A null parse result opens nothing. The company page gets name,
                                // code and area, so toInfoPager's three-argument checks apply.
                                OrgInfo.OrgItem orgItem = JsonUtil.parseObject(keyValuePair.value, OrgInfo.OrgItem.class);
                                if (orgItem != null) {
                                    PageRouter.toInfoPager(orgItem.oc_name, orgItem.oc_code, orgItem.oc_area);
                                }
                                break;
                            case 1://二维码返回的是一个搜索需求，就定位到搜索页面
                                if (!TextUtils.isEmpty(keyValuePair.value)) {
                                    // The pairs go to killAndJump, so existing search pages after
                                    // the first are closed before a new one opens with the decoded
                                    // JSON and history hidden.
                                    PageRouter.toBaseEipSearchPager(
                                            "INPUT_TYPE", "TYPE_SEARCH_DEFAULT",
                                            "TAG_DONT_SHOW_HISTORY", "true",
                                            "json", keyValuePair.value);
                                }
                                break;
                            case 2://跳转到明星人物详情
                                if (!TextUtils.isEmpty(keyValuePair.value)) {
                                    PageRouter.startActivity(StarDetailsActivity.class,
                                            "json", keyValuePair.value);
                                }
                                break;
                            case 3://二维码是一个人名，跳转到人名详情
                                if (!TextUtils.isEmpty(keyValuePair.value)) {
                                    OrgGroup soloItem = JsonUtil.parseObject(keyValuePair.value, OrgGroup.class);
                                    // This return leaves only the callback lambda, not
                                    // dealQrResult, and shows no toast.
                                    if (null == soloItem)
                                        return;
                                    PageRouter.toPersonDesPager(activity, soloItem.gd_name, soloItem.oc_code);
                                }
                                break;
                            case 4://跳转到商标详情
                                if (!TextUtils.isEmpty(keyValuePair.value)) {
                                    // The parsed bean is cast to Serializable and sent under
                                    // REPORT; the patent case below follows the same pattern.
                                    WdBean.DocsBean.DocBean tm = JsonUtil.parseObject(keyValuePair.value, WdBean.DocsBean.DocBean.class);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, BrandInfoActivity.class);
                                    intent.putExtra("REPORT", (Serializable) tm);
                                    activity.startActivity(intent);
                                }
                                break;
                            case 5://跳转到专利详情
                                if (!TextUtils.isEmpty(keyValuePair.value)) {
                                    WdBean.DocsBean.DocBean patent = JsonUtil.parseObject(keyValuePair.value, WdBean.DocsBean.DocBean.class);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, Patent_dtlActivity.class);
                                    intent.putExtra("REPORT", (Serializable) patent);
                                    activity.startActivity(intent);
                                }
                                break;
                            default:
                                // Keys outside 0 to 5 fall back to openQrUrl on the full,
                                // undecoded content.
                                openQrUrl(content);
                                break;
                        }
                    }
                });
            } else {
                openQrUrl(content);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 处理文档item的跳转
     */
    public static void dealWdItemClick(Activity activity, WdBean.DocsBean doc, String INPUT_TYPE) {
        // Returns without navigating when the activity, the doc or its inner doc is null.
        // INPUT_TYPE must be non-null, since a switch on a null String throws
        // NullPointerException.
        if (activity == null || doc == null || doc.getDoc() == null) {
            return;
        }
        Intent intent = new Intent();
        switch (INPUT_TYPE) {
            case "TYPE_SEARCH_DISHONESTS":
                intent.setClass(activity, Dishonest_dtlActivity.class);
                intent.putExtra("REPORT", doc.getDoc());//传递报告对象
                activity.startActivity(intent);
                break;
            case "TYPE_SEARCH_JUDGES":
                intent.setClass(activity, Judge_dtlActivity.class);
                intent.putExtra("REPORT", doc.getDoc());//传递报告对象
                activity.startActivity(intent);
                break;
            case "TYPE_SEARCH_PATENTS":
                intent.setClass(activity, Patent_dtlActivity.class);
                intent.putExtra("REPORT", doc.getDoc());//传递报告对象
                activity.startActivity(intent);
                // Patent and brand opens are also counted as analytics events, after the page
                // start is requested.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_Patent");
                break;
            case "TYPE_SEARCH_COPYRIGHT":
                intent.setClass(activity, CopyrightDesActivity.class);
                intent.putExtra("TYPE_JSON_CPOYTIGHT_LIST", JsonUtil.toJSONString(doc));
                activity.startActivity(intent);
                break;
            case "TYPE_SEARCH_BRAND":
                intent.setClass(activity, BrandInfoActivity.class);
                intent.putExtra("REPORT", doc.getDoc());//传递报告对象
                activity.startActivity(intent);
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_Brand");
                break;
            case "TYPE_SEARCH_EXECTOR":
                // This case goes through startActivity rather than the passed activity, so it also
                // launches MainActivity underneath when the main screen is not alive. zx_id
                // becomes a string through String.valueOf.
                PageRouter.startActivity(ExecutedtlActivity.class,
                        "mCiId"
                        , String.valueOf(doc.doc.zx_id),
                        "oc_area", doc.doc.oc_area);
                break;
            case "TYPE_SEARCH_COURT":
                intent.setClass(activity, CourtDesActivity.class);
                intent.putExtra("json", JsonUtil.toJSONString(doc));
                activity.startActivity(intent);
                break;
            case "TYPE_SEARCH_ABNORMAL_OPERATION":
                intent.setClass(activity, AbnormalOperationDesActivity.class);
                intent.putExtra("json", JsonUtil.toJSONString(doc));
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取意图
     */
    public static Intent getIntent(Class cls) {
        // The top activity is preferred as the Intent's context, and the application context from
        // ViewUtils2 is used only when the AppManager stack has no top activity. No flags are set
        // here; startIntent adds FLAG_ACTIVITY_NEW_TASK when it needs to.
        if (AppManager.getAppManager().getTopActivity() != null) {
            return new Intent(AppManager.getAppManager().getTopActivity(), cls);
        }
        return new Intent(ViewUtils2.getContext(), cls);
    }

    /**
     * 是否登录页面
     */
    public static boolean isLoginPager(Activity activity) {
        // A null activity counts as not a login page, so callers can pass getTopActivity directly.
        if (null == activity) {
            return false;
        }
        if (activity instanceof LoginActivity || activity instanceof OneLoginActivity) {
            return true;
        }
        return false;
    }

    /**
     * 当url中包含外部跳转关键字时，使用外部浏览器打开
     */
    public static boolean isOpenUrlByOutside(String url) {
        // True only for a non-empty URL that contains the outside-jump keyword from string
        // resources. The match is a plain substring test anywhere in the URL.
        return !TextUtils.isEmpty(url) && url.contains(ViewUtils2.getString(R.string.key_url_jump_outside));
    }

    /**
     * 跳转app指定页面
     */
    public static void jumpAppPageByUrl(Activity activity, String url) {
        // The checks run in order and the first keyword found wins, so a URL with both the outside
        // keyword and another keyword goes to the external browser. url must be non-null:
        // isOpenUrlByOutside returns false for null, and the next contains call would then throw.
        // A URL with none of the keywords does nothing.
        if (isOpenUrlByOutside(url)) {//加入了锁定关键字，表示用外部浏览器打开
            IntentHelper.skipToBrowserWithDialog(activity, url, null);
        } else if (url.contains(ViewUtils2.getString(R.string.key_url_jump_feedback))) {
            PageRouter.startActivity(SuggestionActivity.class);//意见反馈
        } else if (url.contains(ViewUtils2.getString(R.string.key_url_jump_vipintroduce))) {
            PageRouter.startActivity(VDetailActivity.class);//会员介绍页面
        } else if (url.contains(ViewUtils2.getString(R.string.key_url_jump_openvip))) {
            // startOpen_V_i_p_Activity returns the VIP status. Only a user who is already VIP goes
            // on to the member center; a logged-in non-VIP user gets the VIP dialog from that call
            // instead.
            if (PageRouter.startOpen_V_i_p_Activity(activity)) {
                PageRouter.toOpenV_i_p(false);
            }
        }
    }


    /**
     * 判断activity是否存在，如果存在就杀掉
     */
    public static void kill(Class clazz) {
        // Keeps the first live instance of clazz in AppManager's list order and finishes every
        // later one, matching by simple class name. Example: the stack Main, Info#1, Web, Info#2
        // keeps Info#1 and finishes Info#2. The size is read again on each pass, and i is stepped
        // back after removeActivity(i) so that slot i is checked again.
        if (AppManager.getAppManager().activityClassIsLive(clazz)) {
            List<Activity> list = AppManager.getAppManager().getActivityList();
            int count = 0;
            for (int i = 0; i < CollectionUtil.getSize(list); i++) {
                if (CollectionUtil.checkListPosition(list, i)) {
                    //保留第一个目标activity
                    boolean isObjActivity = list.get(i).getClass().getSimpleName().equals(clazz.getSimpleName());
                    if (isObjActivity && count == 0) {
                        count += 1;
                    } else if (isObjActivity) {
                        list.get(i).finish();
                        AppManager.getAppManager().removeActivity(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * 全部杀掉，一个都不放过
     */
    public static void killAll(Class clazz) {
        // Unlike kill, this keeps no instance: every live activity of clazz is handed to
        // AppManager.killActivity.
        if (AppManager.getAppManager().activityClassIsLive(clazz)) {
            AppManager.getAppManager().killActivity(clazz);
        }
    }

    /**
     * 杀死所有的登录页面
     */
    public static void killAllLogin() {
        // Login pages are removed through the iterator of the list from getActivityList, under the
        // AppManager class lock, and then finished. Removing through the iterator avoids a
        // ConcurrentModificationException inside the loop.
        try {
            synchronized (AppManager.class) {
                List<Activity> Activitys = AppManager.getAppManager().getActivityList();
                Iterator<Activity> iterator = Activitys.iterator();
                while (iterator.hasNext()) {
                    Activity next = iterator.next();
                    if (isLoginOrOneLogin(next)) {
                        iterator.remove();
                        next.finish();
                    }
                }
            }
        } catch (Exception e) {
            // A failure is only logged. The bus message below is sent whether or not the loop
            // completed.
            Logger2.e("RxHttp", "killAllLogin出错：" + e);
        }
        //发送消息通知其他页面
        RxBus.getInstance().send(5, null);
    }

    /**
     * 杀死目标界面，再跳转到该页面
     */
    public static void killAndJump(Class clazz, String... args) {
        //杀死这个干扰activity——clazz
        PageRouter.kill(clazz);
        //跳转到目标页面
        startActivity(clazz, args);
    }

    /**
     * 打开vip弹窗页面
     */
    public static void openVipDialogActivity(Activity activity, String... args) {
        // The URL is built inside the token callback, and an empty open-VIP URL ends the flow.
        // Otherwise all existing VIP dialogs are closed first so only the new one remains, and the
        // user's signed parameters are appended. With a null activity the dialog starts from the
        // application context, which needs FLAG_ACTIVITY_NEW_TASK.
        AppApi.INSTANCE.getAppApiUserToken(user->{
            String openVipUrl = QzH5Manger.INSTANCE.getOpenVipUrl(true, false);
            if (TextUtils.isEmpty(openVipUrl))
                return;
            //全部杀掉
            PageRouter.killAll(VipDialogNewPagerActivity.class);
            //添加用户参数
            String uidUrl = H5UrlBuilder.INSTANCE.appendUrl(openVipUrl, (SignedRequest) user, true);
            Intent intent = new Intent(activity, VipDialogNewPagerActivity.class);
            intent.putExtra("url", uidUrl);
            setIntentKeyValues(intent, args);
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ViewUtils2.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Copies up to nine key and value pairs from args into the intent as string extras. A null
     * array or an odd length adds nothing, and entries past the eighteenth are ignored. Example:
     * {"oc_name", "A", "oc_code", "1"} has length 4, so the checks for 2 and 4 pass and two extras
     * are added; an array of length 3 adds none.
     */
    public static void setIntentKeyValues(Intent intent, String[] args) {
        if (args == null || args.length % 2 != 0) {
            return;
        }
        if (args.length >= 2) {
            intent.putExtra(args[0], args[1]);
        }
        if (args.length >= 4) {
            intent.putExtra(args[2], args[3]);
        }
        if (args.length >= 6) {
            intent.putExtra(args[4], args[5]);
        }
        if (args.length >= 8) {
            intent.putExtra(args[6], args[7]);
        }
        if (args.length >= 10) {
            intent.putExtra(args[8], args[9]);
        }
        if (args.length >= 12) {
            intent.putExtra(args[10], args[11]);
        }
        if (args.length >= 14) {
            intent.putExtra(args[12], args[13]);
        }
        if (args.length >= 16) {
            intent.putExtra(args[14], args[15]);
        }
        if (args.length >= 18) {
            intent.putExtra(args[16], args[17]);
        }
    }

    /**
     * @param data 页面传值，成对传入键和值
     */
    public static void startActivity(Class clazz, String... data) {
        // When MainActivity is alive, the target opens normally on top of the stack. Otherwise
        // toMainAndOtherActivity starts MainActivity and the target together so the main screen is
        // beneath it. Extras follow the setIntentKeyValues rules.
        if (AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {
            Intent intent = getIntent(clazz);
            setIntentKeyValues(intent, data);
            startIntent(intent);
        } else {
            toMainAndOtherActivity(clazz, data);
        }
    }

    public static void startActivityAndCheckLogin(Activity activity, Class clazz, String... data) {
        // Nothing opens when UserSession.isLogin returns false for this activity.
        if (!UserSession.isLogin(activity))
            return;
        // A null or odd-length data array falls back to startActivity with no extras, which still
        // does the MainActivity check. An even array is copied pair by pair, as in
        // setIntentKeyValues, and started directly with no MainActivity check.
        if (data == null || data.length % 2 != 0) {
            startActivity(clazz);
            return;
        }
        Intent intent = getIntent(clazz);
        if (data.length >= 2) {
            intent.putExtra(data[0], data[1]);
        }
        if (data.length >= 4) {
            intent.putExtra(data[2], data[3]);
        }
        if (data.length >= 6) {
            intent.putExtra(data[4], data[5]);
        }
        if (data.length >= 8) {
            intent.putExtra(data[6], data[7]);
        }
        if (data.length >= 10) {
            intent.putExtra(data[8], data[9]);
        }
        if (data.length >= 12) {
            intent.putExtra(data[10], data[11]);
        }
        if (data.length >= 14) {
            intent.putExtra(data[12], data[13]);
        }
        if (data.length >= 16) {
            intent.putExtra(data[14], data[15]);
        }
        if (data.length >= 18) {
            intent.putExtra(data[16], data[17]);
        }
        startIntent(intent);
    }


    public static void startActivity(Class clazz, String name, int type, String... data) {
        // The int extra is stored under name before the string pairs, so a later pair with the
        // same key replaces it.
        Intent intent = getIntent(clazz);
        intent.putExtra(name, type);
        setIntentKeyValues(intent, data);
        startIntent(intent);
    }

    /**
     * Puts one string extra and one int extra and starts through startIntent, with no MainActivity
     * check.
     */
    public static void startActivity(Class clazz, String name, String json, String type, int i) {
        Intent intent = getIntent(clazz);
        intent.putExtra(name, json);
        intent.putExtra(type, i);
        startIntent(intent);
    }

    public static void toEipReply(int othid, int cr_id, boolean qc_anonymous, QzTypeUtil.ReplyType replyType) {
        // An open reply dialog is killed before the new one starts, so the new one replaces it.
        // The reply type enum travels as a Serializable extra, which Java enums are.
        if (AppManager.getAppManager().findActivity(EipCommentQaDialogActivity.class) != null) {
            AppManager.getAppManager().killActivity(EipCommentQaDialogActivity.class);
        }
        Intent intent = getIntent(EipCommentQaDialogActivity.class);
        intent.putExtra("othid", othid);
        intent.putExtra("cr_id", cr_id);
        intent.putExtra("qc_anonymous", qc_anonymous);
        intent.putExtra("type", replyType);
        startIntent(intent);
    }

    public static void startActivityForResult(Activity activity, Class clazz, String... data) {
        // The intent uses the given activity as its context, so activity must be non-null. Pairs
        // are copied only for an even-length array, and the result always comes back with request
        // code 555.
        Intent intent = new Intent(activity, clazz);
        //只有成对传值时才放入参数
        if (data != null && data.length % 2 == 0) {
            if (data.length >= 2) {
                intent.putExtra(data[0], data[1]);
            }
            if (data.length >= 4) {
                intent.putExtra(data[2], data[3]);
            }
            if (data.length >= 6) {
                intent.putExtra(data[4], data[5]);
            }
            if (data.length >= 8) {
                intent.putExtra(data[6], data[7]);
            }
            if (data.length >= 10) {
                intent.putExtra(data[8], data[9]);
            }
            if (data.length >= 12) {
                intent.putExtra(data[10], data[11]);
            }
            if (data.length >= 14) {
                intent.putExtra(data[12], data[13]);
            }
            if (data.length >= 16) {
                intent.putExtra(data[14], data[15]);
            }
            if (data.length >= 18) {
                intent.putExtra(data[16], data[17]);
            }
        }
        activity.startActivityForResult(intent, 555);
    }

    public static void startActivityForResult(Activity activity, Class clazz) {
        // Passing 555 binds to the int overload, not the varargs one, because Java overload
        // resolution prefers an exact int parameter over varargs. The intent carries no extras.
        startActivityForResult(activity, clazz, 555);
    }

    public static void startActivityForResult(Activity activity, Class clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    public static void startIntent(Intent intent) {
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. Only on this fallback
        // path does setFlags replace whatever flags the intent already had.
        if (AppManager.getAppManager().getTopActivity() != null) {
            AppManager.getAppManager().getTopActivity().startActivity(intent);
        } else {//没有前台页面时从应用上下文启动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ViewUtils2.getContext().startActivity(intent);
        }
    }

    public static void startIntentWithourFlags(Intent intent) {
        // Same as startIntent, but the intent's flags stay as the caller set them on both paths. A
        // caller that may reach the application-context path must set FLAG_ACTIVITY_NEW_TASK
        // itself.
        if (AppManager.getAppManager().getTopActivity() != null) {
            AppManager.getAppManager().getTopActivity().startActivity(intent);
        } else
            ViewUtils2.getContext().startActivity(intent);
    }

    /**
     * 启动股权结构拓扑图
     */
    public static void startMapGqjg(Activity activity, String oc_name, String oc_code, String oc_area) {
        // Opens when the map limit in the cached limit config is off, or when UserSession.isVip
        // reports VIP for the equity map type. The label and the equity map type go to the
        // six-argument startMapPager as title and tupuType.
        if (!JsonCache.getLimitConfig().limit_map || UserSession.isVip(activity, "", QzMap.INSTANCE.getGqjg())) {//未开启图谱限制，或者已经是VIP
            startMapPager(activity, "股权结构", QzMap.INSTANCE.getGqjg(), oc_name, oc_code, oc_area);
        }
    }

    public static void startMapPager(Activity activity, String tupuType, String oc_name, String oc_code, String oc_area) {
        // Needs a non-null activity and a logged-in user. This five-argument version sends no
        // title extra. Its pairs go through startActivity, so MainActivity is added underneath
        // when needed.
        if (activity == null || !UserSession.isLogin(activity)) {
            return;
        }
        startActivity(WWWNewActivity.class,
                "tupuType", tupuType,
                "oc_name", oc_name,
                "oc_area", oc_area,
                "oc_code", oc_code);
    }

    /**
     * 显示规划方案
     *
     * @param latitude  目标纬度
     * @param longitude 目标经度
     */
    public static void startMapPlan(Context context,
                                    String latitude, String longitude, String oc_name) {
        // The route starts at the location held by UserSession and ends at the given coordinates,
        // which StringUtils.strToDouble parses from strings.
        MapNavigator.startMapPlan(context,
                UserSession.getLatitude(), UserSession.getLongitude(),
                StringUtils.strToDouble(latitude), StringUtils.strToDouble(longitude), oc_name);
    }

    /**
     * 在地图上显示企业位置
     */
    public static void startMapShow(Activity activity,
                                    String latitude, String longitude, String oc_name, String oc_addr, OrgCompanyBean.OcListBean orgCompanyBean) {
        // If either coordinate is empty, a toast is shown and nothing opens.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该企业的坐标数据正在同步更新中……");
        } else {//先判断是否需要杀老activity
            // An existing map page is killed even when the login check below then fails.
            if (AppManager.getAppManager().activityClassIsLive(MapCompanyJustShowActivity.class)) {
                AppManager.getAppManager().killActivity(MapCompanyJustShowActivity.class);
            }
            if (activity != null && UserSession.isLogin(activity)) {
                // A bean passed by the caller is filled in place, so its address, name and
                // coordinates are overwritten. oc_addr must be non-null because replace is called
                // on it. The address label text is stripped before the bean is sent as JSON.
                if (orgCompanyBean == null) {
                    orgCompanyBean = new OrgCompanyBean.OcListBean();
                }
                orgCompanyBean.oc_addr = oc_addr.replace("地址：", "");
                orgCompanyBean.oc_name = oc_name;
                orgCompanyBean.latitude = latitude;
                orgCompanyBean.longitude = longitude;
                PageRouter.startActivity(MapCompanyJustShowActivity.class,
                        "json", JsonUtil.toJSONString(orgCompanyBean)
                );
            }
        }
    }

    /**
     * 显示vip弹窗-----为了防止并发，需要加上这个弹窗是否已经存在的判断
     */
    public static boolean startOpen_V_i_p_Activity(Activity activity, String... data) {
        // Returns whether the user is VIP at the moment of return. With no activity, or with a VIP
        // dialog already running, it only reports the status, so a second dialog is not opened.
        // Otherwise a logged-in non-VIP user gets the dialog, and request code 556 goes to the
        // login check. The returned status is read right after the dialog is requested, not after
        // anything done in it.
        if (activity == null) {
            return UserSession.isVip();
        }
        if (AppUtil.isActivityRunning(VipDialogNewPagerActivity.class)) {
            return UserSession.isVip();
        }
        if (UserSession.isLogin(activity, "请先登录之后进行操作", 556)) {
            if (!UserSession.isVip()) {
                openVipDialogActivity(activity, data);
            }
        }
        return UserSession.isVip();
    }

    /**
     * 不判断是否已是VIP，登录后直接打开vip弹窗
     */
    public static boolean testStartOpen_V_i_p_Activity(Activity activity, String... data) {
        // Differs from startOpen_V_i_p_Activity only in opening the dialog for logged-in users who
        // are already VIP. The return value is the same VIP status.
        if (activity == null) {
            return UserSession.isVip();
        }
        if (AppUtil.isActivityRunning(VipDialogNewPagerActivity.class)) {
            return UserSession.isVip();
        }
        if (UserSession.isLogin(activity, "请先登录之后进行操作", 556)) {
            openVipDialogActivity(activity, data);
        }
        return UserSession.isVip();
    }

    /**
     * 跳转到活动相关页面
     */
    public static void toActPagerAndHideShare(Activity activity, String url, String umeng, boolean backFinish) {
        // The analytics event is recorded before any check. A null activity opens the page at once
        // with no login check. Otherwise the page opens only for a logged-in user, from the
        // callback of the server login check. Sharing is hidden, existing web pages are killed
        // first, and backFinish is passed through.
        MobclickAgent.onEvent(ViewUtils2.getContext(), umeng);
        if (activity == null) {
            toWebPagerByApp(url, null, true, backFinish, true);
        } else if (UserSession.isLogin(activity, "请登录后使用该功能")) {//已经登录的，先检查用户登录状态再跳转
            UserRequests.checkUserLoginState(user -> toWebPagerByApp(url, null, true, backFinish, true));
        }
    }

    /**
     * 跳转到基础搜索
     */
    public static void toBaseEipSearchPager(String... args) {
        // killAndJump keeps the first existing search page, finishes later ones and then starts a
        // new one, so at most two search pages remain afterwards.
        killAndJump(BaseEipSearchActivity.class, args);
    }

    /**
     * 跳转到文档搜索
     */
    public static void toBaseWdSearchPager(String... args) {
        killAndJump(BaseWdActivity.class, args);
    }

    /**
     * 跳转到认领编辑页面
     */

    public static void toClaimEditPager(String oc_name, String oc_code) {
        // Defaults showTip to false.
        toClaimEditPager(oc_name, oc_code, false);
    }

    /**
     * 跳转到认领页面-----不需要带搜索条件的
     */
    public static void toClaimPager() {
        // Empty name, code and area are passed, and the four-argument version adds an empty
        // claim_id.
        toClaimPager("", "", "");
    }

    /**
     * 跳转到认领查询页面
     */
    public static void toClaimSearchPager(Activity activity) {
        //防止重复打开
        kill(ClaimSearchActivity.class);
        // kill leaves the first live search page in place, and a new one is then started for
        // result with request code 555.
        startActivityForResult(activity, ClaimSearchActivity.class);
    }

    /**
     * 跳转到企业评论发表页面
     */
    public static void toCompanyCommentPage(String oc_name, String oc_code, String oc_area, String ctt) {
        // Key mapping: oc_area goes under OC_AREA, oc_code under CTT, oc_name under OCNAME and ctt
        // under CompanyCommentTemp.
        PageRouter.startActivity(CompanyCommentSendActivity.class, "OC_AREA",
                oc_area, "CTT", oc_code, "OCNAME", oc_name, "CompanyCommentTemp", ctt);
    }

    /**
     * 跳转到EipInfo详情页面
     */
    public static void toEipInfoDetailsPager(int type, String name, String oc_name, String oc_code, String oc_area,
                                             DetailSuss detailsuss) {
        // Starts with no MainActivity check. The detail bean goes in as an object extra next to
        // the type, name and company fields.
        Intent intent = getIntent(Info_detail_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("oc_code", oc_code);
        intent.putExtra("oc_name", oc_name);
        intent.putExtra("detailsuss", detailsuss);
        startIntent(intent);
    }

    /**
     * 跳转到EIP回复页面
     */
    public static void toEipReply(int othid, int cr_id, boolean qc_anonymous) {
        // Unlike the four-argument toEipReply, this version neither closes an open reply dialog
        // nor sends a reply type.
        Intent intent = getIntent(EipCommentQaDialogActivity.class);
        intent.putExtra("othid", othid);
        intent.putExtra("cr_id", cr_id);
        intent.putExtra("qc_anonymous", qc_anonymous);
        startIntent(intent);
    }

    /**
     * 跳转到数据导出---h5所需要的参数
     */
    public static void toExportPager(Activity activity, ExportToH5 exportToH5, ReqDataOrderBean exportBean) {
        try {
            // Without login nothing opens. Any exception raised directly in this method's body is
            // swallowed.
            if (!UserSession.isLogin(activity))
                return;
            // Offline, and with a cached fx bean, the export URL is signed with the cached fx bean
            // with no token request. Online, a fresh token signs it, and a null token opens
            // nothing.
            if (!NetworkUtils.isConnected(ViewUtils2.getContext()) && AppState.INSTANCE.getFxBean() != null) {
                String url = QzH5Manger.INSTANCE.getH5Url(QzH5Manger.Type.DATE_EXPORT);
                // The result of init on the cached bean is appended to the export H5 URL, and the
                // export bean is passed along as JSON.
                String exportUrl = H5UrlBuilder.INSTANCE.appendExportUrl(url, exportToH5.init(AppState.INSTANCE.getFxBean()));
                Logger2.i(exportUrl);
                toWebPagerForExport(exportUrl, exportBean);
                return;
            }
            AppApi.INSTANCE.getAppApiUserToken(user->{
                if (user == null) return;
                String url = QzH5Manger.INSTANCE.getH5Url(QzH5Manger.Type.DATE_EXPORT);
                String exportUrl = H5UrlBuilder.INSTANCE.appendExportUrl(url, exportToH5.init((SignedRequest) user));
                Logger2.i("导出的h5链接 = " + exportUrl);
                toWebPagerForExport(exportUrl, exportBean);
            });
        } catch (Exception e) {
        }
    }

    /**
     * 跳转到父子单数据
     */
    public static void toFxPager(Activity activity, boolean isAgent) {
        // The analytics event is sent before the login check, so it also counts attempts that open
        // nothing.
        try {
            if (isAgent) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FxAgent_Pager");
            } else {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Fx_Pager");
            }
            if (!UserSession.isLogin(activity))
                return;
            //无网络时使用缓存的数据
            if (!NetworkUtils.isConnected(ViewUtils2.getContext()) && AppState.INSTANCE.getFxBean() != null) {
                QzH5Manger.Type type;
                if (isAgent) {
                    type = QzH5Manger.Type.FX_AGENT;
                } else {
                    type = QzH5Manger.Type.FX;
                }
                String url = QzH5Manger.INSTANCE.getH5Url(type);
                String uidUrl = H5UrlBuilder.INSTANCE.appendUrl(url, AppState.INSTANCE.getFxBean(), true);
                // Offline, the Huawei flag comes from AppState; online, it comes from the
                // checkHuaWeiPay callback below. Either way, a true flag appends &hw=1 to the
                // signed URL.
                if (AppState.INSTANCE.getAllowHuaWeiPay()) {
                    uidUrl += "&hw=1";
                }
                toWebPagerByApp(uidUrl, null, true, false, true);
                return;
            }
            // Online, a null token ends the flow. The page opens with sharing hidden, backFinish
            // false and existing web pages killed first.
            AppApi.INSTANCE.getAppApiUserToken(user->{
                if (user == null) return;
                QzH5Manger.Type type;
                if (isAgent) {
                    type = QzH5Manger.Type.FX_AGENT;
                } else {
                    type = QzH5Manger.Type.FX;
                }
                String url = QzH5Manger.INSTANCE.getH5Url(type);
                HuaweiPayHelper.checkHuaWeiPay(hasHuawei->{
                    String uidUrl = H5UrlBuilder.INSTANCE.appendUrl(url, (SignedRequest) user, true);
                    if ((Boolean) hasHuawei) {
                        uidUrl += "&hw=1";
                    }
                    toWebPagerByApp(uidUrl, null, true, false, true);
                });
            });
        } catch (Exception e) {
        }
    }

    /**
     * 跳转到父子单数据页面
     */
    public static void toFx_Pager(Activity activity, String url) {
        // Needs a non-null activity and a logged-in user, and a null token opens nothing. The
        // given URL is signed with the token, gets &hw=1 when checkHuaWeiPay reports true, and
        // opens with sharing hidden.
        if (activity == null) {
            return;
        }
        if (UserSession.isLogin(activity)) {
            AppApi.INSTANCE.getAppApiUserToken(user->{
                if (user != null) {
                    HuaweiPayHelper.checkHuaWeiPay(hasHuawei->{
                        String urlCombie = H5UrlBuilder.INSTANCE.appendUrl(url, (SignedRequest) user, true);
                        if ((Boolean) hasHuawei) {
                            urlCombie += "&hw=1";
                        }
                        Logger2.i(urlCombie);
                        toWebPagerByApp(urlCombie, null, true, false, true);
                    });
                }
            });
        }
    }

    /**
     * 跳转到赠送会员页面
     */
    public static void toGiftV_i_p_Pager(Activity activity) {
        // The push tag is added even when toActPagerAndHideShare opens nothing, for example when
        // the user is not logged in.
        String desUrl = H5UrlBuilder.INSTANCE.getGiftVipUrl();
        toActPagerAndHideShare(activity, desUrl, "ID_GiftVip_Pager", true);
        //增加PUSH标签
        PushTagUtils.addUmengTag("赠送好友");
    }

    /**
     * 跳转至首页
     */
    public static void toHome() {
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    /**
     * 跳转到企业详情
     */
    public static void toInfoPager(String... args) {
        // Nothing opens when the network check fails.
        if (!NetworkUtils.isConnectedWithTips(ViewUtils2.getContext()))
            return;
        // args are positional: 0 is the name, 1 the code, 2 the area, 3 isDirect, 4 KEY_WORD and 5
        // json. Anything past index 5 is ignored. A missing or empty name always shows the
        // no-details toast.
        if (args == null || args.length == 0) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无公司详情");
            return;
        }
        if (args.length > 0 && TextUtils.isEmpty(args[0])) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无公司详情");
            return;
        }
        // The stricter check applies only to exactly three args: all three must be non-empty, and
        // the code must not be nine zeros. Example: ("A", "", "x") is rejected, but ("A", "") with
        // two args passes and opens with an empty code.
        if (args.length == 3 && (TextUtils.isEmpty(args[0]) || TextUtils.isEmpty(args[1])
                || TextUtils.isEmpty(args[2]) || "000000000".equals(args[1]))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无公司详情");
            return;
        }
        //显示之前强制杀死
        kill(InfoActivity.class);
        // kill above keeps the first live company page, and then this one is added. The intent
        // starts through startIntent with no MainActivity check.
        Intent intent = getIntent(InfoActivity.class);
        if (args.length > 0) {
            intent.putExtra("oc_name", args[0]);
        }
        if (args.length > 1) {
            intent.putExtra("oc_code", args[1]);
        }
        if (args.length > 2) {
            intent.putExtra("oc_area", args[2]);
        }
        // isDirect is sent only when non-empty, while KEY_WORD and json are sent whenever present,
        // even if empty.
        if (args.length > 3 && !TextUtils.isEmpty(args[3])) {
            intent.putExtra("isDirect", args[3]);
        }
        if (args.length > 4) {
            intent.putExtra("KEY_WORD", args[4]);
        }
        if (args.length > 5) {
            intent.putExtra("json", args[5]);
        }
        startIntent(intent);
    }

    /**
     * 跳转到企业详情的指定位置
     */
    public static void toInfoPagerSpace(String oc_name, String oc_code, String oc_area) {
        //显示之前强制杀死
        kill(InfoActivity.class);
        // Skips all of toInfoPager's network and argument checks and adds position 1 as an int
        // extra.
        Intent intent = getIntent(InfoActivity.class);
        intent.putExtra("oc_name", oc_name);
        intent.putExtra("oc_code", oc_code);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("position", 1);
        startIntent(intent);
    }

    /**
     * 跳转到砍价页面
     */
    public static void toK_jPager(Activity activity) {
        // As with the other activity pages, the push tag below is added whether or not the page
        // opens.
        String desUrl = H5UrlBuilder.INSTANCE.getKjUrl();
        toActPagerAndHideShare(activity, desUrl, "ID_Kj_Pager", true);
        //增加PUSH标签
        PushTagUtils.addUmengTag("砍价");
    }

    /**
     * 打开本地html内容
     */
    public static void toLocalHtmlByApp(String tContent, String tTitle) {
        // Content and title are passed as string extras through startActivity, so MainActivity is
        // added underneath when it is not alive.
        startActivity(
                WebLocalHtmlActivity.class, "content", tContent, "title", tTitle
        );
    }

    /**
     * 跳转到登录界面
     */
    public static void toLoginPager(int request) {
        // A non-zero request code starts login for result from the top activity. That activity
        // must exist, because startActivityForResult calls it directly. Zero starts login normally
        // through startActivity.
        if (request != 0) {
            Activity activity = AppManager.getAppManager().getTopActivity();
            startActivityForResult(activity, LoginActivity.class, request);
        } else {
            PageRouter.startActivity(LoginActivity.class);
        }
    }

    /**
     * 跳转到主页面
     */
    public static void toMainAndActivity() {
        // Always starts from the application context, so FLAG_ACTIVITY_NEW_TASK is required. No
        // extras are set.
        Intent intent = new Intent(ViewUtils2.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ViewUtils2.getContext().startActivity(intent);
    }

    /**
     * 先打开主页面，再打开目标页面
     *
     * @param values 页面传值，成对传入键和值
     */
    public static void toMainAndOtherActivity(Class clazz, String... values) {
        // Both intents come from the application context and carry FLAG_ACTIVITY_NEW_TASK.
        // startActivities puts the last intent on top, so the target shows first and back returns
        // to MainActivity. Only the target gets the extras.
        Intent mainIntent = new Intent(ViewUtils2.getContext(), MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent = new Intent(ViewUtils2.getContext(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setIntentKeyValues(intent, values);
        Intent[] intents = new Intent[]{mainIntent, intent};
        ViewUtils2.getContext().startActivities(intents);
    }

    /**
     * 跳转到最新企业搜索
     */
    public static void toNewEipSearch(Activity activity) {
        // A null or finishing activity exits before the analytics call and the push tag. Past this
        // point both are recorded even if login fails.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (UserSession.isLogin(activity, "请登录后使用该功能")) {
            //最新企业搜索，按oc_sort排序
            OrgCompanyBeanP org = new OrgCompanyBeanP();
            // The search bean asks for sort mode 2 and is seeded with the keyword from the limit
            // config. It travels as JSON, with the menu type value as fun_type. This goes through
            // startActivity, not killAndJump, so existing search pages stay open.
            org.oc_sort = 2;
            org.oc_name = JsonCache.getLimitConfig().getLimitSearchKeyword();
            PageRouter.startActivity(BaseEipSearchActivity.class,
                    "EIP_SEARCH_HINT", "请输入企业名、人名等关键字",
                    "INPUT_TYPE", "TYPE_SEARCH_NEW",
                    "json", JsonUtil.toJSONString(org),
                    "TAG_DONT_SHOW_HISTORY", "true",
                    "fun_type", String.valueOf(QzHomeMenuUtil.MenuType.COMPANY_NEW.getV()));
        }
        //友盟统计
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_newAddEip");
        //增加PUSH标签
        PushTagUtils.addUmengTag("最新企业");
    }

    /**
     * 跳转到邀请好友页面
     */
    public static void toNewInvitePager(Activity activity) {
        // The invite URL comes from InviteCodeHelper and opens like the other activity pages, with
        // the event and push tag recorded.
        String inviteUrl = InviteCodeHelper.getInviteUrl();
        toActPagerAndHideShare(activity, inviteUrl, "ID_Invite_Pager", true);
        //增加PUSH标签
        PushTagUtils.addUmengTag("邀请活动");
    }

    /**
     * 开通会员界面
     */
    public static void toOpenV_i_p(boolean isMember) {
        // Passes an empty cpcode, and the next overload adds an empty order id.
        toOpenV_i_p(isMember, "");
    }

    /**
     * 跳转到拼团页面
     */
    public static void toP_tPager(Activity activity) {
        // Opens through toActPagerAndHideShare with backFinish true, like the gift and bargain
        // pages.
        String desUrl = H5UrlBuilder.INSTANCE.getPtUrl();
        toActPagerAndHideShare(activity, desUrl, "ID_Pt_Pager", true);
        //增加PUSH标签
        PushTagUtils.addUmengTag("拼团");
    }

    /**
     * 跳转到个人详情-----默认显示更多相同姓名
     */
    public static void toPersonDesPager(Activity activity, String name, String oc_code) {
        // Defaults showMoreSameName to true.
        toPersonDesPager(activity, name, oc_code, true);
    }

    /**
     * 跳转到个人详情测试数据——列表的
     */
    public static void toPersonDesPagerDemo() {
        //传递gd_name跳转
        PageRouter.startActivity(GdDesActivity.class,
                "gd_name", "马化腾", "oc_code", "708461136");
    }

    /**
     * 跳转到个人详情测试数据——明星详情
     */
    public static void toPersonDesPagerDemoStar() {
        // Loads a bundled assets JSON file and opens the star details page with it as the json
        // extra.
        PageRouter.startActivity(StarDetailsActivity.class,
                "json", FileStorage.readAssets(ViewUtils2.getContext(), "person_star_demo.json"));
    }

    /**
     * 跳转到API接口页面
     */
    public static void toQzApiPager() {
        // The current time in milliseconds makes each query string different, and the user id
        // comes from UserSession.
        String url = String.format("http://qiye.example/qzad.html?uid=%s&t=%s", UserSession.getUid(), System.currentTimeMillis());
        toWebPagerByApp(url, "数据云-API接口");
    }

    /**
     * 按位置搜索周边企业
     */
    public static void toSearchPoiList(String latitude, String longitude, String distance) {
        // Delegates with an empty address.
        toSearchPoiList(latitude, longitude, distance, "");
    }

    /**
     * 显示发表动态View
     */
    public static void toSendMiddleSay(Activity activity, String json) {
        // Needs a non-null activity and a logged-in user. The compose page opens only when
        // hasClaimEip reports true through its callback.
        if (activity == null) {
            return;
        }
        if (UserSession.isLogin(activity)) {
            //发布动态需要已认领企业
            UserRequests.hasClaimEip(activity, hasClaim -> {
                if ((Boolean) hasClaim) {
                    startActivity(MiddleToSayActivity.class, "json", json);
                }
            });
        }
    }

    /**
     * 发送视频
     */
    public static void toSendVideo(String floder) {
        // When the compose page is running, the folder is delivered to it over RxBus with code 28
        // instead of starting a second copy. Otherwise a new page starts in video mode with the
        // folder as KEY_VIDEO_URI.
        if (AppUtil.isActivityRunning(TieZiSendActivity.class)) {
            //如果页面已经存在，那就发送消息给页面
            RxBus.getInstance().send(28, floder);
        } else {
            PageRouter.startActivity(TieZiSendActivity.class,
                    "INPUT_TYPE", "TYPE_SEND_VIDEO_LOCATION", "KEY_VIDEO_URI", floder);
        }
    }

    /**
     * 跳转到发票编辑页面
     */
    public static void toTaxDetailsPager(String op_type, String oc_name, String oc_code, String oc_area, boolean isStick) {
        // Name, code and area must all be non-empty. op_type is not checked, and is_stick travels
        // as a boolean extra.
        if (TextUtils.isEmpty(oc_name) || TextUtils.isEmpty(oc_code) || TextUtils.isEmpty(oc_area)) {
            return;
        }
        Intent intent = getIntent(InvoiceEditActivity.class);
        intent.putExtra("op_type", op_type);
        intent.putExtra("oc_name", oc_name);
        intent.putExtra("oc_code", oc_code);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("is_stick", isStick);
        startIntent(intent);
    }

    /**
     * 跳转到用户个人信息页面
     */
    public static void toUserInfoPager(String uid) {
        // An empty uid or a failed login check on the top activity stops here. As in toInfoPager,
        // kill keeps only the first live user page before the new one opens.
        if (TextUtils.isEmpty(uid) || !UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
            return;
        }
        //显示之前强制杀死
        kill(UserInfoActivity.class);
        PageRouter.startActivity(UserInfoActivity.class, "ID", uid);
    }

    /**
     * app内跳转网页
     *
     * @param url 网页地址
     */
    public static void toWebPagerByApp(String url) {
        // Opens with an empty title, sharing shown, backFinish false and existing web pages killed
        // first.
        toWebPagerByApp(url, "");
    }

    /**
     * 打开导出数据的网页
     */
    public static void toWebPagerForExport(String url, ReqDataOrderBean reqDataOrderBean) {
        // Works like toWebPagerByApp with killFirst true, sharing hidden, an empty title and
        // backFinish false, plus the export bean as JSON. The URL is validated after trimming and
        // stored trimmed.
        if (!StringUtils.isRealUrl(StringUtils.trimStr(url))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "这不是一个有效的网址");
        } else {
            killAll(WebPagerActivity.class);
            Intent intent = getIntent(WebPagerActivity.class);
            intent.putExtra("url", url.trim());
            intent.putExtra("title", "");
            intent.putExtra("backFinish", false);
            intent.putExtra("hideShare", true);
            intent.putExtra("exportBeanJson", JsonUtil.toJSONString(reqDataOrderBean));
            // MainActivity handling matches toWebPagerByApp: the main screen is launched
            // underneath when it is not alive.
            if (AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {
                startIntent(intent);
            } else {//主页面不存在时，先打开主页面
                Intent main = new Intent(ViewUtils2.getContext(), MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent[] intents = new Intent[]{main, intent};
                ViewUtils2.getContext().startActivities(intents);
            }
        }
    }

    /**
     * 跳转到组队抽年会员
     */
    public static void toZ_dPager(Activity activity) {
        String desUrl = H5UrlBuilder.INSTANCE.getZdUrl();
        toActPagerAndHideShare(activity, desUrl, "ID_Zd_Pager", true);
        //增加PUSH标签
        PushTagUtils.addUmengTag("组队抽年会员");
    }

    /**
     * 跳转到认领编辑页面
     */
    public static void toClaimEditPager(String oc_name, String oc_code, boolean showTip) {
        // showTip is sent as the string form of the boolean, so the target receives "true" or
        // "false".
        PageRouter.startActivity(ClaimDetailActivity2.class,
                "ocname", oc_name, "occode", oc_code, "showTip", String.valueOf(showTip));
    }

    /**
     * 认领页面跳转
     */
    public static void toClaimPager(String oc_name, String oc_code, String oc_area) {
        // Adds an empty claim_id.
        toClaimPager(oc_name, oc_code, oc_area, "");
    }

    /**
     * 开通会员界面
     */
    public static void toOpenV_i_p(boolean isMember, String cpcode) {
        // Adds an empty order id.
        toOpenV_i_p(isMember, cpcode, "");
    }

    /**
     * 跳转到个人详情
     */
    public static void toPersonDesPager(Activity topActivity, String name, String code, boolean showMoreSameName) {
        // The login check runs before the null check on topActivity, so UserSession.isLogin sees
        // the activity as given.
        if (!UserSession.isLogin(topActivity))
            return;
        // A name that is empty or "--", or an empty code, opens nothing. With the person limit on,
        // the page opens only when startOpen_V_i_p_Activity reports VIP; a non-VIP user gets the
        // dialog with the person-details demo type instead.
        if (TextUtils.isEmpty(name) || "--".equals(name) || topActivity == null || TextUtils.isEmpty(code))
            return;
        //开启了人物限制时，需要是VIP才能查看
        if (!JsonCache.getLimitConfig().limit_person || startOpen_V_i_p_Activity(topActivity,
                "INPUT_TYPE", QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS.getValue())) {
            //传递gd_name跳转
            startActivity(GdDesActivity.class,
                    "gd_name", name, "oc_code", code, "showMoreSameName", String.valueOf(showMoreSameName));
        }
    }

    /**
     * 跳转到按距离搜索企业页面
     */
    public static void toSearchPoiList(String latitude, String longitude, String distance, String addr) {
        // Builds a position search bean with q_type 2 and the given coordinates, distance and
        // address. It opens through killAndJump, so only the first existing search page survives
        // beside the new one.
        OrgCompanyBeanP org = new OrgCompanyBeanP();
        org.latitude = latitude;
        org.longitude = longitude;
        org.q_type = 2;
        org.distance = distance;
        org.oc_addr = addr;
        PageRouter.toBaseEipSearchPager("INPUT_TYPE", "TYPE_SEARCH_ADVANCED_POS",
                "json", JsonUtil.toJSONString(org), "fun_type",
                String.valueOf(QzHomeMenuUtil.MenuType.COMPANY_POI.getV()));
    }

    /**
     * app内跳转网页
     *
     * @param url   网页地址
     * @param title 网页标题
     */
    public static void toWebPagerByApp(String url, String title) {
        // Hides nothing, keeps backFinish false and kills existing web pages first.
        toWebPagerByApp(url, title, false, false, true);
    }

    /**
     * 跳转到图谱界面
     *
     * @param title    页面标题
     * @param tupuType 图谱类型
     */

    public static void startMapPager(Activity activity, String title, String tupuType, String oc_name, String oc_code, String oc_area) {
        // Same checks as the five-argument startMapPager, plus a title extra.
        if (activity == null || !UserSession.isLogin(activity)) {
            return;
        }
        startActivity(WWWNewActivity.class,
                "title", title,
                "tupuType", tupuType,
                "oc_name", oc_name,
                "oc_area", oc_area,
                "oc_code", oc_code);
    }

    /**
     * 认领页面跳转
     */
    public static void toClaimPager(String oc_name, String oc_code, String oc_area, String claim_id) {
        //先判断登录
        if (!UserSession.isLogin())
            return;
        // killAndJump leaves only the first live claim page before the new one starts. The login
        // check here is the no-argument UserSession.isLogin.
        killAndJump(NewClaimActivity.class,
                "oc_name", oc_name, "oc_code", oc_code, "oc_area", oc_area, "claim_id", claim_id);
    }

    /**
     * 开通会员界面
     *
     * @param isMember 是否为好友赠送会员
     * @param cpcode   套餐编号
     * @param orderid  订单编号
     */
    public static void toOpenV_i_p(boolean isMember, String cpcode, String orderid) {
        // true opens the native gift purchase page after a server login check, adding cpcode and
        // orderId only when non-empty. false opens the H5 member center, signed with the user
        // token, once the user is signed in (else the login page opens).
        if (isMember) {
            // In the gift branch, all VBuy pages are killed inside the server check callback so
            // only the new one remains, and giftFriend is always true there.
            if (UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
                //赠送会员
                UserRequests.checkUserLoginState(mUserInfo -> {
                    killAll(VBuyActivity.class);
                    Intent intent = getIntent(VBuyActivity.class);
                    intent.putExtra("giftFriend", isMember);
                    if (!TextUtils.isEmpty(cpcode)) {
                        intent.putExtra("cpcode", cpcode);
                    }
                    if (!TextUtils.isEmpty(orderid)) {
                        intent.putExtra("orderId", orderid);
                    }
                    startIntent(intent);
                });
            }
        } else if (UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
            //跳到会员中心页面
            AppApi.INSTANCE.getAppApiUserToken(user->{
                // isMember is always false in this branch, so both flags passed to getOpenVipUrl
                // are false. The push tag below is added whichever branch runs, even when login
                // fails.
                String openVipNewUrl = QzH5Manger.INSTANCE.getOpenVipUrl(false, isMember);
                String url = H5UrlBuilder.INSTANCE.appendUrl(openVipNewUrl, (SignedRequest) user, true);
                toWebPagerByApp(url, "会员中心");
            });
        }
        //增加PUSH标签
        PushTagUtils.addUmengTag("去开VIP页面");
    }

    /**
     * app内跳转网页
     *
     * @param url        网页地址
     * @param title      网页标题
     * @param hideShare  true:不显示分享按钮 false：显示分享按钮
     * @param backFinish 返回时是否关闭界面
     * @param killFirst  是否事先杀死已经存在的网页界面
     */
    public static void toWebPagerByApp(String url, String title, boolean hideShare, boolean backFinish, boolean killFirst) {
        // The URL is validated after trimming, and an invalid one only shows a toast. Title,
        // backFinish and hideShare are passed through as extras.
        if (!StringUtils.isRealUrl(StringUtils.trimStr(url))) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "这不是一个有效的网址");
        } else {
            if (killFirst) {
                killAll(WebPagerActivity.class);
            }
            Intent intent = getIntent(WebPagerActivity.class);
            intent.putExtra("url", url.trim());
            intent.putExtra("title", title);
            intent.putExtra("backFinish", backFinish);
            intent.putExtra("hideShare", hideShare);
            // When MainActivity is not alive, MainActivity and the web page are started together
            // from the application context. Main goes first, so the web page is on top and back
            // returns to main.
            if (AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {
                startIntent(intent);
            } else {//主页面不存在时，先打开主页面
                Intent main = new Intent(ViewUtils2.getContext(), MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent[] intents = new Intent[]{main, intent};
                ViewUtils2.getContext().startActivities(intents);
            }
        }
    }
}
