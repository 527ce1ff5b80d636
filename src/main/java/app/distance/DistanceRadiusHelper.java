/*
 * Wraps AMap location and map helpers around one shared instance. startLoaction builds a one-shot
 * client, replacing any earlier one through recycle. Each result goes either to the caller's
 * listener or to parseAMapLocationListener, which stores the position and posts it on RxBus;
 * canShowDialog decides whether that path shows a failure toast. The static helpers turn radius
 * strings into zoom levels and distances into display text.
 */
package app.distance;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceSettings;

import app.helper.UserSession;
import app.util2.ViewUtils2;
import app.util3.ToastUtils;
import bus.RxBus;

/**
 * 定位与距离半径：单次定位，结果存入用户位置并以事件 15 发出（失败时内容为 null）
 */
public class DistanceRadiusHelper {

    /** 附近企业默认搜索半径（米） */
    public static final String DEFAULT_RADIUS = "3000";
    /**
     * Both names are aliases of DEFAULT_RADIUS.
     */
    public static final String FALLBACK_RADIUS = DEFAULT_RADIUS;
    public static final String defaultRadius = DEFAULT_RADIUS;
    /** 只展示一家企业周边时的半径（米） */
    public static final String justShowRadius = "1000";

    private static final DistanceRadiusHelper instance = new DistanceRadiusHelper();

    /**
     * At most one client exists at a time; recycle stops and releases it.
     */
    private AMapLocationClient client;
    private boolean canShowDialog;

    public static DistanceRadiusHelper getInstance() {
        return instance;
    }

    public static String getDefaultRadius() {
        return defaultRadius;
    }

    /** 高德 POI 搜索的企业类别 */
    public static String getPoiSearchType() {
        return "公司企业";
    }

    public static boolean isGpsEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 半径（米）对应的地图缩放级别：500 米为 15.5，半径每加倍缩小一级
     */
    public static float getMapZoomByRadius(String radius) {
        float r;
        try {
            r = Float.parseFloat(radius);
        } catch (Exception e) {
            // Unparseable input, null included, falls back to the 3000 m default.
            r = Float.parseFloat(DEFAULT_RADIUS);
        }
        // e.g. 1000 m gives 14.5 and 3000 m about 12.9; max(r, 1) keeps the log away from zero and
        // negative values.
        double zoom = 15.5 - Math.log(Math.max(r, 1) / 500.0) / Math.log(2);
        // The result is clamped to 3–19, so a radius of 0 (raw value about 24.5) gives 19.
        return (float) Math.max(3, Math.min(19, zoom));
    }

    /**
     * 两点间距离：1000 米以内为“x米”，否则为“x.x千米”
     */
    public static String measureDistanceStr(LatLng start, LatLng end) {
        float meters = AMapUtils.calculateLineDistance(start, end);
        if (meters < 1000) {
            return Math.round(meters) + "米";
        }
        // e.g. 1500 m gives 1.5千米, and 2000 m gives 2.0千米, which is trimmed to 2千米.
        return String.format("%.1f千米", meters / 1000).replace(".0千米", "千米");
    }

    /**
     * 处理定位结果：成功时保存经纬度，再以事件 15 发出；失败且 showTips 时提示
     */
    public static void parseAMapLocationListener(AMapLocation location, boolean showTips) {
        // Error code 0 is treated as success.
        boolean ok = location != null && location.getErrorCode() == 0;
        if (ok) {
            UserSession.putLatitude(location.getLatitude());
            UserSession.putLongitude(location.getLongitude());
        } else if (showTips) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "定位失败，请检查定位权限与GPS开关");
        }
        // Sent on failure too, with null, so every listener for event 15 must expect null.
        RxBus.getInstance().send(15, ok ? location : null);
    }

    public void setCanShowDialog(boolean canShowDialog) {
        this.canShowDialog = canShowDialog;
    }

    /**
     * 单次定位，l 为空时由 parseAMapLocationListener 处理结果
     */
    public void startLoaction(AMapLocationListener l) {
        // A repeated call first stops and frees the previous client.
        recycle();
        client = new AMapLocationClient(ViewUtils2.getContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(location -> {
            if (l != null) {
                l.onLocationChanged(location);
            } else {
                parseAMapLocationListener(location, canShowDialog);
            }
        });
        client.startLocation();
    }

    public void recycle() {
        if (client != null) {
            client.stopLocation();
            // client becomes null, so a second recycle call does nothing.
            client.onDestroy();
            client = null;
        }
    }

    /**
     * 把用户对隐私协议的同意告知高德搜索
     */
    public void parseMapPrivacyAgree() {
        Context context = ViewUtils2.getContext();
        ServiceSettings.updatePrivacyShow(context, true, true);
        // Agreement is reported only once the first-use tip no longer needs showing.
        ServiceSettings.updatePrivacyAgree(context, !UserSession.needShowFirstUserTip());
    }
}
