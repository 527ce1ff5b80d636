// Stand-in for AMap's CircleOptions (the served 3D map SDK needs native code).
package com.amap.api.maps.model;

public class CircleOptions {
    /**
     * The options are read as public fields here, while AMap's class exposes getCenter, getRadius
     * and similar getters instead.
     */
    public LatLng center;
    public double radius;
    public float strokeWidth = 1f;
    public int strokeColor = 0xFF000000, fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
