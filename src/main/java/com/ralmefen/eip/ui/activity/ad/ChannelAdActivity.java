/*
 * Shows a channel sale page built from one SaleInfo object: a coupon list, a rolling list of user
 * strings, an optional embedded web page, and either an error panel or a normal panel. The data
 * comes from one of two places: a JSON string in the launching intent, or
 * ChannelActApi.getChannelActInfo. Both paths, and the response of openRedPakage, go through
 * showChannelInfo, which also keeps the object in channelInfo for the click handlers.
 * showChannelInfo needs the views bound in initView and the coupon adapter made by initCouponList.
 * The embedded web view is replaced on each refresh and destroyed in onDestroy.
 */
package com.ralmefen.eip.ui.activity.ad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.ChannelUtil;
import com.ralmefen.eip.data.bean.ChannelBean;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.ad.ChannelCouponAdapter;
import com.ralmefen.eip.ui.adapter.ad.ChannelGetOrUseAdapter;
import com.ralmefen.eip.ui.view.other.MyWebView;
import com.jkb.rollinglayout.RollingLayout;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.BitmapUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.service.ChannelActApi;

import app.helper.UserSession;
import app.helper.HtmlUtils;
import app.helper.PageRouter;

import app.model.Coupon;

import app.config2.AppConstants;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.SpUtils;

