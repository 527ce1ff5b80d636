/*
 * Response holding a list of ICP filing records, each with site name, number, domain and host,
 * check and creation times, and the linked organisation code.
 */
package app.model;

import java.util.List;

public class IcpRecordResult {
    public List<IcpRecord> icpl_list;

    public static class IcpRecord {
        public String icpl_id;
        public String icpl_name; //网站名称
        public String icpl_number;
        public String icpl_domain;
        public String icpl_uri;
        public String icpl_host;
        public String icpl_check_time;
        public String icpl_operate_status;
        public String icpl_type;
        public String icpl_create_time;
        public String icpl_ext;
        public String oc_code;
        public String ocs_status;
    }
}
