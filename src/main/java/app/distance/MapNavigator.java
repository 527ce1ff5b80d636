/*
 * Launches route planning from a start coordinate to a destination in whichever third-party map
 * app is installed. startMapPlan is the entry point: it picks a travel style from the
 * straight-line distance via getStyleType, then uses the isInstall* checks to open the single
 * installed app directly, offer a bottom-sheet chooser when several are installed, or fall back to
 * an in-app web page. Each app launcher first checks its package, then builds a scheme URI from
 * the coordinates and names and fires an ACTION_VIEW intent. It returns true on start, or logs and
 * returns false on any exception. The class holds no state and every method is static.
 */
package app.distance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ralmefen.eip.ui.view.dialog.OpenMapBottomSheetDialogFragment;

import app.util2.AppUtil;

import java.util.ArrayList;

import app.helper.PageRouter;

import app.util3.Logger2;

import app.config2.AppConstants;
import app.config2.PopupLabels;

/**
 * 地图导航（调起第三方App）
 */
public class MapNavigator {

    /**
     * Travel style codes returned by getStyleType and passed on to the launchers; goToAmapPlan
     * forwards the number as-is, while the Baidu and Tencent launchers only distinguish
     * STYLE_WALKING from everything else.
     */
    public static int STYLE_DRIVING = 0; // 驾车
    public static int STYLE_TAXI = 1;
    public static int STYLE_WALKING = 2; // 步行
    public static int STYLE_RIDING = 3;
    public static int STYLE_TRANSIT = 4;
    public static int STYLE_OTHER = 5;


    /**
     * 获取两点之间的距离 - 单位米
     *
     * @param slat 起始点-纬度
     * @param slon 起始点-经度
     * @param dlat 目的地-纬度
     * @param dlon 目的地-经度
     */
    public static float getDistance(double slat, double slon, double dlat, double dlon) {
        // AMapUtils gives the straight-line distance in meters between the two LatLng points, not
        // a road distance.
        LatLng startPoint = new LatLng(slat, slon);
        LatLng endPoint = new LatLng(dlat, dlon);
        return AMapUtils.calculateLineDistance(startPoint, endPoint);
    }

    /**
     * 根据距离获取导航风格：1000米内步行，200公里内驾车，否则公交；起始点为 0,0 时返回 0
     *
     * @param slat 起始点-纬度
     * @param slon 起始点-经度
     * @param dlat 目的地-纬度
     * @param dlon 目的地-经度
     */
    public static int getStyleType(double slat, double slon, double dlat, double dlon) {
        // A start of exactly 0,0 skips measuring and yields 0, the same value as STYLE_DRIVING.
        if (slat == 0 && slon == 0) {
            return 0;
        }
        float dist = getDistance(slat, slon, dlat, dlon);
        // Both limits are inclusive: 800 m gives STYLE_WALKING (2), exactly 1000 m is still
        // walking, 50,000 m gives STYLE_DRIVING (0), and 300,000 m falls through to STYLE_TRANSIT
        // (4); taxi, riding and other are never returned here.
        if (dist <= 1000f) {
            return STYLE_WALKING;
        } else if (dist <= 200000f) {
            return STYLE_DRIVING;
        }
        return STYLE_TRANSIT;
    }


