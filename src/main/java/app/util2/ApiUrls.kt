/*
 * Holds the server base address and a long set of relative endpoint paths, and provides a few
 * helpers that join those paths with ids, page numbers and query parameters into request strings.
 * Every field is a mutable property of one shared object, so any reassignment is seen by all
 * callers. BASE_URL starts as the V8 middle-tier address, and initDebugBaseUrl may overwrite it in
 * debug mode. isApiUrl compares against whatever BASE_URL holds at call time, so the debug
 * override should run first. The paths carry no host and no leading slash, and each base string
 * ends in "/", so base plus path gives exactly one separator.
 */
package app.util2

import app.config2.AppConstants
import app.util3.SpUtils
import com.ralmefen.eip.app.annotation.QzAnnApiCache
import com.ralmefen.eip.app.annotation.QzAnnBanCache
import com.ralmefen.eip.app.util.qz.QzTypeUtil

/**
 * A Kotlin object is a single lazily created instance, so every read and write of these properties
 * hits the same process-wide state, with no synchronization around the vars.
 */
object ApiUrls {
    @JvmField
    val Companion = this

    //中间层接口地址
    var BASE_URL_V8 = "https://appsvcv8.service.example/"
    /**
     * Alternative middle-tier base. Like the other base strings it ends in "/", so a relative path
     * from below can be appended directly; BASE_URL and the debug fallback in initDebugBaseUrl
     * both use the V8 value instead.
     */
    var BASE_URL_V9 = "https://appsvcv9.service.example/"

    //本地调试地址
    var BASE_URL_LOCATION = "http://192.168.5.60:10086/"

    //本地调试地址
    var BASE_URL_LOCATION_XU = "http://192.168.5.178:10000/"
    //测试域名
    var BASE_URL_TEST = "https://apitest.service.example/"
    //默认情况下及release模式 从此处进
    var BASE_URL: String = BASE_URL_V8


    //附件地址
    @QzAnnBanCache
    var BASE_URL_APPFILE = "appfile.service.example"

//---------------------------------------以下接口地址均无需添加域名------------------------------------------
    /**
     * 设置全局token的 key
     */
    val KEY_QZ_TOKEN = "QZ_TOKEN"
    /**
     * Like KEY_QZ_TOKEN this is a storage key name, not a path, and being a val it cannot be
     * reassigned, unlike the endpoint vars.
     */
    val KEY_QZ_CURR_KEY = "QZ_CURR_KEY"


    //首页
    @QzAnnBanCache
    var FIRST_KEY = "enterprise.svc/index"

    //搜索结果
    @QzAnnApiCache(time = 1800)
    var COM_SEARCH = "Enterprise.svc/company/query"
    //搜索历史
    @QzAnnApiCache(time = 1800)
    var HISTORY_SEARCH = "user.svc/user/queries"
    //地区列表
    var AREA_PROVINCE = "enterprise.svc/company/area_all"


    //企业详情接口
    var DETAIL = "Enterprise.svc/company/detail"
//-----------------------------------------登录注册------------------------------------------------

    //基础登录模块地址
    @QzAnnBanCache
    var BASE_LOGINURL = "IOSLogin.svc/account"

    //登录接口地址
    @QzAnnBanCache
    var LOGIN = "User.svc/user/login"

    //第三方登录接口地址
    @QzAnnBanCache
    var LOGIN_THIRD_PARTY = "user.svc/user/new_open_login"

    //验证码获取地址
    @QzAnnBanCache
    var VERIFY_CODE = "user.svc/user/get_sms_verify_code"

    //注册地址接口
    @QzAnnBanCache
    var PHONE_REGISTER = "user.svc/user/register"

    //密码重置
    @QzAnnBanCache
    var PHONE_FINDPWD = "user.svc/user/pwd_reset"


//    找我论坛V1版面
    /**
     * v1型贴子发布
     */
    @QzAnnBanCache
    var TEIZI_ADD = "Enterprise.svc/company/new_topic"

    /**
     * v1型贴子列表
     */
    var COMPANY_TOPIC_LIST = "Enterprise.svc/company/topic_query"

    /**
     * v1型贴子详情
     */
    @QzAnnBanCache
    var COMPANY_TOPIC_DETAIL = "enterprise.svc/company/topic_detail"

    /**
     * v1型贴子回复
     */
    @QzAnnBanCache
    var COMPANY_TOPIC_REPLY = "Enterprise.svc/company/reply"

    /**
     * v1型贴子点赞
     */
    @QzAnnBanCache
    var COMPANY_TOPIC_ZAN = "enterprise.svc/company/topic/updown_vote"

    /**
     * 纠错信息
     */
    @QzAnnBanCache
    var ORG_CORRECT = "Enterprise.svc/company/correct"
    /**
     * 信息发送邮箱地址
     */
    @QzAnnBanCache
    var ORG_PDF_SEND = "Enterprise.svc/company/report_send"

    /**
     * v2型贴子发布
     */
    @QzAnnBanCache
    var TEIZI_APP_ADD = "Community.svc/Community/topic"
    /**
     * Carries the same 1800 cache time as TEIZI_LIST further down, and its path differs from
     * TEIZI_LIST only in the capital C of "Community.svc", so any case-sensitive string comparison
     * treats the two as different keys.
     */
    @QzAnnApiCache(time = 1800)
    var TEIZI_APP_SELECT = "Community.svc/community/topic_query"

    /**
     * Community-service detail path marked QzAnnBanCache; the v1 detail path,
     * COMPANY_TOPIC_DETAIL, sits under the enterprise service instead.
     */
    @QzAnnBanCache
    var TIEZI_DETAIL = "community.svc/community/topic_detail"

    /**
     * v2型贴子回复
     */
    @QzAnnBanCache
    var TEIZI_APP_REPLY = "Community.svc/Community/reply"

