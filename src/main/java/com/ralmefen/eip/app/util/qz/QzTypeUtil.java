/*
 * Holds the integer and string codes, enums and small lookups that other code uses for item types,
 * search ranges, logins, payments and app variants. Search range tags pass through several
 * parallel mappings (request URL, history type, hint text and label), and each has its own
 * fallback for null or unrecognized tags. The labels from getSearchRangeTag are the keys
 * getExportUrl matches. Build flags in AppKeys drive the app-type getters, which check them in the
 * same order. getTagFilter turns one of three filter beans into a |-separated summary, while the
 * drawable lookups map an item type plus a count to a resource and share pickIconRes, so a zero
 * count greys an item out.
 */
package com.ralmefen.eip.app.util.qz;

import android.text.TextUtils;
import android.widget.TextView;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.QzMap;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;

import app.util2.AppUtil;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;

import app.helper.TieZiItemActions;

import app.model.SearchFilter;
import app.model.JobFilter;

import app.util3.StringUtils;
import app.util3.AppKeys;

/**
 * 枚举类型
 */
public class QzTypeUtil {

    /**
     * Read from string resources once, when the class is first initialized, and prefixed to every
     * URL getNewShareUrl returns. It is public, static and not final, so any assignment elsewhere
     * changes all share links built after it.
     */
    public static String shareUrlBase = ViewUtils2.getString(R.string.share_url_base);

    /**
     * The item type codes declared here are the same numbers that getEipInfoItemBgRes and
     * getEipInfoItemIconRes compare as literals, for example 102 here and the 102 branch there.
     * Those methods do not read these item-type constants, so changing a value here leaves the
     * drawable lookups on the old number.
     */
    public static final int LSYG_TYPE = 102;
    /**
     * SXXX_TYPE, FLSS_TYPE, BZXR_TYPE, FYGG_TYPE and JYYC_TYPE (12 to 16) share the bg_eip_item2
     * background group with the 201 to 211 codes.
     */
    public static final int SXXX_TYPE = 12;

    /**
     * 法院公告
     */
    public static final int FYGG_TYPE = 15;

    /**
     * FJGS_TYPE and LSYG_TYPE (103 and 102) fall in the bg_eip_item1 group along with the low
     * codes 1 to 11. They have no branch in getEipInfoItemMapBgRes, unlike 104 and 105.
     */
    public static final int FJGS_TYPE = 103;

    public static final int BZXR_TYPE = 14;

    public static final int FLSS_TYPE = 13;

    public static final int GQCT_TYPE = 105;

    /**
     * With 104 the background and icon are fixed whatever the count, unlike GQCT_TYPE (105), which
     * greys out when its count is zero.
     */
    public static final int GXTP_TYPE = 104;

    /**
     * 经营异常
     */
    public static final int JYYC_TYPE = 16;

    /**
     * 开庭公告
     */
    public static final int KTGG_TYPE = 201;

    /**
     * SXXZ_TYPE and the other 2xx codes up to GSCG_TYPE (211) each have their own icon pair, and
     * all of them use bg_eip_item2 when the count is positive.
     */
    public static final int SXXZ_TYPE = 202;

    /**
     * 行政处罚
     */
    public static final int XZCF_TYPE = 203;

    /**
     * 严重违法
     */
    public static final int YZWF_TYPE = 204;

    /**
     * 其他+专利
     */
    public static final int PATENT_TYPE = 18;
    /**
     * 其他+软件著作
     */
    public static final int COPYRIGHT_SOFTWARE_TYPE = 19;
    /**
     * 其他+作品著作
     */
    public static final int COPYRIGHT_BOOKS_TYPE = 20;

    public static final int GQCX_TYPE = 205;

    /**
     * 动产抵押
     */
    public static final int DCDY_TYPE = 206;

    /**
     * 欠税公告
     */
    public static final int QSGG_TYPE = 207;

    public static final int SFPM_TYPE = 208;

    /**
     * 欠税信息
     */
    public static final int QSXX_TYPE = 209;

    /**
     * 知识产权出质
     */
    public static final int ZSCQCZ_TYPE = 210;

    public static final int GSCG_TYPE = 211;


    /**
     * 无
     */
    public static final int NONE_TYPE = 0;

    /**
     * MEMBER_TYPE, SHAREHOLDER_TYPE, GSXX_TYPE, EXCHANGE_TYPE and QYNB_TYPE take the values 1 to
     * 5. Of these, only GSXX_TYPE (3) gets a fixed icon, and the others switch to their _gray
     * variant at a zero count. NONE_TYPE (0) has no branch and gets the default resources.
     */
    public static final int MEMBER_TYPE = 1;

    /**
     * CCJC_TYPE (401), like RZLC_TYPE through HXTD_TYPE (501 to 504), is grouped with 17 to 27
     * under bg_eip_item3. The string code "004" in EipInfoItemType.CCJC is a separate value and
     * cannot be used in place of 401.
     */
    public static final int CCJC_TYPE = 401;
    /**
     * 股东
     */
    public static final int SHAREHOLDER_TYPE = 2;

    /**
     * 融资历程
     */
    public static final int RZLC_TYPE = 501;
    /**
     * 公司信息
     */
    public static final int GSXX_TYPE = 3;

    /**
     * 品牌
     */
    public static final int PP_TYPE = 502;
    public static final int EXCHANGE_TYPE = 4;

    /**
     * 相关新闻
     */
    public static final int XGXW_TYPE = 503;
    /**
     * 企业年报
     */
    public static final int QYNB_TYPE = 5;

    public static final int HXTD_TYPE = 504;

    /**
     * pickIconRes tests for the literal -1, so a count equal to UNLIMITED_COUNT gets the normal,
     * non-grey resource even though it is negative.
     */
    public static final int UNLIMITED_COUNT = -1;

