/*
 * Models an order list: a total count, a list of OrderDetail records and the company name and
 * logo, plus OrderResult, the outcome of placing an order. OrderDetail is a flat record of export
 * and payment order fields. Its derived getters read those public fields on every call and map the
 * numeric codes mo_state and status_code to display text, HTML fragments, drawable ids and colors.
 * Colors and strings are resolved through ViewUtils2 at call time, so reassigning a field changes
 * the next result with no cache to clear.
 */
package app.model;

import android.text.TextUtils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.ExportUtil;

import app.helper.HtmlUtils;
import app.helper.NumberFormatHelper;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.List;

public class OrderListResult {

    /**
     * Set on its own through setCount; nothing here keeps it equal to the size of outlist, so it
     * can differ from what the list holds.
     */
    public int count;
    public List<OrderDetail> outlist;//所有订单列表
    public String companyLogo;
    public String companyName;

    public int getCount() {
        return count;
    }

    public List<OrderDetail> getOutlist() {
        return outlist;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 下单结果
     */
    public static class OrderResult {
        private String addition;
        private String apple_order_id; // 是 apple order id
        private List<PaymentOrder> hods;
        private String msg;
        private String remark;
        private boolean status;

        public String getAddition() {
            return addition;
        }

        public String getApple_order_id() {
            return apple_order_id;
        }

        public List<PaymentOrder> getHods() {
            return hods;
        }

        public String getMsg() {
            return msg;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public void setApple_order_id(String apple_order_id) {
            this.apple_order_id = apple_order_id;
        }

        public void setHods(List<PaymentOrder> hods) {
            this.hods = hods;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

    }

    /**
     * 订单详情
     */
    public static class OrderDetail {
        public String cr_browser; // 浏览器
        public String cr_date;
        public String cr_date_s;
        public String cr_email;
        public String cr_filedirectory;
        public String cr_id;
        public String cr_ip;
        public String cr_oc_code;
        public String cr_oc_name;
        public String cr_phone;
        public String cr_remark;
        public String cr_uname;
        public String cr_userId;
        public int downing_progress; // 下载进度
        public String ecl_browser;
        public String ecl_date;
        public String ecl_email;
        public String ecl_filedirectory;
        public String ecl_ip;
        public String ecl_phone;
        public String ecl_searParm;
        public String ecl_searchkeywords;
        public String ecl_uname;
        public int ecl_userid;
        public String eco_createTime;
        public String eco_email;
        public String eco_filedirectory;
        public int eco_id;
        public String eco_ip;
        public String eco_mobile;
        public double eco_money;
        public String eco_orderid;
        public String eco_ordername;
        public String eco_payTime;
        public String eco_payType;
        public int eco_platformType;
        public String eco_remark;
        public String eco_tradeNo;
        public String eco_userName;
        public int eco_userid;
        public boolean eco_paySuccess;
        public String mo_mobile;
        public double mo_money;
        public String mo_orderid;
        public String mo_ordername;
        public String mo_payInfo;
        public String mo_ip;
        public boolean mo_paySuccess;
        public String mo_payTime;
        public String mo_payType;
        public int mo_platformType;
        public String mo_remark;
        public int mo_state;
        public String mo_tradeNo;
        public String mo_userName;
        public String ml_uid;
        public int mo_userid;
        public String mo_gftel;
        public int row_count;
        public String show_createTime;
        public String show_datetime;
        public String show_type;
        public String mo_createTime;
        public String remark;
        public int ecl_type;
        public int eco_type;
        public boolean is_downing;
        public long mo_ra_time; // 剩余支付时间（毫秒）
        public String coupon_code;//优惠券的码

        public Coupon coupon;
        public double original_money;
        /**
         * Added back to mo_money in getPayMoneyStr to rebuild the pre-discount price, and shown by
         * getTicketMoney only when above zero.
         */
        public double substract_money;//优惠券减免的钱

        public boolean eco_isvaild;
        public int eco_state;

        public int mo_id;
        /**
         * Compared against ExportUtil.ExStateType values by the isExport* checks; the default 0
         * also counts as in progress in isExporting.
         */
        public int status_code;//导出状态
        public String status_name;
        /**
         * With the default 0, isReportExport reports true until a nonzero id is assigned.
         */
        public int ecl_id = 0;
        public int ecl_ispay;

        /**
         * 显示 优惠卷的 码
         */
        public String getCoupon_code() {
            return coupon_code;
        }

        public String getEcl_filedirectory() { return ecl_filedirectory; }

        public int getEcl_id() {
            return ecl_id;
        }

        public String getEco_email() { return eco_email; }
        public String getEco_filedirectory() { return eco_filedirectory; }
        public String getEco_mobile() { return eco_mobile; }
        public double getEco_money() { return eco_money; }

        public String getEco_orderid() {
            return eco_orderid;
        }

        public String getEco_ordername() {
            return eco_ordername;
        }

        public String getEco_payTime() {
            return eco_payTime;
        }

        public String getEco_payType() {
            return eco_payType;
        }

        public int getEco_platformType() {
            return eco_platformType;
        }

        public String getEco_remark() {
            return eco_remark;
        }

        public int getEco_type() {
            return eco_type;
        }

        /**
         * Only a succeeded export gets bg_export_bt; failed and in-progress exports share the "un"
         * drawable.
         */
        public int getExportBtBg() {
            if (isExportSucceed()) {
                return R.drawable.bg_export_bt;
            } else {
                return R.drawable.bg_export_bt_un;
            }
        }

        /**
         * Picks the button text color the same way: green only on success, gray999 for failed or
         * in-progress exports.
         */
        public int getExportBtColor() {
            if (isExportSucceed()) {
                return ViewUtils2.getColor(R.color.green_text);
            } else {
                return ViewUtils2.getColor(R.color.gray999);
            }
        }

        /**
         * Success and in-progress return the same bg_export_ing drawable; only a failed export
         * gets a separate background, and any unmatched status_code also falls to bg_export_ing.
         */
        public int getExportStateBg() {
            if (isExportSucceed()) {
                return R.drawable.bg_export_ing;
            } else if (isExportFail()) {
                return R.drawable.bg_export_fail;
            } else {
                return R.drawable.bg_export_ing;
            }
        }

        /**
         * Green covers both success and in-progress, including status_code 0; failure and any
         * other code get gray_6.
         */
        public int getExportStateColor() {
            if (isExportSucceed() || isExporting()) {
                return ViewUtils2.getColor(R.color.green_text);
            } else {
                return ViewUtils2.getColor(R.color.gray_6);
            }
        }

        /**
         * The label comes from status_name as set on the record, not from status_code like the
         * other export getters; it is passed to StringUtils.getFirstStr with "" as the second
         * argument.
         */
        public String getExportStateText() {
            return StringUtils.getFirstStr(status_name, "");
        }

        /**
         * Picks a unit by threshold with integer division that truncates: 45,000 ms gives "45秒",
         * 90,000 ms gives "1分钟" (below 3,600,000), 7,200,000 ms gives "2小时". Zero or negative
         * times stay in the seconds branch. The text is built even when the method returns the pay
         * type instead.
         */
        public String getLittleTimeOrPayType() {
            String p1 = mo_ra_time < 1 * 1000 * 60 ? (mo_ra_time / 1000) + "秒"
                    : mo_ra_time < 1 * 1000 * 60 * 60 ? (mo_ra_time / 60 / 1000) + "分钟"
                    : (mo_ra_time / 3600 / 1000) + "小时";
            // Only mo_state 2 shows the pay type; every other state, including closed orders,
            // shows the remaining time.
            return isSucceedOrder() ? "支付方式：" + mo_payType: "支付剩余时间：" + p1;
        }

        public String getMo_mobile() {
            return mo_mobile;
        }

        public double getMo_money() {
            return mo_money;
        }

        public String getMo_orderid() {
            return mo_orderid;
        }

        public String getMo_ordername() {
            return mo_ordername;
        }

        public String getMo_payTime() {
            return mo_payTime;
        }

        public String getMo_payType() {
            return mo_payType;
        }

        public int getMo_platformType() {
            return mo_platformType;
        }

        /**
         * 表示 订单的 支付状态
         */
        public String getOrderStateTip() {
            // Checks run in this order: mo_state 0 or 1 gives "去支付", 2 gives "已完成", 4 gives "已关闭",
            // and any other code, such as 3, falls through to "支付中".
            return isUnPayOrder() ? "去支付" : isSucceedOrder() ? "已完成" : isInvalidOrder() ? "已关闭" : "支付中";
        }
        public String getPayMoneyStr() {
            // The first amount is mo_money plus substract_money, the second is mo_money alone. For
            // example, 80 paid with 20 off passes 100 and 80. Both are trimmed by
            // NumberFormatHelper and handed to HtmlUtils with the order item money color.
            return HtmlUtils.getOrderMoneyHtml(NumberFormatHelper.trimMoney(getMo_money() + substract_money),
                    NumberFormatHelper.trimMoney(getMo_money()), ViewUtils2.getColor(R.color.order_item_money));
        }
        public String getShow_createTime() { return show_createTime; }

        public String getShow_datetime() {
            return show_datetime;
        }

        public String getShow_type() {
            return show_type;
        }

        public int getMo_state() {
            return mo_state;
        }

        public double getSubstract_money() {
            return substract_money;
        }

        public String getTicketMoney() {
            // Returns an HTML fragment in which &#8194; puts spacing between the label characters.
            // A discount of 0 or less gives the gray "无减免" text; otherwise the trimmed amount is
            // shown after "减免¥".
            return substract_money > 0 ?
                    "优&#8194;惠&#8194;券：<font color='#E57F4B'>" + "减免" + "¥" + NumberFormatHelper.trimMoney(substract_money) + "</size></font>"
                    : "优&#8194;惠&#8194;券：<font color='#AAAAAA'>无减免</size></font>";
        }

        public String getMo_userName() {
            return mo_userName;
        }

        /**
         * 表示拼接的 赠送好友的类型
         */
        public String getVipOrderTitle() {
            // A null or empty mo_gftel gives the plain title; any other value adds the gift prefix
            // before the order name.
            return !TextUtils.isEmpty(mo_gftel)?
                    "购买项目：【赠送好友】" + getMo_ordername() : "购买项目：" + getMo_ordername();
        }

        /**
         * 判断 是否是 支付宝 订单
         */
        public boolean isAliPay() {
            // Uses a substring match against a localized string resource, so a null or empty
            // mo_payType returns false before contains is reached. isHuaWeiPay and isWeChatPay use
            // the same pattern with their own resources.
            return !TextUtils.isEmpty(getMo_payType()) && getMo_payType().contains(ViewUtils2.getString(R.string.pay_ali_type_name));
        }

        public boolean isEco_paySuccess() {
            return eco_paySuccess;
        }

        /**
         * 判断导出文件是否失败
         */
        public boolean isExportFail() {
            return status_code == ExportUtil.ExStateType.FAIL.getV();
        }

        /**
         * 判断是不是导出成功
         */
        public boolean isExportSucceed() {
            return status_code == ExportUtil.ExStateType.SUCCEED.getV();
        }

        public boolean isExporting() {
            // Code 0, the int default, counts as exporting, so a record whose status_code was
            // never set reads as in progress.
            return status_code == 0 || status_code == ExportUtil.ExStateType.ING.getV();
        }
        /**
         * 判断 是否是 华为订单
         */
        public boolean isHuaWeiPay() {
            return !TextUtils.isEmpty(getMo_payType()) && getMo_payType().contains(ViewUtils2.getString(R.string.pay_hw_type_name));
        }
        /**
         * 表示订单失效
         */
        public boolean isInvalidOrder() {
            return mo_state == 4;
        }

        public boolean isMo_paySuccess() {
            return mo_paySuccess;
        }

        public boolean isReportExport() {
            // True while ecl_id keeps its default 0.
            return ecl_id == 0;
        }
        /**
         * 判断是否是成功订单
         */
        public boolean isSucceedOrder() {
            return mo_state == 2;
        }

        /**
         * 是否是未支付订单
         */
        public boolean isUnPayOrder() {
            return mo_state == 0 || mo_state == 1;
        }
        /**
         * 判断 是否是 微信订单
         */
        public boolean isWeChatPay() {
            return !TextUtils.isEmpty(getMo_payType()) && getMo_payType().contains(ViewUtils2.getString(R.string.pay_wx_type_name));
        }

        /**
         * 判断下载下来的文件类型是否是zip压缩包
         */
        public boolean isZip() {
            // The match is case-sensitive, and a null ecl_filedirectory throws
            // NullPointerException here.
            return ecl_filedirectory.endsWith(".zip");
        }
    }
}