    /**
     * Shares the trailing "topic/updown_vote" segments with COMPANY_TOPIC_ZAN but lives under the
     * community service, so the two must be kept distinct when either is changed.
     */
    @QzAnnBanCache
    var TEIZI_APPATTITUDE_ADD = "community.svc/community/topic/updown_vote"
    /**
     * v2型贴子列表
     */
    @QzAnnApiCache(time = 1800)
    var TEIZI_LIST = "community.svc/community/topic_query"

    //找我贴子回复
    var TEIZI_REPLY_ME_NEW = "user.svc/user/my_cmt_reply"

    //收藏动作
    @QzAnnBanCache
    var FAVORITE_ADD = "Enterprise.svc/company/favorite_add"

    //风险评价
    var EVALUATE_DETAIL = "Enterprise.svc/company/impression"

    //注册信息
    var REGISTER_SELECT_PAGE = "Enterprise.svc/company/icpl"

    //工商变更
    var UPDATE_SELECT_PAGE = "Enterprise.svc/company/change"

    //股东信息
    var GD_DETAIL = "Enterprise.svc/company/stock_holder"

    //品牌信息
    var BRAND_DETAIL = "Enterprise.svc/company/oc_brand_detail"

    //分支机构
    var BRANCH_SELECT = "Enterprise.svc/company/branch"


    //图片上传
    @QzAnnBanCache
    var PHOTO_POST = "user.svc/user/face_reset"

    //主搜索页联想获取接口
    var ORG_INPUT_TIPS = "Enterprise.svc/company/intelli_tip"
    //删除搜索历史
    @QzAnnBanCache
    var HISTORY_DELETE_USER = "user.svc/user/query_drop"
//-------------------------------------------------浏览记录部分------------------------
//企业浏览记录
    @QzAnnApiCache(time = 1800)
    var BROWSELOG_SELECT = "user.svc/user/browses"

    //浏览记录年报列表
    var BROWSELOG_NB_LIST = "Enterprise.svc/company/annual"

    //浏览记录年报详情
    var BROWSELOG_NB_DETAIL = "Enterprise.svc/company/annual_detail"

    //浏览记录对外投资的企业列表
    var BROWSELOG_MAP_INVESMENT = "Enterprise.svc/company/invest"

    //浏览记录——获取企业地址信息
    var BROWSELOG_MAP_GETMAP = "Enterprise.svc/company/map"


//    企业简要详情
    var COMPANY_DTL_SIMPLE = "Enterprise.svc/company/company_dtl_simple"
//    新闻列表获取
    var NEWS_LIST = "News.svc/News/_t_qiye"
//    新闻详情
    var NEWS_DETAILS = "News.svc/News/NewsContent"

    /**
     * The trailing slash matters: commentListUrl appends the group id directly after this string
     * and then adds its own "/" before the page index.
     */
    var COMMENT_NET_FRIEND = "News.svc/comment/allComments_new/"

    /**
     * Marked QzAnnBanCache, as is COMMENT_DOAGREE below, while the comment list path above carries
     * no annotation.
     */
    @QzAnnBanCache
    var COMMENT_ADD = "News.svc/comment/commentAdd"

    /**
     * Another News.svc comment action with no trailing slash, so it is used as is rather than
     * having segments appended.
     */
    @QzAnnBanCache
    var COMMENT_DOAGREE = "News.svc/comment/doAgree"

    //提醒  回复信息
    @QzAnnBanCache
    var NOTICE_REPLY = "user.svc/user/notice/topics"
    /**
     * Single-item removal under the same user.svc/user/notice/ prefix as NOTICE_REPLY and
     * NOTICE_DELETEALL.
     */
    @QzAnnBanCache
    var NOTICE_DELETE = "user.svc/user/notice/topic_remove"

    //全部删除
    @QzAnnBanCache
    var NOTICE_DELETEALL = "user.svc/user/notice/topic_drop"

//nb 年报 回调
    @QzAnnBanCache
    var CALLBACK = "OrgCompany.svc/orgcompany/callback"

    //修改用户名
    @QzAnnBanCache
    var USERNAME_RESET = "IOSLogin.svc/account/username/reset"

    //绑定邮箱
    @QzAnnBanCache
    var EMAIL_BIND = "IOSLogin.svc/account/email/bind"

    /**
     * The cache marking here is not tied to reads versus writes: this getter is marked
     * QzAnnBanCache just like INFO_SET below.
     */
    @QzAnnBanCache
    var INFO_GET = "user.svc/user/info_get"

    /**
     * Counterpart of INFO_GET on the same user.svc/user/ prefix, and also marked QzAnnBanCache.
     */
    @QzAnnBanCache
    var INFO_SET = "user.svc/user/info_set"


    //发现接口
    //搜索中部热词
    var QUERY_HOTs = "enterprise.svc/company/query_hot/6"
    //查询最新分类1、品牌
    var NEW_BRANDS = "enterprise.svc/company/new_brands"
    //查询最新分类1、软件著作权
    var NEW_PATENTS = "enterprise.svc/company/new_patents"
    //查询最新分类1、失信
    var NEW_DISHONESTS = "enterprise.svc/company/new_dishonests"
    //查询最新分类1、法律诉讼
    var NEW_JUDGES= "enterprise.svc/company/new_judges"
    //查询2级分类  品牌
    var QUERY_oc_brands = "enterprise.svc/company/oc_brands"
    //查询2级分类  版权
    var QUERY_oc_patents = "enterprise.svc/company/oc_patents"
    //查询2级分类  法律诉讼
    var QUERY_oc_judges= "enterprise.svc/company/oc_judges"
    //查询2级分类  失信
    var QUERY_oc_dishonests= "enterprise.svc/company/oc_dishonests"
    //查询2级分类  企业信用  选择企业出现的三个版权及软件著作权
    var QUERY_copyrights= "enterprise.svc/company/copyrights"
    //法律诉讼详情
    var QUERY_judge_dtl= "enterprise.svc/company/judge_dtl"
    //失信详情
    var QUERY_dishonest_dtl = "enterprise.svc/company/dishonest_dtl"
    //著作权详情
    var QUERY_patent_dtl = "enterprise.svc/company/patent_dtl"
    //品牌详情
    var QUERY_brand_dtl = "enterprise.svc/company/brand_dtl"
    //版权查询热搜
    var EXT_QUERY_HOT = "enterprise.svc/company/extquery_hot"
    //意见反馈
    @QzAnnBanCache
    var SUGGESTION_ADD = "user.svc/user/suggestion_add"
    /**
     * No cache annotation here, while the matching drop path on the next line is marked
     * QzAnnBanCache.
     */
    var EXT_QUERIES = "user.svc/user/ext_queries"
    /**
     * Sits beside EXT_QUERIES on the same user.svc/user/ prefix. It has no trailing slash, so
     * nothing is expected to be appended here.
     */
    @QzAnnBanCache
    var EXTQUERY_DROP = "user.svc/user/extquery_drop"

