/*
 * Ad data object whose constructors record option and the current user's id and name at the moment
 * it is created.
 */
package app.model;

import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class AdInfo2 {
    public String ad_img, ad_title, ad_describe;
    public String ad_describe_title, ad_link, ad_action;
    public boolean ad_state;
    public String u_id;
    public String u_name;
    public int option;
    public int ad_search_type;

    public AdInfo2() {
        option = QzTypeUtil.getAppType();
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
    }

    public AdInfo2(int ad_search_type) {
        // Runs the app-type and session setup first, then stores ad_search_type.
        this();
        this.ad_search_type = ad_search_type;
    }
}
