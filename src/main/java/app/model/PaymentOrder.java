/*
 * Holds the fields of a payment order as strings, with sdkChannel as an int. Values are stored
 * exactly as set; nothing here formats the amount or computes the signature.
 */
package app.model;

/**
 * 支付订单对象
 */

public class PaymentOrder {
    /**
     * Kept as a String, so its format and units are whatever the caller supplies.
     */
    public String amount;
    public String applicationID;
    public String merchantId;
    public String merchantName;
    public String productDesc;
    public String productName;
    public String requestId;
    /**
     * The only numeric field; it defaults to 0 when never set.
     */
    public int sdkChannel;
    public String serviceCatalog;
    /**
     * Stored as given; the signature must match the other field values at the time they are sent.
     */
    public String sign;
    public String url;
    /**
     * urlVer, country, currency, extReserved and partnerIDs have no accessors, so code that reads
     * only getters never sees them.
     */
    public String urlVer;
    public String country;
    public String currency;
    public String extReserved;
    public String partnerIDs;

    public String getAmount() {
        return amount;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getSdkChannel() {
        return sdkChannel;
    }

    public String getServiceCatalog() {
        return serviceCatalog;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters assign directly with no validation, so null or empty values pass through unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdkChannel(int sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public void setServiceCatalog(String serviceCatalog) {
        this.serviceCatalog = serviceCatalog;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