    //展会列表
    var TRADE_INFOS = "enterprise.svc/company/trade_infos"
    //展会评论举报
    @QzAnnBanCache
    var CMT_TIPOFF = "enterprise.svc/company/cmt_tipoff"
    //展会屏蔽评论
    @QzAnnBanCache
    var CMT_SHIELD = "enterprise.svc/company/cmt_shield"
    //展会热搜搜索词
    var NEW_TRADE_TIPS = "enterprise.svc/company/new_trade_tips"
    //展会搜索结果列表
    var TRADE_USEARCH = "enterprise.svc/company/trade_usearch"
    //展会标题栏展会信息
    var OC_TRADES = "enterprise.svc/company/oc_trades"
    //展会参展企业
    var EXH_PARTICIPATE= "enterprise.svc/company/exh_participate"
    //展会参展历史
    var EXH_DTL= "enterprise.svc/company/exh_dtl"
    //参展企业数据列表
    var EXH_COMPANIES= "enterprise.svc/company/exh_companies"
    //展会关键字查询
    var SEARCH_EXHIBIT= "enterprise.svc/company/search_exhibit"
    /**
     * An enterprise-service path; the favorite-group operations that follow all live under
     * user.svc instead.
     */
    var FAVORITE_BROWSE= "enterprise.svc/company/favorite_browse"
    //获取全部收藏夹分类
    @QzAnnBanCache
    var Favoritegroups = "user.svc/user/Favoritegroups/"
    //新建收藏夹
    @QzAnnBanCache
    var FAVORITES_GROUP_INSERT= "user.svc/user/favorites_group_insert"
    //删除收藏夹
    @QzAnnBanCache
    var FAVORITES_GROUP_DELETE= "user.svc/user/favorites_group_delete"
    //更新收藏夹名称
    @QzAnnBanCache
    var FAVORITES_GROUP_UPDATE= "user.svc/user/favorites_group_update"
    //收藏列表点击分类获取分组内相应的企业
    @QzAnnBanCache
    var FAVORITESBY_GROUPID= "user.svc/user/favoritesby_groupid"
    //获取未分组收藏企业
    @QzAnnBanCache
    var UNGROUPEDFAVORITES_GET= "user.svc/user/ungroupedfavorites_get"
    //未分组收藏到收藏夹
    @QzAnnBanCache
    var FAVORITES_INTOGROUP= "user.svc/user/favorites_intogroup"
    //移除收藏夹内企业
    @QzAnnBanCache
    var FAVORITES_OUTGROUP2= "user.svc/user/favorites_outgroup2/"
    //收藏和 删除
    @QzAnnBanCache
    var FAVORITE_NEWADD= "enterprise.svc/company/favorite_newadd"
    /**
     * Pairs with FAVORITE_NEWADD above; both are enterprise-service paths marked QzAnnBanCache.
     */
    @QzAnnBanCache
    var FAVORITE_NEWREMOVE = "enterprise.svc/company/favorite_newremove"

    //企业概况 section
    //OC_CETIFICATIONS 证书查询接口
    var OC_CETIFICATIONS = "enterprise.svc/company/oc_cetifications"
    //OC_CERTIFICATEDTL 证书详情
    var OC_CERTIFICATEDTL = "enterprise.svc/company/oc_certificatedtl/"

    //    OC_GSREGLIST 股权出质列表查询
    var OC_GSREGLIST = "enterprise.svc/company/oc_gsreglist"

    //    OC_INVLIST 对外投资列表查询
    var OC_INVLIST = "enterprise.svc/company/oc_invlist"

//    OC_INVDTL 对外投资详细查询
    var OC_INVDTL = "enterprise.svc/company/oc_invdtl/"

//    OC_EMPLOYS 主要人员列表查询
    var OC_EMPLOYS = "enterprise.svc/company/oc_employs"

//    OC_JOBDTL 主要人员详细查询
    var OC_JOBDTL = "enterprise.svc/company/oc_jobdtl/"

//    OC_EXECUTES 被执行人
    var OC_EXECUTES = "enterprise.svc/company/oc_executes"

//    OC_EXECUTEDTL 被执行人详情
    var OC_EXECUTEDTL = "enterprise.svc/company/oc_executedtl/"

    //SYSNOTICES 系统消息列表
    @QzAnnBanCache
    var SYSNOTICES= "user.svc/user/notice/sysnotices"

    //SYSNOTICEDTL 系统消息详情
    var SYSNOTICEDTL= "user.svc/user/notice/sysnoticedtl"

    //SYSNOTICE_SINGLEDEL 单个消息的删除
    @QzAnnBanCache
    var SYSNOTICE_SINGLEDEL= "user.svc/user/notice/sysnotice_singledel"

    //SYSNOTICE_ALLDEL 所有消息的删除
    @QzAnnBanCache
    var SYSNOTICE_ALLDEL= "user.svc/user/notice/sysnotice_alldel/"

//   vip订单提交接口
    @QzAnnBanCache
    var VIPORDER_SUBMIT= "user.svc/user/viporder_submit"
    //支付宝调用后  本地通知地址
    @QzAnnBanCache
    var ALI_NOTIFY= "user.svc/user/alipay/notify"