    /**
     * 调用导航APP（高德地图）进行路径规划
     *
     * @param slat     起始点-纬度
     * @param slon     起始点-经度
     * @param sname    起始点-名称
     * @param dlat     目标点-纬度
     * @param dlon     目标点-经度
     * @param poiname  目的地POI名称
     * @param typeCate 导航风格，见 STYLE_* 常量
     */
    public static boolean goToAmapPlan(Context ctx, double slat, double slon, String sname, double dlat, double dlon, String poiname, int typeCate) {
        // Without the AMap package the method returns false and starts nothing.
        if (!isInstallAMap(ctx)) {
            return false;
        }
        try {
            // typeCate goes into the t parameter unchanged, so the AMap app receives the raw
            // STYLE_* number.
            String uri = "amapuri://route/plan/?sid=BGVIS1&slat=" + slat + "&slon=" + slon + "&sname=" + sname + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + poiname + "&dev=0&t=" + typeCate;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Binding the intent to the AMap package means only that app can receive it;
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity Context.
            intent.setPackage("com.autonavi.minimap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any launch failure, such as no activity resolving the intent, is logged and reported
            // as false.
            Logger2.e("启动高德App进行路径规划，e=" + e);
            return false;
        }
    }

    /**
     * 是否 安装高德地图App
     */
    public static boolean isInstallAMap(Context context) {
        return AppUtil.isInstalled(context, "com.autonavi.minimap");
    }

    /**
     * 是否 安装百度地图App
     */
    public static boolean isInstallBaiDuMap(Context context) {
        return AppUtil.isInstalled(context, "com.baidu.BaiduMap");
    }

    /**
     * 是否 安装任一地图App
     */
    public static boolean isInstallMap(Context context) {
        // Checks short-circuit, so Baidu is queried only if AMap is absent, and Tencent only if
        // both are absent.
        return isInstallAMap(context) || isInstallBaiDuMap(context) || isInstallTencentMap(context);
    }

    /**
     * 是否 只安装高德地图App
     */
    public static boolean isInstallOnlyAMap(Context context) {
        // The three isInstallOnly* checks are mutually exclusive; startMapPlan reaches its chooser
        // only when all three are false and at least one app is installed.
        return isInstallAMap(context) && !isInstallBaiDuMap(context) && !isInstallTencentMap(context);
    }

    /**
     * 是否 只安装百度地图App
     */
    public static boolean isInstallOnlyBaiduMap(Context context) {
        return !isInstallAMap(context) && isInstallBaiDuMap(context) && !isInstallTencentMap(context);
    }

    /**
     * 是否 只安装腾讯地图App
     */
    public static boolean isInstallOnlyTencentMap(Context context) {
        return !isInstallAMap(context) && !isInstallBaiDuMap(context) && isInstallTencentMap(context);
    }

    /**
     * 是否 安装腾讯地图App
     */
    public static boolean isInstallTencentMap(Context context) {
        // Any exception from this lookup is caught and read as not installed.
        try {
            return AppUtil.isInstalled(context, "com.tencent.map");
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 打开 - 百度地图App（坐标由 GCJ-02 转换为 BD-09）
     *
     * @param ctx      上下文
     * @param slat     起始点-纬度
     * @param slon     起始点-经度
     * @param sname    起始点-名称
     * @param dlat     目标点-纬度
     * @param dlon     目标点-经度
     * @param dname    目标点-名称
     * @param typeCate 导航风格，见 STYLE_* 常量
     */
    public static boolean openBaiduMap(final Context ctx, double slat, double slon, String sname, double dlat, double dlon, String dname, int typeCate) {
        if (!isInstallBaiDuMap(ctx)) {
            return false;
        }
        try {
            // Both endpoints are run through CoordinateConverter.gcj02_To_Bd09, and the returned
            // GeoPoints supply the latitude and longitude written into the URI; the AMap and
            // Tencent launchers pass coordinates unconverted.
            final GeoPoint startPoint = CoordinateConverter.gcj02_To_Bd09(slat, slon);
            final GeoPoint destPoint = CoordinateConverter.gcj02_To_Bd09(dlat, dlon);
            String mode = "driving";
            // Only STYLE_WALKING maps to walking; driving, taxi, riding, transit and other all
            // open in driving mode.
            if (typeCate == STYLE_WALKING) {
                mode = "walking";
            }
            // Each endpoint is written as latlng:lat,lon|name:..., and src carries this app's
            // package name.
            final String uri = "baidumap://map/direction?" +
                    "origin=" + "latlng:" + startPoint.getWgLat() + "," + startPoint.getWgLon() + "|name:" + sname
                    + "&destination=" + "latlng:" + destPoint.getWgLat() + "," + destPoint.getWgLon() + "|name:" + dname
                    + "&mode=" + mode + "&src=" + AppUtil.getAppPackageName();
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ctx.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger2.e("打开百度地图，e=" + e);
            return false;
        }
    }


    /**
     * 打开 - 腾讯地图App
     *
     * @param ctx   上下文
     * @param slat  起始点-纬度
     * @param slon  起始点-经度
     * @param sname 起始点-名称
     * @param dlat  目标点-纬度
     * @param dlon  目标点-经度
     * @param dname 目标点-名称
     * @param style 导航风格，见 STYLE_* 常量
     */
    public static boolean openTencentMap(final Context ctx, double slat, double slon, String sname, double dlat, double dlon, String dname, int style) {
        if (!isInstallTencentMap(ctx)) {
            return false;
        }
        try {
            String type = "drive"; //"驾车"
            // Same mapping as the Baidu launcher: walking gives walk, every other style gives
            // drive.
            if (style == STYLE_WALKING) {
                type = "walk"; //"步行";
            }

            String referer = "YOUR_TENCENT_MAP_KEY";
            // Coordinates are written as lat,lon without conversion, and policy is fixed at 0.
            final String uri = "qqmap://map/routeplan?type=" + type + "&from=" + sname + "&fromcoord=" + slat + "," + slon
                    + "&to=" + dname + "&tocoord=" + dlat + "," + dlon + "&policy=0&referer=" + referer;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ctx.startActivity(intent);

            return true;
        } catch (Exception e) {
            Logger2.e("打开腾讯地图APP，e=" + e);
            return false;
        }
    }

    /**
     * 打开 - 腾讯地图网页版路线规划
     *
     * @param ctx   上下文
     * @param slat  起始点-纬度
     * @param slon  起始点-经度
     * @param sname 起始点-名称
     * @param dlat  目标点-纬度
     * @param dlon  目标点-经度
     * @param dname 目标点-名称
     * @param style 导航风格，见 STYLE_* 常量
     */
    public static boolean openTencentMapByWebview(Context ctx, double slat, double slon, String sname, double dlat, double dlon, String dname, int style) {

        // This path has no install check and no exception handling, and always returns true after
        // handing the web route URL and the page title to PageRouter; the referer is
        // AppConstants.APP_NAME.
        String type = "drive"; //"驾车"
        if (style == STYLE_WALKING) {
            type = "walk"; //"步行";
        }
        String refer = AppConstants.APP_NAME;
        String uri = "http://apis.map.qq.com/uri/v1/routeplan?type=" + type + "&from=" + sname + "&fromcoord=" + slat + "," + slon + "&to=" + dname + "&tocoord=" + dlat + "," + dlon + "&policy=0&referer=" + refer;
        PageRouter.toWebPagerByApp(uri, "路线规划");
        return true;
    }

    /**
     * 开始导航
     *
     * @param context    上下文
     * @param myLat      起始点-纬度
     * @param myLng      起始点-经度
     * @param destLatLng 目标点-纬度
     * @param destLng    目标点-经度
     * @param destName   目标点-名称
     */
    public static void startMapPlan(Context context, double myLat, double myLng, double destLatLng, double destLng, String destName) {
        // The style is computed before any context check, so every branch, including the web
        // fallback, gets the same typeCate.
        int typeCate = getStyleType(myLat, myLng, destLatLng, destLng);
        // A null or non-Activity context, or no map app at all, goes straight to the web page; the
        // instanceof test runs first, so the install lookups only ever get a non-null Activity.
        if (context == null || !(context instanceof Activity) || !isInstallMap(context)) {
            openTencentMapByWebview(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate); // 降级处理
        } else if (isInstallOnlyAMap(context)) {
            goToAmapPlan(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
        } else if (isInstallOnlyBaiduMap(context)) {
            openBaiduMap(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
        } else if (isInstallOnlyTencentMap(context)) {
            openTencentMap(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
        } else if (context instanceof FragmentActivity) {
            // 安装了多个地图App，由用户选择
            ArrayList<String> mapApps = new ArrayList<>();
            // Reaching here means two or three apps are installed; labels are added in AMap,
            // Baidu, Tencent order, so AMap plus Tencent gives [MAP_GAODE_LABEL,
            // MAP_TENCENT_LABEL].
            if (isInstallAMap(context)) {
                mapApps.add(PopupLabels.MAP_GAODE_LABEL);
            }
            if (isInstallBaiDuMap(context)) {
                mapApps.add(PopupLabels.MAP_BAIDU_LABEL);
            }
            if (isInstallTencentMap(context)) {
                mapApps.add(PopupLabels.MAP_TENCENT_LABEL);
            }
            String title = "导航到：" + destName;
            OpenMapBottomSheetDialogFragment openMapBottomSheetDialogFragment = OpenMapBottomSheetDialogFragment.Companion.newInstance(mapApps, title);
            // The listener matches the clicked label with equals against the same PopupLabels
            // constants and reuses the captured coordinates and style; a label matching none of
            // them does nothing.
            openMapBottomSheetDialogFragment.setOnClickListener(item -> {
                if (PopupLabels.MAP_GAODE_LABEL.equals(item)) {
                    goToAmapPlan(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
                } else if (PopupLabels.MAP_BAIDU_LABEL.equals(item)) {
                    openBaiduMap(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
                } else if (PopupLabels.MAP_TENCENT_LABEL.equals(item)) {
                    openTencentMap(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate);
                }
            });
            // The enclosing instanceof FragmentActivity test is what allows this cast for show.
            openMapBottomSheetDialogFragment.show(((FragmentActivity) context));
        } else {
            // An Activity that is not a FragmentActivity gets no chooser, so with several apps
            // installed it also falls back to the web page.
            openTencentMapByWebview(context, myLat, myLng, "我的位置", destLatLng, destLng, destName, typeCate); // 降级处理
        }
    }
}
