/*
 * Mutable record for one certificate entry: an int id plus eleven string fields, each with a
 * getter and setter that pass values straight through. Dates and times such as ci_expiredDate,
 * ci_addTime and ci_updateTime are kept as raw strings, so any ordering or expiry check needs
 * parsing by the caller. The fields are public too, so the accessors add no validation.
 */
package app.model;

public class CertificateDetail {

    /**
     * An int here, while CertificationResponse.Certification holds ci_id as a String, so moving an
     * id between the two types needs a conversion.
     */
    public int ci_id;
    public String ci_certificationProgram;
    public String ci_oc_name;
    public String ci_oc_code;
    public String ci_certNo;
    public String ci_certStatus;
    public String ci_issuedCompanyName;
    /**
     * Held as text; no date parsing or expiry check happens anywhere in this class.
     */
    public String ci_expiredDate;
    public String ci_detailInfo;
    public String ci_addTime;
    public String ci_updateTime;
    /**
     * Stored as given with no format check, and set independently of ci_detailInfo.
     */
    public String ci_detailInfoUrl;

    public String getCi_addTime() {
        return ci_addTime;
    }

    public String getCi_certNo() {
        return ci_certNo;
    }

    public String getCi_certStatus() {
        return ci_certStatus;
    }

    public String getCi_certificationProgram() {
        return ci_certificationProgram;
    }

    public String getCi_detailInfo() {
        return ci_detailInfo;
    }

    public String getCi_detailInfoUrl() {
        return ci_detailInfoUrl;
    }

    public String getCi_expiredDate() {
        return ci_expiredDate;
    }

    public int getCi_id() {
        return ci_id;
    }

    public String getCi_issuedCompanyName() {
        return ci_issuedCompanyName;
    }

    public String getCi_oc_code() {
        return ci_oc_code;
    }

    public String getCi_oc_name() {
        return ci_oc_name;
    }

    public String getCi_updateTime() {
        return ci_updateTime;
    }


    public void setCi_addTime(String ci_addTime) {
        this.ci_addTime = ci_addTime;
    }

    public void setCi_certNo(String ci_certNo) {
        this.ci_certNo = ci_certNo;
    }

    public void setCi_certStatus(String ci_certStatus) {
        this.ci_certStatus = ci_certStatus;
    }

    public void setCi_certificationProgram(String ci_certificationProgram) {
        this.ci_certificationProgram = ci_certificationProgram;
    }

    public void setCi_detailInfo(String ci_detailInfo) {
        this.ci_detailInfo = ci_detailInfo;
    }

    public void setCi_detailInfoUrl(String ci_detailInfoUrl) {
        this.ci_detailInfoUrl = ci_detailInfoUrl;
    }

    public void setCi_expiredDate(String ci_expiredDate) {
        this.ci_expiredDate = ci_expiredDate;
    }

    /**
     * Takes a primitive int, so there is no null id; an id never set reads as 0, which cannot be
     * told apart from a real id of 0.
     */
    public void setCi_id(int ci_id) {
        this.ci_id = ci_id;
    }

    public void setCi_issuedCompanyName(String ci_issuedCompanyName) {
        this.ci_issuedCompanyName = ci_issuedCompanyName;
    }

    public void setCi_oc_code(String ci_oc_code) {
        this.ci_oc_code = ci_oc_code;
    }

    public void setCi_oc_name(String ci_oc_name) {
        this.ci_oc_name = ci_oc_name;
    }

    public void setCi_updateTime(String ci_updateTime) {
        this.ci_updateTime = ci_updateTime;
    }
}