    //==========================
    //人物地图
    public static final int PERSON_MAP_GXTP = 90000;
    /**
     * The person-map codes 90000 to 90004 are interleaved with unrelated error, query-mode and
     * type constants. Of this block, getEipInfoItemMapBgRes reads only the PERSON_MAP_ names.
     */
    public static final int ERROR_CODE_MINUS_11 = -11;
    public static final int PERSON_MAP_GQCT = 90001;
    /**
     * QUERY_MODE_SINGLE to QUERY_MODE_FIVE run from 1 to 5, the same numbers as MEMBER_TYPE to
     * QYNB_TYPE and several STATE_ constants, so an int alone does not tell which set it came
     * from.
     */
    public static final int QUERY_MODE_SINGLE = 1;
    public static final int PERSON_MAP_OFFICE = 90002;
    public static final int QUERY_MODE_MULTI = 2;
    public static final int PERSON_MAP_AREA = 90003;
    public static final int QUERY_MODE_TRIPLE = 3;
    public static final int ZZSYR_TYPE = 90004;
    public static final int QUERY_MODE_QUAD = 4;
    public static final int CWJX_TYPE = 90004;
    //登录历史
    public static final String LOGIN_HISTORY_TYPE = "TYPE_LOGIN_HISTORY";
    public static final int QUERY_MODE_FIVE = 5;
    /**
     * PERSON_MAP_TRADE, ZZSYR_TYPE and CWJX_TYPE all equal 90004. getEipInfoItemMapBgRes checks
     * PERSON_MAP_TRADE, so passing either of the other two also yields bg_person_des_map_trade,
     * and no comparison can tell the three apart.
     */
    public static final int PERSON_MAP_TRADE = 90004;

    /**
     * Values in the STATE_ series repeat under different suffixes: STATE_ONE, STATE_ONE_ALT,
     * STATE_ONE_THIRD, STATE_ONE_FOURTH, STATE_ONE_FIFTH and STATE_ONE_SIXTH are all 1, and
     * STATE_ZERO equals STATE_ZERO_ALT. An equality check on these ints therefore matches every
     * name with the same value.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_SIX = 6;
    public static final int STATE_TWO = 2;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_THREE = 3;
    public static final int STATE_EIGHT = 8;
    public static final int STATE_FOUR = 4;
    public static final int STATE_NINE = 9;
    public static final int STATE_FIVE = 5;
    public static final int STATE_TEN = 10;
    public static final int STATE_SIX_ALT = 6;
    public static final int STATE_ELEVEN = 11;
    public static final int STATE_TWO_ALT = 2;
    public static final int STATE_TWELVE = 12;
    public static final int STATE_ONE_ALT = 1;
    public static final int STATE_THIRTEEN = 13;
    public static final int STATE_THREE_ALT = 3;
    public static final int STATE_FOURTEEN = 14;
    public static final int STATE_FOUR_ALT = 4;
    public static final int STATE_FIFTEEN = 15;
    public static final int STATE_ZERO = 0;
    public static final int STATE_SIXTEEN = 16;
    public static final int STATE_ONE_THIRD = 1;
    public static final int STATE_SEVENTEEN = 17;
    public static final int STATE_TWO_THIRD = 2;
    public static final int STATE_EIGHTEEN = 18;
    public static final int STATE_SIX_THIRD = 6;
    public static final int STATE_NINETEEN = 19;
    public static final int STATE_ONE_FOURTH = 1;
    public static final int STATE_TWENTY = 20;
    public static final int STATE_TWO_FOURTH = 2;
    public static final int STATE_TWENTY_ONE = 21;
    public static final int STATE_ONE_FIFTH = 1;
    public static final int STATE_TWENTY_TWO = 22;
    public static final int STATE_TWO_FIFTH = 2;
    public static final int STATE_TWENTY_THREE = 23;
    public static final int STATE_THREE_FIFTH = 3;
    public static final int STATE_TWENTY_FOUR = 24;
    public static final int STATE_FOUR_FIFTH = 4;
    public static final int STATE_TWENTY_FIVE = 25;
    public static final int STATE_ZERO_ALT = 0;
    public static final int STATE_TWENTY_SIX = 26;
    public static final int STATE_ONE_SIXTH = 1;
    public static final int STATE_TWENTY_SEVEN = 27;
    public static final int STATE_TWO_SIXTH = 2;
    public static final int STATE_TWENTY_EIGHT = 28;
    public static final int STATE_TEN_ALT = 10;
    public static final int STATE_ONE_HUNDRED = 100;
    public static final int STATE_ELEVEN_ALT = 11;
    public static final int STATE_ONE_HUNDRED_ONE = 101;
    public static final String INVITE_PAGE = "invite_page";

    public static final String TYPE_CODE_3 = "3";
    public static final String TYPE_CODE_18 = "18";
    public static final String TYPE_CODE_19 = "19";
    public static final String TYPE_CODE_20 = "20";
    public static final String TYPE_CODE_110 = "110";

    //评论审核状态
    public static enum MySayStateType {
        /**
         * getValue returns the explicit code, which starts at 1, not the ordinal: SUCCEED is 1 but
         * has ordinal 0. UserAuthStateType uses the same names with a different in-progress number
         * (0 there, 3 here), so a value from one enum must not be read with the other.
         */
        SUCCEED(1),
        FAIL(2),
        ING(3),
        ;

        private final int mType;

        MySayStateType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    public static enum V_i_p_DialogDemoType {
        /**
         * The codes are strings, so a lookup must compare against "100" or "101" as text rather
         * than as an int.
         */
        PERSON_DETAILS("100"),
        PERSON_DETAILS_STAR("101"),
        ;

        private final String mType;

        V_i_p_DialogDemoType(String mType) {
            this.mType = mType;
        }

        public String getValue() {
            return mType;
        }
    }


    public static enum EipInfoItemType {
        /**
         * Codes are zero-padded three-character strings, so "001" matches XZCF but "1" matches
         * nothing. Compare the whole string.
         */
        XZCF("001"),    //行政处罚
        YZWF("002"),    //严重违法
        GQCZ("003"),
        CCJC("004"),    //抽查检查
        KTGG("005"),    //开庭公告
        XYZG("006"),


        ;

        private final String mType;

        EipInfoItemType(String mType) {
            this.mType = mType;
        }

        public String getValue() {
            return mType;
        }
    }

    /**
     * Fields in an interface are implicitly public, static and final, so the explicit modifiers
     * change nothing. The orders are numbered 1 to 7, and there is no zero.
     */
    public interface SortType {
        public final static int ORDER_A = 1;
        public final static int ORDER_B = 2;
        public final static int ORDER_C = 3;
        public final static int ORDER_D = 4;
        public final static int ORDER_E = 5;
        public final static int ORDER_F = 6;
        public final static int ORDER_G = 7;
    }

    /**
     * PageState is an inner, non-static class, but its fields are compile-time constants. Callers
     * can therefore read QzTypeUtil.PageState.PAGE_FIRST without creating an instance.
     */
    public class PageState {
        public static final int PAGE_FIRST = 0;
        public static final int PAGE_NEXT = 1;
        public static final int PAGE_REFRESH = 2;
    }

