/*
 * Shows a company's information categories as tiles whose look depends on each item's key and
 * count, and routes a tap by that key to a search page, an HTTP lookup of related companies, a map
 * page or the generic detail list. Company name, code and area are fixed when the adapter is
 * built. The details bean can arrive later, since it is read only when a tile is tapped.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.app.util.QzMap;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.EipBean;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.ralmefen.eip.ui.activity.home.MapCompanyActivity;

import app.core.AppManager;
import app.helper.EipTextFormatter;
import app.helper.PageRouter;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.model.FilterValues;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;
import app.util3.ToastUtils;

import net.jalvovia.JsonCallback;

import java.util.List;

public class EipItemAdapter extends BaseQuickAdapter<EipBean, BaseViewHolder> {
    /**
     * Set only by the six-argument constructor; the others leave it null, and it is what the map
     * routes receive.
     */
    private Activity activity;
    /**
     * Stays null until setDetailsBean is called; read on click, so a bean set after binding is
     * still used.
     */
    private DetailSuss detailsBean;
    private String companyName;
    private String companyCode;
    private String companyArea;

    public EipItemAdapter(int layoutResId, List<EipBean> data) {
        super(layoutResId, data);

    }

    public EipItemAdapter(Activity activity, int layoutResId, List<EipBean> data, String companyName,
                          String companyCode, String companyArea) {
        this(layoutResId, data, companyName, companyCode, companyArea);
        this.activity = activity;
    }

    public void setDetailsBean(DetailSuss detailsBean) {
        this.detailsBean = detailsBean;
    }

    /**
     * companyCode doubles as the search keyword and as the suffix of the related-company URL.
     */
    public EipItemAdapter(int layoutResId, List<EipBean> data, String companyName,
                          String companyCode, String companyArea) {
        this(layoutResId, data);
        this.companyName = companyName;
        this.companyCode = companyCode;
        this.companyArea = companyArea;
    }

    @Override
    public void convert(final BaseViewHolder helper, final EipBean item) {
        // Example: count 3 gives an enabled tile, badge "3" and a gray_text title; count 0 gives a
        // disabled tile, no badge and a gray90 title; count -1 stays enabled with no badge.
        boolean showNum = (item.count > 0);
        boolean isEnable = (item.count != 0);
        // A disabled view does not perform clicks, so tiles with a zero count never reach the
        // listener below even though it is attached.
        helper.getView(R.id.item_group).setEnabled(isEnable);

        int iconRes = QzTypeUtil.getEipInfoItemIconRes(item.key, item.count);
        int bgRes = QzTypeUtil.getEipInfoItemBgRes(item.key, item.count);

        // With this library's setGone, true shows the view, so the badge appears only when count
        // is positive, and the progress bar follows item.showProgressBar().
        helper.setText(R.id.item_title, item.name)
                .setImageResource(R.id.item_img, iconRes)
                .setBackgroundRes(R.id.item_img, bgRes)
                .setText(R.id.item_des, item.count > 0 ? item.count + "" : "")
                .setTextColor(R.id.item_title, ViewUtils2.getColor(item.count == 0 ? R.color.gray90 : R.color.gray_text))
                .setGone(R.id.item_des, showNum)
                .setGone(R.id.pb_tag, item.showProgressBar())
                .setOnClickListener(R.id.item_group, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EipTextFormatter.setUmengTag(item.key);
                        // 按条目类型跳转，其余类型进入详情列表
                        switch (item.key) {
                            // Keys 18, 17 and 13 open the same search page with the types
                            // TYPE_SEARCH_PATENTS, TYPE_SEARCH_BRAND and TYPE_SEARCH_JUDGES,
                            // titled with the item name, history hidden and the company code as
                            // keyword.
                            case 18:
                                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_PATENTS",
                                        "EIP_SEARCH_TITLE", item.name, "TAG_DONT_SHOW_HISTORY", "true",
                                        "SEARCH_KEY_WORD", companyCode);
                                break;
                            case 17:
                                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_BRAND",
                                        "EIP_SEARCH_TITLE", item.name, "TAG_DONT_SHOW_HISTORY", "true",
                                        "SEARCH_KEY_WORD", companyCode);
                                break;
                            case 13:
                                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_JUDGES",
                                        "EIP_SEARCH_TITLE", item.name, "TAG_DONT_SHOW_HISTORY", "true",
                                        "SEARCH_KEY_WORD", companyCode);
                                break;
                            case 27:
                                // Key 27 first requests the related-company endpoint and decides
                                // from the reply whether to navigate.
                                RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getRELATED_EIP() + companyCode,
                                        RxHttp.HttpMethod.GET, new JsonCallback() {

                                    @Override
                                    public void onSucceed(String json) {
                                        super.onSucceed(json);

                                        FilterValues filterValues = JsonUtil.parseObject(json, FilterValues.class);

                                        // A list counts as empty when it is null, has no elements,
                                        // or has an empty first element; the toast appears only
                                        // when all three are empty or parsing gave null, so
                                        // exh_names [""], fwd_names null and gb_codes ["x"] still
                                        // navigates.
                                        if ((filterValues == null || filterValues.exh_names == null || filterValues.exh_names.size() <= 0 || TextUtils.isEmpty(filterValues.exh_names.get(0)))
                                                && (filterValues == null || filterValues.fwd_names == null || filterValues.fwd_names.size() <= 0 || TextUtils.isEmpty(filterValues.fwd_names.get(0)))
                                                && (filterValues == null || filterValues.gb_codes == null || filterValues.gb_codes.size() <= 0 || TextUtils.isEmpty(filterValues.gb_codes.get(0)))) {
                                            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无相关企业");
                                        } else {
                                            // filterValues is non-null here, since null makes all
                                            // three checks true; the three lists travel on as
                                            // OrgCompanyBeanP JSON.
                                            PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT", "相关企业"
                                                    , "EIP_SEARCH_TRANDE_WORD", ""
                                                    , "INPUT_TYPE", "TYPE_SEARCH_TRADE"
                                                    , "json", JsonUtil.toJSONString(new OrgCompanyBeanP(filterValues.exh_names, filterValues.fwd_names, filterValues.gb_codes)));
                                        }

                                    }

                                });
                                break;
                            case 100:
                                // Keys 100, 8, 9 and 104 open the map page with a map type taken
                                // from QzMap, plus the item name and the company identity.
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getZzsyr(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 8:
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getTzzp(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 9:
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getQygx(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 11:
                                // When the map limit in the cached config is on, a user for whom
                                // UserSession.isVip returns false gets no navigation from this
                                // tile; with the limit off, everyone goes through.
                                boolean limit_map = JsonCache.getLimitConfig().limit_map;
                            if (limit_map && !UserSession.isVip(activity, "", QzMap.INSTANCE.getSjkzq())) {
                                break;
                            }
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getSjkzq(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 105:
                                // Same gate as key 11, checked against the other map type.
                                boolean limit_map2 = JsonCache.getLimitConfig().limit_map;
                            if (limit_map2 && !UserSession.isVip(activity, "", QzMap.INSTANCE.getGqct())) {
                                break;
                            }
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getGqct(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 10:
                                // Key 10 uses its own router method, which takes no item name.
                                PageRouter.startMapGqjg( activity, companyName, companyCode, companyArea);
                                break;
                            case 104:
                                PageRouter.startMapPager(activity, item.name, QzMap.INSTANCE.getQytp(),
                                        companyName, companyCode, companyArea);
                                break;
                            case 103:
                                // Key 103 needs a details bean with both coordinates; without them
                                // the tap does nothing, and even with them the map opens only for
                                // a logged-in user.
                                if(detailsBean==null||TextUtils.isEmpty(detailsBean.getLatitude())||TextUtils.isEmpty(detailsBean.getLongitude())){
                                    break;
                                }
                                if (UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
                                    PageRouter.startActivity(MapCompanyActivity.class, new String[]{"oc_name", detailsBean.getOc_name(), "oc_addr", detailsBean.getOc_addr(), "latitude", detailsBean.getLatitude(), "longitude", detailsBean.getLongitude()});
                                }
                                break;
                            default:
                                // Every key not matched above lands here, passing detailsBean as
                                // it stands, possibly null.
                                PageRouter.toEipInfoDetailsPager(item.key, item.name, companyName,
                                        companyCode, companyArea, detailsBean);
                                break;

                        }
                    }
                });
    }

}
