/*
 * Loads bundled JSON assets into filter lists, hot-keyword lists and default beans, keeping
 * several results in static fields for the life of the process. Each getter reads the asset with
 * FileStorage.readAssets, passes "" when the text is empty, and parses it with JsonUtil. On any
 * exception it returns a fresh empty list or a new default object and leaves the cache untouched.
 * List caches are reused only when non-empty, so an empty result is read and parsed again on the
 * next call. Object caches are reused when non-null, and the advancedFillter.json getters never
 * cache.
 */
package app.helper;

import android.text.TextUtils;

import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.EipInfoItemBean;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.data.bean.dao.ApiLogBean;

import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.model.FilterParams;
import app.model.HotKeywords;
import app.model.MenuConfig;

import app.json.JsonUtil;

import app.util3.FileStorage;

/**
 * 封装本地 assets JSON 缓存读取逻辑。
 */
public class EipAssetCache {

    /**
     * Static caches shared by every caller, with null meaning not yet loaded. The list caches also
     * count as unloaded while empty.
     */
    private static List<FilterBean> channelList = null;
    private static List<FilterBean> reportSearchList = null;
    private static List<String> hotShareholders = null;
    private static List<String> hotBusiness = null;
    private static EipInfoItemBean eipItemBean = null;
    private static DetailSuss defaultDetail = null;
    private static MenuConfig defaultModule = null;

    public static List<ApiLogBean> getApiNameList() {
        return new ArrayList<>();
    }