    //订单查询
    @QzAnnBanCache
    var ORDERS= "user.svc/user/orders"
    //用户的订单
    @QzAnnBanCache
    var USER_ORDERS= "user.svc/user/user_orders"
    //重新支付api
    @QzAnnBanCache
    var RETRY_PAY= "user.svc/user/new_pay"

    //vip用户导出
    @QzAnnBanCache
    var OC_VIPEXPORT = "enterprise.svc/company/oc_vipexport"
    //展会导出
    @QzAnnBanCache
    var VIPEXPORT_ZHANHUI = "enterprise.svc/company/exhibit_export"
    //展会列表导出
    @QzAnnBanCache
    var TRADE_EXPORT_ZHANHUI = "enterprise.svc/company/trade_usearch_export"
    //个推ID操作
    @QzAnnBanCache
    var OPERATECID= "user.svc/user/OperateCid"
    //vip套餐2.0
    @QzAnnBanCache
    var VIP_PACKAGEV2= "user.svc/user/vip_packageV2"


//------------------------------eip 笔记 部分-------------------------
var EIP_NOTE = "user.svc/user/favoritenotes"
    /**
     * Shares the favoritenote stem with EIP_NOTE but uses the singular "favoritenote_add".
     */
    @QzAnnBanCache
    var EIP_NOTE_ADD = "user.svc/user/favoritenote_add"
    /**
     * Ends with a slash, unlike the add and update paths, so whatever a caller puts after it is
     * appended with no further separator.
     */
    @QzAnnBanCache
    var EIP_NOTE_DEL = "user.svc/user/favoritenote_del/"
    /**
     * Update path with no trailing slash, marked QzAnnBanCache like the add and delete paths.
     */
    @QzAnnBanCache
    var EIP_NOTE_UP = "user.svc/user/favoritenote_up"
//--------------------------------------------------


    //    收藏
    var NEW_FAVORITES = "user.svc/user/new_favorites"
//    展会标签接口
    var ZHANHUI_RECOMMEND = "enterprise.svc/company/exhibition_label/"
//    相关公司接口
    var RELATED_EIP = "enterprise.svc/company/competition/"
//    新增企业查询
    @QzAnnApiCache(time = 600)
    var NEW_ADD_EIP = "enterprise.svc/company/newoc_query"

//    绑定手机号
    @QzAnnBanCache
    var BIND_PHONE = "user.svc/user/phone_bind"

//    地址接口
    var NEW_MAP_POST = "enterprise.svc/company/new_map"
//    地址气泡信息接口
    var NEW_MAP_COMPANY_INFO = "enterprise.svc/company/map_companyshortInfo/"

    //    法庭信息接口
    var COURT_INFO = "enterprise.svc/company/oc_notices"

//   法庭信息详情接口
    var COURT_INFO_DES = "enterprise.svc/company/courtnotice_dtl/"

//    微信获取UnionID
    @QzAnnBanCache
    var WECHAT_UNION_ID = "https://api.weixin.qq.com/sns/userinfo?access_token"

    //    QQ获取UnionID
    @QzAnnBanCache
    var QQ_UNION_ID = "https://graph.qq.com/oauth2.0/me?access_token"

    //    注册检验邀请码
    var CHECK_REG = "user.svc/user/invitationcode_getbyphone/"

//    我的卡券列表
    @QzAnnBanCache
    var MY_TICKET = "user.svc/user/userclaimcoupons"

    //    积分详情
    @QzAnnBanCache
    var INTEGRAL_LIST= "user.svc/user/points_Dtl"

//    首页推送窗口接口
    var HOME_DIALOG_PUSH = "User.svc/user/pop_push"

//    品牌导出
    @QzAnnBanCache
    var BRAND_VIPEXPORT = "enterprise.svc/company/brand_vipexport"

//    电话报错接口
    var FEEDBACK_PHONE = "enterprise.svc/company/tel_feedback"


//    签到信息
    @QzAnnBanCache
    var SIGN_INFO= "user.svc/user/signin_dtl/"

//    签到
    @QzAnnBanCache
    var SIGN= "user.svc/user/signin"

//    我的页面数据接口
    @QzAnnBanCache
    var USER_STATE_INFO = "user.svc/user/Mine/"

//    专利导出
    @QzAnnBanCache
    var PATENT_VIPEXPORT = "enterprise.svc/company/patent_export"

//    积分规则
    @QzAnnBanCache
    var POINTS_RULE = "user.svc/user/points_rule"

//    笔记导出
    @QzAnnBanCache
    var NOTE_EXPORT = "user.svc/user/favorite_note_export"

//    股东登记接口
    @QzAnnBanCache
    var GD_MARK = "enterprise.svc/company/stockholder_mark"

