/*
 * Holds app-wide constants in one static holder: string keys and type tags, integer request and
 * type codes, dialog sizes, and user-facing text read from Android string resources. The
 * resource-backed fields call ViewUtils2 while the class initializes, in declaration order, and
 * keep that text afterward. Reading a compile-time constant such as a literal key does not trigger
 * that initialization, but reading any other field does. AppKeys flags are read at the same moment
 * and decide the text of WX_NAME and the dialog size. The one method builds an export message on
 * each call from a literal, the given email and a resource string.
 */
package app.config2;

import com.ralmefen.eip.R;

import app.util2.ViewUtils2;

import app.util3.AppKeys;

/**
 * Every member is static. Each string or int field whose initializer is a literal is a
 * compile-time constant that javac copies into the classes reading it. Editing such a value
 * therefore takes effect there only after those classes are recompiled.
 */
public class AppConstants {
    public static final boolean FEATURE_FLAG_OFF = false;
    public static final boolean FEATURE_FLAG_ON = true;
    public static final String APP_KEY = "YOUR_APP_ID";
    /**
     * These values are lowercase and differ from the field names, unlike most keys here, where the
     * value repeats the name. Searching the code for the key text will not find these constants by
     * name.
     */
    public final static String TEST_SP_CHANNEL_NAME = "test_sp_channel_name";
    public final static String TEST_SP_CHANNEL_VALUE = "test_sp_channel_value";
    public final static String TEST_EXCHANGE_DATA_UN_DEAL = "TEST_EXCHANGE_DATA_UN_DEAL";
    public final static String SP_EIP_EMAIL = "SP_EIP_EMAIL";
    /**
     * The literal equals the Android platform's broadcast action string for USB state changes, so
     * it can be used to match that broadcast.
     */
    public static final String USB_STATE_ACTION = "android.hardware.usb.action.USB_STATE";

    public final static String REQUEST_MIDDLE_SAY_RESULT = "request_middle_say_result";
    /**
     * Resolved once, when the class initializes. A later locale or configuration change does not
     * update this field or any other resource-backed field in this class. An exception thrown by
     * ViewUtils2 here would fail the whole class initialization, so every member that is not a
     * compile-time constant becomes unusable.
     */
    public final static String APP_NAME = ViewUtils2.getString(R.string.app_name_in);
    /**
     * Chosen once from AppKeys flags. statsEnabled wins outright and gives wx_qcat. Otherwise
     * pushEnabled picks wx_eip when true and wx_qcb when false. For example, statsEnabled=false
     * with pushEnabled=true yields the wx_eip text. Flipping either flag later does not change the
     * value.
     */
    public final static String WX_NAME = AppKeys.statsEnabled ? ViewUtils2.getString(R.string.wx_qcat) :ViewUtils2.getString(AppKeys.pushEnabled ?R.string.wx_eip : R.string.wx_qcb);
    public final static String OPEN_VIP_TIPS = ViewUtils2.getString(R.string.open_vip_tips);
    public final static String OPEN_VIP_MORE_PHONE_TIPS = ViewUtils2.getString(R.string.open_vip_morephone_tips);
    /**
     * Refers to the same string object as OPEN_VIP_MORE_PHONE_TIPS, with no separate resource
     * read. It must stay below that field, because Java rejects reading a static field by simple
     * name before its declaration.
     */
    public final static String VIP_FLAG = OPEN_VIP_MORE_PHONE_TIPS;
    /**
     * Shares the OPEN_VIP_TIPS string in the same way, and so must also stay after it.
     */
    public final static String VIP_EXPORT_DATA = OPEN_VIP_TIPS;
    public final static String OPEN_VIP_ADVANCED_TIPS = ViewUtils2.getString(R.string.open_vip_advanced_tips);
    public final static String SEND_EIP_REPORT_TIPS = ViewUtils2.getString(R.string.send_eip_report_tips);
    public final static String OPEN_VIP_NEW_ADD_COM_TIPS = ViewUtils2.getString(R.string.open_vip_new_add_com_tips);
    public final static String OPEN_VIP_PHONE_TIPS = ViewUtils2.getString(R.string.open_vip_phone_tips);
    public final static String TOO_FAST_TIPS = ViewUtils2.getString(R.string.too_fast_show_message);

