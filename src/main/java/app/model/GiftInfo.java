/*
 * Pairs a gift name with its price, both held as plain strings.
 */
package app.model;

public class GiftInfo {
        public String giftName;
        public String giftPrice;
}