    /**
     * Picks one of two fixed keys: true gives key_reply_eip and false gives key_ask_eip. Unlike
     * the two-argument overload, the key has no per-company part.
     */
    public static String getCacheKey(boolean isRely) {
        String key = "key_reply_eip";
        if (!isRely) key = "key_ask_eip";
        return key;
    }

    /**
     * Builds a per-company key by concatenation. For example, (true, "123") gives list_qa_123 and
     * (false, "123") gives list_comment_123. A null occode is concatenated as the text null, so
     * every null caller shares the same key.
     */
    public static String getCacheKey(boolean isQaList, String occode) {
        if (isQaList) {
            return "list_qa_" + occode;
        }
        return "list_comment_" + occode;
    }


    public static enum LoginType {
        /**
         * Values are explicit and not contiguous: the negative codes -3 to -1 come first, and 3 is
         * skipped before Hua_wei(4). Use getValue rather than ordinal, since Hua_wei has ordinal
         * 6.
         */
        Onekey(-3), // 一键登录
        Vcode(-2),  // 验证码登陆
        Normal(-1), // 手机号、邮箱、用户名 登录
        Sina(0), // 新浪微博
        QQ(1), // QQ
        Wechat(2),
        Hua_wei(4), //华为登录
        ;

        private final int mType;

        LoginType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 用户的认证状态
     */
    public static enum UserAuthStateType {
        /**
         * SUCCEED and FAIL carry 1 and 2 here, as in MySayStateType, but the in-progress state is
         * 0 here instead of 3.
         */
        ING(0),
        SUCCEED(1),
        FAIL(2),
        ;

        private final int mType;

        UserAuthStateType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 用户的账号所属身份
     */
    public static enum MiddleSayAuthType {
        /**
         * isPersonlAuth compares only against COMPANY (1). PERSON (0) and any other number take
         * the person branch.
         */
        PERSON(0),
        COMPANY(1),
        ;

        private final int mType;

        MiddleSayAuthType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 用户编辑
     */
    public static enum UserInfoEdit {
        /**
         * These constants have no explicit code, so their only data are name() and ordinal().
         * Renaming or reordering them changes both, and name() returns the lowercase text as
         * written, for example p_favorite.
         */
        name, email, position, business, company, p_favorite, b_favorite, signature
    }

    public static enum QybType {
        /**
         * Codes are sparse (0, 4, 6), so getValue, not ordinal, gives the number. PRODUCT has
         * ordinal 2 but value 6.
         */
        ALL(0), HONOR(4), PRODUCT(6);

        private final int mType;