public class ChannelAdActivity extends BaseClickActivity {
    @BindView(R.id.item_title)
    public TextView mItemTitle;
    @BindView(R.id.item_commit)
    public TextView mItemCommit;
    @BindView(R.id.item_recycler)
    public RecyclerView mItemRecycler;
    @BindView(R.id.adImg)
    public RollingLayout mScrollText;
    @BindView(R.id.item_vip_title)
    public TextView mItemVipTitle;
    @BindView(R.id.item_commit_top_tip)
    public TextView mItemCommitTopTip;
    @BindView(R.id.item_webview)
    public FrameLayout mItemWebview;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.item_error_tip)
    public TextView mItemErrorTip;
    @BindView(R.id.group_error)
    public LinearLayout mGroupError;
    @BindView(R.id.item_error_img)
    public ImageView mItemErrorImg;
    @BindView(R.id.group_ok)
    public LinearLayout mGroupOk;
    @BindView(R.id.item_title_top)
    public TextView mItemTitleTop;
    @BindView(R.id.item_titlebar)
    public TextView mItemTitlebar;
    @BindView(R.id.group_title)
    public LinearLayout mGroupTitle;
    /**
     * Created once by initCouponList; showChannelInfo calls notifyDataSetChanged on it with no
     * null check, so it must exist before any data is shown.
     */
    private ChannelCouponAdapter couponAdapter;
    /**
     * Backing list shared with couponAdapter; it is cleared and refilled in place and never
     * reassigned, so the adapter always reads the current coupons.
     */
    private final List<Coupon> coupons = new ArrayList<>();
    private ChannelGetOrUseAdapter getOrUseAdapter;
    /**
     * Backing list for getOrUseAdapter, refilled in place on each refresh like coupons.
     */
    private final List<String> userGetList = new ArrayList<>();
    /**
     * Last SaleInfo passed to showChannelInfo; null until the first load, which onCommitClicked
     * checks before reading sale_state.
     */
    private ChannelBean.SaleInfo channelInfo;
    /**
     * Web view currently attached to mItemWebview; kept so the next refresh and onDestroy can
     * remove and destroy it.
     */
    public MyWebView vipWebView;

    private void showChannelInfo(ChannelBean.SaleInfo result) {
        channelInfo = result;
        // In debug builds a stored test flag forces the activity to be shown
        String oldKey = "TESTSPCHANNELSHOWDIALOGALLTIME";
        boolean isOld = AppConstants.DEBUG_MODE && SpUtils.getSp(oldKey, false);
        // With no activity and the debug flag off, only the two titles change and the method
        // returns early; channelInfo still points at the new result, and the other views keep
        // whatever state they had.
        if (!isOld && !channelInfo.is_have) {
            mItemTitle.setText("暂无相关活动");
            mItemTitlebar.setText("暂无相关活动");
            return;
        }
        mItemTitle.setText(channelInfo.sale_title);
        mItemTitlebar.setText(channelInfo.sale_title);
        if (!TextUtils.isEmpty(channelInfo.vip_url)) {
            mItemVipTitle.setText(channelInfo.sale_description);
            // Removing and destroying the previous web view before building a new one keeps a
            // single instance attached when the page is refreshed, for example after
            // openRedPakage.
            if (vipWebView != null) {
                mItemWebview.removeView(vipWebView);
                StringUtils.destroyWebView(vipWebView);
            }
            vipWebView = HtmlUtils.initWebView(getBaseActivity(), channelInfo.vip_url, new MyWebView(ViewUtils2.getContext()));
            mItemWebview.addView(vipWebView);
            ViewUtils.setViewAble(true, mItemVipTitle, mItemWebview);
        } else {
            ViewUtils.setViewAble(false, mItemVipTitle, mItemWebview);
        }
        // Error state: the error group replaces the OK group, the tip is pushed down by 88, and
        // the out-of-sale image and text are loaded.
        if (channelInfo.sale_state == ChannelBean.State.ERROR.getValue()) {
            ViewUtils2.setPadding(mItemCommitTopTip, 0, 88, 0, 0);
            ViewUtils.setViewAble(true, mGroupError);
            ViewUtils.setViewAble(false, mGroupOk);
            Glide.with(this).load(channelInfo.out_sale_img).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Bitmap bitmap = BitmapUtil.drawable2Bitmap(resource);
                            // The image fills the screen width minus 32dp on each side, keeping
                            // the bitmap's aspect ratio with integer math; e.g. a 1080px screen
                            // with dip2px(32)=96 gives 888, and a 600x400 bitmap then gets height
                            // 888*400/600=592.
                            int imgWidth = ScreenUtils.getScreenW() - (2 * ViewUtils2.dip2px(32));
                            int imgHeight = imgWidth * bitmap.getHeight() / bitmap.getWidth();
                            // The image loads asynchronously and can arrive after unbind has
                            // nulled the bound fields, hence the null check.
                            if (mItemErrorImg != null) {
                                ViewUtils.setViewSize(mItemErrorImg, imgWidth, imgHeight, true);
                                mItemErrorImg.setBackground(resource);
                            }
                        }
                    });
            mItemErrorTip.setText(channelInfo.out_sale_description);
        } else {
            // Two or more coupons give a top padding of 40, and zero or one gives 105; e.g. 3
            // coupons gives 40.
            int commitPaddingTop = CollectionUtil.getSize(channelInfo.list_counp) > 1 ? 40 : 105;
            ViewUtils2.setPadding(mItemCommitTopTip, 0, commitPaddingTop, 0, 0);
            ViewUtils.setViewAble(false, mGroupError);
            ViewUtils.setViewAble(true, mGroupOk);
            // UN_GET puts the decorations on the main title and hides the top title; HAS_GET moves
            // them to the top title and shows it. Any other state leaves the decorations as they
            // were.
            if (channelInfo.sale_state == ChannelBean.State.UN_GET.getValue()) {
                ViewUtils2.setLRImg(mItemTitleTop, R.drawable.transparent, 12, 8,
                        R.drawable.transparent, 12, 8);
                ViewUtils2.setLRImg(mItemTitle, R.drawable.icon_channel_title_deco_left, 12, 8,
                        R.drawable.icon_channel_title_deco_right, 12, 8);
                mItemTitleTop.setVisibility(View.INVISIBLE);
            } else if (channelInfo.sale_state == ChannelBean.State.HAS_GET.getValue()) {
                ViewUtils2.setLRImg(mItemTitleTop, R.drawable.icon_channel_title_deco_left, 12, 8,
                        R.drawable.icon_channel_title_deco_right, 12, 8);
                ViewUtils2.setLRImg(mItemTitle, R.drawable.transparent, 12, 8,
                        R.drawable.transparent, 12, 8);
                mItemTitleTop.setVisibility(View.VISIBLE);
            }
        }

        // Refills the shared list in place so the adapter shows the new coupons.
        coupons.clear();
        coupons.addAll(channelInfo.list_counp);
        couponAdapter.notifyDataSetChanged();
        mItemCommitTopTip.setText(channelInfo.sale_btn_top_text);
        if (null != mItemCommit) {
            mItemCommit.setText(channelInfo.sale_btn_text);
            mItemCommit.setBackgroundResource(R.drawable.bg_button_channel);
        }

        // Created on the first non-empty show and reused afterwards; it wraps userGetList, so
        // clearing and refilling that list updates what it shows.
        if (null == getOrUseAdapter) {
            getOrUseAdapter = new ChannelGetOrUseAdapter(getBaseActivity(), R.layout.item_channel_get_or_set, userGetList);
        }
        userGetList.clear();
        userGetList.addAll(channelInfo.user_get_list);
        couponAdapter.notifyDataSetChanged();
        // The adapter is set again and rolling restarted on every refresh.
        mScrollText.setAdapter(getOrUseAdapter);
        mScrollText.startRolling();
        // Returning to the top also fires onScrollChanged with scrollY 0, which hides the title
        // bar group.
        mScroll.smoothScrollTo(0, 0);
        ChannelUtil.setShowActivityPagerInHomeState(channelInfo.activitycode, true);
    }

    /**
     * The null guard keeps repeated calls from replacing the adapter or the layout manager.
     */
    private void initCouponList() {
        if (null == couponAdapter) {
            mItemRecycler.setLayoutManager(new FastScrollLinearLayoutManager(1, 1));
            couponAdapter = new ChannelCouponAdapter(R.layout.item_chaneel_coupon, coupons);
            mItemRecycler.setAdapter(couponAdapter);
        }
    }

    private void initDataFromNet() {
        ChannelActApi.getChannelActInfo(result -> {
            // The callback result is cast to SaleInfo; this local shadows the field, which
            // showChannelInfo then sets.
            ChannelBean.SaleInfo channelInfo = (ChannelBean.SaleInfo) result;
            showChannelInfo(channelInfo);
        });
    }

    @OnClick({R.id.item_commit, R.id.imgbtn_left_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both ids are routed here by the binding's click listeners.
        if (id == R.id.item_commit) {
            onCommitClicked();
        } else if (R.id.imgbtn_left_back == id) {
            finish();
        }
    }

    // Shows the title bar once the content has scrolled past the status bar height
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ViewUtils.setViewAble(scrollY > ScreenUtils.getStatusBarH(), mGroupTitle);
    }

    private void onCommitClicked() {
        // Clicks are ignored until the user is logged in and data has loaded. After that,
        // sale_state decides the action: UN_GET opens the red packets, HAS_GET uses a coupon, and
        // ERROR routes to toOpenV_i_p and closes the page.
        if (!UserSession.isLogin(getBaseActivity())) return;
        if (null == channelInfo) return;
        if (channelInfo.sale_state == ChannelBean.State.UN_GET.getValue()) {
            openRedPackage();
        } else if (channelInfo.sale_state == ChannelBean.State.HAS_GET.getValue()) {
            useCoupon();
        } else if (channelInfo.sale_state == ChannelBean.State.HAS_USED.getValue()) {
            // nothing to do once the coupons are used
        } else if (channelInfo.sale_state == ChannelBean.State.ERROR.getValue()) {
            PageRouter.toOpenV_i_p(false);
            finish();
        }
    }

    private void openRedPackage() {
        // Sends the ids of all listed coupons; with an empty list arr_red_pk_id is left unset.
        ChannelBean.RedPacketChannelBean param = new ChannelBean.RedPacketChannelBean();
        if (!CollectionUtil.isEmpty(channelInfo.list_counp)) {
            param.arr_red_pk_id = new ArrayList<>();
            for (Coupon coupon : channelInfo.list_counp) {
                param.arr_red_pk_id.add(coupon.id);
            }
        }
        ChannelActApi.openRedPakage(param, result -> {
            ChannelBean.SaleInfo channelInfo = (ChannelBean.SaleInfo) result;
            showChannelInfo(channelInfo);
            // Runs after showChannelInfo so these settings override the title decorations and
            // visibility it chose for the new state.
            ViewUtils.setViewAble(true, mItemTitleTop);
            ViewUtils2.setLRImg(mItemTitle, R.drawable.transparent, 12, 8,
                    R.drawable.transparent, 12, 8);
        });
    }

    private void useCoupon() {
        // With no coupons it routes to toOpenV_i_p without a code and returns, so the page stays
        // open.
        if (CollectionUtil.isEmpty(channelInfo.list_counp)) {
            PageRouter.toOpenV_i_p(false);
            return;
        }
        Coupon couponAvailable = null;
        // Takes the first coupon whose coupon_state is 0; e.g. states [1, 0, 0] select the second
        // coupon and pass its coupon_code. If no state is 0, no code is passed. Either way the
        // page then finishes.
        for (Coupon coupon : channelInfo.list_counp) {
            if (coupon.coupon_state == 0) {
                couponAvailable = coupon;
                break;
            }
        }
        if (null != couponAvailable && couponAvailable.coupon_state == 0) {
            PageRouter.toOpenV_i_p(false, couponAvailable.coupon_code);
        } else {
            PageRouter.toOpenV_i_p(false);
        }
        finish();
    }


    @Override
    public void initData() {
        super.initData();
        // The coupon adapter is created before any data can reach showChannelInfo. A non-empty
        // "json" extra is parsed and shown directly, with no network request.
        initCouponList();
        String json = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            showChannelInfo(JsonUtil.parseObject(json, ChannelBean.SaleInfo.class));
        } else {
            initDataFromNet();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The cast selects NestedScrollView's own scroll listener type for the lambda.
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before binding, because the binding looks views up in the
        // window's decor view.
        setContentView(R.layout.activity_channel_ad);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the network only when the user is logged in and the request code is 555,
        // whatever the result code.
        if (UserSession.isLogin()) {
            if (requestCode == 555) {
                initDataFromNet();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever web view showChannelInfo attached last.
        StringUtils.destroyWebView(vipWebView);
    }
}
