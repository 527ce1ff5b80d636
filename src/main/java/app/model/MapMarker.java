/*
 * Map request item naming a company and a map. The constructor stamps the current session user
 * into u_name and u_id, and setters fill the rest.
 */
package app.model;

import app.helper.UserSession;

public class MapMarker {
    public boolean flag;
    public int map_dimession;
    public String map_name;
    public String oc_name;
    public String u_id;
    public String u_name;

    public String getOc_name() {
        return this.oc_name;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMap_dimession(int map_dimession) {
        this.map_dimession = map_dimession;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    /**
     * u_id and u_name have no setters, so they keep the session values read here unless assigned
     * directly.
     */
    public MapMarker(){
        this.u_name = UserSession.getUname();
        this.u_id = UserSession.getUid();
    }
}
