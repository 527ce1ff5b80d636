/*
 * Request body for fetching several kinds of data about one organisation in a single call, with
 * each GidSourceItem in data naming a type, a source and a gid.
 */
package app.model;

import app.helper.UserSession;

import java.util.List;

/***
 * 批量获取某机构信息请求参数
 */
public class BatchRequest {
    /***
     * 机构编码
     */
    public String oc_code;
    /***
     * 查询数据类型
     */
    public int datatype;
    public List<GidSourceItem> data;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public static class GidSourceItem {
        public int oc_type;
        public int oc_sources;
        /***
         * 回传标识
         */
        public String oc_gid;

        /**
         * The argument order is gid, type, sources, which differs from the field declaration
         * order.
         */
        public GidSourceItem(String gid, int type, int sources) {
            this.oc_gid = gid;
            this.oc_type = type;
            this.oc_sources = sources;
        }

        public GidSourceItem() {
        }
    }

}
