/*
 * A FrameLayout that shows a dropdown filter of up to three linked columns (left, middle and right
 * RecyclerViews) and turns item clicks into FilterResult objects for a ClickResultListener.
 * Callers chain the setters, call setAdapter to create the adapters and give each column its own
 * filter type, and then fill the left column with notifyList or notifyAreaList. A click runs
 * onItemClick, then selectItem, then dispatchClick. Depending on the column's type, dispatchClick
 * may refill middleList or rightList (cities, trades, nearby or recent items), enable or disable
 * the deeper columns, and build a result. Location lookups refill the middle column
 * asynchronously, through the static accessors.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.AppManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.FilterUtil;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.ui.adapter.home.FilterAdapter;
import com.belrenix.baselib.util.base.PermissionUtils;

import permission.PermissionCallback;

import app.config2.AppConstants;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.CityFilterCache;
import app.util2.TradeFilterCache;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.distance.DistanceRadiusHelper;

import app.helper.CommonUtil;
import app.helper.UserSession;
import app.helper.NumberFormatHelper;
import app.helper.EipTextFormatter;
import app.helper.PushTagUtils;

import app.util3.StringUtils;
import app.util3.Logger2;
import app.util3.SpUtils;
import app.util3.ToastUtils;

/**
 * 筛选控制
 */
public class DropdownFilterView extends FrameLayout {

    /**
     * Set by the area branch of dispatchClick when a left item opens a second level. Case 14 reads
     * it as the label for the first middle item and for the recent-visits check.
     */
    public String leftLabel;
    /**
     * Set from the middle item chosen in case 14. Case 13 reuses it as the header item of the
     * third column when limitCount is 3.
     */
    public String rightLabel;
    /**
     * Set when a trade item in the left column opens its sub-list. Used as the result label when
     * the first middle item is chosen in case 17.
     */
    public String tradeLabel;

    private LinearLayout infoLayout;
    private RelativeLayout itemGroup;

    /**
     * The three columns, left to right: rightRecycler holds middleAdapter and rightRecycler2 holds
     * rightAdapter.
     */
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private RecyclerView rightRecycler2;
    /**
     * Created in setAdapter. middleAdapter and rightAdapter stay null when their column type is
     * -1, and selectItem ignores a null adapter.
     */
    private FilterAdapter leftAdapter;
    private FilterAdapter middleAdapter;
    private FilterAdapter rightAdapter;
    private String inputType;
    /**
     * Backs leftAdapter. It is cleared and refilled in place and never reassigned here.
     */
    private List<FilterBean> leftList = new ArrayList<>();

    /**
     * middleList backs middleAdapter and rightList backs rightAdapter. Both are rebuilt by
     * dispatchClick and by the location callback.
     */
    private final List<FilterBean> middleList = new ArrayList<>();
    private final List<FilterBean> rightList = new ArrayList<>();

    /**
     * Radius entries passed to getAreaLocationNearbyList each time the nearby list is built.
     */
    private List<FilterBean> radiusList = new ArrayList<>();

    private ClickResultListener resultListener;
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;

    /**
     * 1 stops cases 13 and 16 from opening a second level; 3 makes the area branch open a third
     * column.
     */
    private int limitCount = 0;//最多显示几列
    /**
     * Passed to each FilterAdapter when it is constructed, so it must be set before setAdapter to
     * take effect.
     */
    private int gravity = Gravity.CENTER;

    /**
     * Read in setupRecycler, so it too only affects adapters bound after it is set.
     */
    private boolean showItemSplitLine;
    /**
     * Label used for results from position 0, the default item that extractDefaultItem places
     * first.
     */
    private String defaultMenuTitle = "不限";
    /**
     * When true, opening a deeper level also emits a result for the parent item.
     */
    private boolean allowParentData = false;

    /**
     * Selected index of each column as last set through selectItem; -1 means nothing selected.
     */
    private int currPositionLeft = 0;
    private int currPositionMiddle = 0;
    private int currPositionRight = 0;
    /**
     * Type of the left column, stored by setAdapter and reused by review to replay a selection.
     */
    private int filterType = 0;

    /**
     * Replaced by setCity once a location is known. refreshGps passes cityName to needRefreshGps
     * to decide whether to locate again.
     */
    private String cityName = "获取定位", cityCode = "";

    /**
     * Both constructors inflate the same layout through initView.
     */
    public DropdownFilterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DropdownFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inserts bean at index 0 unless the current first item has the same label, so a repeated call
     * does not stack headers. For example, inserting 全部 into [全部, A] leaves the list unchanged. A
     * null list or bean is ignored.
     */
    private void insertAtTop(List<FilterBean> lst, FilterBean bean) {
        if (lst == null || bean == null) return;
        if (lst.size() > 0 && TextUtils.equals(lst.get(0).label, bean.label)) return;
        lst.add(0, bean);
    }

