/*
 * Holds annual report entries, each keeping its creation time, year and oc_status as plain
 * strings.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class AnnualReportList {

	public List<AnnualReportEntry> annual_list = new ArrayList<AnnualReportEntry>();

	public static class AnnualReportEntry {

		public String create_time;
		public String year;
		public String oc_status;
	}
}
