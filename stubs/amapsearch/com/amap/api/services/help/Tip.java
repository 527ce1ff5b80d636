// Stand-in for AMap's search SDK (its web service can't be had): one input tip; its district is the
// province, city and district run together.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class Tip {
    private final Places.Place place;

    Tip(Places.Place place) {
        this.place = place;
    }

    public String getName() {
        return place.name;
    }

    public String getDistrict() {
        return place.province + (place.city.equals(place.province) ? "" : place.city) + place.district;
    }

    public String getAddress() {
        return place.address;
    }

    public LatLonPoint getPoint() {
        return place.point;
    }

    public String getAdcode() {
        return place.adCode;
    }

    public String getTypeCode() {
        return place.typeCode;
    }

    public String getPoiID() {
        return place.id;
    }
}
