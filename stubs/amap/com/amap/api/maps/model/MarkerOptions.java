// Stand-in for AMap's MarkerOptions (the served 3D map SDK needs native code).
package com.amap.api.maps.model;

public class MarkerOptions {
    /**
     * Only four options are kept. AMap's builder also takes anchor, draggable and visible.
     */
    private LatLng position;
    private BitmapDescriptor icon;
    private String title, snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
