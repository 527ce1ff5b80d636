/*
 * Static helpers shared across screens: tag chips in a FlowLayout, clipboard copy on long press,
 * cache and WebView cleanup, app exit, city and switch values kept in SpUtils preferences, contact
 * reading, company-detail JSON, filter label lookup, list paging notifications and the full-screen
 * image viewer. The class holds no state of its own. It reads and writes preferences, the context
 * from ViewUtils2, and the objects passed in. Several overload families end in one worker: the
 * copy overloads in copy(String), the showImg overloads in showImg(int, List, boolean, boolean),
 * and notifyAdapter runs notifyAdapterOnly and then notifyAdapterState. Many helpers catch
 * exceptions and fall back to a default value instead of throwing.
 */
package app.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.ChannelUtil;
import com.ralmefen.eip.app.util.qz.QzAdImgUtil;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.activity.base.ImageShowActivity;
import com.ralmefen.eip.ui.view.other.FlowLayout;
import com.iflytek.cloud.RecognizerResult;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.util2.CollectionUtil;
import app.util2.AppUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;
import app.util2.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.ContactInfo;
import app.model.EnterpriseSearchResult;
import app.model.UserDetail;

import app.config2.AppConstants;

import app.json.ClipboardHelper;
import app.json.DateUtils;
import app.json.JsonUtil;
import app.json.DateUtils2;

import app.util3.StringUtils;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.SpUtils;
import app.util3.ToastUtils;

import net.jalvovia.OnItemClickListener2;

import bus.RxBus;

import rx.Subscription;

public class CommonUtil {

    /**
     * Hands off to QzAdImgUtil.getLaunchAndBannerAd with a null argument; any fetching or checking
     * happens there.
     */
    public static void getReplacImgAndCheck() {
        QzAdImgUtil.getLaunchAndBannerAd(null);
    }

    /**
     * Cancels any toast first, then finishes the activities AppManager tracks, before
     * System.exit(0) ends the process. It is called only from exitApp, which handles any exception
     * thrown here.
     */
    private static void killApp() {
        ToastUtils.cancelToast();
        AppManager.getAppManager().killAll();
        System.exit(0);
    }

    /**
     * Inflates one flow_boss TextView showing Item1 and appends it to flowView; a null pair adds
     * nothing. On click, a chip whose text contains "认识的人" does nothing. Any other chip logs an
     * analytics event and opens the person page with Item1 and Item2.
     */
    public static void addFlowView(Activity activity, final EnterpriseSearchResult.EntPartedGroup.NamePair knowBean, FlowLayout flowView) {
        if (knowBean == null) {
            return;
        }
        TextView tv = (TextView) LayoutInflater.from(ViewUtils2.getContext()).inflate(R.layout.flow_boss, flowView, false);
        tv.setText(knowBean.Item1);
        tv.setOnClickListener(v -> {
            // The header chip that addBossFlow inserts contains this text, so tapping the header
            // is ignored.
            if (knowBean.Item1.contains("认识的人")) {
                return;
            }
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss_Des_Knows");
            PageRouter.toPersonDesPager(activity, knowBean.Item1, knowBean.Item2);
        });
        flowView.addView(tv);
    }

    /**
     * Rebuilds the chip row from bean.knowns. When knowns is null, nothing happens and the old
     * chips stay. A header chip is inserted at index 0 of the bean's own list unless the first
     * item already contains the header text, so binding the same bean again does not stack
     * headers. Example: an empty list becomes one chip "认识的人： 无", and [A, B] becomes [header, A,
     * B], which shows three chips.
     */
    public static void addBossFlow(Activity activity, FlowLayout flowView, EnterpriseSearchResult.EntPartedGroup bean) {
        List<EnterpriseSearchResult.EntPartedGroup.NamePair> knowns = bean.knowns;
        if (knowns != null) {
            // Existing chips are removed first so the row shows only the current list.
            flowView.cleanView();
            String knowTip = "认识的人：";
            // Only an empty list gets " 无" appended to the header label.
            knowTip = knowns.size() == 0 ? knowTip + " 无" : knowTip;
            // This mutates the caller's list in place. The element 0 check is what keeps a
            // repeated call from adding a second header.
            if (knowns.size() == 0 || !knowns.get(0).Item1.contains("认识的人")) {
                knowns.add(0, new EnterpriseSearchResult.EntPartedGroup.NamePair(knowTip));
            }
            for (EnterpriseSearchResult.EntPartedGroup.NamePair known : knowns) {
                CommonUtil.addFlowView(activity, known, flowView);
            }
        }
    }