    //    统计接口
    @QzAnnBanCache
    var STATISTICS= "user.svc/user/generalize_stats"

//    风险股东详情
    var GD_DETAILS= "enterprise.svc/company/stockholder_dtl"

//    股东详情
    var GD_DETAILS_NEW= "enterprise.svc/company/stockholder_dtl_new"

//    找Boss列表
    var FIND_BOSS_NEW= "enterprise.svc/company/find_Boss_new"

//    股东登记列表
    var GD_MARK_LIST= "enterprise.svc/company/stockholdermarks"

//    股东登记修改
    @QzAnnBanCache
    var GD_MARK_UPDATE= "enterprise.svc/company/stockholdermark_update"

//    删除股东登记
    @QzAnnBanCache
    var GD_MARK_DEL= "enterprise.svc/company/stockholdermark_del/"

//    股东登记导出
    @QzAnnBanCache
    var GD_MARK_EXPORT= "enterprise.svc/company/stockholdermark_export"

//    获取礼包卡券（注册礼包）
    @QzAnnBanCache
    var GIF_TICKET= "user.svc/user/userclaimgiftcoupons"

//    人脉列表接口
    var EMPLOYES_SEARCH= "enterprise.svc/company/employes"

//    首页主菜单接口获取
    @QzAnnBanCache
    var HOME_MENUS= "User.svc/user/user_menu/"

//    主菜单调整
    @QzAnnBanCache
    var HOME_MENUS_UPLOAD= "User.svc/user/user_menu_config"

//    找关系接口
    var FIND_RELATION= "enterprise.svc/company/find_relation"

//    招聘详情
    var JOB_DETAILS= "enterprise.svc/company/JobDtl/"

//    企资源新闻推荐
    var QYS_RECOMMEND = "News.svc/News/relate_news"

//    列表页默认关系
    var DEFAULT_RELATION = "enterprise.svc/company/default_relation"

//    笔记单个导出
    @QzAnnBanCache
    var NOTE_HTML_EXPORT = "user.svc/user/favorite_note_html_export"

//    更新接口
    @QzAnnApiCache(time = 600)
    var UPDATE_CONTENT = "enterprise.svc/company/upgrade/"


//------------------------------认领部分 -------------------------
// 认领列表接口
    @QzAnnApiCache(time = 600)
    var CLAIM_EIP_LIST = "user.svc/user/claim_companys"

//认领详细信息
    var CLAIM_EIP_DETAIL = "user.svc/user/claimcom_dtl/"

//修改电话
    @QzAnnBanCache
    var CLAIM_EIP_UPDATE_PHONE = "user.svc/user/ComContactPhoneOperate"

//认领邮箱
    @QzAnnBanCache
    var CLAIM_EIP_UPDATE_EMAIL = "user.svc/user/ComMailOperate"

//修改网址
    @QzAnnBanCache
    var CLAIM_EIP_UPDATE_SITE = "user.svc/user/ComWebSiteOperate"

//单张上传
    @QzAnnBanCache
    var SINGLE_IMAGE_UPLOAD = "user.svc/user/image_upload"

//企业简介开通
    @QzAnnBanCache
    var EIP_BRIEF_DESC_LOGO_OPERATE ="user.svc/user/ComBrief_Operate_desc_logo"


//联系人操作接口
    @QzAnnBanCache
    var EIP_CONTACT_OPERATE ="user.svc/user/contact_operate"

//影册
    @QzAnnBanCache
    var EIP_ALBUM_OPERATE ="user.svc/user/album_operate"

    //收藏单独导出
    @QzAnnBanCache
    var FAVORITE_EXPORT ="user.svc/user/favorite_export"

    //获取认领说明
    @QzAnnBanCache
    var CLAIM_EXPLAIN_V2 ="user.svc/user/claim_explainV2/"+ QzTypeUtil.getAppType()

    //本地添加的名片列表
    @QzAnnBanCache
    var USER_NAMECARD_GET ="user.svc/user/userappende/"

    //新建名片
    @QzAnnBanCache
    var USER_NAMECARD_SET ="user.svc/user/userappend_operate"

    //添加开票信息
    @QzAnnBanCache
    var TAX_OPERATE ="user.svc/user/tax_operate"
    //开票信息列表
    var TAX_LIST ="user.svc/user/taxs"

    //发票查询下拉框接口
    var TAX_INPUT_TIPS ="enterprise.svc/company/intelli_tip_tax"

    //导出文件重新发送
    @QzAnnBanCache
    var EXPORT_RESEND ="user.svc/user/resend"

    //税号查询
    var TAX_QUERY ="enterprise.svc/company/taxquery"

    //个人vip信息导出
    @QzAnnBanCache
    var VIPEXCEL ="user.svc/user/vipexcel"

    //关于我们
    @QzAnnBanCache
    var ABOUT_US ="enterprise.svc/company/aboutus/"

    //开票信息详情
    var TAX_DES ="user.svc/user/tax_dtl"

    //第三方账号 登录
    @QzAnnBanCache
    var LOGIN_EXTEND ="user.svc/user/login_extend"

    //本机号一键登录
    @QzAnnBanCache
    var LOGIN_ONE_KEY ="user.svc/user/login_onekey"

    //一键登录方案2
    @QzAnnBanCache
    var LOGIN_ONE_KEY_V2 ="user.svc/user/login_onekey_v2"

    //账号管理 获取
    @QzAnnBanCache
    var ACCOUNT_MANAGE ="user.svc/user/account_mgmt/"

    //解绑
    @QzAnnBanCache
    var OPENLOGIN_UNBIND ="user.svc/user/openlogin_unbind"

    //手机号换绑
    @QzAnnBanCache
    var MOBILE_RESET ="user.svc/user/mobile_reset"


    //发送验证码时查询是否第一次验证码绑定
    @QzAnnBanCache
    var VERIFY_SUCCESS ="user.svc/user/verify_success/"

    //根据手机号查询用户是否存在
    var EXISTS_USERBYU_TEL ="user.svc/user/exists_userbyu_tel/"

    // 新认领
    var NEW_CLAIM ="enterprise.svc/company/new_claim"

    // 报告导出列表
    @QzAnnBanCache
    var REPORT_EXPORT_LIST ="enterprise.svc/company/report_search"

    /**
     * The only path here under "static/" rather than a ".svc" service segment. It is still
     * relative, so it is resolved against the same base address as the rest.
     */
    var FILTER_ZHAOPIN = "static/filter/zhaopin"

    //重新发送邮箱
    @QzAnnBanCache
    var EMPLOYE_SEND = "enterprise.svc/company/employe_send"

    //统一重新发送接口
    @QzAnnBanCache
    var REPORT_RESEND = "Enterprise.svc/company/report_resend"

    //保存昵称时检测
    @QzAnnBanCache
    var CHECK_NAME_EDIT = "user.svc/user/NicknameSituation"

    //私信
    @QzAnnBanCache
    var PRIVATE_MSG = "user.svc/user/notice/prvtmsg"


