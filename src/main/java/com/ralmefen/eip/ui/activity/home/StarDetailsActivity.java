/*
 * Shows one person's profile header and four tabs of related companies. initData reads the profile
 * from the "json" intent extra, fills the header, picks the lookup code and sends a details
 * request. The response goes to onStarDetailsLoaded, which fills header fields still missing from
 * the first list_stars entry and then builds the tabs and pager, one fragment per relation list.
 * The fields starInfo, occode, currentPage, shareQrDialog and qrRequesting are shared across these
 * steps. An app-bar offset listener switches the filler toolbar, the tab background and the title
 * visibility as the header collapses.
 */
package com.ralmefen.eip.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.listener.BaseAppBarStateChangeListener;
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity;
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter;
import com.ralmefen.eip.ui.fragment.home.StarDesItemFragment;
import com.ralmefen.eip.ui.fragment.home.StarDesItemPartnerFragment;
import com.ralmefen.eip.ui.view.ShowMoreTextView;
import com.ralmefen.eip.ui.view.dialog.ShareQrDialogFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util2.CollectionUtil;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.ListApi;

import app.helper.CommonUtil;
import app.helper.HtmlUtils;
import app.helper.QrCodeHelper;
import app.helper.ShareHelper;

import app.model.CompanyRelationResponse;
import app.model.CompanySearch;
import app.model.TabEntity;

import app.json.JsonUtil;

import app.util3.StringUtils;

/**
 * 显示明星的详情
 */
