/*
 * Response wrapper holding an error code, a success flag, a count and a list of certification
 * summaries whose six fields are all strings. count is set independently of certifications, so
 * nothing here makes it match the list size.
 */
package app.model;

import java.util.List;

public class CertificationResponse {

    public int errorCode;
    public boolean isSuccess;
    public int count;
    /**
     * Null until assigned; getCertifications returns this same list, not a copy.
     */
    public List<Certification> certifications;

    public int getCount() {
        return count;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class Certification {

        public String ci_certStatus;
        public String ci_certificationProgram;
        public String ci_certNo;
        public String ci_expiredDate;
        /**
         * A String here, unlike the int ci_id of CertificateDetail.
         */
        public String ci_id;
        public String ci_oc_code;

        public String getCi_certNo() {
            return ci_certNo;
        }

        public String getCi_certStatus() {
            return ci_certStatus;
        }

        public String getCi_certificationProgram() {
            return ci_certificationProgram;
        }

        public String getCi_expiredDate() {
            return ci_expiredDate;
        }

        public String getCi_id() {
            return ci_id;
        }
    }
}
