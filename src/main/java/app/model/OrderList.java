/*
 * Models a count and a list of OrderItem records, each a flat set of public order, payment and
 * user fields with no methods.
 */
package app.model;

import java.util.List;

public class OrderList {

    public int count;
    public List<OrderItem> outlist;


    public static class OrderItem {

        public String eco_createTime;
        public String eco_email;
        public int eco_id;
        public String eco_ip;
        public boolean eco_isvaild;
        public String eco_mobile;
        /**
         * The amount is held as a double, so decimal values may not be exact; nothing here rounds
         * it.
         */
        public double eco_money;
        public String eco_orderid;
        public String eco_ordername;
        public boolean eco_paySuccess;
        public String eco_payTime;
        public String eco_payType;
        public int eco_platformType;
        public String eco_remark;
        public int eco_state;
        public String eco_tradeNo;
        public int eco_type;
        public String eco_userName;
        public int eco_userid;
        public String show_createTime;
    }
}
