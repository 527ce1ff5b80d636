// Stand-in for AMap's search SDK (its web service can't be had): an input tips request.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    /**
     * Inputtips reads these as plain fields. AMap's query also has getKeyword and getCity, which
     * this stub lacks.
     */
    final String keyword, city;
    private LatLonPoint location;
    private boolean cityLimit;
    private String type;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public LatLonPoint getLocation() {
        return location;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
