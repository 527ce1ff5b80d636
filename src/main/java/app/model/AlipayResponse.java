/*
 * Holds trade_no and out_trade_no nested one level down in alipay_trade_app_pay_response. The
 * getters return the fields unchanged, null until set.
 */
package app.model;

public class AlipayResponse {
    public TradeAppPayResponse alipay_trade_app_pay_response;

    public TradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class TradeAppPayResponse {
        public String trade_no;
        public String out_trade_no;

        public String getTrade_no() {
            return trade_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