        QybType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    public static enum StarType {
        STAR(0),
        CELEBRITY(1);

        private final int mType;

        StarType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 评论、提问
     */
    public static enum ReplyType {
        /**
         * SAY is 10, not 1, so a value must be checked against getValue rather than ordinal. QA is
         * 0 under both.
         */
        QA(0),
        SAY(10);

        private final int mType;

        ReplyType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }


    /**
     * 公司动态类型
     */
    public static enum CompanyChangeType {

        /**
         * Codes step by ten from 10 to 50 in declaration order, so none of them equals an ordinal.
         */
        INDUSTRIAL(10), //工商变更
        RISK_MANAGE(20), //经营异常
        RISK_DISHONEST(30), //失信黑名单
        RISK_EXCUTED(40), //被执行
        RISK_COURT(50), //法院公告
        ;

        private final int mType;

        CompanyChangeType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 公司监控类型
     */
    public static enum CompanyMonitorType {
        /**
         * INDUSTRIAL and RISK_MANAGE reuse the names from CompanyChangeType with different numbers
         * (1 and 2 here, 10 and 20 there), so a value from one enum must not be looked up in the
         * other.
         */
        ALL(0),
        INDUSTRIAL(1), //工商变更
        RISK_MANAGE(2), //经营异常
        RISK(3), //风险情况
        ;

        private final int mType;

        CompanyMonitorType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 问答匹配类型
     */
    public static enum QaMatchType {
        MATCH_QA(0),
        MATCH_COMPANY(1);

        private final int mType;

        QaMatchType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * 问答搜索类型
     */
    public static enum QaSearchType {
        /**
         * Values follow declaration order from 0, so getValue and ordinal currently agree.
         * Inserting a constant in the middle without renumbering would make them differ.
         */
        SEARCH_COMPANY(0),
        SEARCH_NEW(1),
        SEARCH_HOT(2),
        SEARCH_FOLLOW(3);

        private final int mType;

        QaSearchType(int mType) {
            this.mType = mType;
        }

        public int getValue() {
            return mType;
        }
    }

    /**
     * AppType has no explicit codes. getAppType returns ordinal(), so QYCXB is 0, QCB 1 and QCM 4,
     * and reordering or inserting constants changes those numbers.
     */
    public static enum AppType {
        QYCXB,
        QCB,
        QYCXB_TEST,
        QCB_TEST,
        QCM,
        QCM_TEST
    }

    /**
     * Codes start at 1, so getValue is the ordinal plus one. getDefaultPayType returns getValue,
     * not the ordinal.
     */
    public static enum PayType {
        A_L_I(1),
        WECHAT(2),
        APPLE(3),
        HUA_WEI(4);

        private final int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Checks AppKeys.IS_QYCXB first, then AppKeys.IS_QCM, and otherwise falls back to QCB, so
     * QYCXB wins if both flags are set. Only the ordinals 0, 4 and 1 can be returned, and the
     * _TEST constants never are.
     */
    public static int getAppType() {
        return AppKeys.IS_QYCXB ? AppType.QYCXB.ordinal() : AppKeys.IS_QCM ? AppType.QCM.ordinal() : AppType.QCB.ordinal();
    }

    /**
     * Uses the same flag order as getAppType and returns the matching display label. The three
     * branches must stay aligned with getAppType and getH5AppType.
     */
    public static String getAppTypeStr() {
        return AppKeys.IS_QYCXB ? "企业查询宝【正式】" : AppKeys.IS_QCM ? "企查猫【正式】" : "企查宝【正式】";
    }

    /**
     * Same flag order again. Each code is the lowercase form of the matching AppType name: qycxb,
     * qcm or qcb.
     */
    public static String getH5AppType() {
        return AppKeys.IS_QYCXB ? "qycxb" : AppKeys.IS_QCM ? "qcm" : "qcb";
    }

    /**
     * Returns its own numbering rather than the AppType ordinal: QYCXB gives 0, QCM 4 and QCB 2,
     * whereas getAppType returns 1 for QCB.
     */
    public static int getUpdataContentType() {
        return AppKeys.IS_QYCXB ? 0 : AppKeys.IS_QCM ? 4 : 2;
    }

    /**
     * Returns the numeric code: 4 (HUA_WEI) when AppUtil.isHWeiUnite() is true and 2 (WECHAT)
     * otherwise.
     */
    public static int getDefaultPayType() {
        return AppUtil.isHWeiUnite() ? PayType.HUA_WEI.getValue() : PayType.WECHAT.getValue();
    }

    /**
     * 按认证类型设置左侧图标，个人认证返回 true
     */
    public static boolean isPersonlAuth(TextView textView, int a_type) {
        // Sets a left drawable on the TextView as a side effect and returns a flag. An a_type of 1
        // (COMPANY) gives the company icon and false, while 0 or any unrecognized value gives the
        // person icon and true. Both icons are requested with the arguments 18 and 18.
        if (a_type == MiddleSayAuthType.COMPANY.getValue()) {
            ViewUtils2.setLeftImg(textView, R.drawable.icon_middle_say_company, 18, 18);
            return false;
        }
        ViewUtils2.setLeftImg(textView, R.drawable.icon_middle_say_person, 18, 18);
        return true;
    }

    public static int getReportType(int type) {
        // Maps reply-level report types to their parent: a say reply becomes say, an answer reply
        // becomes answer, and both a question reply and a question comment become question. Any
        // other type is returned unchanged.
        if (type == TieZiItemActions.REPORT_SAY_REPLY) {
            type = TieZiItemActions.REPORT_SAY;
        } else if (type == TieZiItemActions.REPORT_ANSWER_REPLY) {
            type = TieZiItemActions.REPORT_ANSWER;
        } else if (type == TieZiItemActions.REPORT_QUESTION_REPLY) {
            type = TieZiItemActions.REPORT_QUESTION;
        } else if (type == TieZiItemActions.REPORT_QUESTION_COMMENT) {
            type = TieZiItemActions.REPORT_QUESTION;
        }
        return type;
    }

    public static int getEipSearchTopType(OrgCompanyBeanP searchBean) {
        // Starts from 1, and only the first matching branch can change it, so branch order decides
        // the result. With q_type 1, a non-empty oc_business gives 3 even if oc_stock_holder is
        // also set. With q_type 1, an empty oc_business and a non-empty oc_stock_holder, the
        // result is 2. Any q_type other than 1 gives 0 whatever the fields hold. The result stays
        // 1 only for q_type 1 with business and stock holder empty and a non-empty oc_name.
        int topType = 1;
        // TextUtils.isEmpty treats null and "" alike. searchBean itself must not be null, because
        // its fields are read without a check.
        if (!TextUtils.isEmpty(searchBean.oc_business) && searchBean.q_type == 1) {
            topType = 3;
        } else if (!TextUtils.isEmpty(searchBean.oc_stock_holder) && searchBean.q_type == 1) {
            topType = 2;
        } else if (TextUtils.isEmpty(searchBean.oc_name) || searchBean.q_type != 1) {
            topType = 0;
        }
        return topType;
    }

    public static String getExportUrl(String type) {
        // The keys are the labels getSearchRangeTag produces, so a range tag becomes an export URL
        // by passing it through getSearchRangeTag first. Calling equals on the literal keeps a
        // null type from throwing. Null and every other label, such as 常规查询, fall through to
        // getOC_VIPEXPORT.
        if ("行业查询".equals(type)) {
            return ApiUrls.INSTANCE.getTRADE_EXPORT_ZHANHUI();
        } else if ("商标查询".equals(type)) {
            return ApiUrls.INSTANCE.getBRAND_VIPEXPORT();
        } else if ("专利查询".equals(type)) {
            return ApiUrls.INSTANCE.getPATENT_VIPEXPORT();
        } else if ("招聘查询".equals(type)) {
            return ApiUrls.INSTANCE.getEMPLOYE_SEND();
        }
        return ApiUrls.INSTANCE.getOC_VIPEXPORT();
    }

    /**
     * 登录history的取值
     */
    public static int getHistorySearchType(String searchRangeTag) {
        // A switch on a null String throws NullPointerException, so null is answered with 0 before
        // the switch. Unrecognized tags also give 0.
        if (searchRangeTag == null) {
            return 0;
        }

        // The tag set differs from getRequestUrl's. This method matches TYPE_SEARCH_TRADE_BEFORE
        // but not TYPE_SEARCH_TRADE, so TYPE_SEARCH_TRADE returns 0 here. It also has TAX, BOSS
        // and GSYQ cases that getRequestUrl lacks. A new tag needs a case in each method that
        // should recognize it.
        switch (searchRangeTag) {
            case "TYPE_SEARCH_PATENTS":
                return QzSearchHistoryUtil.SearchType.PATENTS.getValue();

            case "TYPE_SEARCH_DISHONESTS":
                return QzSearchHistoryUtil.SearchType.DISHONESTS.getValue();

            case "TYPE_SEARCH_TRADE_BEFORE":
                return QzSearchHistoryUtil.SearchType.TRADE.getValue();

            case "TYPE_SEARCH_ABNORMAL_OPERATION":
                return QzSearchHistoryUtil.SearchType.OPERATION.getValue();

            case "TYPE_SEARCH_JUDGES":
                return QzSearchHistoryUtil.SearchType.JUDGES.getValue();

            case "TYPE_SEARCH_TAX":
                return QzSearchHistoryUtil.SearchType.TAX.getValue();

            case "TYPE_SEARCH_BRAND":
                return QzSearchHistoryUtil.SearchType.BRAND.getValue();

            case "TYPE_SEARCH_COURT":
                return QzSearchHistoryUtil.SearchType.COURT.getValue();

            case "TYPE_SEARCH_BOSS":
                return QzSearchHistoryUtil.SearchType.BOSS.getValue();

            case "TYPE_SEARCH_GSYQ":
                return QzSearchHistoryUtil.SearchType.GSYQ.getValue();

            case "TYPE_SEARCH_EXECTOR":
                return QzSearchHistoryUtil.SearchType.EXECTOR.getValue();

            case "TYPE_SEARCH_EXHIBIT":
                return QzSearchHistoryUtil.SearchType.EXHIBIT.getValue();

            case "TYPE_SEARCH_COPYRIGHT":
                return QzSearchHistoryUtil.SearchType.COPYRIGHT.getValue();

            default:
                return 0;
        }
    }

    /**
     * 根据请求码获取对应的接口路径
     */
    public static String getRequestUrl(String searchRangeTag) {
        // Null is checked before the switch for the same NullPointerException reason. Like unknown
        // tags, it resolves to the general company search URL.
        if (searchRangeTag == null) {
            return ApiUrls.INSTANCE.getCOM_SEARCH();
        }

        // Each URL is read from ApiUrls.INSTANCE on every call rather than cached here.
        switch (searchRangeTag) {
            case "TYPE_SEARCH_PATENTS":
                return ApiUrls.INSTANCE.getNEW_PATENTS();

            case "TYPE_SEARCH_DISHONESTS":
                return ApiUrls.INSTANCE.getNEW_DISHONESTS();

            case "TYPE_SEARCH_ABNORMAL_OPERATION":
                return ApiUrls.INSTANCE.getABNORMAL_OPERATION();

            case "TYPE_SEARCH_JUDGES":
                return ApiUrls.INSTANCE.getNEW_JUDGES();

            case "TYPE_SEARCH_NEW":
                return ApiUrls.INSTANCE.getNEW_ADD_EIP();

            case "TYPE_SEARCH_BRAND":
                return ApiUrls.INSTANCE.getNEW_BRANDS();

            case "TYPE_SEARCH_COURT":
                return ApiUrls.INSTANCE.getCOURT();

            case "TYPE_SEARCH_TRADE":
                return ApiUrls.INSTANCE.getTRADE_USEARCH();

            case "TYPE_SEARCH_EXECTOR":
                return ApiUrls.INSTANCE.getEXECTOR();

            case "TYPE_SEARCH_EXHIBIT":
                return ApiUrls.INSTANCE.getSEARCH_EXHIBIT();

            case "TYPE_SEARCH_COPYRIGHT":
                return ApiUrls.INSTANCE.getCOPYRIGHT();

            default:
                return ApiUrls.INSTANCE.getCOM_SEARCH();
        }
    }


    /**
     * 获取相对应的placehold
     */
    public static String getSearchHintText(String searchRangeTag) {
        // Every branch, including the final else, assigns hintText, so the returned text depends
        // on the tag alone. A null tag makes every equals call false and yields the generic
        // keyword hint.
        String hintText = "请输入公司名称或者责任人";

        // Calling equals on the literal lets a null tag through without throwing.
        // TYPE_SEARCH_ABNORMAL_OPERATION shares the company-name hint with
        // TYPE_SEARCH_COMPANY_NAME, and TYPE_SEARCH_DISHONESTS shares the
        // company-or-responsible-person hint with TYPE_SEARCH_JUDGES.
        if ("TYPE_SEARCH_DEFAULT".equals(searchRangeTag)
                || "TYPE_SEARCH_NEW".equals(searchRangeTag)
                || "TYPE_SEARCH_DEFAULT_VOICE".equals(searchRangeTag)
                || "TYPE_SEARCH_DEFAULT_CLAIM".equals(searchRangeTag)) {
            hintText = "请输入企业/行业/人物相关的搜索词";
        } else if ("TYPE_SEARCH_COMPANY_NAME".equals(searchRangeTag)
                || "TYPE_SEARCH_ABNORMAL_OPERATION".equals(searchRangeTag)) {
            hintText = "请输入企业名称";
        } else if ("TYPE_SEARCH_SHAREHOLDER".equals(searchRangeTag)) {
            hintText = "请输入法人/股东/高管名称";
        } else if ("TYPE_SEARCH_BUSINESS_SCOPE".equals(searchRangeTag)) {
            hintText = "请输入企业经营范围";
        } else if ("TYPE_SEARCH_EXHIBIT".equals(searchRangeTag)) {
            hintText = "请输入展会名称关键字";
        } else if ("TYPE_SEARCH_BRAND".equals(searchRangeTag)) {
            hintText = "请输入商标名称";
        } else if ("TYPE_SEARCH_PATENTS".equals(searchRangeTag)) {
            hintText = "请输入专利名称";
        } else if ("TYPE_SEARCH_JUDGES".equals(searchRangeTag)
                || "TYPE_SEARCH_DISHONESTS".equals(searchRangeTag)) {
            hintText = "请输入公司名称或者责任人";
        } else if ("TYPE_SEARCH_COURT".equals(searchRangeTag)) {
            hintText = "请输入企业名称或被告人名称";
        } else if ("TYPE_SEARCH_COPYRIGHT".equals(searchRangeTag)) {
            hintText = "请输入著作权名、登记号或企业名称";
        } else if ("TYPE_SEARCH_EXECTOR".equals(searchRangeTag)) {
            hintText = "请输入企业名称或被执行人名称";
        } else {
            hintText = "请输入搜索关键字";
        }

        return hintText;
    }

    public static String getSearchRangeTag(String searchRangeTag) {
        // Maps a range tag to a Chinese label. Four of these labels (trade, brand, patent and
        // employ) are the exact strings getExportUrl matches, so changing one text here changes
        // which export URL is chosen. Null and unknown tags give 常规查询.
        if ("TYPE_SEARCH_COMPANY_NAME".equals(searchRangeTag)) {
            return "企业名称";
        } else if ("TYPE_SEARCH_SHAREHOLDER".equals(searchRangeTag)) {
            return "股东查询";
        } else if ("TYPE_SEARCH_TRADE".equals(searchRangeTag)) {
            return "行业查询";
        } else if ("TYPE_SEARCH_NEW".equals(searchRangeTag)) {
            return "最新企业";
        } else if ("TYPE_SEARCH_BUSINESS_SCOPE".equals(searchRangeTag)) {
            return "经营范围";
        } else if ("TYPE_SEARCH_AREA".equals(searchRangeTag)) {
            return "地区查询";
        } else if ("TYPE_SEARCH_NEW_ADD_COM".equals(searchRangeTag)) {
            return "新增企业";
        } else if ("TYPE_SEARCH_ADVANCED_POS".equals(searchRangeTag)) {
            return "附近公司";
        } else if ("TYPE_SEARCH_ADVANCED".equals(searchRangeTag)) {
            return "高级查询";
        } else if ("TYPE_SEARCH_BRAND".equals(searchRangeTag)) {
            return "商标查询";
        } else if ("TYPE_SEARCH_PATENTS".equals(searchRangeTag)) {
            return "专利查询";
        } else if ("TYPE_SEARCH_EMPLOY".equals(searchRangeTag)) {
            return "招聘查询";
        }
        return "常规查询";
    }

    /**
     * 顶部筛选获取筛选值
     */
    public static String getTagFilter(Object object) {
        // Builds a one- or two-line summary of the filters, with fields joined by |. An object
        // that is not one of the three handled types, including null, fails every instanceof test
        // and produces an empty string.
        StringBuffer sBuffer = new StringBuffer();

        if (object instanceof JobFilter) {
            JobFilter bean = (JobFilter) object;
            // Each field goes through StringUtils.getFirstStrAndSub with 9999 as the first
            // argument and a default label as the third, 不限 for every field in this branch.
            String tagArea = StringUtils.getFirstStrAndSub(9999, bean.tag_area, "不限");
            String tagTrade = StringUtils.getFirstStrAndSub(9999, bean.tag_trade, "不限");
            String tagSalary = StringUtils.getFirstStrAndSub(9999, bean.tag_salary, "不限");
            String tagDate = StringUtils.getFirstStrAndSub(9999, bean.tag_date, "不限");
            String tagEdu = StringUtils.getFirstStrAndSub(9999, bean.tag_edu, "不限");
            String tagProp = StringUtils.getFirstStrAndSub(9999, bean.tag_prop, "不限");
            String tagWork = StringUtils.getFirstStrAndSub(9999, bean.tag_work, "不限");

            // Every prefix after the first begins with |, so separators appear only between fields
            // and never at the end, as in 工作地点：A|行业类别：B.
            tagArea = "工作地点：" + tagArea;
            tagTrade = "|行业类别：" + tagTrade;
            tagSalary = "|月薪范围：" + tagSalary;
            tagDate = "|发布时间：" + tagDate;
            tagEdu = "|学历要求：" + tagEdu;
            tagProp = "|工作类型：" + tagProp;
            tagWork = "|工作年限：" + tagWork;

            sBuffer.append(tagArea).append(tagTrade)
                    .append(tagSalary)
                    .append(tagDate)
                    .append(tagEdu)
                    .append(tagProp)
                    .append(tagWork);
        } else if (object instanceof OrgCompanyBeanP) {
            OrgCompanyBeanP bean = (OrgCompanyBeanP) object;
            // All fourteen tags are computed up front, but which ones are appended depends on
            // q_type below.
            String tagScope = StringUtils.getFirstStrAndSub(9999, bean.oc_scope_tag, "不限");
            String tagState = StringUtils.getFirstStrAndSub(9999, bean.oc_status_tag, "不限");
            String tagRegm = StringUtils.getFirstStrAndSub(9999, bean.oc_regm_tag, "不限");
            String tagType = StringUtils.getFirstStrAndSub(9999, bean.oc_type_tag, "不限");
            String tagTime = StringUtils.getFirstStrAndSub(9999, bean.oc_time_tag, "不限");
            String tagSearch = StringUtils.getFirstStrAndSub(9999, bean.oc_search_tag, "智能搜索");
            String tagArea = StringUtils.getFirstStrAndSub(9999, bean.oc_area_tag, "不限");
            String tagTrade = StringUtils.getFirstStrAndSub(9999, bean.oc_trade_tag, "不限");
            String tagSort = StringUtils.getFirstStrAndSub(9999, bean.oc_sort_tag, "不限");
            String tagDistance = StringUtils.getFirstStrAndSub(9999, bean.oc_distance_tag, "默认距离");
            String tagDays = StringUtils.getFirstStrAndSub(9999, bean.oc_recent_days_tag, "默认时间");
            String tagContactInfo = StringUtils.getFirstStrAndSub(9999, bean.oc_contactinfo_tag, "不限");
            String tagIntell = StringUtils.getFirstStrAndSub(9999, bean.oc_intell_tag, "不限");
            String tagRisk = StringUtils.getFirstStrAndSub(9999, bean.oc_risk_tag, "不限");

            // 按电话搜索类型覆盖联系方式
            if (bean.oc_tel_search_type == 1) {
                // An oc_tel_search_type of 1, 2 or 3 replaces the contact tag with a fixed label,
                // and any other value keeps the text derived from oc_contactinfo_tag. The contact
                // field is appended only in the layout for q_type other than 2.
                tagContactInfo = "有手机号码";
            } else if (bean.oc_tel_search_type == 2) {
                tagContactInfo = "有座机号码";
            } else if (bean.oc_tel_search_type == 3) {
                tagContactInfo = "手机+座机";
            }

            tagScope = "搜索范围：" + tagScope;
            tagState = "公司状态：" + tagState;
            tagRegm = "注册资金：" + tagRegm;
            tagType = "企业类型：" + tagType;
            tagTime = "注册时间：" + tagTime;
            tagSearch = "搜索类型：" + tagSearch;
            tagArea = "区　　域：" + tagArea;
            tagTrade = "行　　业：" + tagTrade;
            tagSort = "排　　序：" + tagSort;
            tagDistance = "搜索距离：" + tagDistance;
            tagDays = "时 间 段：" + tagDays;
            tagContactInfo = "联系方式：" + tagContactInfo;
            tagIntell = "知识产权：" + tagIntell;
            tagRisk = "风险信息：" + tagRisk;

            // q_type 2 produces seven fields: industry, distance, state, capital, type, time and
            // sort. Any other q_type produces thirteen fields starting with scope. In both layouts
            // the last field has no trailing |.
            if (bean.q_type == 2) {
                sBuffer.append(tagTrade).append("|");
                sBuffer.append(tagDistance).append("|");
                sBuffer.append(tagState).append("|");
                sBuffer.append(tagRegm).append("|");
                sBuffer.append(tagType).append("|");
                sBuffer.append(tagTime).append("|");
                sBuffer.append(tagSort);
            } else {
                sBuffer.append(tagScope).append("|");
                sBuffer.append(tagState).append("|");
                sBuffer.append(tagRegm).append("|");
                sBuffer.append(tagType).append("|");
                sBuffer.append(tagTime).append("|");
                sBuffer.append(tagSearch).append("|");
                sBuffer.append(tagContactInfo).append("|");
                sBuffer.append(tagArea).append("|");
                sBuffer.append(tagTrade).append("|");
                sBuffer.append(tagSort).append("|");
                sBuffer.append(tagIntell).append("|");
                sBuffer.append(tagDistance).append("|");
                sBuffer.append(tagRisk);
            }

            // A second line is added when any one of the three name lists is non-null, even if the
            // others are null. Each list is rendered through listToStringLine with 不限 as its
            // default.
            if (bean.fwd_names != null || bean.gb_names != null || bean.exh_names != null) {
                String byqbq = "前瞻标签：" + StringUtils.getFirstStrAndSub(9999, StringUtils.listToStringLine(bean.fwd_names, "不限"));
                String gjhy = "国家行业：" + StringUtils.getFirstStrAndSub(9999, StringUtils.listToStringLine(bean.gb_names, "不限"));
                String zhbq = "展会标签：" + StringUtils.getFirstStrAndSub(9999, StringUtils.listToStringLine(bean.exh_names, "不限"));

                // appendLineBreak adds a newline only if the text does not already end with one,
                // so the second line never follows a blank line.
                sBuffer = appendLineBreak(sBuffer);
                sBuffer.append(byqbq).append("|");
                sBuffer.append(gjhy).append("|");
                sBuffer.append(zhbq);
            }
        } else if (object instanceof SearchFilter) {
            // SearchFilter always gives one line of four fields: state, type, year and area.
            SearchFilter bean = (SearchFilter) object;
            String state = "状态：" + StringUtils.getFirstStrAndSub(9999, bean.tag_state, "不限");
            String type = "类型：" + StringUtils.getFirstStrAndSub(9999, bean.tag_type, "不限");
            String year = "年份：" + StringUtils.getFirstStrAndSub(9999, bean.tag_year, "不限");
            String area = "地区：" + StringUtils.getFirstStrAndSub(9999, bean.tag_area, "不限");

            sBuffer.append(state).append("|");
            sBuffer.append(type).append("|");
            sBuffer.append(year).append("|");
            sBuffer.append(area);
        }

        return sBuffer.toString();
    }

    private static StringBuffer appendLineBreak(StringBuffer buffer) {
        // A null buffer is returned as null rather than throwing.
        if (buffer == null) return buffer;

        // Checking the end first keeps repeated calls from stacking newlines. Text that already
        // ends with a newline is left as is, while "a" becomes "a" plus a newline. The same buffer
        // object is changed and returned, so a caller that reassigns the result holds the same
        // instance.
        if (buffer.toString().endsWith("\n")) {
            return buffer;
        }
        buffer.append("\n");
        return buffer;
    }

    public static String getNewShareUrl(String type, String searchTxt) {
        String utf8Txt = StringUtils.urlCodeToU8(searchTxt);
        // type is compared as text against String.valueOf of each QzMap.MapType value, so an int
        // code must be converted to a string before it is passed in. The encoded text becomes the
        // SearchName query value.
        if (String.valueOf(QzMap.MapType.QYTP.getValue()).equals(type)) {
            return shareUrlBase + "comgenealogy?SearchName=" + utf8Txt;
        } else if (String.valueOf(QzMap.MapType.TZZP.getValue()).equals(type)) {
            return shareUrlBase + "cominvestment?SearchName=" + utf8Txt;
        } else if (String.valueOf(QzMap.MapType.QYGX.getValue()).equals(type)) {
            return shareUrlBase + "comrelation?SearchName=" + utf8Txt;
        } else if (String.valueOf(QzMap.MapType.GQJG_OLD.getValue()).equals(type)) {
            // GQJG_OLD and YSKZR share the comrelation page and differ only in the OwnerType
            // parameter, 0 or 1. QYGX uses the same page with no OwnerType.
            return shareUrlBase + "comrelation?SearchName=" + utf8Txt + "&OwnerType=0";
        } else if (String.valueOf(QzMap.MapType.YSKZR.getValue()).equals(type)) {
            return shareUrlBase + "comrelation?SearchName=" + utf8Txt + "&OwnerType=1";
        } else {
            // An unrecognized or null type returns the genealogy page with an empty SearchName, so
            // the search text does not appear in the URL.
            return shareUrlBase + "comgenealogy?SearchName=";
        }
    }

    // 数量为 0 或负数（-1 除外）时取灰色资源
    private static int pickIconRes(int count, int posRes, int negativeRes) {
        int resId;
        // For example, a count of 0 or -2 gives negativeRes, while -1 (UNLIMITED_COUNT) or 3 gives
        // posRes.
        if (count <= 0 && count != -1) {
            resId = negativeRes;
        } else {
            resId = posRes;
        }
        return resId;
    }

    // 企业信息条目的背景
    public static int getEipInfoItemBgRes(int type, int count) {
        // Backgrounds fall into three groups by type: bg_eip_item1 for 1 to 11 and 100 to 105,
        // bg_eip_item2 for 12 to 16 and 201 to 211, and bg_eip_item3 for 17 to 27, 401 and 501 to
        // 504. Types 3, 8, 9, 10, 11, 104 and 27 ignore count. The rest switch to
        // bg_eip_item_default at a zero count or a negative count other than -1.
        int res;

        if (2 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (1 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (3 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (4 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (5 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (6 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (7 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (8 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (9 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (10 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (11 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (104 == type) {
            res = R.drawable.bg_eip_item1;
        } else if (105 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (100 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (101 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (102 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (103 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item1, R.drawable.bg_eip_item_default);
        } else if (12 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (13 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (15 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (14 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (16 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (202 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (203 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (204 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (205 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (206 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (207 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (208 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (209 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (210 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (211 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (201 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item2, R.drawable.bg_eip_item_default);
        } else if (17 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (18 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (19 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (20 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (21 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (22 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (23 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (24 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (25 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (26 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (27 == type) {
            res = R.drawable.bg_eip_item3;
        } else if (401 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (501 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (502 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (503 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else if (504 == type) {
            res = pickIconRes(count, R.drawable.bg_eip_item3, R.drawable.bg_eip_item_default);
        } else {
            // Any type without a branch, including 0, gets the default background whatever the
            // count. A new type needs a branch here and in getEipInfoItemIconRes to get its own
            // look.
            res = R.drawable.bg_eip_item_default;
        }
        return res;
    }

    // 企业信息条目的图标
    public static int getEipInfoItemIconRes(int type, int count) {
        // Uses the same type set as getEipInfoItemBgRes, with the same count-independent types (3,
        // 8, 9, 10, 11, 104 and 27), so an item's icon and background turn grey together. For
        // example, type 206 with count 0 gives icon_eip_item_dcdy_gray and bg_eip_item_default.
        int res;

        if (2 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_shareholder1, R.drawable.icon_eip_shareholder_gray);
        } else if (1 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_member1, R.drawable.icon_eip_member_gray);
        } else if (3 == type) {
            res = R.drawable.icon_eip_gsxx;
        } else if (4 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_exchange, R.drawable.icon_eip_exchange_gray);
        } else if (5 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_qynb, R.drawable.icon_eip_qynb_gray);
        } else if (6 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_fzjg, R.drawable.icon_eip_fzjg_gray);
        } else if (7 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_dqtz, R.drawable.icon_eip_dqtz_gray);
        } else if (8 == type) {
            res = R.drawable.icon_eip_tztp1;
        } else if (9 == type) {
            res = R.drawable.icon_eip_item_map_ysgx;
        } else if (10 == type) {
            res = R.drawable.icon_eip_map_gqjg;
        } else if (11 == type) {
            res = R.drawable.icon_eip_item_sjkzq;
        } else if (104 == type) {
            res = R.drawable.icon_eip_item_map_gxtp;
        } else if (105 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_map_gqct, R.drawable.icon_eip_map_gqct_gray);
        } else if (100 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_zzsyr, R.drawable.icon_eip_item_zzsyr_gray);
        } else if (101 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_cwjx, R.drawable.icon_eip_item_cwjx_gray);
        } else if (102 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_lsyg, R.drawable.icon_eip_item_lsyg_gray);
        } else if (103 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_fjgs, R.drawable.icon_eip_item_fjgs_gray);
        } else if (12 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_sxxx, R.drawable.icon_eip_item_sxxx_gray);
        } else if (13 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_flss, R.drawable.icon_eip_item_flss_gray);
        } else if (15 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_fygg, R.drawable.icon_eip_item_fygg_gray);
        } else if (14 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_bzxr, R.drawable.icon_eip_item_bzxr_gray);
        } else if (16 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_jyyc, R.drawable.icon_eip_item_jyyc_gray);
        } else if (202 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_sfxz, R.drawable.icon_eip_item_sfxz_gray);
        } else if (203 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_xzcf, R.drawable.icon_eip_item_xzcf_gray);
        } else if (204 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_yzwf, R.drawable.icon_eip_item_yzwf_gray);
        } else if (205 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_gqcz, R.drawable.icon_eip_item_gqcz_gray);
        } else if (206 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_dcdy, R.drawable.icon_eip_item_dcdy_gray);
        } else if (207 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_qsgg, R.drawable.icon_eip_item_qsgg_gray);
        } else if (208 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_sfpm, R.drawable.icon_eip_item_sfpm_gray);
        } else if (209 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_qsxx, R.drawable.icon_eip_item_qsxx_gray);
        } else if (210 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_zscqcz, R.drawable.icon_eip_item_zscqcz_gray);
        } else if (211 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_gscg, R.drawable.icon_eip_item_gscg_gray);
        } else if (201 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_ktgg, R.drawable.icon_eip_item_ktgg_gray);
        } else if (17 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_brand, R.drawable.icon_eip_brand_gray);
        } else if (18 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_patent, R.drawable.icon_eip_patent_gray);
        } else if (19 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_copyright_software, R.drawable.icon_eip_copyright_software_gray);
        } else if (20 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_copyright_books, R.drawable.icon_eip_copyright_books_gray);
        } else if (21 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_www, R.drawable.icon_eip_www_gray);
        } else if (22 == type) {
            res = pickIconRes(count, R.drawable.icon_eipinfo_job1, R.drawable.icon_eipinfo_job1_gray);
        } else if (23 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_exhibition1, R.drawable.icon_eip_exhibition_gray);
        } else if (24 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_certificate, R.drawable.icon_eip_certificate_gray);
        } else if (25 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_factory, R.drawable.icon_eip_factory_gray);
        } else if (26 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_product, R.drawable.icon_eip_product_gray);
        } else if (27 == type) {
            res = R.drawable.icon_eip_related;
        } else if (401 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_ccjc, R.drawable.icon_eip_item_ccjc_gray);
        } else if (501 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_rzlc, R.drawable.icon_eip_item_rzlc_gray);
        } else if (502 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_pp, R.drawable.icon_eip_item_pp_gray);
        } else if (503 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_xgxw, R.drawable.icon_eip_item_xgxw_gray);
        } else if (504 == type) {
            res = pickIconRes(count, R.drawable.icon_eip_item_hxtd, R.drawable.icon_eip_item_hxtd_gray);
        } else {
            // Unknown types get icon_eip_factory_gray, the same drawable a type-25 item shows at a
            // zero count, so the two look identical.
            res = R.drawable.icon_eip_factory_gray;
        }
        return res;
    }

    /**
     * 获得画地图所需的背景
     */
    public static int getEipInfoItemMapBgRes(int mapType, int count) {
        int resId;
        // Item map types 9, 10, 11, 100, 104 and 105 and the five PERSON_MAP_ codes each have a
        // background. Any other value, such as 101, falls back to the same drawable as 104.
        if (9 == mapType) {
            resId = R.drawable.bg_eip_item_map_ysgx1;
        } else if (10 == mapType) {
            resId = R.drawable.bg_eip_item_map_gqjg1;
        } else if (11 == mapType) {
            resId = R.drawable.bg_eip_item_map_yskzr1;
        } else if (104 == mapType) {
            resId = R.drawable.bg_eip_item_map_gxtu1;
        } else if (105 == mapType) {
            resId = R.drawable.bg_eip_item_map_gqct1;
        } else if (100 == mapType) {
            resId = R.drawable.bg_eip_item_map_zzsyr1;
        } else if (PERSON_MAP_GXTP == mapType) {
            resId = R.drawable.bg_person_des_map_gxtp;
        } else if (PERSON_MAP_GQCT == mapType) {
            resId = R.drawable.bg_person_des_map_gqct;
        } else if (PERSON_MAP_OFFICE == mapType) {
            resId = R.drawable.bg_person_des_map_office;
        } else if (PERSON_MAP_AREA == mapType) {
            resId = R.drawable.bg_person_des_map_area;
        } else if (PERSON_MAP_TRADE == mapType) {
            resId = R.drawable.bg_person_des_map_trade;
        } else {
            resId = R.drawable.bg_eip_item_map_gxtu1;
        }
        return resId;
    }

    public static boolean isSkipEipItem(int type) {
        // Returns true only for types 8, 22 and 23. Every other value, including unknown ones,
        // returns false.
        return 8 == type || 22 == type || 23 == type;
    }

}