    /**
     * Read through the Context returned by ViewUtils2.getContext() rather than through
     * ViewUtils2.getString. Like the other resource fields, it is read only once, at class
     * initialization.
     */
    public final static String APP_URL = ViewUtils2.getContext().getString(R.string.app_url);
    public final static String APP_SHARE_CONTENT = ViewUtils2.getContext().getString(R.string.app_share_content);

    public final static String SEARCH_KEY_WORD = "SEARCH_KEY_WORD";
    public static final String LOCATION_APP_VERSION = "LOCATION_APP_VERSION";
    public static final String TYPE_RELATION_COMPANY = "TYPE_RELATION_COMPANY";
    public static final String TYPE_RELATION_PERSON = "TYPE_RELATION_PERSON";
    /**
     * Search type.
     */
    public final static String SEARCH_TYPE = "SEARCH_TYPE";
    public static final int DIALOG_WIDTH_PLACEHOLDER_UNUSED = 0;
    public static final int COUNT_10 = 10;
    public static final int COUNT_8 = 8;
    /**
     * Not final, so any code may reassign it, and readers see the last stored value. It starts at
     * 600 when AppKeys.statsEnabled is true and at 960 otherwise.
     */
    public static int DIALOG_WIDTH = AppKeys.statsEnabled ? 600 : 960;
    /**
     * Starts at 600 when statsEnabled is true and at 560 otherwise, giving 600 by 600 or 960 by
     * 560 together with DIALOG_WIDTH. The two fields stay paired only if code that reassigns one
     * also reassigns the other.
     */
    public static int DIALOG_HEIGHT = AppKeys.statsEnabled ? 600 : 560;
    /**
     * The only resource-backed value in this block. The neighbouring keys are literals equal to
     * their own names.
     */
    public static final String TAG_BAND = ViewUtils2.getString(R.string.tag_band);
    public static final String TAG_DONT_SHOW_HISTORY = "TAG_DONT_SHOW_HISTORY";
    public static final String CACHELISTCOMPANYTAG = "CACHELISTCOMPANYTAG";
    public static final String IS_NEED_UPDATA = "IS_NEED_UPDATA";
    /**
     * Search type of default.
     */
    public static final String TYPE_SEARCH_DEFAULT = "TYPE_SEARCH_DEFAULT";
    public static final String TYPE_SEARCH_DEFAULT_VOICE = "TYPE_SEARCH_DEFAULT_VOICE";
    public static final String TYPE_SEARCH_DEFAULT_CLAIM = "TYPE_SEARCH_DEFAULT_CLAIM";
    /**
     * Search type of pos.
     */
    public static final String TYPE_SEARCH_ADVANCED_POS = "TYPE_SEARCH_ADVANCED_POS";

    /**
     * These values are camelCase or lowercase, so they do not follow the pattern in most other
     * keys, where the value repeats the field name.
     */
    public final static String CLICK_AD = "clickAd";
    public final static String ADD_PIC = "addPic";
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String FUN_TYPE = "fun_type";


    public static final String TIEZI_INDEX = "TIEZI_INDEX";
    public static final String INPUT_TYPE = "INPUT_TYPE";
    public static final String TYPE_TIEZI_JSON = "TYPE_TIEZI_JSON";
    public static final String RELATION_DEMO_JSON = "RELATION_DEMO_JSON";
    public static final String TYPE_JSON_CPOYTIGHT_LIST = "TYPE_JSON_CPOYTIGHT_LIST";
    public static final String STATE_OPEN_WEB_BY_OUTSIDE = "STATE_OPEN_WEB_BY_OUTSIDE";

    public static final String TYPE_SEARCH_COMPANY_NAME = "TYPE_SEARCH_COMPANY_NAME";


    public static final String TYPE_MARK = "TYPE_MARK";
    public static final String HIDE_AD = "HIDE_AD";
    public static final String TYPE_HOME_JOB_LIST = "TYPE_HOME_JOB_LIST";
    public static final String STATE_SHOW_AD = "STATE_SHOW_AD";
    public static final String HIDE_ZP = "HIDE_ZP";
    /**
     * Holds no regular-expression metacharacters, so it can be passed to String.split or
     * replaceAll as-is and still match literally.
     */
    public static final String MASK_SEPARATOR = "-#######-";
    public static final String SCREEN_HEAD_TITLE = "SCREEN_HEAD_TITLE";
    public static final String SCREEN_HEAD_DES = "SCREEN_HEAD_DES";