    /**
     * Adds one chip from item_flow_history; a null or empty name adds nothing. A tap passes the
     * name to callBack when one is given.
     */
    public static void addFlowViewHistory(final String name, FlowLayout flowView, final OnItemClickListener2 callBack) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        TextView tv = (TextView) LayoutInflater.from(ViewUtils2.getContext()).inflate(R.layout.item_flow_history, flowView, false);
        tv.setText(name);
        tv.setOnClickListener(v -> {
            if (callBack != null) callBack.onClick(name);
        });
        flowView.addView(tv);
    }

    /**
     * Works like addFlowViewHistory but inflates the item_flow_hot layout.
     */
    public static void addFlowViewHot(final String name, FlowLayout flowView, final OnItemClickListener2 callBack) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        TextView tv = (TextView) LayoutInflater.from(ViewUtils2.getContext()).inflate(R.layout.item_flow_hot, flowView, false);
        tv.setText(name);
        tv.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClick(name);
            }
        });
        flowView.addView(tv);
    }

    /**
     * Deletes the internal cache directory. The external cache directory is deleted only while
     * external storage is mounted.
     */
    public static void clearDefaultCache() {
        FileStorage.deleteDir(ViewUtils2.getContext().getCacheDir());
        // 先判断是否有SD卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            FileStorage.deleteDir(ViewUtils2.getContext().getExternalCacheDir());
        }
        // A null AgentWeb means only the shared WebView stores and directories are cleared, not a
        // live instance's cache.
        clearWebviewCache(null);
    }

    /**
     * 清理webview缓存
     *
     * @param agentWeb
     */
    public static void clearWebviewCache(AgentWeb agentWeb) {
        // Deletes the two WebView databases only while external storage is mounted. It then clears
        // the AgentWeb disk cache, its cookies and both of its cache directories. An exception at
        // any step silently skips the steps after it.
        try {
            // 先判断是否有SD卡
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                ViewUtils2.getContext()
                        .deleteDatabase("webview.db");
                ViewUtils2.getContext().deleteDatabase(
                        "webviewCache.db");
            }
            AgentWebConfig.clearDiskCache(ViewUtils2.getContext());
            // Cookie removal has its own try, so a failure there still lets the directory
            // deletions below run.
            try {
                AgentWebConfig.removeAllCookies(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FileStorage.deleteDir(AgentWebConfig.getExternalCachePath(ViewUtils2.getContext()));
            FileStorage.deleteDir(AgentWebConfig.getCachePath(ViewUtils2.getContext()));
            // The only instance-specific step; null is allowed, as clearDefaultCache passes.
            if (agentWeb != null) {
                agentWeb.clearWebCache();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Installs a long-press listener that copies the view's trimmed text as it is at press time,
     * not at install time. Returning true consumes the long press. A null view is ignored.
     */
    public static void copy(final TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            textView.setOnLongClickListener(v -> {
                copy(textView.getText().toString().trim());
                return true;
            });
        } catch (Exception e) {
        }
    }


    /**
     * Copies prefix plus the trimmed text on long press. It returns false, so other long-press
     * handling may still run. A null textView throws inside the try and nothing is installed.
     */
    public static void copy(final String prefix, final TextView textView) {
        try {
            textView.setOnLongClickListener(v -> {
                CommonUtil.copy(prefix + textView.getText().toString().trim());
                return false;
            });
        } catch (Exception e) {
        }
    }

    /**
     * Copies the fixed str on long press, whatever the view shows; it also returns false.
     */
    public static void copy(final View textView, final String str) {
        try {
            textView.setOnLongClickListener(view -> {
                CommonUtil.copy(str);
                return false;
            });
        } catch (Exception e) {
        }
    }

    /**
     * All copy overloads end here. The string is trimmed again, written to the clipboard, and a
     * short "复制成功" toast is shown. A null string throws on trim(), which is only logged, so no
     * toast appears.
     */
    public static void copy(String trim) {
        try {
            ClipboardHelper.getInstance(ViewUtils2.getContext()).copyText(trim.trim());
            ToastUtils.shortToast(ViewUtils2.getContext(), "复制成功");
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * @param activity
     * @param responseStr
     * @param isCloseActivity
     * @param tem             标示根据这个字段取出的信息是true(非空,只处理一个,如果需要多个再改)提示,否则服务端返回默认的提示
     * @return
     */
    public static boolean dealSucceedInfo(final Activity activity, String responseStr,
                                          final boolean isCloseActivity, String... tem) {
        // Returns false with no dialog for empty text or JSON that does not parse into UserDetail.
        // Otherwise it shows a tip dialog and returns the server's status flag, whichever message
        // was shown. Example: dealSucceedInfo(a, json, true, "已保存") shows "已保存" and returns
        // detail.isStatus(). Only tem[0] is ever read.
        if (TextUtils.isEmpty(responseStr)) {
            return false;
        }
        UserDetail detail = JsonUtil.parseObject(responseStr, UserDetail.class);
        if (detail == null) {
            return false;
        }
        String showTip = tem != null && tem.length > 0 ? tem[0] : detail.getRemark();
        NoteDialogs.showNormalTipDialog(activity, showTip, isCloseActivity);
        return detail.isStatus();
    }

    /**
     * Each non-null receiver is unregistered from the local broadcast manager. An exception ends
     * the loop, so later receivers stay registered.
     */
    public static void destroyBroadcastReceiver(BroadcastReceiver... broadcastReceivers) {
        try {
            for (BroadcastReceiver broadcastReceiver : broadcastReceivers) {
                if (broadcastReceiver != null) {
                    IntentHelper.getLocalBroadcastManager().unregisterReceiver(broadcastReceiver);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unsubscribes each non-null subscription; an exception also stops the remaining ones.
     */
    public static void destroySubscription(Subscription... subscriptions) {
        try {
            for (Subscription subscription : subscriptions) {
                if (subscription != null) {
                    subscription.unsubscribe();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports the process kill to analytics, then kills the app. If either step throws, only the
     * given activity is finished, when it is not null.
     */
    public static void exitApp(Activity activity) {
        try {
            MobclickAgent.onKillProcess(ViewUtils2.getContext());
            killApp();
        } catch (Exception e) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static void exitAppAndClean(Activity activity) {
        // Stores an empty string under the coupon-dialog cache key before exiting.
        SpUtils.putSpLimit("KEY_HOME_DIALOG_COUPON_CACHE", "", 1);
        exitApp(activity);
    }

    /**
     * Read from preferences, written by setCityCode; "" when unset.
     */
    public static String getCityCode() {
        return SpUtils.getSp("CITY_CODE", "");
    }

    /**
     * Read from preferences, written by setCityName; "" when unset.
     */
    public static String getCityName() {
        return SpUtils.getSp("CITY_NAME", "");
    }

    /**
     * Strips a trailing "市", e.g. "北京市" becomes "北京". A name that does not end in "市", or an empty
     * one, returns "" rather than the name itself.
     */
    public static String getCityNameSpilt() {
        try {
            if (!TextUtils.isEmpty(getCityName()) && getCityName().endsWith("市")) {
                return getCityName().substring(0, getCityName().length() - 1);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Reads every contact id from the contacts provider, then queries that contact's data rows for
     * its name and phone numbers. Each contact is added even with no name or phones. Any
     * exception, such as a SecurityException when contacts permission is missing, returns null
     * rather than an empty list.
     */
    public static List<ContactInfo> getContacts() {
        try {
            List<ContactInfo> result = new ArrayList<>();
            // 1.查询contacts表
            ContentResolver resolver = ViewUtils2.getContext().getContentResolver();
            Cursor contacts = resolver.query(Uri.parse("content://com.android.contacts/contacts"),
                    new String[]{"_id"}, null, null, null);
            Cursor cursor = null;
            // The per-contact cursor opened inside this loop is closed at the end of each pass.
            while (contacts != null && contacts.moveToNext()) {
                ContactInfo contactInfo = new ContactInfo();
                List<String> phoneList = new ArrayList<>();
                // 2.查询data表，SQL ： select * from data where contact_id = [1]
                cursor = resolver.query(Uri.parse("content://com.android.contacts/contacts/" + contacts.getInt(0) + "/data"),
                        new String[]{"data1", "mimetype"}, null, null, null);
                // 3.从data表中查询数据 data1 和 mimetype ，data1 保存数据、 mimetype保存类型
                while (cursor != null && cursor.moveToNext()) {
                    String data1 = cursor.getString(0);
                    String mimeType = cursor.getString(1);
                    // mimetype says what data1 holds: a structured-name row sets the name, and a
                    // phone row adds a number. Other row kinds are ignored.
                    if ("vnd.android.cursor.item/name".equals(mimeType)) {
                        contactInfo.name = data1;
                    } else if ("vnd.android.cursor.item/phone_v2".equals(mimeType)) {
                        // Dashes are removed, e.g. "138-1234-5678" becomes "13812345678"; null or
                        // empty values are added unchanged.
                        phoneList.add(!TextUtils.isEmpty(data1) ? data1.replaceAll("-", "") : data1);
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                contactInfo.phoneList = phoneList;
                result.add(contactInfo);
            }
            if (cursor != null) {
                cursor.close();
            }
            if (contacts != null) {
                contacts.close();
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Share thumbnail from the app icon drawable, compressed as PNG.
     */
    public static UMImage getDefaultShareIcon() {
        UMImage shareIcon = new UMImage(ViewUtils2.getContext(), R.drawable.icon_laun6);
        shareIcon.compressFormat = Bitmap.CompressFormat.PNG;
        return shareIcon;
    }

    /**
     * Same value as getUuid. It comes only from build fields, so devices with identical build
     * strings get the same id.
     */
    public static String getDeviceOnlyId() {
        return getUuid();
    }

    /**
     * Starts from the default bean from EipAssetCache and overwrites it with list-item fields, so
     * a detail page can be filled from list data; the bean is returned as JSON. oc_reg_date comes
     * from oc_issue_time, and the intro goes through EipTextFormatter. Fields not copied keep the
     * default bean's values.
     */
    public static String getEipDetailSussJson(OrgCompanyBean.OcListBean request) {
        DetailSuss detailSuss = EipAssetCache.getEipDefaultDetailBean();
        detailSuss.cu_id = request.cu_id;
        detailSuss.oc_ext = request.oc_ext;
        detailSuss.oc_name = request.oc_name;
        detailSuss.oc_name_less = request.oc_name_less;
        detailSuss.oc_intro = EipTextFormatter.getEipIntro(request);
        detailSuss.oc_type = request.oc_type;
        detailSuss.oc_status = request.oc_status;
        detailSuss.logo_url = request.logo_url;
        detailSuss.oc_code = request.oc_code;
        detailSuss.oc_creditcode = request.oc_creditcode;
        detailSuss.cuser_head_url = request.cuser_head_url;
        detailSuss.claim_tag = request.claim_tag;
        detailSuss.claim_status = request.claim_status;
        detailSuss.oc_art_person = request.oc_art_person;
        detailSuss.oc_reg_date = request.oc_issue_time;
        detailSuss.oc_reg_capital = request.oc_reg_capital;

        // tel_list always holds exactly one entry, from getPhoneForEipList.
        detailSuss.tel_list = new ArrayList<>();
        detailSuss.tel_list.add(request.getPhoneForEipList());
        detailSuss.ex_contacts = request.ex_contacts;
        detailSuss.email = request.getEmailForEipList(false);
        detailSuss.mls = request.mls;
        detailSuss.oc_domain_name_list = request.oc_sites;
        detailSuss.oc_addr = request.oc_addr;
        detailSuss.latitude = request.latitude;
        detailSuss.longitude = request.longitude;
        return JsonUtil.toJSONString(detailSuss);
    }

    /**
     * Maps an exact status string to an explanatory paragraph. Any other status keeps the
     * "该企业状态为：" + state fallback. Matching is exact, so "在业中" gets the fallback. A null state
     * throws NullPointerException in the switch.
     */
    public static String getEipStateTip(String state) {
        String tip = "该企业状态为：" + state;
        switch (state) {
            case "停业":
                tip = "由某种原因，企业在期末处于停止生产经营活动待条件改变后仍恢复生产。";
                break;
            case "吊销":
                tip = "吊销企业营业执照是工商局对违法企业做出的行政处罚。企业被吊销执照后，" +
                        "应当依法进行清算，清算结束并办理工商注销登记后，该企业法人才归于消灭。";
                break;
            case "在业":
                tip = "企业正常开工生产、新建企业包括部分投产或试营业。因不同省份可能有细微的区别，一般在营、正常、经营、在营在册、有效、在业在册也是在业的意思。";
                break;
            case "存续":
                tip = "企业依法存在并继续运营也被称作开业、正常、登记。";
                break;
            case "注销":
                tip = "企业已依法注销营业执照，丧失法人资格。";
                break;
            case "清算":
                tip = "按章程规定解散以及由于破产、被吊销等其他原因宣布终止经营后，对企业的财产、债权、债务进行全面清查，并进行收取债权，清偿债务和分配剩余财产的经济活动。";
                break;
            case "迁入":
                tip = "企业登记主管机关的变更，迁入某主管机关。";
                break;
            case "迁出":
                tip = "企业登记主管机关的变更，迁离某主管机关。";
                break;
            default:
                break;
        }
        return tip;
    }

    /**
     * 筛选值处理
     *
     * @param labels
     * @param position
     * @param defaultStr
     * @return
     */
    public static String getFilterLabel(List<FilterBean> labels, int position, String defaultStr) {
        // When no entry comes back for the position, defaultStr is returned unchanged. value is
        // used only when defaultStr is the region placeholder "地区" or "不限区域". Otherwise the order
        // is a_name, then name, then label. Example: defaultStr "行业", value "x", empty a_name,
        // name "IT" gives "IT".
        FilterBean entity = CollectionUtil.getElementAt(labels, position);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.value) && ("地区".equals(defaultStr) || "不限区域".equals(defaultStr))) {
                defaultStr = entity.value;
            } else if (!TextUtils.isEmpty(entity.a_name)) {
                defaultStr = entity.a_name;
            } else if (!TextUtils.isEmpty(entity.name)) {
                defaultStr = entity.name;
            } else if (!TextUtils.isEmpty(entity.label)) {
                defaultStr = entity.label;
            }
        }
        return defaultStr;
    }

    public static String getFilterValues(List<FilterBean> labels, int position) {
        // Priority is value first. Then any label containing "未知" maps to exactly "未知", then
        // a_name, else "". Example: empty value and label "未知行业" give "未知".
        FilterBean entity = CollectionUtil.getElementAt(labels, position);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.value)) {
                return entity.value;
            } else if (!TextUtils.isEmpty(entity.label) && entity.label.contains("未知")) {
                return "未知";
            } else if (!TextUtils.isEmpty(entity.a_name)) {
                return entity.a_name;
            } else {
                return "";
            }
        }
        return "";
    }

    public static String getHidePhone(String phone) {
        // Input of 11 or more characters becomes "用户" + the first 3 + "****" + characters 7 to 10.
        // Example: "13812345678" gives "用户138****5678". Characters past the eleventh are dropped,
        // and shorter input returns "".
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            return String.format("用户%s****%s", phone.substring(0, 3), phone.substring(7, 11));
        } else {
            return "";
        }
    }

    public static String getHidePhoneRemark(String remark) {
        // When StringUtils finds a phone number, the whole remark is replaced by the masked
        // number, not just the number's span.
        String phoneFromStr = StringUtils.getPhoneFromStr(remark);
        return !TextUtils.isEmpty(phoneFromStr) ? CommonUtil.getHidePhone(phoneFromStr) : remark;
    }

    /**
     * @return 分页获取的个数
     */
    public static int getPageSize() {
        // 20 items per page on Android 6.0 (M) and later, 10 on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 20 : 10;
    }

    public static String getPushClientID() {
        try {
            // If reading the client id throws, the result comes from getFirstStr over the stored
            // device token with "" as the alternative.
            return PushManager.getInstance().getClientId(ViewUtils2.getContext());
        } catch (Exception e) {
            return StringUtils.getFirstStr(PushManager.Companion.getMUmDeviceToken(), "");
        }
    }


    /**
     * @return 获取手机设备截图文件名
     */
    public static String getScreenName() {
        // Name is APP_NAME, then "app.example-", then a timestamp from DateUtils, then ".jpg".
        return AppConstants.APP_NAME + "app.example-" + DateUtils
                .formatTimeToFileName() + ".jpg";
    }

    public static String getUuid() {
        String m_szDevIDShort;
        // "35" followed by one digit per Build field: that field's length mod 10. There are 13
        // fields, so the result is 15 characters. Example: a BOARD of length 12 contributes "2".
        m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        return m_szDevIDShort;
    }

    /**
     * 欢迎页广告高度比例
     *
     * @return
     */
    public static double getWelcomeAdHeightRatio() {
        // Tall screens, as decided by isHugeScreen, get the first ratio.
        return isHugeScreen() ? 0.8650793650793651 : 0.8222222222222222;
    }

    /**@return 满足修复条件返回true(隐藏街工作招聘)*/
    public static boolean hideZp(String a_app_version) {
        // True only when the number StringUtils.getNumberFromStr finds in a_app_version is exactly
        // one above the installed version code. Example: 105 against code 104 gives true; 104 or
        // 106 give false. Any exception leaves false.
        boolean hideZp = false;
        try {
            int offset = 1;
            int zpVersion = StringUtils.strToInt(StringUtils.getNumberFromStr(a_app_version));
            int thisVersion = AppUtil.getAppVersionCode();
            if (zpVersion - thisVersion == offset) {
                hideZp = true;
            }
        } catch (Exception e) {

        }
        return hideZp;
    }

    public static void initLog() {
        // Release builds register nothing. Debug builds get a formatter with thread info, 3 stack
        // lines skipped by an offset of 7, and tag "AppLog". isLoggable checks DEBUG_MODE again on
        // every call.
        if (!AppConstants.DEBUG_MODE) {
            return;
        }
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(AppConstants.DEBUG_MODE).methodCount(3).methodOffset(7).tag("AppLog")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppConstants.DEBUG_MODE;
            }
        });
    }

    /**
     * 隐藏广告，默认显示广告（开启返回true）
     *
     * @return
     */
    public static boolean isCanShowAd() {
        // Ads show unless the HIDE_AD preference is true; when unset, it defaults to false, so ads
        // are shown.
        boolean hideAd = SpUtils.getSp("HIDE_AD", false);
        return !hideAd;
    }

    /**
     * 隐藏招聘
     *
     * @return true:显示；false:隐藏
     */
    public static boolean isCanShowZp() {
        // Only the BAI_DU channel value is subject to the HIDE_ZP switch. Every other channel
        // always returns true.
        if (!TextUtils.equals(ChannelUtil.getChannelValue(), ChannelUtil.Channel.BAI_DU.getValue())) {
            return true;
        }
        //用于审核期间控制招聘：true显示；false隐藏
        boolean hideZp = SpUtils.getSp("HIDE_ZP", false);
        return !hideZp;
    }

    public static boolean isCityEmpty(String cityTitle) {
        // Null or empty text and the two location-status placeholder titles all count as no city
        // chosen.
        return TextUtils.isEmpty(cityTitle) || "获取失败,点击重试".equals(cityTitle) || "获取位置中……".equals(cityTitle);
    }

    /**
     * 是否为全面屏或者刘海屏
     *
     * @return
     */
    public static boolean isHugeScreen() {
        // Screen width divided by real height minus navigation bar height. At or below the
        // threshold counts as tall. Example: 1080/2340 ≈ 0.46 gives true, while 1080/1920 = 0.5625
        // gives false.
        double proportion = ScreenUtils.getScreenW() * 1.0 / (ScreenUtils.getRealScreenH() - ScreenUtils.getNavigationBarH());
        return proportion <= 0.552491103202847;
    }

    /**
     * 是否安装 true 代表安装了 ，false 是未安装
     *
     * @param context
     * @param showTip
     * @return
     */
    public static boolean isInstall(Activity context, SHARE_MEDIA share_media, boolean showTip) {
        // A null context returns true, so callers go on as if installed. When the app is missing
        // and showTip is set, a long toast is shown for the three handled platforms only. Other
        // platforms get no toast.
        if (context == null) {
            return true;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        boolean install = mShareAPI.isInstall(context, share_media);
        if (!install && showTip) {
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                ToastUtils.longToast(ViewUtils2.getContext(), "您未安装QQ或当前QQ版本过低");
            } else if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                ToastUtils.longToast(ViewUtils2.getContext(), "您未安装微信或当前微信版本过低");
            } else if (SHARE_MEDIA.SINA.equals(share_media)) {
                ToastUtils.longToast(ViewUtils2.getContext(), "您未安装新浪微博或当前新浪微博版本过低");
            }
        }
        return install;
    }

    public static boolean isLaunchActivity(Activity context) {
        if (context == null) {
            return false;
        }
        // Only the simple class name is compared, so any class named LaunchActivity matches,
        // whatever its package.
        return TextUtils.equals("LaunchActivity", context.getClass().getSimpleName());
    }

    public static boolean isOcCodeEffective(String oc_code) {
        // Valid when non-empty, not the literal "000000000", and free of '|'.
        return !TextUtils.isEmpty(oc_code) && !"000000000".equals(oc_code) && !oc_code.contains("|");
    }


    public static boolean isRevokeCompanyState(String oc_status) {
        // True if the status contains 销, 停 or 散, as in "吊销", "注销", "停业" or "解散". A null status
        // throws NullPointerException.
        return oc_status.contains("销") || oc_status.contains("停") || oc_status.contains("散");
    }

    /**
     * @param head_url true则显示默认头像
     * @return
     */
    public static boolean isShowDefauleStarHeadimg(String head_url) {
        // The check is case-sensitive, so a URL ending in ".JPG" also shows the default avatar.
        return TextUtils.isEmpty(head_url) || !(head_url.endsWith(".jpg") || head_url.endsWith(".jpeg") || head_url.endsWith(".png"));
    }

    public static void notifyAdapter(BaseQuickAdapter quickAdapter, List<?> allList, List<?> addList, int currentPage) {
        // allList must be the full list that already contains addList, the page just fetched.
        // Swapping them makes notifyAdapterOnly fall back to a full refresh.
        notifyAdapterOnly(quickAdapter, allList, addList, currentPage);
        notifyAdapterState(quickAdapter, addList);
    }

    /**
     * 忽略刷新状态
     *
     * @param quickAdapter
     * @param currentPage
     * @param addList
     */
    public static void notifyAdapterOnly(BaseQuickAdapter quickAdapter, List<?> allList, List<?> addList, int currentPage) {
        // Page 1, or equal sizes, refresh everything. Otherwise only the new range is inserted,
        // starting at allListSize − addListSize. Example: 30 total, 10 new, page 3 gives
        // notifyItemRangeInserted(20, 10). An empty addList on a later page notifies nothing, and
        // any exception falls back to a full refresh.
        if (quickAdapter == null) {
            Logger2.d("更新list的adapter，adapter == null");
            return;
        }
        try {
            int allListSize = allList == null ? 0 : allList.size();
            int addListSize = addList == null ? 0 : addList.size();
            if (currentPage == 1 || allListSize == addListSize) {
                quickAdapter.notifyDataSetChanged();
            } else if (addListSize > 0) {
                int startPosition = allListSize - addListSize;
                // A start at or below 0 means the lists are swapped or identical, so a full
                // refresh replaces the range insert.
                if (startPosition > 0) {
                    quickAdapter.notifyItemRangeInserted(startPosition, addListSize);
                } else {
                    quickAdapter.notifyDataSetChanged();
                    Logger2.e("allListSize - addListSize <= 0，请检查两个list参数位置是否相反");
                }
            }
        } catch (Exception e) {
            quickAdapter.notifyDataSetChanged();
        }
    }

    public static void notifyAdapterState(BaseQuickAdapter quickAdapter, List<?> addList) {
        if (quickAdapter == null) {
            Logger2.d("更新list的adapter，adapter == null");
            return;
        }
        int addListSize = addList == null ? 0 : addList.size();
        // A null or empty page means no more data, so loadMoreEnd. Otherwise loadMoreComplete
        // allows the next load.
        if (addListSize <= 0) {
            quickAdapter.loadMoreEnd();
        } else {
            quickAdapter.loadMoreComplete();
        }
    }

    /**
     * Returns the clipboard text, or "" when no helper is returned or an exception occurs.
     */
    public static String paste(Context activity) {
        try {
            String clipText = "";
            if (ClipboardHelper.getInstance(activity) != null) {
                clipText = ClipboardHelper.getInstance(activity).getClipText();
            }
            return clipText;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 听写数据处理
     */
    public static String printResult(RecognizerResult results) {
        // Parses the dictation text and the result's "sn" field. It stores them in an
        // insertion-ordered map and concatenates the map's values. The map is created per call, so
        // the output is this result's text alone. If the JSON fails to parse, sn stays null, which
        // LinkedHashMap accepts as a key.
        String text = DateUtils2.parseIatResult(results.getResultString());
        String sn = null;

        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
        }

        HashMap<String, String> mIatResults;
        {
            mIatResults = new LinkedHashMap<String, String>();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        return resultBuffer.toString();
    }

    public static void refreshUserState() {
        // Same as refreshUserState(true).
        refreshUserState(true);
    }

    public static void setCityCode(String cityCode) {
        SpUtils.putSp("CITY_CODE", cityCode);
    }

    public static void setCityName(String cityName) {
        SpUtils.putSp("CITY_NAME", cityName);
    }

    public static void showImg(int index, List<String> list) {
        // Defaults to logo false, with the delete option shown.
        CommonUtil.showImg(index, list, false);
    }

    public static void showImg(int index, List<String> list, List<String> titles) {
        // A null or empty list does nothing. Here isLogo and showDel are both fixed to false. The
        // lists travel as JSON strings.
        if (list == null || list.size() <= 0) {
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is required because the start goes through ViewUtils2's context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(ViewUtils2.getContext(), ImageShowActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("list", JsonUtil.toJSONString(list));
        intent.putExtra("titles", JsonUtil.toJSONString(titles));
        intent.putExtra("isLogo", false);
        intent.putExtra("showDel", false);
        ViewUtils2.getContext().startActivity(intent);
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TieZi_ShowBigImg");
    }

    public static void showImg(int index, List<String> list, boolean logo) {
        // Defaults showdel to true.
        CommonUtil.showImg(index, list, logo, true);
    }

    /**
     * All list-based showImg paths except the titles variant end here. A null or empty list opens
     * nothing and logs no event.
     */
    public static void showImg(int index, List<String> list, boolean logo, boolean showdel) {
        if (list == null || list.size() <= 0) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(ViewUtils2.getContext(), ImageShowActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("list", JsonUtil.toJSONString(list));
        intent.putExtra("isLogo", logo);
        intent.putExtra("showDel", showdel);
        ViewUtils2.getContext().startActivity(intent);
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TieZi_ShowBigImg");
    }

    public static void showImg(String url) {
        showImg(url, false);
    }

    public static void showImg(String url, boolean logo) {
        CommonUtil.showImg(url, logo, true);
    }

    /**
     * An empty URL does nothing. Otherwise the URL is wrapped in a one-item list opened at index
     * 0.
     */
    public static void showImg(String url, boolean logo, boolean showDel) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        CommonUtil.showImg(0, list, logo, showDel);
    }

    public static void refreshUserState(boolean needScroll2Top) {
        // Posts event code 69 with the scroll flag on RxBus; the subscribers decide what to
        // refresh.
        RxBus.getInstance().send(69, needScroll2Top);
    }
}
