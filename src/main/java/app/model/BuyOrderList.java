/*
 * Wraps a list of order records. Each record is a flat set of public fields, almost all of them
 * strings, so values such as buy_money or buy_createTime reach callers as unparsed text. The outer
 * getter returns the stored list itself, so callers share it and can change it. The list is null
 * until something assigns it.
 */
package app.model;

import java.util.List;

public class BuyOrderList {


    /**
     * Public and unset by default, so it is null until filled; getBuys hands back this same
     * reference, not a copy.
     */
    public List<BuyOrder> buys;

    public List<BuyOrder> getBuys() {
        return buys;
    }

    /**
     * Only six fields have getters; the rest are read and written directly through their public
     * fields.
     */
    public static class BuyOrder {

        public String buy_id;
        public String buy_gid;
        public String buy_num;
        public String buy_money;
        public String buy_qkSendWay;
        public String buy_user;
        public String buy_createTime;
        public String buy_payTime;
        public String buy_status;
        public String buy_payType;
        /**
         * The only boolean field; it defaults to false, which getBuy_paySuccess returns when
         * nothing has set it.
         */
        public boolean buy_paySuccess;
        public String buy_payInfo;
        public String buy_email;
        public String buy_mobile;
        public String buy_phone;
        public String buy_invoiceType;
        public String buy_invoicePersonal;
        public String buy_invoiceTitle;
        public String buy_consignee;
        public String buy_areaCode;
        public String buy_address;
        public String buy_description;
        public String buy_expressNo;
        public String buy_expressName;
        public String buy_expressTime;
        public String buy_remark;
        public String buy_memo;
        /**
         * Held as text, so a caller wanting a number has to parse it and handle null or
         * non-numeric values.
         */
        public String rowcount;

        public String getBuy_consignee() {
            return buy_consignee;
        }

        /**
         * Declared among the getters, but it is an ordinary public field with no accessor of its
         * own.
         */
        public String buy_postcode;

        public String getBuy_address() {
            return buy_address;
        }

        public String getBuy_expressTime() {
            return buy_expressTime;
        }

        public String getBuy_gid() {
            return buy_gid;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public boolean getBuy_paySuccess() {
            return buy_paySuccess;
        }
    }
}