    public final static String TYPE_SEARCH_EMPLOY = "TYPE_SEARCH_EMPLOY";
    public final static String TYPE_SEARCH_EXECTOR = "TYPE_SEARCH_EXECTOR";
    public final static String TYPE_SEARCH_ABNORMAL_OPERATION = "TYPE_SEARCH_ABNORMAL_OPERATION";
    public final static String TYPE_SEARCH_XZCF = "TYPE_SEARCH_XZCF";
    public final static String TYPE_SEARCH_GQCZ = "TYPE_SEARCH_GQCZ";
    public final static String TYPE_SEARCH_YZWF = "TYPE_SEARCH_YZWF";
    public final static String TYPE_SEARCH_CCJC = "TYPE_SEARCH_CCJC";
    public final static String TYPE_SEARCH_KTGG = "TYPE_SEARCH_KTGG";
    public final static String TYPE_SEARCH_GSYQ = "TYPE_SEARCH_GSYQ";
    public final static String TYPE_SEARCH_TRADE_BEFORE = "TYPE_SEARCH_TRADE_BEFORE";
    public final static String TYPE_SEARCH_BOSS = "TYPE_SEARCH_BOSS";
    public final static String TYPE_SEARCH_COURT = "TYPE_SEARCH_COURT";//法院公告
    public final static String TYPE_SEARCH_COPYRIGHT = "TYPE_SEARCH_COPYRIGHT";//软件著作
    public final static String TYPE_SEARCH_TAX = "TYPE_SEARCH_TAX";
    public final static String TYPE_SEARCH_XYZG = "TYPE_SEARCH_XYZG";
    public final static String TYPE_OPEN_VIP = "TYPE_OPEN_VIP";//开通会员
    public final static String TYPE_OPEN_GIFTICKET = "TYPE_OPEN_GIFTICKET";//开通礼券
    public final static String TYPE_OPEN_YEARVIP = "TYPE_OPEN_YEARVIP";
    public final static String TYPE_TICKET_OUT_TIME = "TYPE_TICKET_OUT_TIME";//优惠券过期






    // ---------------------- home dialog ------------------------------------
    public static final String CAN_SHOW_HOME_DIALOG = "CAN_SHOW_HOME_DIALOG";
    /**
     * Like most keys in this block, the value repeats the field name exactly. Renaming the field
     * alone does not change the stored text, but editing the literal does.
     */
    public static final String HOME_DIALOG_SHOW_TIMES = "HOME_DIALOG_SHOW_TIMES";
    public static final String KEY_HOME_DIALOG_CLAIM_CACHE = "KEY_HOME_DIALOG_CLAIM_CACHE";
    public static final String KEY_HOME_DIALOG_COUPON_CACHE = "KEY_HOME_DIALOG_COUPON_CACHE";
    public static final String KEY_HOME_DIALOG_WELCOME_CACHE2 = "KEY_HOME_DIALOG_WELCOME_CACHE2";
    public static final String KEY_HOME_LAUNCH_NEXT_CACHE = "KEY_HOME_LAUNCH_NEXT_CACHE";
    public static final String KEY_HOME_DIALOG_VIP_CACHE = "KEY_HOME_DIALOG_VIP_CACHE";
    public static final String KEY_HOME_DIALOG_CLAIM = "KEY_HOME_DIALOG_CLAIM";
    public static final String KEY_HOME_DIALOG_VIP = "KEY_HOME_DIALOG_VIP";

    // -----------------------------------------------------------------------
    /**
     * 用户是否已经输入app密码
     */
    public static final String HAS_SET_PW = "HAS_SET_PW";
    /**
     * 用户是否已经输入app密码的时间记录
     */
    public static final String STATE_LOGIN_PW_RECORD = "STATE_LOGIN_PW_RECORD";
    public static final String PW = "PW";
    public static final String IS_OPEN_MAIN_PAGER = "IS_OPEN_MAIN_PAGER";
    public static final String IS_EIP_EXPORT = "IS_EIP_EXPORT";
    /**
     * 显示发票提示
     */
    public static final String HAS_SHOW_INVOICE_TIPS = "HAS_SHOW_INVOICE_TIPS";
    public static final String TYPE_SEND_VIDEO = "TYPE_SEND_VIDEO";//录制短视频
    public static final String TYPE_SEND_VIDEO_LOCATION = "TYPE_SEND_VIDEO_LOCATION";//添加位置
    public static final String TYPE_CUT_VIDEO = "TYPE_CUT_VIDEO";//剪辑短视频
    public static final String KEY_VIDEO_URI = "KEY_VIDEO_URI";


