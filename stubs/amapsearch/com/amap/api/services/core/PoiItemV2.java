// Stand-in for AMap's search SDK (its web service can't be had): one place found by PoiSearchV2.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final Places.Place place;

    public PoiItemV2(Places.Place place) {
        this.place = place;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    public String getAdCode() {
        return place.adCode;
    }

    /**
     * Only two codes occur: 170100 for companies and 140100 for every other place.
     */
    public String getTypeCode() {
        return place.typeCode;
    }

    public String getPoiId() {
        return place.id;
    }
}