    //检索接口
    var SEARCH_EXCHANGE = "enterprise.svc/company/ci"

    //广告模块
    @QzAnnApiCache(time = 600)
    var AD_SHOW = "user.svc/user/ad_show"

    //高级搜索
    @QzAnnApiCache(time = 600)
    var ADVANCED_AGGS = "enterprise.svc/company/aggs"
    //印象标签
    var IMPRESSION_TAG = "enterprise.svc/company/impression_tag"
    //被执行人信息
    var EXECTOR = "enterprise.svc/company/exector"
    //法院公告
    var COURT = "enterprise.svc/company/cact"
    //版权
    var COPYRIGHT = "enterprise.svc/company/copr"
    //经营异常数据
    var ABNORMAL_OPERATION = "enterprise.svc/company/abnormal"
    //删除动态名片内容
    @QzAnnBanCache
    var DELETE_NAME_CARD = "user.svc/user/userappend_delete/"

    //有问必答 接口
    var EIP_QA_GETHOTS = "enterprise.svc/company/gethots"
    //找我提问
    @QzAnnBanCache
    var EIP_QA_ASK_COMPANY = "enterprise.svc/company/askcompany"
    //找我回复
    @QzAnnBanCache
    var EIP_QA_REPLY_COMPANY = "enterprise.svc/company/topicreply"
    //找我列表
    @QzAnnApiCache(time = 3600)
    var EIP_QA_ASK_COMPANY_LIST = "enterprise.svc/company/topiclist"
    //找我详情
    @QzAnnBanCache
    var EIP_QA_ASK_COMPANY_DTL = "enterprise.svc/company/topic_dtl"
    //找我回复列表
    @QzAnnBanCache
    var EIP_QA_REPLY_COMPANY_DTL = "enterprise.svc/company/reply_dtl"
    //找我回复点赞
    @QzAnnBanCache
    var EIP_QA_REPLY_ZAN = "enterprise.svc/company/topiclike"

    //查看发问
    @QzAnnApiCache(time = 3600)
    var EIP_MY_ISSUE = "enterprise.svc/company/my_issue"
    //查看回复
    @QzAnnApiCache(time = 3600)
    var EIP_MY_ANSWER = "enterprise.svc/company/my_answer"

    //问与答
    @QzAnnApiCache(time = 3600)
    var EIP_QA_MATCH_QUESTION = "enterprise.svc/company/match_question"
    //匹配公司列表接口
    var MATCH_COMPANY_LIST_TIPS = "enterprise.svc/company/match_ltd"
    //推送问与答问题
    @QzAnnBanCache
    var EIP_QA_FOLLOW_QUESTION = "enterprise.svc/company/follow_question"

    //认领权限判断
    @QzAnnBanCache
    var IS_CLAIM = "user.svc/user/is_claim"

    //主页列表
    @QzAnnApiCache(time = 3600)
    var SAYS_LIST = "enterprise.svc/company/says_list"
    //权限信息
    var AUTHENTICATION_LIST = "enterprise.svc/company/authentication_list"
    //爆料
    @QzAnnBanCache
    var NEW_SAY = "enterprise.svc/company/new_topic_claim"
    //删除爆料
    @QzAnnBanCache
    var DEL_SAY= "enterprise.svc/company/del_mine_said"


    //获取实名认证及各类型图
    var SAY_TEMPLATE_IMGS = "enterprise.svc/company/template_imgs"

    //领券 和 获取领券身份信息
    @QzAnnApiCache(time = 600)
    var ACT_CHANNEL = "enterprise.svc/company/discount"
    //拆红包
    @QzAnnBanCache
    var OPEN_RED_PK = "enterprise.svc/company/open_red_pk"

    //股权穿透搜索接口
    var STARINV_SEARCH = "enterprise.svc/company/starinv_search"

    //企业监控列表
    var COMPANY_MONITOR_LIST = "enterprise.svc/company/fcomch_list"

    //监控数据接口
    var COMPANY_MONITOR_DES = "enterprise.svc/company/get_item_ci"

    //企资源分享
    @QzAnnBanCache
    var APP_SHARE = "enterprise.svc/company/app_share"



    //企资源小程序分享
var MINI_APP_SHARE_PATH = "enterprise.svc/company/MiniAppSharePath"




    //吐槽 爆料详情
    @QzAnnBanCache
    var SAY_DTL = "enterprise.svc/company/say_dtl"

    /**
     * Enterprise-service path marked QzAnnBanCache; it has no trailing slash, so it is used whole.
     */
    @QzAnnBanCache
    var CELEBRITY_LIST = "enterprise.svc/company/get_famouse_list"

    //模块数据
    @QzAnnApiCache(time = 600)
    var EIP_ITEM_DATA = "enterprise.svc/company/get_data_312"

    //未认领接口
    @QzAnnBanCache
    var CLAIM_QCM = "enterprise.svc/company/claimQCM"

    //新认领接口 点击有模块部分
    var MATCH_CLAIM = "enterprise.svc/company/matchclaim"


    //舆情信息接口
    var SENTIMENTS = "enterprise.svc/company/sentiments"
    //舆情详情
    var SENTIMENTS_DETAIL = "enterprise.svc/company/sentiments_detail"
    //舆情搜索
    var SENTIMENTS_SEARCH = "enterprise.svc/company/sentiments_search"
    //舆情新闻详情
    var SENTIMENTS_NEWS_DETAIL= "enterprise.svc/company/sentiments_news_detail"

    //修改企业信息
    var UPDATE_COMPANY_INFO= "user.svc/user/UpdataCompanyInfo"

