/*
 * Holds one enforcement record: company identity (oc_name, oc_code, oc_area), case number, duty,
 * approving unit, province and publish date, all as strings. Each field is public and also has a
 * getter and setter that read or write only that field, without conversion or checks.
 */
package app.model;

public class EnforcementRecord {

    public String approvel_unit;
    public String code;
    public String disrupt;
    public String duty;
    public String exe_no;
    public String oc_area;
    public String oc_code;
    public String oc_name;
    public String province;
    public String publish_date;

    /**
     * Accessor names keep the field spellings exactly, for example approvel_unit and exe_no.
     */
    public String getApprovel_unit() {
        return approvel_unit;
    }

    public String getCode() {
        return code;
    }

    public String getDisrupt() {
        return disrupt;
    }

    public String getDuty() {
        return duty;
    }

    public String getExe_no() {
        return exe_no;
    }

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getProvince() {
        return province;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setApprovel_unit(String approvel_unit) {
        this.approvel_unit = approvel_unit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisrupt(String disrupt) {
        this.disrupt = disrupt;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setExe_no(String exe_no) {
        this.exe_no = exe_no;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }
}
