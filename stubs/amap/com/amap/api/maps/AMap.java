// Stand-in for AMap's AMap (the served 3D map SDK needs native code): markers, circles and camera kept as plain state and drawn by MapView.
package com.amap.api.maps;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    final List<Marker> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10f, 0f, 0f);
    private Marker infoMarker;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map (the stand-in draws all of them). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    public void clear() {
        hideInfoWindow(infoMarker);
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
        view.post(() -> {
            if (onCameraChangeListener == null) return;
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        });
    }

    /**
     * This stub jumps to the new position at once through moveCamera, while AMap animates the
     * camera there over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    double pixelsPerDegree() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom) / 360;
    }

    public float getScalePerPixel() {
        return (float) (111320 / pixelsPerDegree());
    }

    public void showInfoWindow(Marker marker) {
        View info = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (info == null && infoWindowAdapter != null) info = infoWindowAdapter.getInfoContents(marker);
        if (info == null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getTitle());
            text.setBackgroundColor(0xFFFFFFFF);
            info = text;
        }
        if (onInfoWindowClickListener != null) info.setOnClickListener(v -> onInfoWindowClickListener.onInfoWindowClick(marker));
        infoMarker = marker;
        view.showInfo(info);
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoMarker) return;
        infoMarker = null;
        view.showInfo(null);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * The listener is dropped in this stub, so it is never called; AMap calls it when a point of
     * interest on the map is tapped.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
    }

    /**
     * The listener is also dropped here, since this stub never drags markers; AMap reports the
     * start, the moves and the end of a marker drag to it.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    void moveBy(float dx, float dy) {
        double ppd = pixelsPerDegree();
        camera = new CameraPosition(new LatLng(camera.target.latitude - dy / ppd, camera.target.longitude + dx / ppd), camera.zoom, 0f, 0f);
        view.invalidate();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
