// Stand-in for AMap location's AMapLocationListener (the served location SDK needs native code).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