    /**
     * A cache hit needs a non-empty list. Otherwise channel.json is read and whatever the parser
     * returns is stored and returned as is.
     */
    public static List<FilterBean> getChannelList() {
        List<FilterBean> channelList = EipAssetCache.channelList;
        if (channelList != null && channelList.size() > 0) {
            return channelList;
        }
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "channel.json");
        try {
            // A null or empty parse result is still stored and returned, but the size check above
            // makes the next call read the asset again.
            EipAssetCache.channelList = JsonUtil.parseArray(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterBean.class);
            return EipAssetCache.channelList;
        } catch (Exception ignore) {
        }
        // Reached only when parsing throws; this list is not stored, so the next call retries.
        return new ArrayList<>();
    }


    /**
     * Reads and parses the whole advancedFillter.json on every call with no caching, then returns
     * only its statuses field as parsed. A null parse result gives a fresh empty list.
     */
    public static List<FilterBean> getCmpanyStateList() {
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "advancedFillter.json");
        try {
            FilterParams advancedFillter = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterParams.class);
            if (advancedFillter == null) return new ArrayList<>();
            return advancedFillter.statuses;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Same uncached read of advancedFillter.json as getCmpanyStateList, returning the types field.
     */
    public static List<FilterBean> getCmpanyTypeList() {
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "advancedFillter.json");
        try {
            FilterParams advancedFillter = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterParams.class);
            if (advancedFillter == null) return new ArrayList<>();
            return advancedFillter.types;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Same uncached read of advancedFillter.json, returning the contact field.
     */
    public static List<FilterBean> getContactList() {
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "advancedFillter.json");
        try {
            FilterParams advancedFillter = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterParams.class);
            if (advancedFillter == null) return new ArrayList<>();
            return advancedFillter.contact;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Cached once non-null. If the parser returns null, null is returned here, nothing is cached,
     * and the next call reads the asset again.
     */
    public static MenuConfig getDefalutMoudle() {
        MenuConfig defaultModule = EipAssetCache.defaultModule;
        if (defaultModule != null) return defaultModule;
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "defaultMoudle.json");
        try {
            EipAssetCache.defaultModule = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, MenuConfig.class);
            return EipAssetCache.defaultModule;
        } catch (Exception ignore) {
        }
        // The new MenuConfig is built only when parsing throws and is never cached.
        return new MenuConfig();
    }

    /**
     * Same caching as getDefalutMoudle, for eip_detail.json. The local variable is reused to hold
     * the parsed value before it is stored in the cache.
     */
    public static DetailSuss getEipDefaultDetailBean() {
        DetailSuss defaultDetail = EipAssetCache.defaultDetail;
        if (defaultDetail != null) return defaultDetail;
        String modulesJon = FileStorage.readAssets(ViewUtils2.getContext(), "eip_detail.json");
        try {
            defaultDetail = JsonUtil.parseObject(TextUtils.isEmpty(modulesJon) ? "" : modulesJon, DetailSuss.class);
            EipAssetCache.defaultDetail = defaultDetail;
            return defaultDetail;
        } catch (Exception ignore) {
        }
        return new DetailSuss();
    }

    /**
     * Same caching as getDefalutMoudle, for eipInfoItem3.json.
     */
    public static EipInfoItemBean getEipItemBean() {
        EipInfoItemBean eipItemBean = EipAssetCache.eipItemBean;
        if (eipItemBean != null) return eipItemBean;
        String modulesJon = FileStorage.readAssets(ViewUtils2.getContext(), "eipInfoItem3.json");
        try {
            EipAssetCache.eipItemBean = JsonUtil.parseObject(TextUtils.isEmpty(modulesJon) ? "" : modulesJon, EipInfoItemBean.class);
            return EipAssetCache.eipItemBean;
        } catch (Exception ignore) {
        }
        return new EipInfoItemBean();
    }

    /**
     * getHotListShareholder parses the same defaultHotList.json, but each method parses it on its
     * own and caches only its own list, so the file can be parsed twice.
     */
    public static List<String> getHotListBusiness() {
        List<String> hotBusiness = EipAssetCache.hotBusiness;
        if (hotBusiness != null && hotBusiness.size() > 0) return hotBusiness;
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "defaultHotList.json");
        try {
            HotKeywords defaultHotKeywords = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, HotKeywords.class);
            // A null parse result returns a fresh list without caching, so the file is read again
            // on the next call.
            if (defaultHotKeywords == null) return new ArrayList<>();
            hotBusiness = defaultHotKeywords.hot_business;
            EipAssetCache.hotBusiness = hotBusiness;
            return hotBusiness;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Mirror of getHotListBusiness that takes hot_shareholder from the same parsed object.
     */
    public static List<String> getHotListShareholder() {
        List<String> hotShareholders = EipAssetCache.hotShareholders;
        if (hotShareholders != null && hotShareholders.size() > 0) return hotShareholders;
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "defaultHotList.json");
        try {
            HotKeywords defaultHotKeywords = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, HotKeywords.class);
            if (defaultHotKeywords == null) return new ArrayList<>();
            hotShareholders = defaultHotKeywords.hot_shareholder;
            EipAssetCache.hotShareholders = hotShareholders;
            return hotShareholders;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }


    /**
     * Uncached read of advancedFillter.json, returning the intell field.
     */
    public static List<FilterBean> getIntellList() {
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "advancedFillter.json");
        try {
            FilterParams advancedFillter = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterParams.class);
            if (advancedFillter == null) return new ArrayList<>();
            return advancedFillter.intell;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Same non-empty caching as getChannelList, for reportFillter.json.
     */
    public static List<FilterBean> getReportSearchList() {
        List<FilterBean> reportSearchList = EipAssetCache.reportSearchList;
        if (reportSearchList != null && reportSearchList.size() > 0) return reportSearchList;
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "reportFillter.json");
        try {
            reportSearchList = JsonUtil.parseArray(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterBean.class);
            EipAssetCache.reportSearchList = reportSearchList;
            return EipAssetCache.reportSearchList;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Uncached read of advancedFillter.json, returning the risk field.
     */
    public static List<FilterBean> getRisktList() {
        String fillterJson = FileStorage.readAssets(ViewUtils2.getContext(), "advancedFillter.json");
        try {
            FilterParams advancedFillter = JsonUtil.parseObject(TextUtils.isEmpty(fillterJson) ? "" : fillterJson, FilterParams.class);
            if (advancedFillter == null) return new ArrayList<>();
            return advancedFillter.risk;
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }
}
