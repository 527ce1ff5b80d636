/*
 * Coupon record whose behavior rests on integer codes. The predicates below read coupon_type 0 as
 * discount, 1 as deduction and 2 as gift. coupon_state 0 makes ok() true, and coupon_usetype 0
 * makes typeForBugVip() true. getCoupon_value picks the amount field that matches the type.
 */
package app.model;

import app.util3.StringUtils;

public class Coupon {

    public String conpon_ottnew;
    public String coupon_code;
    public String coupon_createTime;

    public String coupon_description;
    public double coupon_discount = 0.0d;
    public double coupon_deduction = 0.0d;
    public String coupon_endtime;
    public String coupon_id;
    public String coupon_instructions;
    public String coupon_logo;
    public int coupon_state = 0;
    public double coupon_min_use_amount;
    public String coupon_name = "优惠券";
    public int coupon_type = 0;
    public String coupon_past_logo;
    public int coupon_usetype = 0;
    public String coupon_usetime;
    public double coupon_value = 0.0d;

    public String coupon_usetype_r;

    public String coupon_state_r;
    public String coupon_type_r;

	public String coupon_packagetype;
    public int id;
    public String title;
    public String u_id;
	public int use_limit_days;
	

    public String use_enddate = "";
    public String use_startdate = "";

    /**
     * Passes the type-specific amount first and coupon_value second to StringUtils.getFirstDouble.
     * For any type other than 0 or 1, it passes coupon_value first and 0 second.
     */
    public double getCoupon_value(){
        if(typeOfDiscount()) {
            return StringUtils.getFirstDouble(coupon_discount, coupon_value);
        }else if(typeOfDeduction()) {
            return StringUtils.getFirstDouble(coupon_deduction, coupon_value);
        }else{
            return StringUtils.getFirstDouble(coupon_value, 0);
        }
    }
    public boolean ok() {
        return this.coupon_state == 0;
    }

    public boolean typeForBugVip(){
        return coupon_usetype == 0;
    }

    public boolean typeOfDeduction() {
        return this.coupon_type == 1;
    }

    public boolean typeOfDiscount() {
        return this.coupon_type == 0;
    }
    public boolean typeOfGif() {
        return this.coupon_type == 2;
    }

    public Coupon(){

    }

    /**
     * Sets only type and state; every other field keeps its declared default, for example
     * coupon_name "优惠券" and coupon_value 0.0.
     */
    public Coupon(int coupon_type,int coupon_state) {
        this.coupon_type = coupon_type;
        this.coupon_state = coupon_state;
    }
}
