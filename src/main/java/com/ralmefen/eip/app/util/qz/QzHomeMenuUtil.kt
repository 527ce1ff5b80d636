/*
 * Keeps the home-screen menu in shared preferences and maps a numeric menu id to a screen, an icon
 * and a login rule. Menu JSON comes from the server through getMenuList (or the older GET variant)
 * or from bundled defaults through initSdMenusList. Both paths write the MENU_LIST and
 * MENU_LIST_DEFAULT keys, and cacheDefaultMenus also regroups the default list by m_type into
 * MENU_LIST_NEWEDIT. getHomeMenus and getNewEditMenus read those keys back, and after a refresh
 * the filtered home list is posted on RxBus with code 84. dealHomeMenusJump and
 * getMoudleMenuIconRes both switch on the MenuType value carried as an item's position.
 */
package com.ralmefen.eip.app.util.qz

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import bus.RxBus

import app.core.AppManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import com.ralmefen.eip.ui.activity.discovery.ActListActivity
import com.ralmefen.eip.ui.activity.discovery.ReportsActivity
import com.ralmefen.eip.ui.activity.home.AdvancedQueryActivity
import com.ralmefen.eip.ui.activity.home.BaseEipSearchActivity
import com.ralmefen.eip.ui.activity.home.BeforceTradeSearchActivity
import com.ralmefen.eip.ui.activity.home.CelebrityListActivity
import com.ralmefen.eip.ui.activity.home.CityPickerActivity
import com.ralmefen.eip.ui.activity.home.CompanyMonitorListActivity
import com.ralmefen.eip.ui.activity.home.EditMenuActivity
import com.ralmefen.eip.ui.activity.home.FindBossActivity
import com.ralmefen.eip.ui.activity.home.JobListActivity
import com.ralmefen.eip.ui.activity.home.MapCompanyActivity
import com.ralmefen.eip.ui.activity.home.RelationFindActivity
import com.ralmefen.eip.ui.activity.home.SearchExchangeActivity
import com.ralmefen.eip.ui.activity.home.StarListActivity
import com.ralmefen.eip.ui.activity.home.TieZiActivity
import com.ralmefen.eip.ui.activity.home.WWWNewActivity
import com.ralmefen.eip.ui.activity.setting.InvoiceListActivity
import com.ralmefen.eip.ui.activity.setting.MyFxBusinessActivity
import com.umeng.analytics.MobclickAgent

import app.util2.CollectionUtil
import app.util2.ApiUrls
import app.util2.ViewUtils2

import app.distance.DistanceRadiusHelper

import app.helper.CommonUtil
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.CustomDataManager
import app.helper.EipAssetCache
import app.helper.PushTagUtils

import app.model.MenuConfig
import app.model.MenuItem
import app.model.PagedSearchRequest

import net.jalvovia.JsonCallback

import net.jalvovia.ResultCallback

import app.json.JsonUtil

import app.util3.StringUtils
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.ToastUtils

object QzHomeMenuUtil {

    //是否需要刷新首页菜单
    var needRefreshMenu = false

    /**
     * Parses a MenuConfig and stores each list only when it is non-empty, so an empty or missing
     * list in the response keeps whatever was cached before. The RxBus post happens for every
     * non-null config, even when nothing was written, and carries the filtered result of
     * getHomeMenus rather than the raw response. Exceptions propagate to the caller, and
     * MenuListCallback relies on that to fall back to bundled menus.
     */
    private fun saveMenusFromJson(resp: String) {
        var menuConfig = JsonUtil.parseObject(resp, MenuConfig::class.java)
        // A null parse result skips both writes and the broadcast.
        if (menuConfig != null) {
            if (!CollectionUtil.isEmpty(menuConfig.menus)) {
                SpUtils.putSp(
                    "MENU_LIST",
                    CollectionUtil.toJSONString(menuConfig.menus)
                )
            }
            if (!CollectionUtil.isEmpty(menuConfig.def_menus)) {
                SpUtils.putSp(
                    "MENU_LIST_DEFAULT",
                    CollectionUtil.toJSONString(menuConfig.def_menus)
                )
                // Works from the parsed list directly, so it does not depend on the write just
                // above.
                cacheDefaultMenus(menuConfig.def_menus)
            }
            RxBus.getInstance().send(84, getHomeMenus())
        }
    }

