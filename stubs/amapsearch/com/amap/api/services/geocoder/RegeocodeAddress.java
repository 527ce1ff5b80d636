// Stand-in for AMap's search SDK (its web service can't be had): the region of a reverse geocode (empty
// where no place of the stand-in's list is near).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Places;

public class RegeocodeAddress {
    private final Places.Place place;

    RegeocodeAddress(Places.Place place) {
        this.place = place;
    }

    public String getProvince() {
        return place == null ? "" : place.province;
    }

    public String getCity() {
        return place == null ? "" : place.city;
    }

    public String getCityCode() {
        return place == null ? "" : place.cityCode;
    }

    public String getDistrict() {
        return place == null ? "" : place.district;
    }

    public String getAdCode() {
        return place == null ? "" : place.adCode;
    }
}
