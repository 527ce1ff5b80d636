/*
 * Search request whose user fields and option are captured at construction; paging defaults to
 * index 1 with size 10.
 */
package app.model;

import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class PagedSearchRequest {
	public String  u_id  = UserSession.getUid();
	public String  oc_name ;
	public String  oc_code ;
	public String  oc_area;

	public String  u_name = UserSession.getUname();
	public int pg_size = 10;

	public int option = QzTypeUtil.getAppType();

	public int pg_index = 1;

}