    /**
     * Older GET request that appends the user id to the URL. Its callback saves the reply, but it
     * has no fallback and notifies no caller. Exceptions thrown while starting the request are
     * caught and ignored.
     */
    fun getMenuList_old() {
        try {
            val url = ApiUrls.HOME_MENUS + UserSession.getUid()
            RxHttp.req(
                ViewUtils2.getContext(),
                null,
                url,
                RxHttp.HttpMethod.GET,
                MenuSaveCallback()
            )
        } catch (e: Exception) {

        }
    }

    fun getMenuList(callback: ResultCallback<Any?>? = null) {
        // Without a token the request is skipped and the optional callback is never invoked, so
        // callers must not wait on it when logged out.
        if (TextUtils.isEmpty(UserSession.getToken())) {
            return
        }
        // Posts an empty PagedSearchRequest as the body; MenuListCallback handles the reply.
        RxHttp.req(
            ViewUtils2.getContext(),
            PagedSearchRequest(),
            ApiUrls.USER_MENU_NEW,
            RxHttp.HttpMethod.POST,
            MenuListCallback(callback)
        )
    }

    /**
     * Seeds the cache from bundled defaults. With update false it acts only when MENU_LIST is
     * empty, so a cached server list survives app start. With update true it overwrites the keys
     * and broadcasts code 84 so that listeners redraw. A list that is empty in the bundle leaves
     * its key unchanged, and any exception is logged, not rethrown.
     */
    fun initSdMenusList(update: Boolean = false) {
        try {
            if (update || TextUtils.isEmpty(
                    SpUtils.getSp(
                        "MENU_LIST",
                        ""
                    )
                )
            ) {
                //优先找默认的顺序，
                val menusConfig = EipAssetCache.getDefalutMoudle()
                if (!CollectionUtil.isEmpty(menusConfig.def_menus)) {
                    SpUtils.putSp(
                        "MENU_LIST_DEFAULT",
                        CollectionUtil.toJSONString(menusConfig.def_menus)
                    )
                    cacheDefaultMenus(menusConfig.def_menus)
                }
                if (!CollectionUtil.isEmpty(menusConfig.menus)) {
                    SpUtils.putSp(
                        "MENU_LIST",
                        CollectionUtil.toJSONString(menusConfig.menus)
                    )
                }
                // Only the forced path notifies listeners; the first-run seed stays silent.
                if (update) {
                    RxBus.getInstance().send(84, getHomeMenus())
                }
            }
        } catch (e: Exception) {
            // Failures here are not passed on, so a caller such as MenuListCallback still
            // continues to its finally block.
            Logger2.e(e)
        }
    }

