/*
 * Converts a point by turning it into a radius and angle, nudging both by small sine and cosine
 * terms, and then adding fixed offsets to each axis.
 */
package app.distance;

/**
 * 坐标系转换
 */
public class CoordinateConverter {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 火星坐标（GCJ-02）转百度坐标（BD-09）
     */
    public static GeoPoint gcj02_To_Bd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new GeoPoint(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
