/*
 * OrgItem holds three strings, set together by its constructor or left null by the no-argument
 * one.
 */
package app.model;

public class OrgInfo {

	public static class OrgItem {
		public String oc_name;
		public String oc_code;
		public String oc_area;

		public OrgItem(String oc_name, String oc_code, String oc_area) {
			super();
			this.oc_name = oc_name;
			this.oc_code = oc_code;
			this.oc_area = oc_area;
		}

		public OrgItem() {
		}
	}

}
