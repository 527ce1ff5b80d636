// Stand-in for AMap's MapView (the served 3D map SDK needs native code): a plain surface that draws the map's circles and markers and takes taps and drags.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private View info;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE8EEF2);
        // Only single taps and one-finger drags are handled here; AMap's MapView also zooms and
        // rotates with pinch and two-finger gestures.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().isAllGesturesEnabled()) return false;
                dragged = true;
                map.moveBy(dx, dy);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, while AMap's MapView needs onCreate before it
     * draws the map and uses the rest to pause, resume and save it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    void showInfo(View view) {
        if (info != null) removeView(info);
        info = view;
        // The info window sits at the bottom centre of the view in this stub, whereas AMap places
        // it above its marker.
        if (view != null) addView(view, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private float screenX(LatLng latLng) {
        return (float) (getWidth() / 2f + (latLng.longitude - map.getCameraPosition().target.longitude) * map.pixelsPerDegree());
    }

    private float screenY(LatLng latLng) {
        return (float) (getHeight() / 2f - (latLng.latitude - map.getCameraPosition().target.latitude) * map.pixelsPerDegree());
    }

    private void tap(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            float halfWidth = icon == null ? 20 : icon.getWidth() / 2f, height = icon == null ? 40 : icon.getHeight();
            float mx = screenX(marker.getPosition()), my = screenY(marker.getPosition());
            if (!marker.isClickable() || x < mx - halfWidth || x > mx + halfWidth || y < my - height || y > my) continue;
            if (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
            return;
        }
        if (map.onMapClickListener != null) {
            CameraPosition camera = map.getCameraPosition();
            double ppd = map.pixelsPerDegree();
            map.onMapClickListener.onMapClick(new LatLng(camera.target.latitude - (y - getHeight() / 2f) / ppd, camera.target.longitude + (x - getWidth() / 2f) / ppd));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragged) {
            dragged = false;
            map.moveCamera(CameraUpdateFactory.newCameraPosition(map.getCameraPosition()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CircleOptions circle : map.circles) {
            if (circle.center == null) continue;
            float radius = (float) (circle.radius / map.getScalePerPixel());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.fillColor);
            canvas.drawCircle(screenX(circle.center), screenY(circle.center), radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.strokeWidth);
            paint.setColor(circle.strokeColor);
            canvas.drawCircle(screenX(circle.center), screenY(circle.center), radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float x = screenX(marker.getPosition()), y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y - 20, 12, paint);
            }
        }
    }
}
