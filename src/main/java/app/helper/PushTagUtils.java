/*
 * Manages the Umeng push tags that carry an area code, and caches two area codes through SpUtils:
 * one the user picked and one taken from server tags. A user-picked code always blocks the fetched
 * one from being cached. Adding tags goes through addNewEipPushTag, which either tags the user's
 * code or fetches server tags, and delNewEipPushTag removes every area tag. The fragment activity
 * check only compares class names against a fixed list.
 */
package app.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ralmefen.eip.app.config.SpConstants;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import app.service.AppApi;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.SpUtils;
import app.util3.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理有关友盟push标签的问题
 */
public class PushTagUtils {

    /**
     * 使用了fragment的activity类名
     */
    public static String[] fragmentActivityNames = {
            "BaseTabLayoutActivity",
            "ClaimDetailActivity2",
            "EditMoudleActivity",
            "EipQaMatchActivity",
            "HomeMiddleMatchActivity",
            "Info_detail_Activity",
            "InfoActivity",
            "MainActivity",
            "StarDetailsActivity",
            "TestCollActivity",
            "TestEipSpaceActivity"
    };

    /**
     * 判断是否是地域编码标签
     */
    private static boolean isAreaTag(String tag) {
        // A tag counts as an area tag only by its "area_" prefix, and null or empty gives false.
        return !TextUtils.isEmpty(tag) && tag.startsWith("area_");
    }

    /**
     * 用户自选了地域编码时添加该编码的标签
     * 否则向服务器获取友盟标签并逐个添加
     */
    public static void addNewEipPushTag(boolean openPushNewEip) {

        // When the user has picked a code, no server fetch happens. With push off, nothing is
        // added at all.
        if (PushTagUtils.isPushAreaCodeByUser()) {//用户自选了地域编码
            if (openPushNewEip) {
                PushTagUtils.addUmengTag(PushTagUtils.appendUmAreaCode(getPushAreaCode()));
            }
            return;
        }

        AppApi.INSTANCE.getUmengTags(tags -> {
            // The callback's value is cast to String[], so any other type throws inside the
            // callback.
            for (String tag : (String[]) tags) {
                // When push is off, area tags are skipped and the other tags are still added.
                if (!openPushNewEip) {
                    if (isAreaTag(tag)) {
                        continue;
                    }
                }
                PushTagUtils.addUmengTag(tag);
                // Only four-digit codes are cached. For example, "area_1234" saves "1234", which
                // savePushAreaCode adds again as "area_1234", while "area_123456" is added as a
                // tag but not cached.
                if (isFourDigitAreaTag(tag)) {
                    savePushAreaCode(tag.replace("area_", ""));
                }
            }
        }, 3);

    }

    /**
     * 设置用户的集合tag
     */
    public static void addUmengTag(String... strs) {
        addUmengTag(PushAgent.getInstance(ViewUtils2.getContext()), strs);
    }

    /**
     * 友盟tag与地域编码拼接
     * 传入空返回空字符串，已带area_前缀的原样返回
     * 否则拼接area_前缀
     *
     * @param areaCode 传入的区域编码
     * @return 拼接后的标签形式
     */
    public static String appendUmAreaCode(String areaCode) {
        // Examples: "1234" becomes "area_1234", "area_1234" is returned as is, and null becomes
        // "".
        if (TextUtils.isEmpty(areaCode)) return "";
        if (areaCode.startsWith("area_")) {
            return areaCode;
        } else {
            return "area_" + areaCode;
        }
    }

    /**
     * 删除地域编码的标签
     */
    public static void delNewEipPushTag() {
        try {
            TagManager tm = PushAgent.getInstance(ViewUtils2.getContext()).getTagManager();
            // The tag fetch runs asynchronously. Each area tag is then deleted in its own call,
            // and its result is logged.
            tm.getTags((isSuc, list) -> {
                for (String tag : list) {
                    if (isAreaTag(tag)) {
                        tm.deleteTags((isSuc2, result) ->
                                        Logger2.i(String.format("deleteTags【%s】,,status=%s,,,result=%s", tag, isSuc2, result.toString())),
                                tag);
                    }
                }
            });
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * "area_" + 地域编码
     * 是否是4位地域编码
     *
     * @param areaTag 地域编码
     */
    private static boolean isFourDigitAreaTag(String areaTag) {
        if (!isAreaTag(areaTag)) return false;
        areaTag = areaTag.replace("area_", "");
        // matches() needs the whole remainder to be exactly four digits, so "12345" and "12a4"
        // both give false.
        Pattern p4 = Pattern.compile("\\d{4}");
        Matcher m4 = p4.matcher(areaTag);
        return m4.matches();
    }

    /**
     * 获取推送的地域编码，优先使用用户自选的
     */
    public static String getPushAreaCode() {
        String areaUser = SpUtils.getSp(SpConstants.Key.PUSH_HISTORY_AREA_BY_USER.name(), "");
        String area = SpUtils.getSp(SpConstants.Key.PUSH_HISTORY_AREA.name(), "");
        // Both codes are read with an empty default, and the user-picked code is passed first to
        // StringUtils.getFirstStr.
        return StringUtils.getFirstStr(areaUser, area);
    }

    /**
     * 从名单中判断这个activity是否使用fragment
     */
    public static boolean isActivityWithFragment(Activity activity) {
        if (activity == null) return false;
        for (String name : fragmentActivityNames) {
            // Only the simple class name is compared, so a subclass of a listed activity has its
            // own name and does not match.
            if (name.equals(activity.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回true表示用户自选了地域编码
     */
    public static boolean isPushAreaCodeByUser() {
        return !TextUtils.isEmpty(SpUtils.getSp(SpConstants.Key.PUSH_HISTORY_AREA_BY_USER.name(), ""));
    }

    /**
     * 缓存推送地域编码
     */
    public static void savePushAreaCode(String code) {

        // While a user-picked code exists, the fetched code is neither cached nor tagged.
        if (isPushAreaCodeByUser()) return;

        SpUtils.putSp(SpConstants.Key.PUSH_HISTORY_AREA.name(), code);
        // 设置本次友盟的标签的地域编码
        addUmengTag(appendUmAreaCode(code));
    }

    /**
     * 缓存用户自选的地域编码
     */
    public static void savePushAreaCodeByUser(String code) {
        Logger2.i("缓存用户自选的推送区域码=" + code);
        // Storing an empty code makes isPushAreaCodeByUser false again, so fetched codes apply
        // once more.
        SpUtils.putSp(SpConstants.Key.PUSH_HISTORY_AREA_BY_USER.name(), code);
    }

    public static void addUmengTag(PushAgent mPushAgent, String... strs) {
        try {
            // Any exception from the tag manager is caught and logged, so callers never see a
            // failure. Success is only reported through the logging callback.
            mPushAgent.getTagManager().addTags((isSuc, result) ->
                            Logger2.i(String.format("addUmengTag,,status=%s,,,result=%s", isSuc, result.toString())),
                    strs);
            if (strs != null && strs.length > 0) {
                for (String tag : strs) {
                    Logger2.i("addUmengTag:" + tag);
                }
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }
}
