// Stand-in for AMap's search SDK (its web service can't be had): the small invented place list that the
// stand-in's searches and reverse geocoding answer from, in the cities of the stand-in server's data.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    public static final String COMPANY = "公司企业";

    public static final class Place {
        public final String id, name, address, type, typeCode, province, city, cityCode, district, adCode;
        public final LatLonPoint point;

        Place(String id, String name, String address, String type, String province, String city, String cityCode,
              String district, String adCode, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.type = type;
            this.typeCode = COMPANY.equals(type) ? "170100" : "140100";
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.point = new LatLonPoint(lat, lon);
        }
    }

    public static final List<Place> ALL = List.of(
            new Place("P01", "杭州国际博览中心", "奔竞大道353号", "会展中心", "浙江省", "杭州市", "0571", "萧山区", "330109", 30.23750, 120.21560),
            new Place("P02", "杭州青禾科技有限公司", "科技园路299号", COMPANY, "浙江省", "杭州市", "0571", "西湖区", "330106", 30.25147, 120.10859),
            new Place("P03", "苏州工业园区会议中心", "星港街199号", "会展中心", "江苏省", "苏州市", "0512", "吴中区", "320506", 31.31900, 120.70600),
            new Place("P04", "苏州远航医疗器械有限公司", "文一路32号", COMPANY, "江苏省", "苏州市", "0512", "姑苏区", "320508", 31.31471, 120.62931),
            new Place("P05", "深圳星澜物流有限公司", "长江路77号", COMPANY, "广东省", "深圳市", "0755", "福田区", "440304", 22.58555, 114.07023),
            new Place("P06", "深圳恒信科技有限公司", "文一路83号", COMPANY, "广东省", "深圳市", "0755", "福田区", "440304", 22.57566, 114.07211),
            new Place("P07", "北京木石农业有限公司", "长江路238号", COMPANY, "北京市", "北京市", "010", "海淀区", "110108", 40.00468, 116.32248),
            new Place("P08", "北京知微医疗器械有限公司", "中山路25号", COMPANY, "北京市", "北京市", "010", "海淀区", "110108", 39.94598, 116.33730),
            new Place("P09", "上海云帆文化传媒有限公司", "文一路33号", COMPANY, "上海市", "上海市", "021", "浦东新区", "310115", 31.23125, 121.54056),
            new Place("P10", "上海拓野物流有限公司", "中山路228号", COMPANY, "上海市", "上海市", "021", "浦东新区", "310115", 31.24335, 121.51485),
            new Place("P11", "成都橙光建材有限公司", "中山路264号", COMPANY, "四川省", "成都市", "028", "武侯区", "510107", 30.59004, 104.02895),
            new Place("P12", "成都安和农业有限公司", "科技园路99号", COMPANY, "四川省", "成都市", "028", "武侯区", "510107", 30.58012, 104.05794));

    private Places() {
    }

    /** Metres between two points on the sphere. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The place nearest to the point, or null when none is within 50 km (no city of the list there). */
    public static Place nearest(LatLonPoint point) {
        Place best = ALL.stream().min(Comparator.comparingDouble(p -> distance(p.point, point))).get();
        return distance(best.point, point) <= 50000 ? best : null;
    }

    /**
     * The places whose name or address holds the keyword (every place for an empty one) and whose type is
     * the given one (any for an empty type); in the city (if cityLimit) and within range metres of center
     * (if range > 0); those in the city first, then nearest to center first.
     */
    public static List<Place> find(String keyword, String type, String city, boolean cityLimit, LatLonPoint center, int range) {
        List<Place> found = new ArrayList<>();
        for (Place p : ALL) {
            boolean hit = empty(keyword) || p.name.contains(keyword) || p.address.contains(keyword);
            hit &= empty(type) || type.contains(p.type);
            hit &= !cityLimit || empty(city) || inCity(p, city);
            hit &= range <= 0 || center == null || distance(p.point, center) <= range;
            if (hit) found.add(p);
        }
        Comparator<Place> order = Comparator.comparing(p -> !empty(city) && !inCity(p, city));
        if (center != null) order = order.thenComparingDouble(p -> distance(p.point, center));
        found.sort(order);
        return found;
    }

    private static boolean inCity(Place p, String city) {
        return p.city.startsWith(city) || city.equals(p.cityCode) || city.equals(p.adCode);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
