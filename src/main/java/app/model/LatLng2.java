/*
 * Mutable latitude and longitude pair with public fields, getters and setters; both start at 0.0.
 */
package app.model;

public class LatLng2 {
    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
