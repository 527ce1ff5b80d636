/*
 * Carries job search parameters: the session user, app type, paging stored as strings, and filter
 * codes each paired with display text. Field initializers run on every construction, so each new
 * filter captures the current session user and the configured page size. setMoreFilterList copies
 * a subset of codes and labels from another filter and sets filter to true.
 */
package app.model;

import app.helper.CommonUtil;
import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class JobFilter {
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public int option = QzTypeUtil.getAppType();
    /**
     * Paging starts at page "1". The two-argument constructor overwrites both paging values after
     * the initializers have run.
     */
    public String pg_index = 1 + "";
    public String pg_size = CommonUtil.getPageSize() + "";
    public boolean filter;
    public String fun_type;
    public String e_area = "";

    public JobFilter() {
    }

    public JobFilter(int pg_index, int pg_size) {
        this.pg_index = String.valueOf(pg_index);
        this.pg_size = String.valueOf(pg_size);
    }

    /**
     * ===============筛选条件=====================
     **/
    //e_type 工作类型
    public String e_type;
    //e_size 公司规模
    public String e_size;
    //e_prop 公司性质
    public String e_prop;
    //e_salary_i 月薪范围
    public String e_salary_i;
    //e_work 工作经验
    public String e_work;
    //e_edu 学历要求
    public String e_edu;
    //e_date 发布日期
    public String e_date = "";
    //e_name 关键词
    public String e_name;
    //行业代码
    public String e_trade = "";

    public String e_district;
    //筛选条件显示文字
    public String tag_area;
    public String tag_prop;
    public String tag_salary;
    public String tag_work;
    public String tag_edu;
    public String tag_date;
    public String tag_trade;

    /**
     * Copies the salary, work, date, education and property codes with their labels. Area, trade,
     * type, size, keyword and district stay unchanged. filter becomes true even if the copied
     * values are null or empty.
     */
    public void setMoreFilterList(JobFilter bean) {
        e_salary_i = bean.e_salary_i;
        tag_salary = bean.tag_salary;
        e_work = bean.e_work;
        tag_work = bean.tag_work;
        e_date = bean.e_date;
        tag_date = bean.tag_date;
        e_edu = bean.e_edu;
        tag_edu = bean.tag_edu;
        e_prop = bean.e_prop;
        tag_prop = bean.tag_prop;
        filter = true;
    }
}
