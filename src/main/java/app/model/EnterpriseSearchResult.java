/*
 * Models a grouped enterprise search response: success flags, a total count, area statistics, and
 * a list of groups, each holding top companies, cluster members and known persons. The nested
 * types are plain holders, except that CompanyCount adds an ordering and EntPartedGroup adds two
 * presence checks.
 */
package app.model;

import app.model.CompanySearch.CompanyProfile;
import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class EnterpriseSearchResult  {

	public boolean IsSuccess;
	public boolean IsDouble;
	public int TotalCount;
	public String Msg;
	public String oc_areaname; // 当前分组地区名
	public String PersonName;// 当前请求关键字
	public List<FilterBean> AreaCounts;// 地区统计
    public List<EntPartedGroup> EntPartedGroupList;
	public List<CompanyProfile> list_stars;

	/** 按 count 降序排序 */
	public static class  CompanyCount implements Comparable {
		public String company;
		public int count;
		public String areaname;


		/**
		 * Reverses natural int order so that sorting puts larger counts first. Counts 5 and 3
		 * compare as -1, placing 5 ahead, and equal counts return 0. An argument that is not a
		 * CompanyCount throws ClassCastException at the cast.
		 */
		@Override
		public int compareTo(Object another) {
			int anotherCount = ((CompanyCount) another).count;
			if (count < anotherCount) {
				return 1;
			} else if (count == anotherCount) {
				return 0;
			} else {
				return -1;
			}
		}
	}

    public static class EntPartedGroup {

		public String pcode ;
		public String pname ;

		public String p_head ;
		public String oc_areaname;// 所在地区
		public int company_count ;

		public List<ProvinceCompany> province_top3 ;
		public String p_main_company_name;
		public String p_main_company_position;

		public List<ClusterMember> cluster ;
		public List<KnownPerson > knowns_v2 ;

		public List<String> names;
		public List<NamePair> knowns;

		/**
		 * Treats a null list and an empty list alike as having no companies.
		 */
		public boolean hasCompany(){
			return province_top3 != null && province_top3.size() > 0;
		}
		/**
		 * Looks only at knowns_v2, so a non-empty knowns list still gives false.
		 */
		public boolean hasKnowns(){
			return knowns_v2 != null && knowns_v2.size()> 0;
		}

		public static class NamePair
        {
            public String Item1;//姓名
            public String Item2;

            public NamePair(){};

			/**
			 * Sets only Item1; Item2 stays null.
			 */
			public NamePair(String name) {
				this.Item1 = name;
			}
		}
        public static class KnownPerson {
            public String know_name;
            public String oc_code;
            public String oc_name;
        }

        public static class  ProvinceCompany {
			public String 	Item1;
			public int  	Item2;
			public int  	Item3;
			public String 	Item4;
		}
		public static class ClusterMember {
			public String name ;
			public String code ;
			public String areaname ;
			public String area ;
			public String od_faren;//法人
			public Object lp;
			public String od_ext;
			public String od_regmoney;
			public String oc_issuetime;
			public int oc_status;

		}


	}
}
