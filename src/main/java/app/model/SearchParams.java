/*
 * Holds search parameters whose company fields start empty, whose type comes from QzMap's default
 * at creation, and whose user fields are read from UserSession when the object is built.
 */
package app.model;

import com.ralmefen.eip.app.util.QzMap;

import app.helper.UserSession;

public class SearchParams {

    public String oc_name = "";
    public String oc_code = "";
    public String oc_area = "";
    public String type = QzMap.INSTANCE.getDefaultEipMap();

    public String scrollToId;
    public String u_name = UserSession.getUname();
    public String u_id = UserSession.getUid();
    public String bossName;
    public String jsondata;
}
