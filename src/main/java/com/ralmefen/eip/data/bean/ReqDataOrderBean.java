/*
 * Holds the parameters of an order or search request, filled by copying from one of three filter
 * objects through the overloaded setData methods. Each overload returns at once on a null source
 * and otherwise overwrites only the fields it names, leaving the rest untouched. Fields shared
 * between sources, such as option, year, oc_code and hy_keyword, take the value from whichever
 * setData ran last, so call order decides the result.
 */
package com.ralmefen.eip.data.bean;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import app.model.JobFilter;
import app.model.SearchFilter;

/**
 * 保存各类订单请求的数据
 */
public class ReqDataOrderBean extends OrgCompanyBeanP {
	public long count;// 总共多少条数据
	public long start;
	/**
	 * No setData overload writes count, start or end, so end stays 10000 and the other two stay 0
	 * unless a caller assigns them.
	 */
	public long end = 10000l;
	public double money;
	public String pay_type = "v";

	public String query_str = "";
	public String status = "";

	public int op_type = 0;

	public int q_sort = 0;

	public int platformType = 2;

	/**
	 * Taken from QzTypeUtil.getAppType() when the bean is built; every setData overload replaces
	 * it with its source's option, so this default survives only if no setData call with a
	 * non-null source is made.
	 */
	public int option = QzTypeUtil.getAppType();

	public String area;
	public String cat_s;
	public String p_type;
	public String trd_code;
	public int ecl_type;
	public String email;
	public String phone;
	public String remark;

	/**
	 * Copies the inherited company-search fields one by one, and hands the same source to
	 * setMoreFilterList before the tag, keyword and location fields are copied.
	 */
	public void setData(OrgCompanyBeanP mAdvanceData) {
		if (mAdvanceData == null)
			return;
		pg_index = mAdvanceData.pg_index;
		v1 = mAdvanceData.v1;
		pg_size = mAdvanceData.pg_size;
		oc_addr = mAdvanceData.oc_addr;
		oc_area = mAdvanceData.oc_area;
		oc_code = mAdvanceData.oc_code;
		oc_name = mAdvanceData.oc_name;
		oc_number = mAdvanceData.oc_number;
		oc_business = mAdvanceData.oc_business;
		oc_art_person = mAdvanceData.oc_art_person;
		oc_sort = mAdvanceData.oc_sort;
		v = mAdvanceData.v;
		oc_reg_capital_floor = mAdvanceData.oc_reg_capital_floor;
		oc_reg_capital_ceiling = mAdvanceData.oc_reg_capital_ceiling;
		oc_reg_type = mAdvanceData.oc_reg_type;
		od_statusFilter = mAdvanceData.od_statusFilter;
		od_orderByRegDate = mAdvanceData.od_orderByRegDate;
		q_type = mAdvanceData.q_type;
		u_id = mAdvanceData.u_id;
		u_name = mAdvanceData.u_name;
		sh_oc_areaName = mAdvanceData.sh_oc_areaName;
		oc_stock_holder = mAdvanceData.oc_stock_holder;
		oc_ext = mAdvanceData.oc_ext;
		oc_member = mAdvanceData.oc_member;
		oc_trade = mAdvanceData.oc_trade;
		oc_status = mAdvanceData.oc_status;
		oc_regm = mAdvanceData.oc_regm;
		oc_type = mAdvanceData.oc_type;
		hasTel = mAdvanceData.hasTel;
		hasMail = mAdvanceData.hasMail;
		year = mAdvanceData.year;
		option = mAdvanceData.option;
		fwd_names = mAdvanceData.fwd_names;
		exh_names = mAdvanceData.exh_names;
		gb_codes = mAdvanceData.gb_codes;
		setMoreFilterList(mAdvanceData);

		oc_area_tag = mAdvanceData.oc_area_tag;
		oc_trade_tag = mAdvanceData.oc_trade_tag;
		range_tag = mAdvanceData.range_tag;

		hy_keyword = mAdvanceData.hy_keyword;
		recent_days = mAdvanceData.recent_days;
		oc_tel_search_type = mAdvanceData.oc_tel_search_type;
		latitude = mAdvanceData.latitude;
		longitude = mAdvanceData.longitude;
		u_latitude = mAdvanceData.u_latitude;
		u_longitude = mAdvanceData.u_longitude;
		radius = mAdvanceData.radius;
		distance = mAdvanceData.distance;
		oc_time_search = mAdvanceData.oc_time_search;
	}

	public void setData(SearchFilter mAdvanceData) {
		if (mAdvanceData == null)
			return;
		query_str = mAdvanceData.query_str;
		// The inherited hy_keyword gets the same text as query_str, replacing any keyword copied
		// earlier by the OrgCompanyBeanP overload.
		hy_keyword = query_str;
		oc_code = mAdvanceData.oc_code;
		cat_s = mAdvanceData.cat_s;
		status = mAdvanceData.status;
		year = mAdvanceData.year;
		op_type = mAdvanceData.op_type;
		q_sort = mAdvanceData.q_sort;
		p_type = mAdvanceData.p_type;
		area = mAdvanceData.area;
		trd_code = mAdvanceData.trd_code;
		option = mAdvanceData.option;
	}

	/******* 求职Model *********/
	public String e_name;// 职能
	public String e_salary_i;// 薪水
	public String e_area;// 城市
	public String e_district;// 行政地区
	public String e_work;// 工作经验
	public String e_trade;// 行业
	public String e_size;// 公司规模
	public String e_edu;// 学历
	public String e_prop;// 性质
	public String e_type;// 职位
	/**
	 * Starts as "30"; setData(JobFilter) copies the filter's value over it even when that value is
	 * null.
	 */
	public String e_date = "30";// 发布时间

	/**
	 * 从求职筛选条件复制参数
	 */
	public void setData(JobFilter mJobFilter) {
		if (mJobFilter == null)
			return;
		e_name = mJobFilter.e_name;
		e_area = mJobFilter.e_area;
		e_district = mJobFilter.e_district;
		e_salary_i = mJobFilter.e_salary_i;
		e_date = mJobFilter.e_date;
		e_work = mJobFilter.e_work;
		e_size = mJobFilter.e_size;
		e_edu = mJobFilter.e_edu;
		e_prop = mJobFilter.e_prop;
		e_trade = mJobFilter.e_trade;
		e_type = mJobFilter.e_type;
		e_trade = mJobFilter.e_trade;
		e_type = mJobFilter.e_type;
		option = mJobFilter.option;
	}
}
