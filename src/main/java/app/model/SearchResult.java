/*
 * Models a search response: a total, aggregation filters in aggs, a list of Document2 hits, a
 * string cotstr and a double took.
 */
package app.model;

import java.util.List;

public class SearchResult {
	public int total;
	public FilterParams aggs;
	public List<Document2> docs;
	public String cotstr;
	public double took;

	public static class Document2 {

		public String oc_name, oc_code;
		public String ep_id;

		public String ID;
		public String ep_Date;
		public String ep_link;
		public String ep_clink;
		public String ep_md5;
		public String ep_collectid;
		public String ep_name;
		/**
		 * Object-typed fields such as this take whatever shape they are given, so callers must
		 * check the runtime type before casting.
		 */
		public Object ep_name_s;
		public int ep_PriceL;
		public String ep_platform, ep_area, ep_city, ep_district;
		public String ep_education;
		public String ep_workyear;
		public int ep_workyear_s;
		public int ep_workyear_e;
		public int ep_salary_s;
		public int ep_salary_e;
		public String ep_property;
		public Object oc_name_core;
		public Object ep_type_r;
		public String ep_pubdate, ep_pubdate_s;
		public Object oc_nature;
		public Object oc_size;
		public int oc_size_s;
		public int oc_size_e;
		public Object oc_trade;
		public String ep_addr, ep_tkeys, ep_type;
		public String m_area, ep_Area;

		/**
		 * Holds string variants of name fields and is attached to a document through hits.
		 */
		public static class Highlight {

			public String oc_name;
			public String oc_name_r;
			public String ep_name;
			public String ep_name_s;

		}

		public String ep_salary;

		public int ep_PriceH;

		/**
		 * ep_Name differs from ep_name only in case and is a separate field, as are ep_City and
		 * ep_city, and ep_Area and ep_area.
		 */
		public String ep_Name;
		public String ep_City;

		public int ep_count;
		public String ep_searcharea;
		public String ep_searchcity;
		public String ep_searchclass;
		public String ep_PriceTxt, ep_welfare;

		/**
		 * doc has the same type as its holder, so any field can appear both on a hit and on its
		 * nested doc. Either level may be null.
		 */
		public Document2 doc;

		public Highlight hits;
	}

}
