/*
 * Filter and paging options for an organisation search. Each filter dimension comes as a tag plus
 * a value field, and the app type from QzTypeUtil is stored in option at construction.
 */
package app.model;

import app.helper.UserSession;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

/***
 * 机构查询参数
 */
public class CompanyQueryParams {
    /**
     * Main result paging starts at page 1 with 20 rows.
     */
    public int pg_index = 1;
    public int pg_size = 20;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public String tag_type;//类型tag标签
    public String ci_type;
    public String ci_type_name;
    public String ci_types; //类型
    public String tag_trade;
    public String ci_trade; //行业
    public String tag_area;
    public String ci_area;
    public String tag_time;
    public String tag_date;
    public String ci_date;
    public String ci_day;
    public String ci_days;
    public String query_str;
    public boolean filter;
    public String oc_code;
    public int option = QzTypeUtil.getAppType();
    //”pg_index_ci” – 第几页
    //”pg_size_ci” – 每页条数
    public int pg_index_ci = 1;
    /**
     * Defaults to one row per page, unlike pg_size.
     */
    public int pg_size_ci = 1;
}
