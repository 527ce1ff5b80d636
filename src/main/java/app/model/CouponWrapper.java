/*
 * Holds a list of Coupon objects, a single Coupon, or both, with no logic.
 */
package app.model;

import java.util.List;

public class CouponWrapper {


    public List<Coupon> coupons;
    public Coupon coupon;
}
