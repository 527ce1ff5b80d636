/*
 * Spherical-earth helpers for LatLng2 points: haversine distance between two points and a random
 * point within a given radius of a centre. The degree, radian, rounding and longitude-wrap helpers
 * are public and are used by both calculations.
 */
package app.util2;

import java.util.Random;

import app.model.LatLng2;

public class GeoUtil {
    public static final double EARTH_RADIUS_KM = 6372.796924;
    public static final double PI_VALUE = 3.1415926535898;

    /**
     * Haversine great-circle distance in whole metres: km times 10^7, cast to long, then
     * integer-divided by 10^4, e.g. 1.2345678 km gives 1234.
     */
    public static double GetDistance(LatLng2 point1,LatLng2 point2)
    {
        double radLat1 = toRadians(point1.getLatitude());
        double radLat2 = toRadians(point2.getLatitude());
        double difference = radLat1 - radLat2;
        double mdifference = toRadians(point1.getLongitude()) - toRadians(point2.getLongitude()) ;
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(difference / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)* Math.pow(Math.sin(mdifference / 2), 2)));
        long lastResult =  (long) (distance * EARTH_RADIUS_KM*10000000);
        return lastResult / 10000;
    }

    /**
     * A non-positive distance is replaced by 50 metres. The result is a random point within that
     * great-circle distance of the centre, with both coordinates rounded to 8 decimals.
     */
    public static LatLng2 GetRandomLocation(LatLng2 point,double distanceInMetres) {
        if(distanceInMetres <= 0)
            distanceInMetres = 50;
        distanceInMetres = distanceInMetres / 1000;

        LatLng2 randomLocation = new LatLng2();
        // This is the angular radius in radians, distance over earth radius: 50 m gives 0.05 /
        // 6372.796924 ≈ 7.85e-6.
        double radiusInDegrees = distanceInMetres / EARTH_RADIUS_KM;

        double lat1 = toRadians(point.getLatitude());
        double long1 =toRadians(point.getLongitude());

        double a = Math.cos(radiusInDegrees) -1;
        double b = Math.sin(lat1);
        double c = Math.cos(lat1);
        // acos(1 + u·(cos r − 1)), with u uniform in [0,1), gives an angular distance from 0 to r
        // that spreads points evenly over the area of the cap instead of bunching them near the
        // centre.
        double A = Math.acos(new Random().nextDouble()*a+1);
        // The bearing is uniform over a full turn.
        double B = new Random().nextDouble()*2*PI_VALUE;

        // Standard spherical destination formula: from the start latitude, move angular distance A
        // along bearing B.
        double new_lat = Math.asin(Math.cos(A)*b+Math.sin(A)*c*Math.cos(B));
        double new_x = long1+1*Math.atan2(Math.sin(B)*Math.sin(A)*c,Math.cos(A)-b*Math.sin(new_lat));
        double new_long =  normalizeLongitude(new_x);
        new_long = toDegrees(new_long);
        new_lat = toDegrees(new_lat);
        randomLocation.setLatitude(roundTo8Digits(new_lat));
        randomLocation.setLongitude(roundTo8Digits(new_long));
        return randomLocation;
    }

    /**
     * Rounds half up at the eighth decimal, e.g. 12.345678912 becomes 12.34567891.
     */
    public static double roundTo8Digits(double a) {
        double b = (double)Math.round(a*Math.pow(10,8));
        return b/Math.pow(10,8);
    }

    public static double toDegrees(double a) {
        double radiusDegrees = a*180;
        return radiusDegrees/Math.PI;
    }

    /**
     * Shifts by one full turn at most, which is enough for results that are at most one turn
     * outside [-π, π].
     */
    public static double normalizeLongitude(double a) {
        if (a > PI_VALUE) {
            a = a - 2 * PI_VALUE;
        } else if (a < -PI_VALUE) {
            a = a + 2 * PI_VALUE;
        }
        return a;
    }

    public static double toRadians(double a) {
        return a*PI_VALUE/180;
    }
}
