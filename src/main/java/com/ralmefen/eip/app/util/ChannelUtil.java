/*
 * Resolves the app's distribution channel value and a display name for it. The value is picked
 * with StringUtils.getFirstStr from three SDK sources, then from the UMENG_CHANNEL manifest
 * metadata, else QIAN_ZHAN's code. The name is found by matching that value against
 * EipAssetCache's channel list. In debug mode, overrides saved through setChannelValue and
 * setChannelName in shared preferences take priority, and both lookups return a default instead of
 * throwing.
 */
package com.ralmefen.eip.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.config2.AppConstants;
import app.helper.EipAssetCache;
import app.util2.ViewUtils2;
import app.util3.SpUtils;
import app.util3.StringUtils;

import channel.ChannelHelper;

import com.ralmefen.eip.data.bean.FilterBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.List;

public class ChannelUtil {
    /**
     * Once a match sets channelName, later calls skip the list search; channelValue is rewritten
     * on each non-override value lookup.
     */
    private static String channelName;
    private static String channelValue;

    /**
     * 过滤后的渠道名称，值
     */
    public static String getChannelName() {
        return getChannelNameRelease(ViewUtils2.getContext());
    }

    public static String getChannelNameRelease(Context cnt) {
        try {
            // A non-empty saved name is returned as is, so the "星河" default in the second read
            // does not apply.
            if(AppConstants.DEBUG_MODE && !TextUtils.isEmpty(SpUtils.getSp("test_sp_channel_name", ""))){
                return SpUtils.getSp("test_sp_channel_name", "星河");
            }
            if (TextUtils.isEmpty(channelName)) {
                // This local shadows the static field of the same name.
                String channelValue = getChannelValueRelease(cnt);
                List<FilterBean> baseList = EipAssetCache.getChannelList();
                for (FilterBean filterBean : baseList) {
                    // The first matching entry wins and its label is cached; with no match
                    // channelName stays unset and each call repeats the search.
                    if (channelValue != null && channelValue.equals(filterBean.getValue())) {
                        channelName = filterBean.getLabel();
                        return StringUtils.getFirstStr(channelName, "星河");
                    }
                }
            }
            return StringUtils.getFirstStr(channelName, "星河");
        } catch (Exception e) {
            return "星河";
        }
    }

    /*
     * 获取友盟渠道配置的信息
     */
    public static String getChannelValue() {
        return getChannelValueRelease(ViewUtils2.getContext());
    }


    public static String getChannelValueRelease(Context cnt) {
        try {
            if(AppConstants.DEBUG_MODE && !TextUtils.isEmpty(SpUtils.getSp("test_sp_channel_value", ""))){
                return SpUtils.getSp("test_sp_channel_value", Channel.QIAN_ZHAN.getValue());
            }
            channelValue = StringUtils.getFirstStr(ChannelHelper.getChannel(cnt), UMConfigure.sChannel, UMUtils.getChannelByXML(cnt));

            // The manifest is read only when the SDK sources gave nothing; getApplicationInfo can
            // throw NameNotFoundException, which the catch below absorbs.
            if (TextUtils.isEmpty(channelValue)) {
                PackageManager pm = cnt.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(cnt.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null) {
                        Bundle bundle = appInfo.metaData;// 取出data数据
                        if (bundle != null) {
                            channelValue = bundle.getString("UMENG_CHANNEL");// 此channel就是当前apk的渠道名字
                        }
                    }
                }
            }
            return StringUtils.getFirstStr(channelValue, Channel.QIAN_ZHAN.getValue());
        } catch (Exception e) {
        }
        // Reached only after an exception.
        return Channel.QIAN_ZHAN.getValue();
    }

    // - 应用渠道渠道
    public enum Channel {
        XIAO_MI("1"),
        HUA_WEI("2"),
        LENOVO("3"),
        FLYME("4"),
        QQ("5"),
        QI_HOO360("6"),
        OPPO("7"),
        VIVO("8"),
        A_L_I("9"),
        PP("10"),
        AN_ZHI("11"),
        BAI_DU("12"),
        ZHU_SHOU91("13"),
        ANDROID("14"),
        JIN_LI("15"),
        SAMSUNG("16"),
        JI_FENG("17"),
        LETV("18"),
        SOU_GOU("19"),
        YING_YONG_HUI("20"),
        OTHER("21"),
        QIAN_ZHAN("22");
        private final String value;

        Channel(String vulue) {
            value = vulue;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Returns true until setShowActivityPagerInHomeState stores true for the same key; a missing
     * key reads as false, so the pager shows by default.
     */
    public static boolean isCanShowActivityPagerInHome(String key) {
        boolean isShow = SpUtils.getSp(key, false);
        return !isShow;
    }

    public static void setShowActivityPagerInHomeState(String key, boolean isShow) {
        SpUtils.putSp(key, isShow);
    }
    /**
     * These setters store the debug overrides read above; they take effect only while
     * AppConstants.DEBUG_MODE is true.
     */
    public static void setChannelValue(String channelValue) {
        SpUtils.putSp("test_sp_channel_value",channelValue);
    }

    public static void setChannelName(String channelName) {
        SpUtils.putSp("test_sp_channel_name",channelName);
    }
}
