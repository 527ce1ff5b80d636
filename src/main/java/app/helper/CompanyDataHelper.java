/*
 * Static helpers that turn company search and relation data into display text: summary lines,
 * hit-field labels, sort and search labels, a news content bean and a list of path labels. The
 * class holds no state. Most methods read only their arguments. getNewsContentBean also reads the
 * login session and the device model. dealNormalResult is the only method with a visible effect:
 * it parses a JSON reply and shows either a tip dialog or a toast.
 */
package app.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.data.bean.NewsContent;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.QysTi;

import app.model.CompanyRelationResponse;
import app.model.EnterpriseSearchResult;
import app.model.UserDetail;

import app.json.DeviceUtil;
import app.json.JsonUtil;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import app.util3.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CompanyDataHelper {

    /**
     * A null parse result shows nothing. A true status shows the remark in a tip dialog on _ctx,
     * passing _isCloseCtx through. A false status shows the remark as a short toast on the context
     * from ViewUtils2, not on _ctx.
     */
    public static void dealNormalResult(Activity _ctx, String _result, boolean _isCloseCtx) {
        UserDetail result = JsonUtil.parseObject(_result, UserDetail.class);
        if (result == null) return;
        if (result.isStatus()) {
            NoteDialogs.showNormalTipDialog(_ctx, result.getRemark(), _isCloseCtx);
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), result.getRemark());
        }
    }

    /**
     * Joins od_faren, od_regmoney and oc_issuetime with "  ·  ", skipping empty values and an
     * od_faren of "--". _item must not be null. A trailing separator is dropped, so "A", "B" and
     * an empty oc_issuetime give "A  ·  B".
     */
    public static String getDes(CompanyRelationResponse.RelationData.RelatedCompany _item) {
        StringBuffer builder = new StringBuffer();
        if (!TextUtils.isEmpty(_item.od_faren)) {
            if (!"--".equals(_item.od_faren)) {
                builder.append(_item.od_faren).append("  ·  ");
            }
        }
        if (!TextUtils.isEmpty(_item.od_regmoney)) {
            builder.append(_item.od_regmoney).append("  ·  ");
        }
        if (!TextUtils.isEmpty(_item.oc_issuetime)) {
            builder.append(_item.oc_issuetime);
        }
        if (builder.toString().endsWith("  ·  ")) {
            builder.setLength(builder.length() - "  ·  ".length());
        }
        // trim also removes spaces that belong to the values themselves, so an od_faren of " A"
        // with no other fields gives "A".
        return builder.toString().trim();
    }

    /**
     * Checks hit keys in a fixed priority order, and only the first key present is used. A map
     * with both oc_members and od_gds therefore yields only the member label. A null item, null
     * hits or none of the listed keys returns "". A listed key mapped to null produces the label
     * followed by "null", because of string concatenation.
     */
    public static String getEipHitOther(OrgCompanyBean.OcListBean _item) {
        String des = "";
        if (_item != null && _item.getHits() != null) {
            HashMap<String, String> hitMaps = _item.getHits();
            if (hitMaps.containsKey("oc_brands")) {
                des = "商标：" + hitMaps.get("oc_brands");
            } else if (hitMaps.containsKey("oc_members")) {
                des = "成员：" + hitMaps.get("oc_members");
            } else if (hitMaps.containsKey("od_gds")) {
                des = "股东：" + hitMaps.get("od_gds");
            } else if (hitMaps.containsKey("oc_areaname")) {
                des = "地区：" + hitMaps.get("oc_areaname");
            } else if (hitMaps.containsKey("od_bussiness")) {
                des = "经营范围：" + hitMaps.get("od_bussiness");
            } else if (hitMaps.containsKey("od_regtype")) {
                des = "类型：" + hitMaps.get("od_regtype");
            } else if (hitMaps.containsKey("oc_creditcode")) {
                des = "统一信用代码：" + hitMaps.get("oc_creditcode");
            } else if (hitMaps.containsKey("oc_number")) {
                des = "注册号：" + hitMaps.get("oc_number");
            } else if (hitMaps.containsKey("oc_code")) {
                des = "机构代码：" + hitMaps.get("oc_code");
            } else if (hitMaps.containsKey("oc_mails")) {
                des = "邮箱：" + hitMaps.get("oc_mails");
            } else if (hitMaps.containsKey("oc_sites")) {
                des = "网址：" + hitMaps.get("oc_sites");
            }
        }
        return des;
    }

    /**
     * Same rules as the RelatedCompany overload: an empty or "--" od_faren is skipped, and a
     * trailing separator is dropped.
     */
    public static String getDes(EnterpriseSearchResult.EntPartedGroup.ClusterMember _item) {
        StringBuffer builder = new StringBuffer();
        // _item is dereferenced without a check, so a null item throws NullPointerException.
        if (!TextUtils.isEmpty(_item.od_faren)) {
            if (!"--".equals(_item.od_faren)) {
                builder.append(_item.od_faren).append("  ·  ");
            }
        }
        if (!TextUtils.isEmpty(_item.od_regmoney)) {
            builder.append(_item.od_regmoney).append("  ·  ");
        }
        if (!TextUtils.isEmpty(_item.oc_issuetime)) {
            builder.append(_item.oc_issuetime);
        }
        if (builder.toString().endsWith("  ·  ")) {
            builder.setLength(builder.length() - "  ·  ".length());
        }
        return builder.toString().trim();
    }

    /**
     * A hit for _key wins even when _defStr is set. Without a hit, _defStr is used when non-empty,
     * otherwise "--". For example, no hits and _defStr "" gives "--". If the key is present with a
     * null value, null is returned.
     */
    public static String getHitStr(OrgCompanyBean.OcListBean _item, String _key, String _defStr) {
        String hitStr = "";
        if (_item != null && _item.getHits() != null && _item.getHits().containsKey(_key)) {
            hitStr = _item.getHits().get(_key);
        } else if (!TextUtils.isEmpty(_defStr)) {
            hitStr = _defStr;
        } else {
            hitStr = "--";
        }
        return hitStr;
    }

    public static boolean hasLatLong(String _latitude, String _longitude) {
        // Checks only that both strings are non-empty. Nothing is parsed, so non-numeric text
        // counts as a coordinate.
        return !TextUtils.isEmpty(_latitude) && !TextUtils.isEmpty(_longitude);
    }

    public static String getOrderFilterLabel(List<FilterBean> _list, int _selectedPos, String _orderLabel) {
        String orderLabel = _orderLabel;
        // An invalid position or a null element returns the caller's label unchanged. Only the
        // index is used, never the FilterBean's contents.
        if (!CollectionUtil.checkListPosition(_list, _selectedPos)) return orderLabel;
        if (_list == null || _list.get(_selectedPos) == null) return orderLabel;
        // Position 0 maps to smart-sort and positions 1 and 2 to precise-sort. Position 3 or
        // higher keeps _orderLabel.
        if (_selectedPos == 0) orderLabel = "智能排序";
        else if (_selectedPos == 1 || _selectedPos == 2) orderLabel = "精准排序";
        return orderLabel;
    }

    public static String getSearchFilterLabel(List<FilterBean> _list, int _selectedPos, String _orderLabel) {
        String orderLabel = _orderLabel;
        // Same position rules as getOrderFilterLabel, with the search labels instead of the sort
        // labels.
        if (!CollectionUtil.checkListPosition(_list, _selectedPos)) return orderLabel;
        if (_list == null || _list.get(_selectedPos) == null) return orderLabel;
        if (_selectedPos == 0) orderLabel = "智能搜索";
        else if (_selectedPos == 1 || _selectedPos == 2) orderLabel = "精准搜索";
        return orderLabel;
    }

    public static NewsContent getNewsContentBean(QysTi _appListBeanItem) {
        // _appListBeanItem is dereferenced without a check, so it must not be null.
        NewsContent content = new NewsContent();
        content.setN_gid(_appListBeanItem.getN_gid());
        content.setVl_cateId(_appListBeanItem.getN_cat_id());
        content.setVl_type(_appListBeanItem.getN_type());
        content.setSharepic(_appListBeanItem.getN_pic1());
        content.setN_tags(_appListBeanItem.getN_tags());
        if (UserSession.isLogin()) {
            content.setVl_userId(UserSession.getUid());
            content.setVl_userName(UserSession.getUname());
        } else {
            content.setVl_userId("");
            content.setVl_userName("");
        }
        // The field named vl_screenSize receives DeviceUtil.getSystemModel().
        content.setVl_screenSize(DeviceUtil.getSystemModel());
        return content;
    }

    public static List<String> getPathList(int index) {
        String[] pathArr = {"-", "路径1", "路径2", "路径3", "路径4", "路径5", "路径6", "路径7", "路径8", "路径9", "路径10"};
        // Returns the first index + 1 labels: index 0 gives ["-"] and index 3 gives "-" through
        // "路径3". Index -1 gives an empty list, while indexes below -1 or above 10 throw
        // IndexOutOfBoundsException. The result is a fixed-size view, so add and remove throw.
        return Arrays.asList(pathArr).subList(0, index + 1);
    }
}