    /**
     * Moves every item whose label equals defTitle (empty becomes 全部) out of lst and into
     * leftList. If none matches, it appends a new FilterBean(defTitle, ""). It mutates the
     * caller's list and must run right after leftList.clear(), so the default item sits at index
     * 0. When defTitle equals TAG_BAND, nothing is added.
     */
    private void extractDefaultItem(List<FilterBean> lst, String defTitle) {
        defTitle = TextUtils.isEmpty(defTitle) ? "全部" : defTitle;
        if (AppConstants.TAG_BAND.equals(defTitle)) return;
        boolean find = false;// 已经有新增标签值【全部】
        for (Iterator<FilterBean> it = lst.iterator(); it.hasNext(); ) {
            FilterBean itm = it.next();
            if (TextUtils.equals(defTitle, itm.getLabel())) {
                leftList.add(itm);
                it.remove();
                find = true;
            }
        }
        if (!find) leftList.add(new FilterBean(defTitle, ""));
    }

    /**
     * filterType here is the type of the clicked column, which shadows the field. Some branches
     * return early without a result. Others only refill a deeper column and leave filterResult
     * null, so the listener is not called.
     */
    private void dispatchClick(final FilterAdapter adapter, int position, int filterType, boolean closeFilterMenu) {
        FilterResult filterResult = null;

        switch (filterType) {
            case 1: {
                // Returns without a result when checkListPosition rejects the position.
                if (!CollectionUtil.checkListPosition(this.rightList, position)) return;
                selectItem(rightAdapter, position);//选中
                String label = CommonUtil.getFilterLabel(rightList, position, rightList.get(position).label);
                String number = rightList.get(position).value;
                // Position 0 gives an empty label but keeps the text as menuTitle. For example,
                // selecting index 0 yields ("v", "", "text").
                filterResult = new FilterResult(number, position != 0 ? label : "", label);
                break;
            }
            case 25: {
                String value = CommonUtil.getFilterValues(leftList, position);
                // The left value is parsed to an int and used as an index into INDUSTRY_NAMES,
                // which supplies both labels.
                String industryLabel = AppConstants.INDUSTRY_NAMES[StringUtils.strToInt(value)];
                filterResult = new FilterResult(value, industryLabel, industryLabel);
                break;
            }
            case 44: {
                // Position 0 is the default item: it emits an empty value with defaultMenuTitle
                // and locks both deeper columns.
                if (position == 0) {
                    filterResult = new FilterResult("", defaultMenuTitle, defaultMenuTitle);
                    ViewUtils.setViewAble(false, rightRecycler, rightRecycler2);//禁止点击
                } else {
                    if (!CollectionUtil.checkListPosition(this.leftList, position)) return;
                    middleList.clear();
                    // Joins the children into one value by stripping the brackets from their
                    // string form. For a list such as [X, Y] this gives "X, Y", and that becomes
                    // the value of the leading 全部 item.
                    String rightText = leftList.get(position).node_childrens.toString().replaceAll("\\[", "").replaceAll("]", "");
                    insertAtTop(middleList, new FilterBean("全部", rightText));
                    for (String childStr : leftList.get(position).node_childrens)
                        middleList.add(new FilterBean(childStr, childStr));
                    // Other positions emit no result here. The user must pick in the middle
                    // column, which is routed with its own type.
                    selectItem(middleAdapter, 0);
                    ViewUtils.setViewAble(true, rightRecycler);//可点击
                    ViewUtils.setViewAble(false, rightRecycler2);//禁止点击
                }
                break;
            }
            case 45: {
                String middleValue = CommonUtil.getFilterValues(middleList, position);
                filterResult = new FilterResult(middleValue, middleValue, middleValue);
                break;
            }
            case 13: {
                if (!CollectionUtil.checkListPosition(this.leftList, position)) return;
                middleList.clear();
                // Local leftLabel shadows the field; only this.leftLabel is written in this
                // branch.
                String leftLabel;
                String leftValue;
                leftLabel = StringUtils.getFirstStr(leftList.get(position).label, leftList.get(position).a_name);
                leftLabel = NumberFormatHelper.trimStrRemoveBrackets(leftLabel);
                leftValue = leftList.get(position).value;
                // A second level opens for any item except position 0 when limitCount is not 1, or
                // always for that input type.
                if (position != 0 && (limitCount != 1 || "TYPE_SEARCH_NEW_ADD_COM".equals(inputType))) {//有二级关联
                    // For the nearby pseudo-item, the middle list is built from the current city
                    // and radii. GPS is refreshed only when it is on and permission is granted,
                    // and with needRefresh false, so refreshGps still skips when
                    // needRefreshGps(cityName) is false.
                    if (TextUtils.equals(leftValue, FilterUtil.OtherFilterType.FILTER_AREA_LOCATION_NEARBY.name())) {// 定位/搜附近
                        this.leftLabel = leftLabel;
                        middleList.addAll(FilterUtil.INSTANCE.getAreaLocationNearbyList(cityName, cityCode, radiusList));
                        selectItem(middleAdapter, -1);
                        ViewUtils.setViewAble(true, rightRecycler);//可点击
                        if (DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext()) && PermissionUtils.INSTANCE.checkPermissionLocal(ViewUtils2.getContext())) {
                            refreshGps(false);
                        }
                        break;
                    }
                    if (TextUtils.equals(leftValue, FilterUtil.OtherFilterType.FILTER_AREA_LATELY.name())) {// 最近访问
                        this.leftLabel = leftLabel;
                        middleList.addAll(FilterUtil.INSTANCE.getAreaLocationLatelyList());
                        selectItem(middleAdapter, -1);
                        ViewUtils.setViewAble(true, rightRecycler);//可点击
                        break;
                    }
                    // 地区数据
                    this.leftLabel = leftLabel;
                    // The first middle item stands for the whole selected region. Its parent value
                    // is 全部 for the new-company search type and the left value otherwise.
                    String parentValue = "TYPE_SEARCH_NEW_ADD_COM".equals(inputType) ? "全部" : leftValue;
                    middleList.add(new FilterBean(this.leftLabel, leftValue, parentValue));//增加选择的一级地区类型
                    middleList.addAll(CityFilterCache.getCityList(leftValue));
                    selectItem(middleAdapter, -1);
                    ViewUtils.setViewAble(true, rightRecycler);//可点击
                    if (allowParentData)
                        filterResult = new FilterResult(parentValue, this.leftLabel, this.leftLabel);//携带选中一级地区数据
                    // With three levels, the third column is reset to a header item only, built
                    // from the previous rightLabel. If allowParentData is true, this result
                    // replaces the one built just above and has a null value.
                    if (limitCount == 3) {
                        rightList.clear();
                        insertAtTop(rightList, new FilterBean(rightLabel, null));
                        selectItem(rightAdapter, -1);
                        ViewUtils.setViewAble(true, rightRecycler2);//可点击
                        if (allowParentData)
                            filterResult = new FilterResult(null, this.rightLabel, this.rightLabel);//携带选中二级地区数据
                    }
                    break;
                }
                //没有二，三级关联
                String resultValue = position != 0 ? CommonUtil.getFilterValues(leftList, position) : "";
                if (position == 0) leftLabel = defaultMenuTitle;
                filterResult = new FilterResult(resultValue, leftLabel, leftLabel);
                selectItem(leftAdapter, position);
                ViewUtils.setViewAble(false, rightRecycler, rightRecycler2);//禁止点击
                break;
            }
            case 14: {
                if (!CollectionUtil.checkListPosition(middleList, position)) return;
                FilterBean filterBean = middleList.get(position);
                // Uses value or a_code, whichever getFirstStr picks, so both bean shapes work.
                String value = StringUtils.getFirstStr(filterBean.value, filterBean.a_code);
                rightLabel = NumberFormatHelper.trimStrRemoveBrackets(StringUtils.getFirstStr(filterBean.label, filterBean.a_name));
                // The relocate item needs GPS turned on. Without GPS it shows a toast and stops;
                // otherwise it forces a refresh. Either way no result is sent, because the
                // location callback refills the list.
                if (FilterUtil.INSTANCE.needRefreshGps(filterBean.getLabel())) {
                    if (!DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "请先下拉任务栏打开GPS开关");
                        return;
                    }
                    refreshGps(true);
                } else if (FilterUtil.INSTANCE.isNearByFilterItem(filterBean)) {
                    filterResult = new FilterResult(value, rightLabel, rightLabel);
                    // A non-zero filterType is kept by the delivery step below, so nearby results
                    // reach the listener as type 48 rather than 14.
                    filterResult.filterType = 48;
                } else if (limitCount == 3) {
                    // Position 0 of a three-level list returns the parent region under
                    // this.leftLabel and clears the middle highlight.
                    if (position == 0) {
                        filterResult = new FilterResult(value, leftLabel, leftLabel);
                        selectItem(middleAdapter, -1);
                        ViewUtils.setViewAble(false, rightRecycler2);//禁止点击
                        break;
                    }
                    if (filterBean.children != null) {
                        rightList.clear();
                        insertAtTop(rightList, new FilterBean(rightLabel, value));
                        // Each child's value is overwritten with the parent's value before it
                        // joins rightList, so the bean objects themselves are changed.
                        for (FilterBean bean : filterBean.children) {
                            bean.value = value;
                            rightList.add(bean);
                        }
                        selectItem(rightAdapter, -1);
                        ViewUtils.setViewAble(true, rightRecycler2);//可点击
                        if (allowParentData) filterResult = new FilterResult(value, rightLabel, rightLabel);
                    }
                } else {
                    // 地区: 由二级列表加入最近访问
                    filterResult = new FilterResult(value, rightLabel, rightLabel);
                    // Records the chosen area in recent visits. If the left selection is the
                    // recent-visits item, the middle list is replaced with the updated list and
                    // index 0 is highlighted.
                    List<FilterBean> latelyBeans = FilterUtil.INSTANCE.addAreaLocationLately(filterBean);
                    if (FilterUtil.INSTANCE.isFilterLatelyItem(leftLabel)) {
                        middleList.clear();
                        middleList.addAll(latelyBeans);
                        selectItem(middleAdapter, 0);
                    }
                }
                break;
            }
            case 15: {
                // Non-VIP users get no result and the column falls back to index 0.
                if (UserSession.isVip(AppManager.getAppManager().getTopActivity(), AppConstants.OPEN_VIP_MORE_PHONE_TIPS)) {
                    String phoneNumber = CommonUtil.getFilterValues(leftList, position);
                    String leftPhoneTip = EipTextFormatter.getFilterPhoneTip(StringUtils.strToInt(phoneNumber));
                    filterResult = new FilterResult(phoneNumber, leftPhoneTip, leftPhoneTip);
                } else selectItem(adapter, 0);
                break;
            }
            case 16: {
                // Mirrors case 13: a non-default item opens its trade sub-list unless limitCount
                // is 1.
                if (position != 0 && limitCount != 1) {//有二级关联
                    if (!CollectionUtil.checkListPosition(this.leftList, position)) return;
                    middleList.clear();
                    String leftValue = leftList.get(position).value;
                    tradeLabel = StringUtils.getFirstStr(leftList.get(position).label, leftList.get(position).name);
                    middleList.addAll(TradeFilterCache.getTradeList(leftValue, true));
                    selectItem(middleAdapter, -1);
                    ViewUtils.setViewAble(true, rightRecycler);//可点击
                    if (allowParentData) filterResult = new FilterResult(leftValue, tradeLabel, tradeLabel);
                    break;
                }
                //没有二，三级关联
                String resultValue = position != 0 ? CommonUtil.getFilterValues(leftList, position) : "";
                String resultLabel = position == 0 ? defaultMenuTitle : CommonUtil.getFilterLabel(leftList, position, defaultMenuTitle);
                filterResult = new FilterResult(resultValue, resultLabel, resultLabel);
                selectItem(leftAdapter, position);
                ViewUtils.setViewAble(false, rightRecycler, rightRecycler2);//禁止点击
                break;
            }
            case 17: {
                if (!CollectionUtil.checkListPosition(this.middleList, position)) return;
                // Index 0 of the sub-list stands for the whole trade, so the label comes from
                // tradeLabel.
                String key = position == 0 ? tradeLabel : CommonUtil.getFilterLabel(middleList, position, defaultMenuTitle);
                String keyLabel = StringUtils.getFirstStr(middleList.get(position).code, middleList.get(position).value);
                selectItem(middleAdapter, position);
                filterResult = new FilterResult(keyLabel, key, key);
                break;
            }
            default:
                filterResult = buildDefaultResult(position);
                break;
        }
        // A filterType of 0 means no branch set one, so it is filled with the clicked column's
        // type before delivery.
        if (resultListener != null && filterResult != null) {
            if (filterResult.filterType == 0) filterResult.filterType = filterType;
            filterResult.closeMenu = closeFilterMenu;
            resultListener.onClickResult(filterResult);
        }
    }

    /**
     * 构建结果对象
     */
    private FilterResult buildDefaultResult(int position) {
        String resultValue = CommonUtil.getFilterValues(leftList, position);
        String resultTitle = CommonUtil.getFilterLabel(leftList, position, defaultMenuTitle);
        return new FilterResult(resultValue, resultTitle, resultTitle);
    }

    /**
     * Used for all three columns; the parameter name shadows the field. The lambda captures
     * filterType, so each column dispatches with its own type. It returns null, and binds nothing,
     * when either argument is null.
     */
    private BaseQuickAdapter setupRecycler(RecyclerView recyclerView, final FilterAdapter rightAdapter, final int filterType) {
        if (recyclerView == null || rightAdapter == null) return null;
        rightAdapter.showItemSplitLine(showItemSplitLine);
        recyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(filterType, adapter, view, position));
        recyclerView.setAdapter(rightAdapter);
        return rightAdapter;
    }

    /**
     * Looks up the root, the info container and the three columns in the inflated layout. Later
     * methods assume these lookups succeeded.
     */
    private void initView(@NonNull Context context) {
        if (context == null) return;
        LayoutInflater.from(context).inflate(R.layout.view_filter, this);
        itemGroup = findViewById(R.id.item_group);
        infoLayout = findViewById(R.id.info);
        leftRecycler = (RecyclerView) findViewById(R.id.aletf_irc);
        rightRecycler = (RecyclerView) findViewById(R.id.arigh_irc);
        rightRecycler2 = (RecyclerView) findViewById(R.id.arigh2);
    }

    /**
     * Highlights the tapped item first, then dispatches. Branches may re-select afterwards, for
     * example case 15 resetting to 0 for non-VIP users.
     */
    private void onItemClick(int filterType, BaseQuickAdapter adapter, View view, int position) {
        FilterAdapter filterAdapter = (FilterAdapter) adapter;
        selectItem(filterAdapter, position);
        dispatchClick(filterAdapter, position, filterType, shouldCloseMenu(filterType));
    }

    /**
     * 设置筛选颜色/选中的item Type
     */
    private DropdownFilterView selectItem(FilterAdapter filterAdapter, int position) {
        if (filterAdapter == null) return this;
        filterAdapter.setClickValue(null);
        filterAdapter.setClickPosition(position);
        filterAdapter.notifyDataSetChanged();

        if (filterAdapter == leftAdapter) currPositionLeft = position;
        else if (filterAdapter == middleAdapter) currPositionMiddle = position;
        else if (filterAdapter == rightAdapter) currPositionRight = position;
        return this;
    }

    /**
     * Shows a placeholder item at once, while the listener result arrives later. On error code 0
     * it stores the coordinates, city and push area code, updates this view's city, and rebuilds
     * the nearby list. On any other code it shows the retry item and a toast.
     */
    private void startLocation() {
        middleList.clear();
        middleList.add(FilterUtil.INSTANCE.getCurrCityLocationingItem());
        selectItem(middleAdapter, -1);
        DistanceRadiusHelper.getInstance().startLoaction(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    UserSession.putLatitude(aMapLocation.getLatitude());
                    UserSession.putLongitude(aMapLocation.getLongitude());
                    CommonUtil.setCityName(aMapLocation.getCity());
                    CommonUtil.setCityCode(aMapLocation.getAdCode());
                    PushTagUtils.savePushAreaCode(aMapLocation.getAdCode());
                    // setCity keeps only the first four characters of the code, so the nearby list
                    // is built with the shortened code.
                    setCityInfo(DropdownFilterView.this, aMapLocation.getCity(), aMapLocation.getAdCode());
                    getMiddleList(DropdownFilterView.this).clear();
                    getMiddleList(DropdownFilterView.this).addAll(FilterUtil.INSTANCE.getAreaLocationNearbyList(getCityName(DropdownFilterView.this), getCityCode(DropdownFilterView.this), getRadiusList(DropdownFilterView.this)));
                    selectAdapterItem(DropdownFilterView.this, getMiddleAdapter(DropdownFilterView.this), -1);
                } else {
                    getMiddleList(DropdownFilterView.this).clear();
                    getMiddleList(DropdownFilterView.this).add(FilterUtil.INSTANCE.getCurrCityLocationItem());
                    selectAdapterItem(DropdownFilterView.this, getMiddleAdapter(DropdownFilterView.this), -1);
                    ToastUtils.shortToast(ViewUtils2.getContext(), "位置信息获取失败，请重新定位");
                }
            }
        });
    }

    //刷新定位的gps
    private void refreshGps(boolean needRefresh) {
        // With needRefresh false, it only proceeds when needRefreshGps(cityName) is true. Location
        // starts only after the permission callback succeeds.
        if (!needRefresh && !FilterUtil.INSTANCE.needRefreshGps(cityName)) return;
        PermissionUtils.checkAndGetPrmission(AppManager.getAppManager().getTopActivity(), PermissionUtils.locationPermissions, new PermissionCallback() {
            @Override
            public void onSucceed() {
                locateCurrentCity(DropdownFilterView.this);
            }
        }, false, PermissionUtils.locationPermissionTip);
    }

    private void setCity(String cityName1, String cityCode1) {
        this.cityName = cityName1;
        this.cityCode = cityCode1;
        // Codes longer than four characters are cut to four, for example 440305 becomes 4403. Null
        // or shorter codes are stored as given.
        if (cityCode1 != null && cityCode1.length() > 4) {
            this.cityCode = cityCode.substring(0, 4);//只需要前四位区号...
        }
    }

    /**
     * 是否提交父数据
     */
    public DropdownFilterView allowParentData(boolean allow) {
        this.allowParentData = allow;
        return this;
    }

    /**
     * Each column closes the top activity's keyboard when it scrolls.
     */
    public DropdownFilterView allowScrollCloseKeyboard() {
        ViewUtils.setRecyclerScrollListenerSimple(leftRecycler, view -> {
            ViewUtils2.closeKeybord(AppManager.getAppManager().getTopActivity());
        });
        ViewUtils.setRecyclerScrollListenerSimple(rightRecycler, view -> {
            ViewUtils2.closeKeybord(AppManager.getAppManager().getTopActivity());
        });
        ViewUtils.setRecyclerScrollListenerSimple(rightRecycler2, view -> {
            ViewUtils2.closeKeybord(AppManager.getAppManager().getTopActivity());
        });
        return this;
    }

    public DropdownFilterView defaultMenuTitle(String defaultMenuTitle) {
        // An empty title falls back to 不限.
        this.defaultMenuTitle = TextUtils.isEmpty(defaultMenuTitle) ? "不限" : defaultMenuTitle;
        return this;
    }

    public int getCurrPositionLeft() {
        return currPositionLeft;
    }

    public int getCurrPositionMiddle() {
        return currPositionMiddle;
    }

    public int getCurrPositionRigh() {
        return currPositionRight;
    }

    public DropdownFilterView gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 获取经纬度
     */
    public void initCurrCity() {
        // Does nothing without GPS and location permission.
        boolean isOpen = DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext());
        boolean isOpenLocal = PermissionUtils.INSTANCE.checkPermissionLocal(ViewUtils2.getContext());
        if (!isOpen || !isOpenLocal) return;

        // The cached city is reused only while the limited preference key is present, the city
        // name and code are non-empty, both coordinates are positive and GPS is on. Otherwise it
        // locates again and writes the key with a limit of 300.
        boolean isNotEmpty = !TextUtils.isEmpty(SpUtils.getSpLimit("SP_REFRESH_CURR_CITY_INTERVAL", ""));
        boolean isNotEmptyTitle = isNotEmpty && (!TextUtils.isEmpty(CommonUtil.getCityName()) && !TextUtils.isEmpty(CommonUtil.getCityCode()));
        boolean isNotEmptyCode = isNotEmptyTitle && (UserSession.getLatitude() > 0 && UserSession.getLongitude() > 0);
        boolean isTimeReresg = isNotEmptyCode && DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext());
        if (isTimeReresg) {
            setCity(CommonUtil.getCityName(), CommonUtil.getCityCode());
        } else {
            refreshGps(true);
            SpUtils.putSpLimit("SP_REFRESH_CURR_CITY_INTERVAL", "1", 300);
        }
    }

    public DropdownFilterView limitCount(int limitCount) {
        this.limitCount = limitCount;
        return this;
    }

    /**
     * These static accessors let the location and permission callbacks reach private state.
     * getMiddleList returns the live list, which callers modify directly.
     */
    public static void locateCurrentCity(DropdownFilterView dropdownFilter) {
        dropdownFilter.startLocation();
    }

    public static void setCityInfo(DropdownFilterView dropdownFilter, String cityName, String cityCode) {
        dropdownFilter.setCity(cityName, cityCode);
    }

    public static List getMiddleList(DropdownFilterView dropdownFilter) {
        return dropdownFilter.middleList;
    }

    public static String getCityName(DropdownFilterView dropdownFilter) {
        return dropdownFilter.cityName;
    }

    public static String getCityCode(DropdownFilterView dropdownFilter) {
        return dropdownFilter.cityCode;
    }

    public static List getRadiusList(DropdownFilterView dropdownFilter) {
        return dropdownFilter.radiusList;
    }

    public static FilterAdapter getMiddleAdapter(DropdownFilterView dropdownFilter) {
        return dropdownFilter.middleAdapter;
    }

    public static DropdownFilterView selectAdapterItem(DropdownFilterView dropdownFilterView, FilterAdapter filterAdapter, int position) {
        return dropdownFilterView.selectItem(filterAdapter, position);
    }


    /**
     * 标签集合
     */
    public DropdownFilterView notifyAreaList(List<FilterBean> lst, String defaultTitle, boolean isLocation) {
        if (CollectionUtil.isEmpty(lst)) return this;
        leftList.clear();
        extractDefaultItem(lst, defaultTitle);//提取默认项
        if (isLocation)
            leftList.add(new FilterBean("定位/搜附近", FilterUtil.OtherFilterType.FILTER_AREA_LOCATION_NEARBY.name()));//加入定位/搜附近
        leftList.add(new FilterBean("最近访问", FilterUtil.OtherFilterType.FILTER_AREA_LATELY.name()));//加入最近访问
        leftList.addAll(lst);
        reviewFilter();
        leftAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 标签集合
     */
    public DropdownFilterView notifyList(List<FilterBean> lst, String defaultTitle) {
        if (CollectionUtil.isEmpty(lst)) return this;
        leftList.clear();
        extractDefaultItem(lst, defaultTitle);//提取默认项
        // For the time filter, any label without 年 gets it appended, so 2020 becomes 2020年. The
        // caller's beans are changed.
        if("不限时间".equals(defaultTitle)) {
            for(FilterBean bean : lst) {
                String temp = bean.label;
                if(temp != null && !temp.contains("年")){
                    temp += "年";
                    bean.label = temp;
                }
                leftList.add(bean);
            }
        } else leftList.addAll(lst);
        reviewFilter();
        leftAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 回顾筛选-调用选中事件
     */
    public void review(int level1, int level2) {
        try {
            if (level1 >= 0) dispatchClick(leftAdapter, level1, filterType, false);
            else ViewUtils.hideView(rightRecycler, rightRecycler2);
            selectItem(leftAdapter, level1);
        } catch (Exception e) {
            Logger2.e(e);
        }
        try {
            selectItem(middleAdapter, level2);
            if (level2 < 0) ViewUtils.hideView(rightRecycler2);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * 回顾筛选-重置所有
     */
    public void reviewFilter() {
        selectItem(leftAdapter, 0);
        ViewUtils.setViewAble(true, leftRecycler);
        ViewUtils.setViewAble(false, rightRecycler, rightRecycler2);
    }

    public DropdownFilterView selected(int lvl1Position) {
        selectItem(leftAdapter, lvl1Position);
        return this;
    }

    /**
     * 根据value匹配选项
     *
     * @param value 匹配value值
     */
    public DropdownFilterView selectedLeft(String value) {
        if (leftList == null || leftList.isEmpty() || value == null) return this;
        leftRecycler.setVisibility(VISIBLE);
        for (int index = 0; index < leftList.size(); index++) {
            if (CollectionUtil.checkListPosition(leftList, index)) {
                if (TextUtils.equals(leftList.get(index).value, value)) {
                    selectItem(leftAdapter, index);
                    return this;
                }
            }
        }
        return this;
    }

    /**
     * 更新单一数据匹配选项
     *
     * @param position 匹配 position值
     */
    public DropdownFilterView selectedLeftPosition(int position) {
        boolean flag = leftList != null && !leftList.isEmpty() && position >= 0 && position < leftList.size();
        if (flag) {
            leftRecycler.setVisibility(VISIBLE);
            selectItem(leftAdapter, position);
        }
        return this;
    }

    /**
     * 根据value匹配选项
     *
     * @param value 匹配value值
     */
    public DropdownFilterView selectedMiddle(List<FilterBean> cityFilterBeans, String value) {
        if (!CollectionUtil.isEmpty(cityFilterBeans)) {
            middleList.clear();
            middleList.addAll(cityFilterBeans);
        }
        if (middleList == null || middleList.isEmpty() || value == null) return this;
        selectItem(middleAdapter, 0);
        rightRecycler.setVisibility(VISIBLE);
        for (int index = 0; index < middleList.size(); index++) {
            if (CollectionUtil.checkListPosition(middleList, index)) {
                if (TextUtils.equals(middleList.get(index).value, value)) {
                    selectItem(middleAdapter, index);
                    return this;
                }
            }
        }
        return this;
    }

    /**
     * -1 for a level means that column has no adapter and stays locked.
     */
    public DropdownFilterView setAdapter(List<FilterBean> lst, int filterType) {
        return setAdapter(lst, filterType, -1);
    }

    public DropdownFilterView setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public DropdownFilterView setItemClickResultListener(ClickResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    /**
     * Replaces the reference; only nearby lists built after this call use it.
     */
    public DropdownFilterView setRadiusList(List<FilterBean> radiusList) {
        this.radiusList = radiusList;
        return this;
    }

    /**
     * Adds a 100dp bottom margin under the item group when true, otherwise zero.
     */
    public DropdownFilterView showFillView(boolean showFillView) {
        if (showFillView) // 填充筛选
            ViewUtils.setMargin(itemGroup, 0, 0, 0, ViewUtils2.dip2px(100));
        else
            ViewUtils.setMargin(itemGroup, 0, 0, 0, 0);
        return this;
    }

    public DropdownFilterView showItemSplitLine(boolean showItemSplitLine) {
        this.showItemSplitLine = showItemSplitLine;
        return this;
    }

    /**
     * Aligns to the left.
     */
    public DropdownFilterView width(int width) {
        return width(width, false);
    }

    /**
     * Matches by value through TextUtils.equals, so a null value selects the first item with a
     * null value.
     */
    public DropdownFilterView selected(String value) {
        if (leftList == null || leftList.isEmpty()) return this;
        for (int index = 0; index < leftList.size(); index++)
            if (CollectionUtil.checkListPosition(leftList, index))
                if (TextUtils.equals(leftList.get(index).value, value)) {
                    selected(index);
                    return this;
                }
        return this;
    }

    public DropdownFilterView setAdapter(List<FilterBean> lst, int filterType, int filterTypeM) {
        return setAdapter(lst, filterType, filterTypeM, -1);
    }

    /**
     * @param lst         筛选数据
     * @param filterType  当前筛选类型
     * @param filterTypeM 二级列表筛选类型
     * @param filterTypeR 三级列表筛选类型
     */
    public DropdownFilterView setAdapter(List<FilterBean> lst, int filterType, int filterTypeM, int filterTypeR) {
        this.filterType = filterType;
        if (lst == null) lst = new ArrayList<>();
        leftList.clear();
        leftList.addAll(lst);

        leftAdapter = new FilterAdapter(R.layout.info_leftitem_layout2, leftList, gravity, filterType);
        // When a deeper column exists, the left column gets custom highlight colours, no right
        // icon and a grey background.
        if (filterTypeR > -1 || filterTypeM > -1) {//自定义二级列表样式
            leftAdapter.setCustomClickBgRes(R.color.white, R.color.translucent);
            leftAdapter.showRightIcon(false);
            leftRecycler.setBackgroundResource(R.drawable.bg_filter_gray_lr);//筛选主体背景
        } else leftRecycler.setBackgroundResource(R.color.translucent);//筛选主体背景

        setupRecycler(leftRecycler, leftAdapter, filterType);
        if (filterTypeM > -1) {
            middleAdapter = new FilterAdapter(R.layout.info_leftitem_layout2, middleList, gravity, filterType);
            setupRecycler(rightRecycler, middleAdapter, filterTypeM);
        } else ViewUtils.setViewAble(false, rightRecycler);
        if (filterTypeR > -1) {
            rightAdapter = new FilterAdapter(R.layout.info_leftitem_layout2, rightList, gravity, filterType);
            setupRecycler(rightRecycler2, rightAdapter, filterTypeR);
        } else ViewUtils.setViewAble(false, rightRecycler2);
        return this;
    }

    /**
     * Only a positive width is applied. It expects RelativeLayout params on the info container,
     * and any exception is logged instead of thrown.
     */
    public DropdownFilterView width(int width, boolean right) {
        if (width > 0)
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (right) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                else layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                infoLayout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                Logger2.e(e);
            }
        return this;
    }

    /**
     * dispatchClick fills closeMenu and filterType just before delivery. label may be empty for a
     * default item, while menuTitle keeps the text.
     */
    public static class FilterResult {
        public boolean closeMenu;
        public int filterType;
        public String value;
        public String label;
        public String menuTitle;

        public FilterResult() {
        }

        public FilterResult(String value, String label, String menuTitle) {
            this.value = value;
            this.label = label;
            this.menuTitle = menuTitle;
        }
    }

    /**
     * Receives one result per dispatch that produced one.
     */
    public interface ClickResultListener {
        void onClickResult(FilterResult data);
    }

    /**
     * @return true 关闭筛选列表
     */
    private boolean shouldCloseMenu(int filterType) {
        switch (filterType) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 9:
            case 19:
            case 18:
            case 36:
            case 32:
            case 43:
            case 1:
            case 44:
            case 45:
            case 42:
                return true;
            default:
                return false;
        }
    }

}
