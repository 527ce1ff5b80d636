// Stand-in for AMap's UiSettings (the served 3D map SDK needs native code); the plain map has no controls, only gestures.
package com.amap.api.maps;

/**
 * Keeps each map setting as a plain flag and nothing else. Zoom controls and all gestures start
 * on; the other settings start off.
 */
public class UiSettings {
    private boolean zoomControls = true, myLocationButton, allGestures = true, scaleControls, compass;

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGestures;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}
