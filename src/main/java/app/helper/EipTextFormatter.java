/*
 * Builds display text, HTML-styled spans, share messages and export file paths for company, report
 * and export screens, and applies some of them to TextViews. Every method is static and holds no
 * state. Strings, colors and the app context come from ViewUtils2, and text is built with
 * String.format, StringBuffer or HtmlUtils.fromHtml. A few methods act as well as return: they
 * show a toast, send an analytics event through MobclickAgent, or color a status label.
 * showPagetCount builds its page label with getPagerCountTip, capping results at 10000.
 */
package app.helper;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.util2.AppUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.model.OrderListResult;
import app.model.CompanyAudit;
import app.model.UserDetail;

import app.config2.AppConstants;

import app.json.DateUtils;
import app.json.TimeCountUtil;

import app.util3.StringUtils;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.ToastUtils;

/**
 * 封装与 TextView、分享等文本格式化相关的逻辑。
 */
public class EipTextFormatter {

    /**
     * The page variant is picked by AppUtil.isCatApp, and both variants share the official base
     * URL.
     */
    public static String getPrivacyUrl() {
        if (AppUtil.isCatApp()) {
            return ViewUtils2.getString(R.string.url_official) + "/html/privacy.html";
        }
        return ViewUtils2.getString(R.string.url_official) + "/html/privacy-v2.html";
    }

    public static String getOfficialUrl() {
        return ViewUtils2.getString(R.string.url_official_with_http) + "/html/termsofservice-v2.html";
    }

