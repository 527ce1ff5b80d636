/*
 * Holds a coupon list reply (status, remark, coupons) and a coupon request that adds one coupon
 * code to the paged search parameters it inherits.
 */
package app.model;

import java.util.List;

public class CouponGroup {
    public static class CouponList {
        public String remark;
        public boolean status;
        public List<Coupon> list;
    }

    public static class CouponItem extends PagedSearchRequest {
        public String coupon_code;

        public CouponItem() {
        }

        public CouponItem(String coupon_code) {
            this.coupon_code = coupon_code;
        }
    }
}