    public static final String TOTAL_POINTS = "TOTAL_POINTS";
    public static final String TYPE_EXPORT_COUNT = "TYPE_EXPORT_COUNT";//导出次数
    public static final String TYPE_EXPORT_EIP = "TYPE_EXPORT_EIP";
    public static final String TYPE_EXPORT_EMPLOY = "TYPE_EXPORT_EMPLOY";
    public static final String TYPE_EXPORT_WD_QUERY = "TYPE_EXPORT_WD_QUERY";
    public static final String TYPE_EXPORT_TAG_FILTER = "TYPE_EXPORT_TAG_FILTER";
    public static final String TYPE_EXPORT_HY_KEYWORD = "TYPE_EXPORT_HY_KEYWORD";
    public static final String MENU_LIST = "MENU_LIST";
    public static final String MENU_LIST_DEFAULT = "MENU_LIST_DEFAULT";
    public static final String MENU_LIST_NEWEDIT = "MENU_LIST_NEWEDIT";
    public static final String TYPE_LOG_JSON = "TYPE_LOG_JSON";

    public static final String COMMUNITY_SELECT_PSITION = "COMMUNITY_SELECT_PSITION";
    /**
     * 全局请求码
     */
    public static final int REQUEST_CODE_555 = 555;
    /**
     * 全局请求码
     */
    public static final int REQUEST_CODE_556 = 556;
    /**
     * All request codes in this class are distinct: 555, 556, 4454, 8883, 8884, 8886, 8887, 8888,
     * 35224, 35225 and 39318 to 39321. Keeping them distinct stops one result being mistaken for
     * another when results share a handler. All of them also fit in 16 bits, which androidx
     * FragmentActivity requires of codes passed to startActivityForResult.
     */
    public static final int REQUEST_CODE_39318 = 39318;
    public static final int REQUEST_CODE_39319 = 39319;
    public static final int REQUEST_CODE_39320 = 39320;
    public static final int REQUEST_CODE_39321 = 39321;
    public static final int REQUEST_CODE_35224 = 35224;
    public static final int REQUEST_CODE_35225 = 35225;


    /**
     * 全局请求码
     */
    public static final int REQUEST_CODE_8888 = 8888;
    public static final String NOTE_KEYWORD = "NOTE_KEYWORD";
    /**
     * 所选城市的id
     */
    public static final String CITY_CODE = "CITY_CODE";
    /**
     * 所选城市的名称
     */
    public static final String CITY_NAME = "CITY_NAME";

    /**
     * Search type of ShareHolder.
     */
    public final static String TYPE_SEARCH_SHAREHOLDER = "TYPE_SEARCH_SHAREHOLDER";


    /**
     * Search type of Advanced.
     */
    public final static String TYPE_SEARCH_ADVANCED = "TYPE_SEARCH_ADVANCED";
    /**
     * Search type of BusinessScope.
     */
    public final static String TYPE_SEARCH_BUSINESS_SCOPE = "TYPE_SEARCH_BUSINESS_SCOPE";
    /**
     * Search type of NewAddCom.
     */
    public final static String TYPE_SEARCH_NEW_ADD_COM = "TYPE_SEARCH_NEW_ADD_COM";
    /**
     * Search type of Area.
     */
    public final static String TYPE_SEARCH_AREA = "TYPE_SEARCH_AREA";
    /**
     * Search type of NewPhone.
     */
    public final static String TYPE_SEARCH_NEW_PHONE = "TYPE_SEARCH_NEW_PHONE";
    /**
     * Search type of NewNormal.
     */
    public final static String TYPE_SEARCH_NEW = "TYPE_SEARCH_NEW";
    /**
     * Search type of Trade.
     */
    public final static String TYPE_SEARCH_TRADE = "TYPE_SEARCH_TRADE";
    /**
     * Search type of Brand.
     */
    public final static String TYPE_SEARCH_BRAND = "TYPE_SEARCH_BRAND";
    /**
     * Search type of DishonestS.
     */
    public final static String TYPE_SEARCH_DISHONESTS = "TYPE_SEARCH_DISHONESTS";
    /**
     * Search type of Exhibit.
     */
    public final static String TYPE_SEARCH_EXHIBIT = "TYPE_SEARCH_EXHIBIT";
    /**
     * Search type of Judges.
     */
    public final static String TYPE_SEARCH_JUDGES = "TYPE_SEARCH_JUDGES";
    /**
     * Search type of Patents.
     */
    public final static String TYPE_SEARCH_PATENTS = "TYPE_SEARCH_PATENTS";


