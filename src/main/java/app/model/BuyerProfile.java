/*
 * Mutable record of seventeen string fields, each with a matching getter and setter that read or
 * replace the field with no checks, conversion or defaults. The fields are also public, so the
 * accessors are a second path to the same storage rather than a guard around it. Every field
 * starts as null. Values such as count stay text, so anything numeric has to be parsed by the
 * caller.
 */
package app.model;

public class BuyerProfile {

    public String bgbg;
    public String buy_address;
    public String buy_email;
    public String buy_invoiceTitle;
    public String buy_mobile;
    public String buy_phone;
    public String buy_postcode;
    public String buy_remark;
    /**
     * Kept as a String like every other field; turning it into a number, including the null case,
     * is left to whoever reads it.
     */
    public String count;
    public String gender;
    public String gid;
    public String position;
    public String sybd;
    /**
     * A String here, unlike the int type fields in CompanyInfo3 and the InvestmentProfile nodes,
     * so comparisons on it must be textual.
     */
    public String type;
    /**
     * user, userId and userName are three separate fields; nothing in this class keeps them
     * consistent with one another.
     */
    public String user;
    public String userId;
    public String userName;

    /**
     * Getters return the stored reference directly and may return null for any field never set.
     */
    public String getBgbg() {
        return bgbg;
    }

    public String getBuy_address() {
        return buy_address;
    }

    public String getBuy_email() {
        return buy_email;
    }

    public String getBuy_invoiceTitle() {
        return buy_invoiceTitle;
    }

    public String getBuy_mobile() {
        return buy_mobile;
    }

    public String getBuy_phone() {
        return buy_phone;
    }

    public String getBuy_postcode() {
        return buy_postcode;
    }

    public String getBuy_remark() {
        return buy_remark;
    }

    public String getCount() {
        return count;
    }

    public String getGender() {
        return gender;
    }

    public String getGid() {
        return gid;
    }

    public String getPosition() {
        return position;
    }

    public String getSybd() {
        return sybd;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters store the given reference as is, so null or empty input simply replaces the previous
     * value.
     */
    public void setBgbg(String bgbg) {
        this.bgbg = bgbg;
    }

    public void setBuy_address(String buy_address) {
        this.buy_address = buy_address;
    }

    public void setBuy_email(String buy_email) {
        this.buy_email = buy_email;
    }

    public void setBuy_invoiceTitle(String buy_invoiceTitle) {
        this.buy_invoiceTitle = buy_invoiceTitle;
    }

    public void setBuy_mobile(String buy_mobile) {
        this.buy_mobile = buy_mobile;
    }

    public void setBuy_phone(String buy_phone) {
        this.buy_phone = buy_phone;
    }

    public void setBuy_postcode(String buy_postcode) {
        this.buy_postcode = buy_postcode;
    }

    public void setBuy_remark(String buy_remark) {
        this.buy_remark = buy_remark;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSybd(String sybd) {
        this.sybd = sybd;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
