/*
 * Carries a project request: the user's id and name, project and contact details, a type, an
 * amount and a description. It is filled either through setters after the empty constructor or all
 * at once through the long constructor, which also turns the amount text into a number.
 */
package app.model;

import android.text.TextUtils;

public class ProjectRequest {
    public String contacts;
    public String mobile;
    public String address;
    public String code;
    public String u_id;
    public String u_name;
    public String proName;
    public String name;
    public int type;
    public double money;
    public String desc;

    public ProjectRequest() {
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDesc() {
        return desc;
    }

    public String getMobile() {
        return mobile;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getProName() {
        return proName;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProName(String proName) {
        this.proName = proName;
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

    /**
     * Parameters arrive in a different order than the fields are declared, and money comes in as
     * text. Callers must match this order, because most parameters are Strings and a swap still
     * compiles.
     */
    public ProjectRequest(String u_id, String u_name,
                          String proName,String name,int type
                          , String money,String address, String code, String contacts, String mobile,
                          String desc) {
        this.u_id = u_id;
        this.u_name = u_name;
        this.proName = proName;
        this.name = name;
        this.type = type;
        // TextUtils.isEmpty is true for null or a zero-length string, which gives 0; otherwise the
        // text is parsed, so "12.5" yields 12.5, while " " or "abc" makes parseDouble throw
        // NumberFormatException.
        this.money = TextUtils.isEmpty(money)? 0 :Double.parseDouble(money);
        this.address = address;
        this.code = code;
        this.contacts = contacts;
        this.mobile = mobile;
        this.desc = desc;
    }
}