    /**
     * Reply handler for getMenuList. If saving throws, bundled defaults replace the cache. In
     * every case the finally block hands the caller the current filtered home list, which holds
     * fresh data, fallback data, or the previous cache if both attempts failed.
     */
    private class MenuListCallback(val callback: ResultCallback<Any?>?) : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            try {
                saveMenusFromJson(json)
            } catch (e: Exception) {
                initSdMenusList(true)
            } finally {
                callback?.onResult(getHomeMenus())
            }
        }
    }

    /**
     * Handler for getMenuList_old; unlike MenuListCallback, it does not catch a parse failure.
     */
    private class MenuSaveCallback : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
            saveMenusFromJson(json)
        }
    }


    /**
     * 设置菜单使用的常量
     */
    const val MENU_FLAG_ONE = 1       //公司搜索
    /**
     * These values equal MenuType ids: 1 is COMPANY_NAME, 11 is TRADE and 43 is CUSTOM_DATA.
     */
    const val MENU_FLAG_TEN = 11       //行业查询
    const val MENU_FLAG_FORTY_THREE = 43       //企业定制

    /**
     * 需要登录
     */
    private fun needLogin(flag: Int): Boolean {
        // Decides from a MenuType value whether dealHomeMenusJump must confirm a login first.
        // Values with no branch, such as BOOK_PRE (41) and CUSTOM_DATA_PRE (42), fall to else and
        // need no login. For example, 5 (BRAND) returns true and 29 (REPORT) returns false.
        return when (flag) {
            MenuType.COMPANY_NORMAL.v,
            -> false
            MenuType.COMPANY_NAME.v,
            MenuType.SHAREHOLDER.v,
            -> true
            MenuType.ADVANCED.v,
            -> false
            MenuType.COMPANY_ATLAS.v,
            MenuType.BRAND.v,
            MenuType.PATENT.v,
            MenuType.JUDGES.v,
            MenuType.DISHONESTS.v,
            MenuType.BUSINESS.v,
            MenuType.EXHIBITION.v,
            MenuType.TRADE.v,
            MenuType.AREA.v,
            MenuType.EMPLOY.v,
            MenuType.RELATION.v,
            MenuType.FIND_BOSS.v,
            MenuType.INVOICE.v,
            MenuType.COMPANY_NEW.v,
            MenuType.COMPANY_EXCHANGE.v,
            MenuType.COMPANY_POI.v,
            MenuType.COURT.v,
            MenuType.COPYRIGHT.v,
            MenuType.EXECUTE.v,
            MenuType.OPERATION.v,
            MenuType.COMPANY_JOURNALISM.v,
            MenuType.COMPANY_MAP.v,
            MenuType.AGENT_PERSONAL.v,
            MenuType.AGENT.v,
            MenuType.FIND_NEW_USER.v,
            -> true
            MenuType.REPORT.v,
            -> false
            MenuType.CLAIM.v,
            -> true
            MenuType.API.v,
            MenuType.SUBSCRIBE_COMPANY.v,
            -> false
            MenuType.LATEST_PHONE.v,//最新联系方式
            -> true
            MenuType.STAR.v,
            MenuType.FAMOUS.v,
            MenuType.FAMOUS_EXCHANGE.v,
            MenuType.TOPIC.v,
            MenuType.ACTIVITY_LIST.v,
            MenuType.COMPANY_NEW_ADD.v,
            MenuType.CUSTOM_DATA.v,
            -> false
            MenuType.ALL_MENU.v,  //全部菜单
            -> false
            else -> false
        }
    }


    /**
     * 菜单点击跳转事件
     */
    fun dealHomeMenusJump(context: Context?, position: Int) {
        // position is a MenuType value, not a list index. When a login is required and
        // UserSession.isLogin reports false, the method returns before any screen opens or any
        // event is logged. The context is cast to Activity for that check.
        if (needLogin(position)) {
            if (!UserSession.isLogin(context as Activity?, "请登录后使用该功能")) {
                return
            }
        }

        // The id as text, e.g. BRAND's 5 becomes "5", is forwarded as the fun_type extra to most
        // target screens.
        var fun_type = position.toString()
        when (position) {
            MenuType.COMPANY_NAME.v -> {//企业名称
                // Extras are passed as flat alternating key and value strings spread from an
                // array.
                PageRouter.startActivity(
                    BaseEipSearchActivity::class.java, *arrayOf(
                        "EIP_SEARCH_HINT", "请输入企业名称",
                        "INPUT_TYPE", "TYPE_SEARCH_COMPANY_NAME",
                        "fun_type", fun_type
                    )
                )
                // Each branch logs its own analytics event through MobclickAgent with the
                // application context.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_qymc")
            }
            MenuType.COMPANY_NORMAL.v -> {//普通企业
                // The default search type with no hint; this id needs no login.
                PageRouter.toBaseEipSearchPager(
                    "INPUT_TYPE",
                    "TYPE_SEARCH_DEFAULT",
                    "fun_type",
                    fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Search")
            }

            MenuType.SHAREHOLDER.v -> {//股东查询
                PageRouter.startActivity(
                    BaseEipSearchActivity::class.java, *arrayOf(
                        "EIP_SEARCH_HINT", "请输入法人/股东/高管名称",
                        "INPUT_TYPE", "TYPE_SEARCH_SHAREHOLDER",
                        "fun_type", fun_type
                    )
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_gudong")
            }

            MenuType.ADVANCED.v -> {//高级查询
                PageRouter.startActivity(
                    AdvancedQueryActivity::class.java, *arrayOf(
                        "fun_type", fun_type
                    )
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_gaoji")
            }

            MenuType.COMPANY_ATLAS.v -> {//企业图谱
                // Fixed sample company values and a showGuide flag are handed to WWWNewActivity.
                val bundles = arrayOf(
                    "showGuide",
                    "showGuide",
                    "oc_name",
                    "示例数据科技集团",
                    "oc_area",
                    "4403",
                    "oc_code",
                    "734185657"
                )
                PageRouter.startActivity(WWWNewActivity::class.java, *bundles)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_qytp")
            }


            MenuType.BRAND.v -> {//商标查询
                // toBaseWdSearchPager takes the same alternating key/value extras, and the
                // INPUT_TYPE value selects which search the shared page runs.
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_BRAND",
                    "EIP_SEARCH_HINT", "请输入商标名称",
                    "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_sbch")
            }

            MenuType.PATENT.v -> {//专利查询
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_PATENTS",
                    "EIP_SEARCH_HINT"
                    , "请输入专利名称", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_zlcx")
            }

            MenuType.JUDGES.v -> {//诉讼查询
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_JUDGES",
                    "EIP_SEARCH_HINT", "请输入公司名称或者责任人"
                    , "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_susongcx")
            }

            MenuType.DISHONESTS.v -> {//失信查询
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_DISHONESTS",
                    "EIP_SEARCH_HINT", "请输入公司名称或者责任人", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_sixin")
            }

            MenuType.BUSINESS.v -> {//经营范围
                PageRouter.startActivity(
                    BaseEipSearchActivity::class.java, *arrayOf(
                        "EIP_SEARCH_HINT", "请输入企业经营范围",
                        "INPUT_TYPE", "TYPE_SEARCH_BUSINESS_SCOPE",
                        "fun_type", fun_type
                    )
                )

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_jyfw")
            }

            MenuType.EXHIBITION.v -> {//展会查询
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_EXHIBIT", "EIP_SEARCH_HINT"
                    , "请输入展会名称关键字", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_zhanhui")
            }

            MenuType.TRADE.v -> {//行业查询
                // fun_type here is "11", the same value as MENU_FLAG_TEN.
                PageRouter.startActivity(BeforceTradeSearchActivity::class.java, *arrayOf("fun_type", fun_type))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_hycx")
            }

            MenuType.AREA.v -> {//地区查询
            }

            MenuType.EMPLOY.v -> {//招聘情况
                PageRouter.startActivity(JobListActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Employ")
            }

            MenuType.RELATION.v -> {//关系找人
                // initRelationDemo is called before the screen starts.
                UserRequests.initRelationDemo()
                PageRouter.startActivity(RelationFindActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_zgx")
            }

            MenuType.FIND_BOSS.v -> {//找老总
                PageRouter.startActivity(FindBossActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_FindBoss")
            }

            MenuType.INVOICE.v -> {//电子发票
                PageRouter.startActivity(InvoiceListActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Invoice")
            }


            MenuType.COMPANY_NEW.v -> {//新注册企业
                // This route takes the Activity itself rather than a class and extras.
                PageRouter.toNewEipSearch(context as Activity?)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_NewCompany")
            }

            MenuType.COMPANY_EXCHANGE.v -> {//新上市
                PageRouter.startActivity(SearchExchangeActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Exchange")

            }


            MenuType.COMPANY_POI.v -> {//地标周边
                // Passes the stored latitude and longitude with the helper's default radius and an
                // empty last argument, then adds a push tag for the user.
                PageRouter.toSearchPoiList(
                    UserSession.getLatitudeStr(),
                    UserSession.getLongitudeStr(),
                    DistanceRadiusHelper.DEFAULT_RADIUS,
                    ""
                )
                PushTagUtils.addUmengTag("附近公司")

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_diBiao")

            }


            MenuType.COURT.v -> {
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_COURT",
                    "EIP_SEARCH_HINT", "请输入企业名称或被告人名称", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Court")

            }

            MenuType.COPYRIGHT.v -> {
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_COPYRIGHT",
                    "EIP_SEARCH_HINT", "请输入著作权名、登记号或企业名称", "fun_type",
                    fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Copyright")

            }

            MenuType.EXECUTE.v -> {
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_EXECTOR",
                    "EIP_SEARCH_HINT", "请输入企业名称或被执行人名称", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Executee")

            }


            MenuType.OPERATION.v -> {
                PageRouter.toBaseWdSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_ABNORMAL_OPERATION",
                    "EIP_SEARCH_HINT", "请输入企业名称", "fun_type", fun_type
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Operation")

            }


            MenuType.COMPANY_JOURNALISM.v -> {
                PageRouter.startActivity(
                    CompanyNewsMapActivity::class.java, *arrayOf(
                        "fun_type", fun_type
                    )
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Gsyq")

            }

            MenuType.COMPANY_MAP.v -> {
                PageRouter.startActivity(
                    MapCompanyActivity::class.java, *arrayOf(
                        "fun_type", fun_type
                    )
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Qydt")
            }

            //个人代理
            MenuType.AGENT_PERSONAL.v -> {
                // Both agent entries open the same pager on the top Activity; the flag is false
                // here and true for AGENT below.
                PageRouter.toFxPager(
                    AppManager.getAppManager().getTopActivity(), false
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Grdl")
            }

            //代理商
            MenuType.AGENT.v -> {
                PageRouter.toFxPager(
                    AppManager.getAppManager().getTopActivity(), true
                )
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Dls")
            }

            //发掘新用户
            MenuType.FIND_NEW_USER.v -> {
                PageRouter.startActivity(MyFxBusinessActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Fjxyh")
            }

            //行业报告
            MenuType.REPORT.v -> {
                PageRouter.startActivity(ReportsActivity::class.java)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Hybg")
            }
            //认领企业
            MenuType.CLAIM.v -> {
                PageRouter.toClaimPager()
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Rlqy")
            }

            //api
            MenuType.API.v -> {
                PageRouter.toQzApiPager()
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_api")
            }

            //订阅公司
            MenuType.SUBSCRIBE_COMPANY.v -> {
                // SUBSCRIBE_COMPANY and CUSTOM_DATA each delegate to a toSubH5Home helper on a
                // different object.
                QzSubNewComUtil.toSubH5Home()
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Xqdy")
            }

            //最新联系方式
            MenuType.LATEST_PHONE.v -> {
                // Reuses the default search page with extra flags that are passed as the strings
                // "true"; fun_type is "33".
                PageRouter.toBaseEipSearchPager(
                    "INPUT_TYPE", "TYPE_SEARCH_NEW",
                    "new_phone", "true", "TAG_DONT_SHOW_HISTORY", "true",
                    "fun_type", fun_type
                )
                PushTagUtils.addUmengTag("最新联系方式")
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Zxdh")

            }

            //明星人物
            MenuType.STAR.v -> {
                // For these discovery entries, the analytics event is sent before the screen
                // starts, which is the reverse of the order used above.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FaXian_mxbt")
                PageRouter.startActivity(StarListActivity::class.java)
            }

            //名人背调
            MenuType.FAMOUS.v -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FaXian_mrbt")
                PageRouter.startActivity(CelebrityListActivity::class.java)
            }
            //名企报道
            MenuType.FAMOUS_EXCHANGE.v -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FaXian_mqbg")
                PageRouter.startActivity(CompanyMonitorListActivity::class.java)
            }
            //共创帖子
            MenuType.TOPIC.v -> {
                // Passes an int extra position = 1 instead of fun_type.
                PageRouter.startActivity(TieZiActivity::class.java, "position", 1)
                PushTagUtils.addUmengTag("帖子")

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FaXian_Gctz")
            }
            //搜索活动
            MenuType.ACTIVITY_LIST.v -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FaXian_hdlb")
                PageRouter.startActivity(ActListActivity::class.java)
            }
            //新增企业
            MenuType.COMPANY_NEW_ADD.v -> {
                // Forwards the id string, which here is always "39", the same value that
                // toNewAddCompany uses by default.
                toNewAddCompany(fun_type)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Xzqy")
            }
            //企业定制
            MenuType.CUSTOM_DATA.v -> {
                CustomDataManager.toSubH5Home()
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Sjdz")
            }
            //全部菜单
            MenuType.ALL_MENU.v -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_AllMenus")
                // This entry needs no login, and it logs its event before opening the screen.
                PageRouter.startActivity(EditMenuActivity::class.java)
            }

            else -> {
                // Reached for ids with no branch, including 41 and 42 from MenuType and any id the
                // server sends that this enum lacks. It shows a toast and logs no event.
                ToastUtils.shortToast(
                    ViewUtils2.getContext(),
                    "当前版本不支持该功能，请尝试升级到最新版本使用"
                )
            }
        }
    }

    /**
     * 新增企业
     */
    fun toNewAddCompany(funType: String = MenuType.COMPANY_NEW_ADD.v.toString()) {
        // The current city name and code from CommonUtil preselect the picker; fun_type is "39"
        // when the method is called without an argument.
        var bundles = arrayOf(
            "CITY", CommonUtil.getCityName(),
            "ADCODE", CommonUtil.getCityCode(),
            "fun_type", funType
        )
        PageRouter.startActivity(CityPickerActivity::class.java, *bundles)
    }

    /**
     * 根据位置获取图标
     */
    fun getMoudleMenuIconRes(position: Int): Int {
        // Returns a drawable id for a MenuType value. COMPANY_NORMAL returns 0, which is not a
        // valid resource, so callers must handle it. COMPANY_NAME and ADVANCED share one icon, and
        // any other id, e.g. 41, falls back to the shareholder icon.
        var iconRes = when (position) {
            MenuType.COMPANY_NORMAL.v -> 0
            MenuType.COMPANY_NAME.v -> R.drawable.icon_home_gjcx1
            MenuType.SHAREHOLDER.v -> R.drawable.icon_home_gdcx1
            MenuType.ADVANCED.v -> R.drawable.icon_home_gjcx1
            MenuType.COMPANY_ATLAS.v -> R.drawable.icon_home_qytp1
            MenuType.BRAND.v -> R.drawable.icon_home_sbcx1
            MenuType.PATENT.v -> R.drawable.icon_home_zlcx1
            MenuType.JUDGES.v -> R.drawable.icon_home_sscx1
            MenuType.DISHONESTS.v -> R.drawable.icon_home_sixincx1
            MenuType.BUSINESS.v -> R.drawable.icon_home_jyfw1
            MenuType.EXHIBITION.v -> R.drawable.icon_home_zhcx1
            MenuType.TRADE.v -> R.drawable.icon_home_hycx1
            MenuType.AREA.v -> R.drawable.icon_home_dqcx1
            MenuType.EMPLOY.v -> R.drawable.icon_home_zpcx1
            MenuType.RELATION.v -> R.drawable.icon_home_zgx1

            MenuType.FIND_BOSS.v -> R.drawable.icon_home_findboss1
            MenuType.INVOICE.v -> R.drawable.icon_home_invoice1
            MenuType.COMPANY_NEW.v -> R.drawable.icon_home_new_eip1
            MenuType.COMPANY_EXCHANGE.v -> R.drawable.icon_home_exchange1
            MenuType.COMPANY_POI.v -> R.drawable.icon_home_dbcx1
            MenuType.COURT.v -> R.drawable.icon_home_court1
            MenuType.COPYRIGHT.v -> R.drawable.icon_home_copyright1
            MenuType.EXECUTE.v -> R.drawable.icon_home_exector1
            MenuType.OPERATION.v -> R.drawable.icon_home_abnormal_operation1

            MenuType.COMPANY_JOURNALISM.v -> R.drawable.icon_home_gsyq1
            MenuType.COMPANY_MAP.v -> R.drawable.icon_home_qydt1

            MenuType.AGENT_PERSONAL.v -> R.drawable.icon_home_grdl
            MenuType.AGENT.v -> R.drawable.icon_home_dls
            MenuType.FIND_NEW_USER.v -> R.drawable.icon_home_fjxyh
            MenuType.REPORT.v -> R.drawable.icon_home_hybg
            MenuType.CLAIM.v -> R.drawable.icon_home_rlqy
            MenuType.API.v -> R.drawable.icon_home_api
            MenuType.SUBSCRIBE_COMPANY.v -> R.drawable.icon_home_xqdy
            MenuType.LATEST_PHONE.v -> R.drawable.icon_home_zxdh

            MenuType.STAR.v -> R.drawable.icon_home_mxbt
            MenuType.FAMOUS.v -> R.drawable.icon_home_mrbt
            MenuType.FAMOUS_EXCHANGE.v -> R.drawable.icon_home_mqbg
            MenuType.TOPIC.v -> R.drawable.icon_home_gctz
            MenuType.ACTIVITY_LIST.v -> R.drawable.icon_home_hdlb
            MenuType.COMPANY_NEW_ADD.v -> R.drawable.icon_home_new_add_eip1
            MenuType.CUSTOM_DATA.v -> R.drawable.icon_home_sjdz

            //全部功能
            MenuType.ALL_MENU.v -> R.drawable.icon_home_more_moudle1
            else -> {
                //默认是股东查询的icon图标
                R.drawable.icon_home_gdcx1
            }
        }
        return iconRes
    }


    /**
     * 菜单信息存储
     */
    fun getHomeMenus(): ArrayList<MenuItem> {
        // Reads MENU_LIST and keeps only the items whose homeMenu() is true, in their stored
        // order. Any exception while reading or parsing yields an empty list, never null.
        var menuList = ArrayList<MenuItem>()
        try {
            var jsonString = SpUtils.getSp("MENU_LIST", "")
            var menuItems = JsonUtil.parseArray(jsonString, MenuItem::class.java)
            for (item in menuItems) {
                if (item.homeMenu()) {
                    menuList.add(item)
                }
            }
        } catch (e: java.lang.Exception) {
            menuList = ArrayList()
        }
        return menuList
    }

    /**
     * 菜单信息存储
     */
    fun getNewEditMenus(): ArrayList<MenuItem> {
        // Reads the grouped list written by cacheDefaultMenus, headers included. The default "[]"
        // covers a missing key, and on any exception the empty list created here is returned.
        var menuList = ArrayList<MenuItem>()
        try {
            val jsonString = SpUtils.getSp("MENU_LIST_NEWEDIT", "[]")
            // The parsed list is cast to ArrayList; if the cast throws, the catch below keeps the
            // empty list.
            menuList = JsonUtil.parseArray(jsonString, MenuItem::class.java) as ArrayList<MenuItem>
        } catch (e: java.lang.Exception) {
        }
        return menuList
    }


    /**
     * Builds the grouped edit list from the default menus. Each item goes by m_type into a bucket
     * for 0 to 5, and any other m_type goes into a seventh bucket. The buckets are joined in that
     * order and written to MENU_LIST_NEWEDIT. Example: items A (m_type 2), B (0) and C (2) give
     * [header 0, B, header 2, A, C]. The same pass stores the availability flags of
     * COMPANY_EXCHANGE and COMPANY_POI.
     */
    private fun cacheDefaultMenus(defMenus: List<MenuItem>) {
        if (CollectionUtil.isEmpty(defMenus)) {
            return
        }
        //缓存到首页编辑菜单，需要重新排序
        var menuItems0 = ArrayList<MenuItem>()
        var menuItems1 = ArrayList<MenuItem>()
        var menuItems2 = ArrayList<MenuItem>()
        var menuItems3 = ArrayList<MenuItem>()
        var menuItems4 = ArrayList<MenuItem>()
        var menuItems5 = ArrayList<MenuItem>()
        var menuItems6 = ArrayList<MenuItem>()
        var newMenus = ArrayList<MenuItem>()

        // If anything throws, nothing is written to MENU_LIST_NEWEDIT and its previous value
        // stays.
        try {

            def@ for (item in defMenus) {
                when (item.position) {
                    MenuType.COMPANY_EXCHANGE.v -> {//新上市可用状态
                        SpUtils.putSp(
                            "STATEMENUEXCHANGEAVALIBE",
                            item.is_avalibe
                        )
                    }
                    MenuType.COMPANY_POI.v -> {//地标周边可用状态
                        SpUtils.putSp(
                            "STATEMENUPOICOMPANYAVALIBE",
                            item.is_avalibe
                        )
                    }
                }

                //招聘情况
                if (item.position == MenuType.EMPLOY.v) {
                    // Recruitment is dropped entirely when it cannot be shown. Its availability
                    // flag is never written because only COMPANY_EXCHANGE and COMPANY_POI store one.
                    if (!CommonUtil.isCanShowZp()) {
                        continue@def
                    }
                }

                // Items keep the server's order within each m_type, while groups are ordered by
                // m_type no matter where they first appear.
                when (item.m_type) {
                    0 -> addMenuItem(menuItems0, item)
                    1 -> addMenuItem(menuItems1, item)
                    2 -> addMenuItem(menuItems2, item)
                    3 -> addMenuItem(menuItems3, item)
                    4 -> addMenuItem(menuItems4, item)
                    5 -> addMenuItem(menuItems5, item)
                    else -> {
                        addMenuItem(menuItems6, item)
                    }
                }
            }

            //调整菜单顺序，
            appendMenus(menuItems0, newMenus)
            appendMenus(menuItems1, newMenus)
            appendMenus(menuItems2, newMenus)
            appendMenus(menuItems3, newMenus)
            appendMenus(menuItems4, newMenus)
            appendMenus(menuItems5, newMenus)
            appendMenus(menuItems6, newMenus)

            // Serialised before the finally block runs, so the stored JSON is complete before the
            // lists are passed to destroyList.
            SpUtils.putSp("MENU_LIST_NEWEDIT", CollectionUtil.toJSONString(newMenus))
        } catch (e: java.lang.Exception) {

        } finally {
            // Runs after both success and failure.
            StringUtils.destroyList(menuItems0, menuItems1, menuItems2, menuItems3, menuItems4, newMenus)
        }
    }


    /**
     * Appends a bucket only if it has entries. Because addMenuItem adds a header on first use, any
     * bucket that was touched holds at least that header.
     */
    private fun appendMenus(menuItems0: List<MenuItem>?, newMenus: MutableList<MenuItem>) {
        if (menuItems0 != null && menuItems0.size > 0) {
            newMenus.addAll(menuItems0)
        }
    }

    /**
     * Puts a header before the first item of a bucket, built from that item's m_type_description
     * and m_type. The header is added before validMenu() is checked, so a group whose items are
     * all invalid still shows up as a lone header.
     */
    private fun addMenuItem(menuItems0: MutableList<MenuItem>, item: MenuItem) {
        if (menuItems0.size <= 0) {
            var headerItem = MenuItem(item.m_type_description, 0)
            headerItem.m_type_description = item.m_type_description
            headerItem.m_type = item.m_type
            menuItems0.add(headerItem)
        }
        if (item.validMenu()) {
            menuItems0.add(item)
        }
    }

    /**
     * 菜单类型
     */
    enum class MenuType(var v: Int) {
        /**
         * Each v is the numeric id used as an item's position, as fun_type text, and in the login
         * and icon switches. The ids run from 1 to 43 without gaps, and ALL_MENU is 9999, outside
         * that range.
         */
        COMPANY_NAME(1), SHAREHOLDER(2), ADVANCED(3),
        COMPANY_ATLAS(4), BRAND(5)
        , PATENT(6), JUDGES(7), DISHONESTS(8)
        , BUSINESS(9)

        , EXHIBITION(10)
        , TRADE(11)
        , AREA(12)
        , EMPLOY(13)
        , RELATION(14),FIND_BOSS(15), INVOICE(16),COMPANY_NEW(17)

        , COMPANY_EXCHANGE(18),
        COMPANY_POI(19), COURT(20), COPYRIGHT(21)
        , EXECUTE(22)
        , OPERATION(23), COMPANY_JOURNALISM(24), COMPANY_MAP(25)
        , AGENT_PERSONAL(26), AGENT(27), FIND_NEW_USER(28)
        , REPORT(29), CLAIM(30), API(31),SUBSCRIBE_COMPANY(32),
        LATEST_PHONE(33), STAR(34),FAMOUS(35), FAMOUS_EXCHANGE(36)
        , TOPIC(37), ACTIVITY_LIST(38),COMPANY_NEW_ADD(39),COMPANY_NORMAL(40),BOOK_PRE(41)
        , CUSTOM_DATA_PRE(42), CUSTOM_DATA(43)

        , ALL_MENU(9999)
    }

}