    public static final String APP_DOWN_URL = "APP_DOWN_URL";
    /**
     * App版本信息
     */
    public static final String APP_VERSION_ORIGIN = "APP_VERSION_ORIGIN";
    /**
     * 是否开启推送
     */
    public static final String IS_OPEN_PUSH = "IS_OPEN_PUSH";


    public static final String EIP_SEARCH_TITLE = "EIP_SEARCH_TITLE";
    public static final String EIP_SEARCH_HINT = "EIP_SEARCH_HINT";
    public static final String EIP_SEARCH_TRANDE_WORD = "EIP_SEARCH_TRANDE_WORD";
    public static final String STATEMENUPOICOMPANYAVALIBE = "STATEMENUPOICOMPANYAVALIBE";
    public static final String STATEMENUEXCHANGEAVALIBE = "STATEMENUEXCHANGEAVALIBE";

    public static final String NOT_LOGIN_COUNT = "NOT_LOGIN_COUNT";

    public final static String SPVIDEOMAXTIME = "SPVIDEOMAXTIME";
    public final static String SPMAXPAGESIZE = "SPMAXPAGESIZE";
    public final static String TESTSPWEBURL = "TESTSPWEBURL";
    public final static String TESTSPCHANNELSHOWDIALOGALLTIME = "TESTSPCHANNELSHOWDIALOGALLTIME";

    //----------------------------------------------------
    public static final String DONT_RESTART_APP = "DONT_RESTART_APP";
    public static final String BASE_URL_REPLACE = "BASE_URL_REPLACE";
    public static final String UPDATE_TIME = "UPDATE_TIME";
    public static final String UPDATE_CONTENT = "UPDATE_CONTENT";
    public static final String HAS_NEW_TIKETS = "HAS_NEW_TIKETS";
    public static final String DELAY_UPDATA_TIME = "DELAY_UPDATA_TIME";
    public static final String IS_AUTO_SAVE_CONTACT = "IS_AUTO_SAVE_CONTACT";
    public static final String IS_SHOW_SAVE_CONTACT_DIALOG = "IS_SHOW_SAVE_CONTACT_DIALOG";
    public static final String IS_OPEN_PUSH_EIP = "IS_OPEN_PUSH_EIP";


    public static final String SHOW_HOME_TAB_MY_RED_POINT = "SHOW_HOME_TAB_MY_RED_POINT";
    public static final String TAG_DONT_SHOW_INVITATION_CODE = "TAG_DONT_SHOW_INVITATION_CODE";

    public static final String UN_READ_NEWS_COUNTS_SIXIN = "UN_READ_NEWS_COUNTS_SIXIN";
    public static final String UN_READ_NEWS_COUNT_REPLY = "UN_READ_NEWS_COUNT_REPLY";
    public static final String UN_READ_NEWS_COUNT_NOTICE = "UN_READ_NEWS_COUNT_NOTICE";
    public static final String SHOW_DEL_TIPS = "SHOW_DEL_TIPS";
    //----------------------------------------------------

    public static final String TYPE_NOTE = "TYPE_NOTE";
    public static final String TYPE_NOTE_COMPANY = "TYPE_NOTE_COMPANY";
    public static final String JPHEIGHT = "JPHEIGHT";
    public static final String JSON_PUSH_DATA = "JSON_PUSH_DATA";


    public static final String EIP_DETAILS_EXPORT_SIZE = "EIP_DETAILS_EXPORT_SIZE";

    /**
     * These join REQUEST_CODE_8888, declared above, in the 8883 to 8888 range. No constant here
     * uses 8885.
     */
    public final static int REQUEST_CODE_8883 = 8883;
    public final static int REQUEST_CODE_8884 = 8884;
    public final static int REQUEST_CODE_8886 = 8886;
    public final static int REQUEST_CODE_8887 = 8887;
    public final static int REQUEST_CODE_4454 = 4454;

