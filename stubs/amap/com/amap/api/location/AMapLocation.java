// Stand-in for AMap location's AMapLocation (the served location SDK needs native code).
package com.amap.api.location;

import android.location.Location;

/**
 * Keeps the region fields and the error code and text as plain values set by the setters. The
 * error code starts at 0, equal to LOCATION_SUCCESS, so a location whose code is never set reads
 * as a success.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    private String province, city, cityCode, district, adCode, address, errorInfo;
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