    /**
     * When the count exceeds the export limit, NumberFormatHelper formats it, after a conversion
     * through Integer.valueOf that needs dataCount to fit in an int. Otherwise the raw number is
     * shown.
     */
    @NonNull
    public static Spanned getExportTotaLCountTips(long dataCount, long max_export_count) {
        if (dataCount > max_export_count) {
            return HtmlUtils.fromHtml("当前搜索条件，共 <font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">" + NumberFormatHelper.getCountStrOver1w(Integer.valueOf("" + dataCount)) + "</font> 条结果");
        }
        return HtmlUtils.fromHtml("当前搜索条件，共 <font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">" + dataCount + "</font> 条结果");
    }

    /**
     * StringUtils.getFirstStr replaces each missing field with "--", so the sentence keeps its
     * shape even for sparse records. A null bean gives just "--".
     */
    public static String getEipIntro(OrgCompanyBean.OcListBean bean) {
        if (bean == null) return "--";
        return String.format("%s，于%s在%s成立，%s担任法定代表人。注册资本为%s。公司位于%s。公司经营范围：%s",
                StringUtils.getFirstStr(bean.oc_name, "--"), StringUtils.getFirstStr(bean.oc_issue_time, "--"),
                StringUtils.getFirstStr(bean.oc_areaname, "--"), StringUtils.getFirstStr(bean.oc_art_person, "--"),
                StringUtils.getFirstStr(bean.oc_reg_capital, "--"), StringUtils.getFirstStr(bean.oc_addr, "--"),
                StringUtils.getFirstStr(bean.od_bussiness, "--"));
    }

    /**
     * Returns a small JSON text holding the device id and MAC from DeviceConfig. Values are
     * inserted without escaping. When context is null or the lookup throws, the entries stay null
     * and String.format prints them as the word null.
     */
    public static String getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
                Logger2.e(e);
            }
        }
        return String.format("{\"device_id\":\"%s\",\"mac\":\"%s\"}", deviceInfo[0], deviceInfo[1]);
    }

    @NonNull
    public static String getReportShareTxt(OrderListResult.OrderDetail r) {
        String message = "【" + AppConstants.APP_NAME + "信用报告下载地址】" + r.cr_oc_name + ":"
                + "\n" + r.cr_filedirectory +
                "\n\n——1.6亿+企业数据等你来查，点击下载App：" + AppConstants.APP_URL;
        return message;
    }

    @NonNull
    public static String getReportEx_port_FileName(OrderListResult.OrderDetail r) {
        // The cleanup replaces the pattern's own leading slash as well, so the name is appended to
        // the documents directory starting with an underscore. For example, company "A B/C" with
        // id 7 ends as …_信用报告_AB_C_7.pdf.
        String fileName = String.format("/%s_信用报告_%s_%s.pdf", AppConstants.APP_NAME, r.cr_oc_name, r.cr_id);
        //不能含有空格
        fileName = fileName.replace(" ", "");
        //替换掉可能会影响目录的 符号
        fileName = fileName.replace("/", "_");
        //去掉逗号
        fileName = fileName.replace(",", "_");

        return FileStorage.dirDocuments(ViewUtils2.getContext()) + fileName;
    }

    @NonNull
    public static String getV_i_p_Ex_portFileName(OrderListResult.OrderDetail r) {
        // The extension is zip when r.isZip() is true and xlsx otherwise.
        String fileName;
        String suffix = r.isZip() ? "zip" : "xlsx";
        // Keywords longer than 10 characters are cut to their first 10, so "abcdefghijkl" becomes
        // "abcdefghij". A null keyword stays null and appears as null in the name.
        String tmpSearchWords = !TextUtils.isEmpty(r.ecl_searchkeywords) && r.ecl_searchkeywords.length() > 10 ? r.ecl_searchkeywords.substring(0, 10) : r.ecl_searchkeywords;
        fileName = String.format("/%s_数据导出_%s_%s_%s." + suffix, AppConstants.APP_NAME, r.getShow_type(), tmpSearchWords, r.getEcl_id());
        //不能含有空格
        fileName = fileName.replace(" ", "");
        //替换掉可能会影响目录的 符号
        fileName = fileName.replace("/", "_");
        //去掉逗号
        fileName = fileName.replace(",", "_");

        return FileStorage.dirDocuments(ViewUtils2.getContext()) + fileName;
    }

    @NonNull
    public static String getV_i_p_ExportShareTxt(OrderListResult.OrderDetail r) {
        // Same layout as getReportShareTxt, but it uses the show_type field and the export file
        // URL.
        String message = "【" + AppConstants.APP_NAME + "数据下载地址】" + r.show_type + ":"
                + "\n" + r.ecl_filedirectory +
                "\n\n——1.6亿+企业数据等你来查，点击下载App：" + AppConstants.APP_URL;
        return message;
    }

    /**
     * A null bean gives a fixed greeting, which prints null if companyName is also null. Otherwise
     * only the non-empty parts are appended, and the final trim removes the leading blank lines
     * left when the company name and content are both empty.
     */
    public static String getMyNameCardDes(CompanyAudit bean, String companyName, String content) {
        if (bean == null) return companyName + "您好：" + "\n\n" + "真诚期待与贵公司合作，盼回复！";
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(companyName)) {
            stringBuffer.append(companyName + "，您好\n\n");
        }
        if (!TextUtils.isEmpty(content)) {
            stringBuffer.append(content);
        }
        if (!TextUtils.isEmpty(bean.position)) {
            stringBuffer.append("\n\n职位：" + bean.position);
        }
        if (!TextUtils.isEmpty(bean.e_phone)) {
            stringBuffer.append("\n手机：" + bean.e_phone);
        }
        if (!TextUtils.isEmpty(bean.e_email)) {
            stringBuffer.append("\n邮箱：" + bean.e_email);
        }
        if (!TextUtils.isEmpty(bean.business)) {
            stringBuffer.append("\n行业：" + bean.business);
        }
        return stringBuffer.toString().trim();
    }

    /**
     * Writes a self-introduction from whichever of company name and real name are present. The
     * fixed closing sentence is always appended.
     */
    public static String getMyNameCardDesNormal(CompanyAudit audit) {
        if (audit == null) return "真诚期待与贵公司合作，盼回复！";

        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(audit.companyName)) {
            stringBuffer.append("我是" + audit.companyName + "的");
        }
        if (!TextUtils.isEmpty(audit.e_realname)) {
            stringBuffer.append(audit.e_realname);
        }
        stringBuffer.append("，\n真诚期待与贵公司合作，以下是我的联系方式，盼回复！");
        return stringBuffer.toString().trim();
    }

    /**
     * 统一处理分页码描述
     */
    public static String getPagerCountTip(int cid, int size, long dataCount, long max) {
        // When max is positive, dataCount is clamped to max, and overMax then suppresses the
        // partial-page round-up. For example, 25 results at size 10 with no cap give 3 pages. A
        // capped 12345 at size 30 becomes 10000, giving 333 pages rather than 334.
        boolean overMax = false;
        if (max > 0) {
            overMax = dataCount > max;
            dataCount = Math.min(dataCount, max);
        }
        // size must be non-zero, because the division by zero would throw. The page count is cast
        // to int.
        int pageCount = (int) (dataCount / size);
        // 超出上限时不再补足最后一页
        if (dataCount % size != 0 && !overMax) {
            pageCount++;
        }
        // Clamps the current page to the page count, so asking for page 5 of 3 shows "第 3/3 页".
        return String.format("第 %s/%s 页", cid > pageCount ? pageCount : cid, pageCount);
    }

    /**
     * 统一处理分页码
     */
    public static void showPagetCount(TextView tv, boolean isHot, int cid, int size, long dataCount) {
        if (tv == null) return;
        // The label's state follows isHot, and its text is updated only when isHot is true, so a
        // non-hot label keeps its old text.
        ViewUtils.setViewAble(isHot, new View[]{tv});
        if (isHot) {
            tv.setText(getPagerCountTip(cid, size, dataCount, 10000));
        }
    }

    /**
     * countTipTV must be non-null. A server tip that is empty or "0" is replaced with
     * NumberFormatHelper's count text. If that is also empty or "0", the no-result message is
     * shown. url is appended unescaped after the colored count.
     */
    public static void setTopCountTip(TextView countTipTV, String alertTopTip, long searchCount, String url) {
        if (TextUtils.isEmpty(alertTopTip) || "0".equals(alertTopTip)) {
            alertTopTip = NumberFormatHelper.getNewEipCountTips(searchCount);
        }
        if (TextUtils.isEmpty(alertTopTip) || "0".equals(alertTopTip)) {
            countTipTV.setText("暂无相关搜索结果");
        } else {
            countTipTV.setText(HtmlUtils.fromHtml("为您找到<font color=\"" + ViewUtils2.getColor(R.color.search_result_count_color) + "\">  " + alertTopTip + "</font> " + url));
        }
    }

    /**
     * Maps the phone filter type to a button label. Type 3 and any unlisted value fall back to the
     * generic phone-number label.
     */
    public static String getFilterPhoneTip(int search_type) {
        String typeBtTxt;
        if (search_type == 0) {
            typeBtTxt = "联系方式";
        } else if (search_type == 1) {
            typeBtTxt = "手机号";
        } else if (search_type == 2) {
            typeBtTxt = "座机号";
        } else if (search_type == 4) {
            typeBtTxt = "无号码";
        } else {
            typeBtTxt = "电话号码";
        }
        return typeBtTxt;
    }

    /**
     * The end year comes from DateUtils, and the holder name is picked by AppUtil.isCatApp.
     */
    public static String getAboutCopyright() {
        String currentYear = DateUtils.getCurrentYear();
        if (AppUtil.isCatApp()) {
            return String.format("Copyright © 1998-%s %s All rights reserved", currentYear, "Example Tech Ltd.");
        } else {
            return String.format("Copyright © 1998-%s %s All rights reserved", currentYear, "Example Media Ltd.");
        }
    }

    public static String getAboutUsDes() {
        return "        " + AppConstants.APP_NAME + "的信息公示依据《中华人民共和国政府信息公开条例》《企业信息公示暂行条例》等法律法规、规章的有关规定，实行公开透明。公示信息由企业自行填报，信息的真实性、合法性以及有效性由企业负责与甄别。";
    }

    /**
     * A null detail shows nothing. Otherwise status and remark are passed to the overload below.
     */
    public static void showResuleToast(UserDetail detail) {
        if (detail == null) return;
        showResuleToast(detail.status, detail.getRemark());
    }

    /**
     * The server remark is shown when present. Otherwise the toast text depends on isOk.
     */
    public static void showResuleToast(boolean isOk, String remark) {
        ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(remark, isOk ? "操作成功" : "操作失败"));
    }

    /**
     * o must be non-null. A legal-person name longer than 6 characters is cut to 6 plus an
     * ellipsis before it is passed to CompanyDataHelper.getHitStr with the od_faren key. An empty
     * result is shown as "--".
     */
    public static String getEipListDesTxtForCompanyMap(OrgCompanyBean.OcListBean o) {
        StringBuffer stringBuffer = new StringBuffer();
        String fr = CompanyDataHelper.getHitStr(o, "od_faren", !TextUtils.isEmpty(o.getOc_art_person()) && o.getOc_art_person().length() > 6 ? o.getOc_art_person().substring(0, 6) + "…" : o.getOc_art_person());
        if (!TextUtils.isEmpty(fr)) {
            stringBuffer.append(fr);
            stringBuffer.append("<font color=\"#CCCCCC\"> / </font>");
        } else {
            stringBuffer.append("--");
            stringBuffer.append("<font color=\"#CCCCCC\"> / </font>");
        }

        if (!TextUtils.isEmpty(o.getOc_issue_time())) {
            stringBuffer.append(o.getOc_issue_time());
            stringBuffer.append("<font color=\"#CCCCCC\"> / </font>");
        }
        String message = stringBuffer.toString().trim();

        // Removes a "null" value together with its separator, then any other "null" text, which
        // also strips those letters from real values that contain them.
        message = message.replace(String.format("null%s", "<font color=\"#CCCCCC\"> / </font>"), "");
        message = message.replace("null", "");

        // Cuts one trailing separator, so name P with issue time T renders as P, separator, T.
        if (message.endsWith("<font color=\"#CCCCCC\"> / </font>")) {
            message = message.substring(0, message.length() - "<font color=\"#CCCCCC\"> / </font>".length());
        }

        return message;
    }

    /**
     * 设置友盟 点击事件
     */
    public static void setUmengTag(int item_type) {
        String tag = "";
        if (3 == item_type) {
            tag = "ID_Click_QyInfoDes_gsxx";
        } else if (104 == item_type) {
            tag = "ID_Click_TuPu_gxtu";
        } else if (8 == item_type) {
            tag = "ID_Click_TuPu_tzzp";
        } else if (9 == item_type) {
            tag = "ID_Click_TuPu_ysgx";
        } else if (10 == item_type) {
            tag = "ID_Click_TuPu_gqjg";
        } else if (11 == item_type) {
            tag = "ID_Click_TuPu_yskzr";
        } else if (100 == item_type) {
            tag = "ID_Click_TuPu_zzsyr";
        } else if (105 == item_type) {
            tag = "ID_Click_TuPu_gqct";
        } else if (27 == item_type) {
            tag = "ID_Click_QyInfoDes_Xgqy";
        } else if (2 == item_type) {
            tag = "ID_Click_QyInfoDes_GuDong";
        } else if (1 == item_type) {
            tag = "ID_Click_QyInfoDes_Teamers";
        } else if (5 == item_type) {
            tag = "ID_Click_QyInfoDes_Qynb";
        } else if (4 == item_type) {
            tag = "ID_Click_QyInfoDes_Change";
        } else if (6 == item_type) {
            tag = "ID_Click_QyInfoDes_FenZhi";
        } else if (7 == item_type) {
            tag = "ID_Click_QyInfoDes_DuiWai";
        } else if (17 == item_type) {
            tag = "ID_Click_QyInfoDes_Brand";
        } else if (18 == item_type) {
            tag = "ID_Click_QyInfoDes_Patent";
        } else if (20 == item_type) {
            tag = "ID_Click_QyInfoDes_ZpCopyright";
        } else if (19 == item_type) {
            tag = "ID_Click_QyInfoDes_RjCopyright";
        } else if (21 == item_type) {
            tag = "ID_Click_QyInfoDes_BeiAn";
        } else if (12 == item_type) {
            tag = "ID_Click_QyInfoDes_ShiXin";
        } else if (13 == item_type) {
            tag = "ID_Click_QyInfoDes_Judges";
        } else if (14 == item_type) {
            tag = "ID_Click_QyInfoDes_Bzxr";
        } else if (24 == item_type) {
            tag = "ID_Click_QyInfoDes_Qyzs";
        } else if (25 == item_type) {
            tag = "ID_Click_QyInfoDes_Csxx";
        } else if (26 == item_type) {
            tag = "ID_Click_QyInfoDes_Goods";
        } else if (23 == item_type) {
            tag = "ID_Click_QyInfoDes_ZhanHui";
        } else if (15 == item_type) {
            tag = "ID_Click_QyInfoDes_Fygg";
        } else if (16 == item_type) {
            tag = "ID_Click_QyInfoDes_Jyyc";
        } else if (22 == item_type) {
            tag = "ID_Click_QyInfoDes_Employs";
        } else if (503 == item_type) {
            tag = "ID_Click_QyInfoDes_Gsyq";
        } else if (103 == item_type) {
            tag = "ID_Click_QyInfoDes_Fjgs";
        }
        if (!TextUtils.isEmpty(tag)) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), tag);
        }
    }

    public static void setEipState(BaseViewHolder holder, OrgCompanyBean.OcListBean bean) {
        // The holder's layout must contain R.id.item_state, and bean must be non-null.
        TextView stateTV = (TextView) holder.getView(R.id.item_state);
        EipTextFormatter.setEipState(stateTV, bean.getOc_status());
    }

    /**
     * Returns early on a null view or status. The styling time is measured with TimeCountUtil and
     * printed at the end.
     */
    public static void setEipState(TextView stateTV, String status) {
        if (stateTV == null || status == null) return;
        TimeCountUtil timeCountUtil = TimeCountUtil.INSTANCE;
        long l = timeCountUtil.getCurrTime();

        stateTV.setText(status);

        // CommonUtil.isRevokeCompanyState decides the style, and every other status text gets
        // green text on a green background.
        if (CommonUtil.isRevokeCompanyState(status)) {//吊销、注销 背景颜色 橙色
            int eip_list_orange = ContextCompat.getColor(ViewUtils2.getContext(), R.color.eip_list_orange);
            stateTV.setTextColor(eip_list_orange);
            stateTV.setBackgroundResource(R.drawable.bg_eip_fill_orange);
        } else {
            int green_text = ContextCompat.getColor(ViewUtils2.getContext(), R.color.green_text);
            stateTV.setTextColor(green_text);
            stateTV.setBackgroundResource(R.drawable.bg_eip_fill_green);
        }
        timeCountUtil.printTotalTime(l, "设置企业状态 setEipState 耗时", "");
    }

    /**
     * Both search ad types, brand and patents, share the longer label, and any other type,
     * including null, gets the generic one.
     */
    public static String getAdTypeName(String type) {
        if ("TYPE_SEARCH_BRAND".equals(type) || "TYPE_SEARCH_PATENTS".equals(type)) {
            return "商标服务商";
        }
        return "服务商";
    }
}