public class StarDetailsActivity extends BaseRightBackHomeActivity {
    @BindView(R.id.item_headimg)
    public ImageView mItemHeadimg;
    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.item_content)
    public ShowMoreTextView mItemContent;
    @BindView(R.id.group_des)
    public RelativeLayout mGroupDes;
    @BindView(R.id.tab)
    public CommonTabLayout mTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.item_back)
    public ImageButton mItemBack;
    @BindView(R.id.item_title)
    public TextView mItemTitle;
    @BindView(R.id.item_save)
    public ImageButton mItemSave;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.activity_coor_tool_bar)
    public CoordinatorLayout mActivityCoorToolBar;
    @BindView(R.id.group_title)
    public RelativeLayout mGroupTitle;
    @BindView(R.id.group_tab_f)
    public FrameLayout mGroupTabF;
    @BindView(R.id.item_img_text)
    public TextView mItemImgText;
    @BindView(R.id.tag_fill_top)
    public Toolbar mTagFillTop;

    /**
     * Built again on each setupTabsAndPager call, with one entry per title and no icons.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    /**
     * Tab positions map straight to pager positions, so this order must match the order in which
     * setupTabsAndPager adds fragments: three person-company lists, then partners.
     */
    private final String[] tabTitles = { "担任法人", "担任股东", "担任高管", "合作伙伴" };
    private List<Fragment> pageFragments;
    /**
     * Set by onPageSelected and read by the save click to find the visible fragment.
     */
    private int currentPage = 0;
    /**
     * Kept non-null, with "" when there is no name, because it is sent as a query parameter.
     */
    private String starName = "";

    private CompanySearch.CompanyProfile starInfo; //明星信息
    /**
     * Copied from the intent profile and sent back with the details query; both stay null when no
     * "json" extra is given.
     */
    private String md5, catApp;
    private CompanyRelationResponse.RelationData starBean;           //明星详细信息
    private ShareQrDialogFragment shareQrDialog;
    /**
     * True from a QR click until the dialog is shown or an empty QR URL comes back.
     */
    private boolean qrRequesting;

    @Override
    public void initData() {
        super.initData();

        // The loading dialog is dismissed at the end of setupTabsAndPager, once the pager has been
        // built from the details response, or earlier when there is nothing to build.
        showLoadingDialog();
        // setOutlineProvider exists from API 21 on; a null provider gives the app bar no outline
        // to cast a shadow, while the collapsing layout uses its bounds.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppbar.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // Without the extra the header stays empty until mergeStarInfo fills it, and the request
        // still runs with the inherited occode.
        String json = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            starInfo = JsonUtil.parseObject(json, CompanySearch.CompanyProfile.class);
            // A parse failure ends here, before requestStarDetails, so the pager is never built.
            if (starInfo == null) {
                dismissLoadingDialog();
                return;
            }
            // Only filled when not already set: oc_code wins when present, otherwise
            // StringUtils.getFirstStrFromList gets "" and the faren, gudong and member code lists
            // in that order.
            if (TextUtils.isEmpty(occode)) {
                occode = !TextUtils.isEmpty(starInfo.oc_code) ? starInfo.oc_code :
                        StringUtils.getFirstStrFromList("",
                                new List[]{starInfo.faren_code, starInfo.gudong_code, starInfo.member_code});
            }
            catApp = starInfo.catapp;
            md5 = starInfo.md5;
            bindStarInfo();
        }
        requestStarDetails();
    }

    @Override
    public void initView() {
        super.initView();

        // The layout must be set before binding, and mUnbinder is kept so the base class can
        // release the bindings.
        setContentView(R.layout.activity_star_details);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is cleared before the reference is dropped, so it does not outlive the
        // activity.
        if (null != shareQrDialog) {
            shareQrDialog.clear();
            shareQrDialog = null;
        }
    }

    /**
     * Strips "\n" and "<br>" from the end in any mix; "a<br>\n<br>" loses "<br>", then "\n", then
     * "<br>", leaving "a". Null or empty input gives "".
     */
    private String trimTrailingBr(String des) {
        if (TextUtils.isEmpty(des)) return "";
        try {
            // 交替去掉末尾的换行和 <br>
            while (!TextUtils.isEmpty(des)) {
                if (des.endsWith("\n")) des = des.substring(0, des.length() - 1);
                else if (des.endsWith("<br>")) des = des.substring(0, des.length() - 4);
                else break;
            }
        } catch (Exception e) {
        }
        return des;
    }

    /**
     * Mirror of trimTrailingBr at the start; "\n<br>x" becomes "<br>x" and then "x".
     */
    private String trimLeadingBr(String des) {
        if (TextUtils.isEmpty(des)) return "";
        try {
            // 交替去掉开头的换行和 <br>
            while (!TextUtils.isEmpty(des)) {
                if (des.startsWith("\n")) des = des.substring(1);
                else if (des.startsWith("<br>")) des = des.substring(4);
                else break;
            }
        } catch (Exception e) {
        }
        return des;
    }

    /**
     * Writes the trimmed intro back into starInfo. For HTML text, newlines become "<br>" and the
     * top line is joined with "<br>"; otherwise it is joined with "\n". Trailing breaks are cut
     * after the join, so an empty intro leaves no dangling separator. The content view hands an
     * int to applyContentPadding.
     */
    private void bindStarInfo() {
        setStarName(starInfo.name);
        String intro = null;
        starInfo.intro = trimLeadingBr(starInfo.intro);
        if (HtmlUtils.containsHtml(starInfo.intro)) {
            starInfo.intro = starInfo.intro.replaceAll("\n", "<br>");
            intro = !TextUtils.isEmpty(starInfo.intro_less_detail_top) ?
                    starInfo.intro_less_detail_top + "<br>" + starInfo.intro : starInfo.intro;
        } else {
            intro = !TextUtils.isEmpty(starInfo.intro_less_detail_top) ?
                    starInfo.intro_less_detail_top + "\n" + starInfo.intro : starInfo.intro;
        }
        intro = trimTrailingBr(intro);
        mItemContent.setTextColor(R.color.white).setTagImg(R.drawable.icon_star_drop_tag)
                .setTagImgMarginTop(ViewUtils2.dip2px(27)).setTextSize(14)
                .setContent(intro, 0, value -> applyContentPadding(value));

        GlideImageLoader.loadRound(ViewUtils2.getContext(), mItemHeadimg, starInfo.head_url);
        // With the default head image the first character of the name (fallback "某") is shown
        // instead; INVISIBLE rather than GONE keeps both views' space in the layout.
        if (CommonUtil.isShowDefauleStarHeadimg(starInfo.head_url)) {
            mItemImgText.setText(StringUtils.getFirstChar(starInfo.name, "某"));
            mItemImgText.setVisibility(View.VISIBLE);
            mItemHeadimg.setVisibility(View.INVISIBLE);
        } else {
            GlideImageLoader.loadRound(ViewUtils2.getContext(), mItemHeadimg, starInfo.head_url);
            mItemImgText.setVisibility(View.INVISIBLE);
            mItemHeadimg.setVisibility(View.VISIBLE);
        }
    }

    private void requestStarDetails() {
        // occode and starName must already be set, as initData does; the reply goes to
        // onStarDetailsLoaded.
        CompanySearch.StockholderQuery query = new CompanySearch.StockholderQuery(occode, starName);
        query.catapp = catApp;
        query.md5 = md5;
        ListApi.stockholder_dtl(query, value -> onStarDetailsLoaded(value));
    }

    private void setStarName(String value) {
        starName = TextUtils.isEmpty(value) ? "" : value;
        mItemName.setText(starName);
        mItemTitle.setText(starName);
    }

    private void setupTabsAndPager(CompanyRelationResponse.RelationData value) {
        tabEntities = new ArrayList();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        // With either view unbound it returns here, before any dismissLoadingDialog call below.
        if (null == mTab || null == mViewpager) return;
        mTab.setTabData(tabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A null response returns before the pager is built, after the loading dialog is
        // dismissed.
        if (value == null) {
            dismissLoadingDialog();
            return;
        }

        // Each list is serialized to a JSON string for its fragment; the order here is the tab
        // order from tabTitles.
        pageFragments = new ArrayList();
        pageFragments.add(StarDesItemFragment.newInstance(JsonUtil.toJSONString(value.list_faren), "法人"));
        pageFragments.add(StarDesItemFragment.newInstance(JsonUtil.toJSONString(value.list_gudong), "股东"));
        pageFragments.add(StarDesItemFragment.newInstance(JsonUtil.toJSONString(value.list_gaoguan), "高管"));
        pageFragments.add(StarDesItemPartnerFragment.newInstance(JsonUtil.toJSONString(value.list_huoban)));

        mViewpager.setOffscreenPageLimit(0);
        MainHomePagerAdapter mainHomePagerAdapter =
                new MainHomePagerAdapter(getSupportFragmentManager(), pageFragments);
        mainHomePagerAdapter.remove();
        mViewpager.setAdapter(mainHomePagerAdapter);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                try {
                    // Keeps the tab strip in step with swipes; any exception is ignored.
                    mTab.setCurrentTab(position);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on the page of the tab already selected (0 on a first build) and bolds that tab
        // title through its paint.
        mViewpager.setCurrentItem(mTab.getCurrentTab());
        try {
            mTab.getTitleView(mTab.getCurrentTab()).getPaint().setFakeBoldText(true);
        } catch (Exception e) {
        }
        dismissLoadingDialog();
    }

    /**
     * Fills only when the intro is empty, using the first list_stars entry. Each field goes
     * through StringUtils.getFirstStr with the current value first and the response value second,
     * then the header is bound again. A missing profile becomes an empty one first, so later code
     * has an object to read.
     */
    private void mergeStarInfo(CompanyRelationResponse.RelationData value) {
        if (starInfo == null) starInfo = new CompanySearch.CompanyProfile();
        if (!TextUtils.isEmpty(starInfo.intro) || value == null || CollectionUtil.isEmpty(value.list_stars) ||
                null == value.list_stars.get(0)) return;
        starInfo.name = StringUtils.getFirstStr(starInfo.name, value.list_stars.get(0).name);
        starInfo.intro = StringUtils.getFirstStr(starInfo.intro, value.list_stars.get(0).intro);
        starInfo.intro_less_detail_top =
                StringUtils.getFirstStr(starInfo.intro_less_detail_top, value.list_stars.get(0).intro_less_detail_top);
        starInfo.head_url = StringUtils.getFirstStr(starInfo.head_url, value.list_stars.get(0).head_url);
        bindStarInfo();
    }

    /**
     * 设置内容区内距
     */
    private void applyContentPadding(Object value) {
        // The value must be an Integer or the cast throws; 1 gives a 10dp bottom padding, any
        // other value gives none.
        if ((int) value == 1) {
            ViewUtils.setPadding(mItemContent.getContentView(), 0, 0, 0, ViewUtils2.dip2px(10));
        } else {
            ViewUtils.setPadding(mItemContent.getContentView(), 0, 0, 0, 0);
        }
    }

    //获取明星详细信息的事件
    private void onStarDetailsLoaded(Object value) {
        // The header is merged before the pager is built; a null response still reaches
        // setupTabsAndPager, which dismisses the loading dialog.
        starBean = (CompanyRelationResponse.RelationData) value;
        mergeStarInfo(starBean);
        setupTabsAndPager(starBean);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Offset changes also go to updateTitleVisibility. Collapsed shows the filler toolbar,
        // clears the tab background and adds a 5dp top margin; any other state hides it, sets the
        // gray background and removes the margin.
        mAppbar.addOnOffsetChangedListener(new BaseAppBarStateChangeListener(value -> updateTitleVisibility(value)) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) { //根据当前滑动状态设置Toolbar的是否显示
                    ViewUtils.showView(mTagFillTop);
                    mGroupTabF.setBackgroundResource(R.drawable.transparent);
                    ViewUtils.setMargin(mGroupTabF, 0, ViewUtils2.dip2px(5), 0, 0);
                } else {
                    ViewUtils.invisibleView(mTagFillTop);
                    mGroupTabF.setBackgroundResource(R.drawable.bg_tab_gray);
                    ViewUtils.setMargin(mGroupTabF, 0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public boolean canCancelLoading() {
        // The user cannot cancel the loading dialog, so it stays until setupTabsAndPager dismisses
        // it.
        return false;
    }

    /**
     * 在顶部隐藏，在滑动后显示明星标题
     */
    private void updateTitleVisibility(Object value) {
        // Whether mItemName is outside the visible area is the flag passed to setViewAble for the
        // toolbar title.
        ViewUtils.setViewAble(ViewUtils.isInVisibleLocal(mItemName), new View[]{mItemTitle});
    }

    @OnClick({R.id.item_back, R.id.item_save, R.id.img_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_back:
                finish();
                break;
            case R.id.item_save:
                // Only the two fragment types give a long screenshot of the app bar plus their
                // recycler view; any other result does nothing.
                Fragment fragment = CollectionUtil.getElementAt(pageFragments, currentPage);
                if (fragment instanceof StarDesItemFragment) {
                    StarDesItemFragment starDesItemFragment = (StarDesItemFragment) fragment;
                    ShareHelper.dealLongScreen(getBaseActivity(), mAppbar, starDesItemFragment.getRecyclerView());
                } else if (fragment instanceof StarDesItemPartnerFragment) {
                    StarDesItemPartnerFragment starDesItemPartnerFragment = (StarDesItemPartnerFragment) fragment;
                    ShareHelper.dealLongScreen(getBaseActivity(), mAppbar, starDesItemPartnerFragment.getRecyclerView());
                }
                break;
            case R.id.img_qr: //二维码
                // The flag is cleared in showShareDialog once the dialog is shown, or when no QR URL
                // comes back, so clicks are dropped until the QR callback arrives.
                if (qrRequesting) return; //回调未归来时，不请求
                try {
                    qrRequesting = true;
                    // An existing dialog is dismissed and shown again; only the first click,
                    // before a dialog exists, asks QrCodeHelper for a URL.
                    if (null != shareQrDialog) shareQrDialog.dismiss();
                    if (null == shareQrDialog) {
                        String finalHeadUrl = starInfo != null ? starInfo.head_url : "";
                        // The flag is set on the profile before it is handed to the QR helper.
                        starInfo.is_hot_p = true;
                        QrCodeHelper.getPersonDetailsQrUrl(starInfo, value -> showShareQrDialog(finalHeadUrl, value));
                    } else {
                        showShareDialog();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void onTouchRightBackListener() {
    }

    private void showShareQrDialog(String headUrl, Object value) {
        // An empty URL clears the flag so the next click can retry; the dialog title uses the
        // trimmed displayed name.
        if (TextUtils.isEmpty((String) value)) { qrRequesting = false; return; }
        shareQrDialog = ShareQrDialogFragment.newInstance(
                (String) value, String.format("%s 名下的公司列表", StringUtils.trimStr(mItemName)), headUrl);
        showShareDialog();
    }

    private void showShareDialog() {
        // Shows only when the dialog is not already showing; qrRequesting is cleared only in this
        // branch.
        if (!(null != shareQrDialog.getDialog() && shareQrDialog.getDialog().isShowing())) { //过滤重复快速点击处理
            shareQrDialog.show(getBaseActivity());
            qrRequesting = false;
        }
    }
}