    //更新荣誉信息
    @QzAnnBanCache
    var COM_HONOR_OPERATE= "user.svc/user/ComHonorOperate"
    //扩展数据排序
    @QzAnnBanCache
    var COM_EXTENSION_DATA_ORDER_OPERATE= "user.svc/user/ComExtensionDataOrderOperate"

//    配置表接口
    @QzAnnApiCache(time = 300)
    var SYS_CONTROL_CONFIG= "enterprise.svc/company/sys_control_config"

//保存二维码
    var QR_CODE_SAVE= "enterprise.svc/company/QR_Code_Save"

//获取二维码
    var QR_CODE_GET= "enterprise.svc/company/QR_Code_Get"

//邀请码接口
//获取邀请码
    @QzAnnBanCache
    var LOAD_INVS= "user.svc/user/load_invs"

//绑定邀请码绑定
    @QzAnnBanCache
    var BIND_INVS= "user.svc/user/bind_invs"

//    企业优惠卡
    @QzAnnBanCache
    var INITX_COUPON= "user.svc/user/initx"

//    优惠卡兑换接口
    var DID_COUPON= "user.svc/user/did_coupon"

//    注销接口
    @QzAnnBanCache
    var USER_CANCEL= "user.svc/user/user_cancel"
//    注销检查接口
    @QzAnnBanCache
    var USER_CANCEL_CHECK= "user.svc/user/user_cancel_check"

//    签到添加标签
    var SIGNIN_TAGS= "user.svc/user/SignIn_Tags"
//    最近推送
    @QzAnnBanCache
    var RECENT_PUSH= "user.svc/user/Recent_Push"



    //====================企业圈===========================

    //发布帖子
    @QzAnnBanCache
    var COMPANY_PLAY_ADD = "community.svc/community/CompanyPlay_Add"
    //列表接口
    @QzAnnApiCache(time = 3600)
    var COMPANY_PLAY_LIST = "community.svc/community/CompanyPlay_list"
    //帖子详情接口
    @QzAnnBanCache
    var COMPANY_PLAY_DETAIL = "community.svc/community/CompanyPlay_Detail"
    //发布评论
    @QzAnnBanCache
    var COMPANY_PLAY_ADD_REPLY = "community.svc/community/CompanyPlay_Reply_Add"
    //回复列表
    @QzAnnBanCache
    var COMPANY_PLAY_LIST_REPLY = "community.svc/community/CompanyPlay_Reply_List"
    //企业圈点赞
    @QzAnnBanCache
    var COMPANY_PLAY_ZAN = "community.svc/community/CompanyPlay_UpDown_Vote"
    //删除评论
    @QzAnnBanCache
    var COMPANY_PLAY_DEL = "community.svc/community/CompanyPlay_Delete"
    //举报评论
    var COMPANY_PLAY_TIPOFF = "community.svc/community/CompanyPlay_TipOff"
    //屏蔽评论
    var COMPANY_PLAY_SHIELD = "community.svc/community/CompanyPlay_Shield"

    //创建标签
    @QzAnnBanCache
    var BUS_TAGS_OPERATE = "user.svc/user/busTags_operate"
    //用户点赞处理
    @QzAnnBanCache
    var USERINFO_ZAN = "user.svc/user/UserUp"
    //用户头像修改
    @QzAnnBanCache
    var USERINFO_BG = "user.svc/user/UserImageUpload"
    //用户个性签名
    @QzAnnBanCache
    var USERINFO_CONFIG = "user.svc/user/userSet"
    //用户举报
    var USERINFO_REPORT = "user.svc/user/UserTipOff"
    //启动列表
    @QzAnnBanCache
    var LAUNCH_LIST = "user.svc/user/LaunchList"

    /**
     * 获取接口用户token
     */
    @QzAnnBanCache
    var API_USER_TK = "user.svc/user/GetAppApiUserToken"
    /**
     * 上传异常ua
     */
    var UPLOAD_ERROR_ENV_INFO = "user.svc/user/AppDevice"

    /**
     * 分销商手机号列表
     */
    var FX_BUSINESS = "user.svc/user/AppPartSellerMobileList"

    /**
     * 推荐置顶
     */
    @QzAnnBanCache
    var QYB_TOP = "community.svc/community/CompanyPlay_Top"



    /**
     * 获取验证码和图片的接口  合并
     */
    @QzAnnBanCache
    var VERIFY_CODE_IMG = "user.svc/user/get_verify_code_image"


    /**
     * 最近使用功能
     */
    @QzAnnBanCache
    var RECENT_MENU = "user.svc/user/recent_fun"


    /**
     * 用户查看记录
     */
    @QzAnnApiCache(time = 1800)
    var USER_LOOK = "user.svc/user/user_look"
    /**
     * 区域搜索
     */
    @QzAnnBanCache
    var AREA_SEARCH = "user.svc/user/area_search"




    /**
     * 获取区域统计
     */
    @QzAnnBanCache
    var GET_PROVINCE_CITY_STATS = "enterprise.svc/company/get_province_city_stats"
    /**
     * 企业预约
     */
    @QzAnnBanCache
    var COMPANY_BOOK = "user.svc/user/company_book"

    /**
     * 预约人
     */
    @QzAnnBanCache
    var COMPANY_BOOKER = "user.svc/user/company_booker"
    /**
     * 预约明细
     */
    @QzAnnBanCache
    var COMPANY_BOOKER_CONSUME = "user.svc/user/company_booker_consume"
    /**
     * 新增预约
     */
    @QzAnnBanCache
    var COMPANY_BOOK_PUSH = "user.svc/user/company_book_push"
    /**
     * 新增预约push详细
     */
    @QzAnnBanCache
    var COMPANY_BOOK_PUSH_DETAIL = "user.svc/user/company_book_push_detail"
    /**
     * 点击获取推送消息
     */
    @QzAnnBanCache
    var SITE_POP_MSG = "user.svc/user/site_pop_msg"
    /**
     * 站内邮件
     */
    @QzAnnBanCache
    var SITE_EMAIL = "user.svc/user/site_email"

    /**
     * 新的订单页面
     */
    @QzAnnBanCache
    var ORDERS_NEW = "user.svc/user/orders_new"
    /**
     * 主页菜单确定
     */
    @QzAnnApiCache(time = 3600)
    var USER_MENU_NEW = "user.svc/user/user_menu_new"
    /**
     * 站点配置
     */
    @QzAnnBanCache
    var SITE_CONFIG = "user.svc/user/site_config"





