// Stand-in for AMap location's AMapLocationClient (the served location SDK needs native code): the device's
// position is the system property amap.location ("latitude,longitude", by default a point in Hangzhou, a city
// of the stand-in server's data); its province, city, district and codes are those of the nearest place of the
// AMap search stand-in's list (none outside its cities).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        String[] at = System.getProperty("amap.location", "30.27415,120.15515").split(",");
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(at[0].trim()));
        location.setLongitude(Double.parseDouble(at[1].trim()));
        Places.Place place = Places.nearest(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        if (place != null) {
            location.setProvince(place.province);
            location.setCity(place.city);
            location.setCityCode(place.cityCode);
            location.setDistrict(place.district);
            location.setAdCode(place.adCode);
            location.setAddress(place.province + place.city + place.district);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
