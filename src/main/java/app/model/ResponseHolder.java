/*
 * Wraps a result record with an isok flag. ResponseData is a plain set of fields such as client
 * IP, names, platform, version and a wait period in days.
 */
package app.model;

public class ResponseHolder {
    public boolean isok;
    public ResponseData result;
    public static class ResponseData {
        public String clientIp;
        public String createdate;
        public int id;
        public boolean IsEdit;
        public String nameback;
        public String namefront;
        public String platform;
        public int WaitForDays;
        public String version;
        public int userid;


    }
}
