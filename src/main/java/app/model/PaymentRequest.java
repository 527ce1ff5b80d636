/*
 * Payment request bean. The constructor fills in the current user from UserSession, a fixed
 * version string and the app type from QzTypeUtil. The caller then sets the coupon, amount, phone,
 * trade numbers and type codes through setters. Every accessor is a plain field read or write.
 */
package app.model;

import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class PaymentRequest {
    public String u_id;
    public String u_name;

    public String coupon_code;
    public String display;
    public String mobile;
    /**
     * The amount is carried as a string, not a number.
     */
    public String money;
    public String out_trade_no;
    /**
     * pay_type and type start at 0 unless set.
     */
    public int pay_type;
    public String trade_no;
    public int type;
    public int option;
    public String v;

    /**
     * Defaults are read once at construction, so a request built before the session is filled
     * carries whatever UserSession returns at that moment; later session changes do not update it.
     */
    public PaymentRequest(){
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
        v = "1";
        // option is filled from the app type here, but setOption can override it afterward.
        option = QzTypeUtil.getAppType();
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getDisplay() {
        return display;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public int getOption(){ return  option; }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public int getType() {
        return type;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getV() {
        return v;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOption(int option){
        this.option = option;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setV(String v) {
        this.v = v;
    }
}