    //全部已读
    @QzAnnBanCache
    var READALL = "user.svc/user/readAll"

    /**
     * User-service path marked QzAnnBanCache; it is used whole, with no segments appended by any
     * helper here.
     */
    @QzAnnBanCache
    var TEAM_SHARED = "user.svc/user/teamSharedExportedDataLog"








    /**
     * 高峰论坛获取列表数据
     */
    @QzAnnBanCache
    var SUMMIT_LIST = "community.svc/community/Summit_List"
    /**
     * 高峰论坛获取详情数据
     */
    @QzAnnBanCache
    var SUMMIT_DETAIL = "community.svc/community/Summit_Detail"
    /**
     * 高峰论坛获获取我参与高峰论坛列表数据
     */
    @QzAnnBanCache
    var SUMMIT_MY_LIST = "community.svc/community/Summit_MyList"
    /**
     * 页面参与的详情
     */
    @QzAnnBanCache
    var SUMMIT_MY_DETAIL = "community.svc/community/Summit_MyDetail"
    /**
     * 参与高峰论坛/修改
     */
    @QzAnnBanCache
    var SUMMIT_SAVE = "community.svc/community/Summit_Save"
    /**
     *删除参与
     */
    @QzAnnBanCache
    var SUMMIT_DEL = "community.svc/community/Summit_Del"
    /**
     *获取高峰论坛的标签
     */
    @QzAnnBanCache
    var SUMMIT_CATE_LIST = "community.svc/community/SummitCate_List"



    //QQ获取UnionID
    @JvmStatic
    fun getQQUnionID(accessToken: String): String {
        // QQ_UNION_ID ends with "?access_token", so adding "=" and the token completes that query
        // parameter before "&unionid=1" is added; token "abc" gives QQ_UNION_ID +
        // "=abc&unionid=1". The token is inserted as given, so it must already be query-safe. The
        // result is an absolute address that does not start with BASE_URL, so isApiUrl returns
        // false for it.
        return QQ_UNION_ID + "=" + accessToken + "&unionid=1"
    }

    //微信获取UnionID
    @JvmStatic
    fun getWeiXinUnionID(openId: String, accessToken: String): String {
        // Same pattern as getQQUnionID: the token fills the access_token parameter and the open id
        // follows as a second parameter. openId "o1" and token "t1" give WECHAT_UNION_ID +
        // "=t1&openid=o1". Both values are inserted unencoded.
        return WECHAT_UNION_ID + "=" + accessToken + "&openid=" + openId
    }

    //每页展示为10条
    fun commentListUrl(n_gid: String?, index: Int): String {
        // Builds base + group id + "/" + page index + "/10", with the page size fixed at 10. n_gid
        // "42" and index 3 give "News.svc/comment/allComments_new/42/3/10". A null n_gid becomes
        // the text "null" through Kotlin string concatenation, giving
        // ".../allComments_new/null/3/10".
        return COMMENT_NET_FRIEND + n_gid + "/" + index + "/10"
    }

    //版权查询
    fun extqueryHot(type: Int): String {
        // EXT_QUERY_HOT has no trailing slash, so "/" is inserted before type, and a fixed final
        // segment of 5 is added; type 2 gives "enterprise.svc/company/extquery_hot/2/5".
        return EXT_QUERY_HOT + "/" + type + "/5"
    }

    /**
     * Unlike commentListUrl, the caller supplies the page size; index 1 and size 20 give
     * "News.svc/News/_t_qiye/1/20".
     */
    fun getNEWSList(index: Int, size: Int): String {
        // NEWS_LIST has no trailing slash, so each segment gets its own "/" here.
        return NEWS_LIST + "/" + index + "/" + size
    }

    //获取重新支付的信息
    fun getRePayUrl(orderid: String?, paytype: String): String {
        // Appends order id, pay type and the app type as three slash-separated segments.
        // QzTypeUtil.getAppType() is called on every invocation here, whereas CLAIM_EXPLAIN_V2
        // reads it only once, when the object is initialized. A null orderid becomes the literal
        // segment "null".
        return RETRY_PAY + "/" + orderid + "/" + paytype + "/" + QzTypeUtil.getAppType()
    }

    /**
     * Appends platform and version as extra query parameters.
     */
    fun getShareUrl(shareUrlBase: String?, vString: String): String {
        // The string starts with "&", so shareUrlBase must already contain a "?" query part; base
        // "x?id=1" with vString "abc" gives "x?id=1&from=android&ver=abc". A null base produces
        // "null&from=android&ver=abc".
        return "$shareUrlBase&from=android&ver=$vString"
    }


    /**
     * Swaps the shared BASE_URL for a stored override, but only in debug builds. It has to run
     * before any request address is built or isApiUrl is checked, or those see the default V8
     * address.
     */
    fun initDebugBaseUrl() {
        // Outside debug mode the method does nothing, so BASE_URL keeps whatever value it already
        // holds.
        if (AppConstants.DEBUG_MODE) {
            // Reads the preference stored under "BASE_URL_REPLACE", falling back to BASE_URL_V8.
            // With nothing stored, BASE_URL is reset to V8 even if it had been reassigned before
            // this call.
            BASE_URL = SpUtils.getSp("BASE_URL_REPLACE", BASE_URL_V8)
        }
    }

    /**
     * Tells whether a full address points at the current API host, as opposed to other hosts such
     * as the QQ and WeChat addresses built above.
     */
    fun isApiUrl(url: String): Boolean {
        // A plain, case-sensitive prefix test against the current BASE_URL. A relative path such
        // as "user.svc/user/orders" returns false because it lacks the host. If BASE_URL is
        // changed later, for example by initDebugBaseUrl, the same input can give a different
        // answer.
        return url.startsWith(BASE_URL)
    }
}
