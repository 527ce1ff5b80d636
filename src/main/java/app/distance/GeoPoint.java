/*
 * Mutable holder for one latitude/longitude pair; MapNavigator reads converted points back through
 * its getters, and toString prints the pair as "lat,lon".
 */
package app.distance;

/**
 * 地理坐标点
 */

public class GeoPoint {
    private double wgLat;
    private double wgLon;

    public GeoPoint(double wgLat, double wgLon) {
        setWgLat(wgLat);
        setWgLon(wgLon);
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }

    @Override
    public String toString() {
        return wgLat + "," + wgLon;
    }
}