    /**
     * Each TYPE_CODE_n equals n, so the name states the value. The run covers 1 to 48 with no
     * constant for 31, which gives 47 values.
     */
    public static final int TYPE_CODE_1 = 1;
    public static final int TYPE_CODE_2 = 2;
    public static final int TYPE_CODE_3 = 3;
    public static final int TYPE_CODE_4 = 4;
    public static final int TYPE_CODE_5 = 5;
    public static final int TYPE_CODE_6 = 6;
    public static final int TYPE_CODE_7 = 7;
    public static final int TYPE_CODE_8 = 8;
    public static final int TYPE_CODE_9 = 9;
    public static final int TYPE_CODE_10 = 10;
    public static final int TYPE_CODE_11 = 11;
    public static final int TYPE_CODE_12 = 12;
    public static final int TYPE_CODE_13 = 13;
    public static final int TYPE_CODE_14 = 14;
    public static final int TYPE_CODE_15 = 15;
    public static final int TYPE_CODE_16 = 16;
    public static final int TYPE_CODE_17 = 17;
    public static final int TYPE_CODE_18 = 18;
    public static final int TYPE_CODE_19 = 19;
    public static final int TYPE_CODE_20 = 20;
    public static final int TYPE_CODE_21 = 21;
    public static final int TYPE_CODE_22 = 22;
    public static final int TYPE_CODE_23 = 23;
    public static final int TYPE_CODE_24 = 24;
    public static final int TYPE_CODE_25 = 25;
    public static final int TYPE_CODE_26 = 26;
    public static final int TYPE_CODE_27 = 27;
    public static final int TYPE_CODE_28 = 28;
    public static final int TYPE_CODE_29 = 29;
    public static final int TYPE_CODE_30 = 30;
    public static final int TYPE_CODE_32 = 32;
    public static final int TYPE_CODE_33 = 33;
    public static final int TYPE_CODE_34 = 34;
    public static final int TYPE_CODE_35 = 35;
    public static final int TYPE_CODE_36 = 36;
    public static final int TYPE_CODE_37 = 37;
    public static final int TYPE_CODE_38 = 38;
    public static final int TYPE_CODE_39 = 39;
    public static final int TYPE_CODE_40 = 40;
    public static final int TYPE_CODE_41 = 41;
    public static final int TYPE_CODE_42 = 42;
    public static final int TYPE_CODE_43 = 43;
    public static final int TYPE_CODE_44 = 44;
    public static final int TYPE_CODE_45 = 45;
    public static final int TYPE_CODE_46 = 46;
    public static final int TYPE_CODE_47 = 47;
    public static final int TYPE_CODE_48 = 48;

    /**
     * Copied from AppKeys.debugEnabled when this class initializes. If that flag is changed later,
     * this field keeps the value it took then.
     */
    public static final boolean DEBUG_MODE = AppKeys.debugEnabled;

    public static String getExportSucceedTipStr(String email) {
        return "数据将会发送至您的邮箱：" + email + ViewUtils2.getContext().getString(R.string.export_succeed_tips);
    }

    /**
     * Holds 46 entries at indexes 0 to 45. Any code that maps an index to a name depends on this
     * order, so inserting or removing an entry shifts every later index. The field is public and
     * not final, so any code can replace the array or change its elements.
     */
    public static String[] INDUSTRY_NAMES = new String[]{"不限"
            , "化学原料"
            , "颜料油漆"
            , "日化用品"
            , "燃料油脂"
            , "医药"
            , "金属材料"

            , "机械设备"
            , "手工器械"
            , "科学仪器"
            , "医疗器械"
            , "灯具空调"
            , "运输工具"

            , "军火烟火"
            , "珠宝钟表"
            , "乐器"
            , "办公品"
            , "橡胶制品"
            , "皮革皮具"

            , "建筑材料"
            , "家具"
            , "厨房洁具"
            , "绳网袋篷"
            , "纱线丝"
            , "布料床单"

            , "服装鞋帽"
            , "钮扣拉链"
            , "地毯席垫"
            , "键身器材"
            , "食品"
            , "方便食品"

            , "饲料种籽"
            , "啤酒饮料"
            , "酒"
            , "烟草烟具"
            , "广告销售"
            , "金融物管"

            , "建筑修理"
            , "通讯服务"
            , "运输贮藏"
            , "材料加工"
            , "教育娱乐"
            , "设计研究"

            , "餐饮住宿"
            , "医疗园艺"
            , "社会法律"};
}
