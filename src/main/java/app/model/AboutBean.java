/*
 * Holds about-page strings: introduction text, several links, a feedback email, QQ numbers with a
 * group key, and a disclaimer. Every field is public and each getter returns it unchanged. There
 * are no setters or defaults, so unset fields are null.
 */
package app.model;

public class AboutBean {
    public String brief;
    public String officalsite_url;
    public String commercial_url;
    public String feedback_email;
    public String partner_qq;
    public String customer_qq;
    public String group_qq;
    public String group_qq_key;
    public String termsofservice_url;
    public String privacy_url;
    public String disclaimer;

    public String getBrief() {
        return brief;
    }

    public String getOfficalsite_url() {
        return officalsite_url;
    }

    public String getCommercial_url() {
        return commercial_url;
    }

    public String getFeedback_email() {
        return feedback_email;
    }

    public String getPartner_qq() {
        return partner_qq;
    }

    public String getCustomer_qq() {
        return customer_qq;
    }

    public String getGroup_qq() {
        return group_qq;
    }

    public String getGroup_qq_key() {
        return group_qq_key;
    }

    public String getTermsofservice_url() {
        return termsofservice_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
