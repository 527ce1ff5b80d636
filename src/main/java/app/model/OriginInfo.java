/*
 * Plain record of an ori entry with address, code, contact fields, a numeric id, name, status and
 * an organisation code. It is exposed through public fields and matching getters and setters.
 */
package app.model;

public class OriginInfo {
    public String ori_address;
    public String ori_code;
    public String ori_contactMa;
    public String ori_contactPhone;
    /**
     * This is the only numeric field; the rest, including ori_status, are strings, so a status
     * compares as text.
     */
    public int ori_id;
    public String ori_name;
    public String ori_oc_code;
    public String ori_status;

    /**
     * The getters and setters do no checking or conversion; they read and write the public fields
     * directly, so direct field access behaves the same.
     */
    public String getOri_address() {
        return ori_address;
    }

    public String getOri_code() {
        return ori_code;
    }

    public String getOri_contactMa() {
        return ori_contactMa;
    }

    public String getOri_contactPhone() {
        return ori_contactPhone;
    }

    public int getOri_id() {
        return ori_id;
    }

    public String getOri_name() {
        return ori_name;
    }

    public String getOri_oc_code() {
        return ori_oc_code;
    }

    public String getOri_status() {
        return ori_status;
    }

    public void setOri_address(String ori_address) {
        this.ori_address = ori_address;
    }

    public void setOri_code(String ori_code) {
        this.ori_code = ori_code;
    }

    public void setOri_contactMa(String ori_contactMa) {
        this.ori_contactMa = ori_contactMa;
    }

    public void setOri_contactPhone(String ori_contactPhone) {
        this.ori_contactPhone = ori_contactPhone;
    }

    public void setOri_id(int ori_id) {
        this.ori_id = ori_id;
    }

    public void setOri_name(String ori_name) {
        this.ori_name = ori_name;
    }

    public void setOri_oc_code(String ori_oc_code) {
        this.ori_oc_code = ori_oc_code;
    }

    public void setOri_status(String ori_status) {
        this.ori_status = ori_status;
    }
}
