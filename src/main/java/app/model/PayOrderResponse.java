/*
 * Result of creating a payment order: the order details plus a payment URL.
 */
package app.model;

public class PayOrderResponse {
    public OrderInfo order;
    public String payUrl;

    public static class OrderInfo {
        public String orderId;
        public String orderContent;
        public String orderPrice;
    }
}
