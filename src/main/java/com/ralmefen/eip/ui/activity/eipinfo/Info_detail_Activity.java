/*
 * Shows one section of a company's details, chosen by the integer "type" intent extra, as a single
 * page in a ViewPager. Each time the activity resumes, initDataOnResume re-reads the company name,
 * code, area, section name and optional DetailSuss from the intent. A switch on TYPE then picks
 * one fragment, or finishes and routes to a search page instead. The pager adapter is built only
 * on the first resume. A throttled click opens the export order page for logged-in users, and a
 * contact click either opens QQ or shows a QQ contact dialog.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.ralmefen.eip.ui.activity.home.V_i_p_ExportOrderActivity;
import com.ralmefen.eip.ui.fragment.eipinfo.EvtFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.GsxxFragment4;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoAbnormalOperationFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoBranchFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCYFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCcjcFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCetificationsFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCopyriProductFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCopyriSoftwareFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoCourtFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoDemainFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoDishonestsFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoEmploysFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoExectorFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoExhibitionFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoGqczFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoInvestmentFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoKtggFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoNbFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductBrandFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductBrandListFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductFinancingFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductNewsFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoProductTeamsFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoShareholderFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoVendorFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoXzcfFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.InfoYzwfFragment;
import com.ralmefen.eip.ui.fragment.eipinfo.NbDetailFragment;
import com.ralmefen.eip.ui.view.dialog.ContactQqDialogFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.helper.UserSession;
import app.helper.PageRouter;

import rx.functions.Action1;

import app.model.SearchFilter;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.SpUtils;
import app.util3.ToastUtils;

import app.config2.ServiceLinks;

public class Info_detail_Activity extends BaseScreenAndBackHomeActivity {
    /**
     * Taken from getSupportFragmentManager on every resume and handed to the pager adapter when
     * the adapter is first created.
     */
    private FragmentManager fragmentManager;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Read from the "type" intent extra, defaulting to 1. It selects the section fragment, maps 17
     * and 18 to brand and patent search input types, and, when equal to 3, stops the right-swipe
     * back gesture.
     */
    public int TYPE;
    /**
     * Deserialized from the "detailsuss" extra and may be null. Cases -11, 502, -1, 504, 501 and 1
     * then add no fragment, and case 3 finishes the activity.
     */
    private DetailSuss detailSuss;
    @BindView(R.id.img_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.img_left_backText)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.img_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.view_pager)
    public ViewPager mViewpager;
    @BindView(R.id.expert_online_ten)
    public TextView mExportvip;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.iv_export)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.tv_item_unknow)
    public TextView mItemUnknow;

    /**
     * These three defaults are overwritten on each resume by intent extras, so they become null
     * when the extras are absent. ocCode also serves as the search keyword and the export filter.
     */
    private String ocName = "";
    private String ocCode = "";
    private String ocArea = "";
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.linearLayout5)
    public LinearLayout mLinearLayout5;
    @BindView(R.id.group_export)
    public RelativeLayout mGroupExport;
    //todo 顶部的那个，用户头像，名字，会员头像，左角花角logo等
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.group_history_info)
    public QMUIRelativeLayout mGroupHistoryInfo;

    @BindView(R.id.group_claim)
    public LinearLayout mGroupClaim;

    @BindView(R.id.title_history)
    public TextView mTitleHistory;
    @BindView(R.id.title_claim)
    public TextView mTitleClaim;

    /**
     * Holds the "name" extra. It supplies the page title and the history and claim texts, and it
     * is the title passed to the search pages.
     */
    private String fragmentName;

    /**
     * Static entry point used by the export click subscriber, which runs inside an anonymous
     * Action1.
     */
    public static void jumpToExportOrder(Info_detail_Activity activity) {
        activity.openExportOrder();
    }

    /**
     * Used for any TYPE the switch does not handle: the unknown-item text is shown and the right
     * menu button is hidden.
     */
    private void showUnknownState() {
        mItemUnknow.setVisibility(View.VISIBLE);
        mImgbtnRightMenu.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the user is not logged in. fun_type stays an empty string unless the input
     * type matches brand or patent, in which case it becomes the matching QzHomeMenuUtil menu
     * value.
     */
    private void openExportOrder() {
        if (UserSession.isLogin(this)) {
            String fun_type = "";
            if (mInputType == "TYPE_SEARCH_BRAND") {
                fun_type = String.valueOf(QzHomeMenuUtil.MenuType.BRAND.getV());
            } else if (mInputType == "TYPE_SEARCH_PATENTS") {
                fun_type = String.valueOf(QzHomeMenuUtil.MenuType.PATENT.getV());
            }
            // The query extra is a SearchFilter built from ocCode and serialized to JSON. The tag
            // filter is the fixed literal "无", and the current input type is passed through as
            // INPUT_TYPE.
            PageRouter.startActivity(V_i_p_ExportOrderActivity.class, "TYPE_EXPORT_WD_QUERY", JsonUtil.toJSONString(new SearchFilter(ocCode)), "INPUT_TYPE", mInputType, "TYPE_EXPORT_TAG_FILTER", "无", "fun_type", fun_type);
        }
    }

    private String getServiceTypeName() {
        // Chooses the service-provider label for the QQ contact dialog. TYPE 17 gives the
        // trademark label, 18 the patent label, and any other value the generic label.
        return 17 == TYPE ? "商标服务商" : (18 == TYPE ? "专利服务商" : "服务商");
    }

    private boolean isBrandOrPatentType() {
        return 17 == TYPE || 18 == TYPE;
    }

    /**
     * Returns false, so initDataOnResume passes false to ViewUtils.setViewAble for the claim
     * group.
     */
    private boolean isClaimEnabled() {
        return false;
    }

    /**
     * Returns false, so initDataOnResume passes false to ViewUtils.setViewAble for the history
     * group.
     */
    private boolean isHistoryEnabled() {
        return false;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    /**
     * Runs from onResume, so it repeats every time the activity comes back to the front. Intent
     * values and view states are reapplied each time, but the fragment list built here is only
     * used on the first run, while viewPagerAdapter is still null.
     */
    public void initDataOnResume() {
        fragmentManager = getSupportFragmentManager();
        ocArea = getIntent().getStringExtra("oc_area");
        ocCode = getIntent().getStringExtra("oc_code");
        ocName = getIntent().getStringExtra("oc_name");
        // Only a non-null name is stored under SCREEN_HEAD_TITLE. An earlier stored value is kept
        // otherwise.
        if (ocName != null) {
            SpUtils.putSp("SCREEN_HEAD_TITLE", ocName);
        }
        TYPE = getIntent().getIntExtra("type", 1);
        fragmentName = getIntent().getStringExtra("name");
        detailSuss = (DetailSuss) getIntent().getSerializableExtra("detailsuss");
        // With an empty or null section name, the history and claim titles keep whatever text the
        // layout gives them.
        if (!TextUtils.isEmpty(fragmentName)) {
            mTitleHistory.setText("历史" + fragmentName);
            mTitleClaim.setText("认证该企业，可以对" + fragmentName + "补充说明");
        }
        ViewUtils.setRadiusAndShadow(mGroupHistoryInfo, 0);
        boolean historyEnabled = isHistoryEnabled();
        ViewUtils.setViewAble(historyEnabled, mGroupHistoryInfo);
        boolean claimEnabled = isClaimEnabled();
        ViewUtils.setViewAble(claimEnabled, mGroupClaim);
        // This title is provisional. On the first run it is overwritten by the titsettxt loop
        // below.
        mTxtTitle.setText(StringUtils.getFirstStr(fragmentName, StringUtils.getFirstStrAndSub(10, ocName)));
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Only types 17 and 18 assign mInputType here. For every other type, the inherited field
        // keeps its current value.
        if (17 == TYPE) {
            mInputType = "TYPE_SEARCH_BRAND";
        } else if (18 == TYPE) {
            mInputType = "TYPE_SEARCH_PATENTS";
        }

        ViewUtils.setViewAble(isBrandOrPatentType(), mGroupExport, mLinearLayout5);
        // titles always receives exactly one entry, so the pager has a single page title whatever
        // the switch decides. The same value is stored under SCREEN_HEAD_DES.
        titles.add(StringUtils.getFirstStr(fragmentName, "--"));
        SpUtils.putSp("SCREEN_HEAD_DES", StringUtils.getFirstStr(fragmentName, "--"));
        // Most cases add one fragment built from the same four arguments (name, code, area,
        // DetailSuss). Some cases also hide the export group, and three cases leave this screen
        // entirely.
        switch (TYPE) {
            // Types -11 and 502 share the brand list fragment. With a null detailSuss nothing is
            // added, and the pager is left with zero pages.
            case -11:
            case 502:
                if (null != detailSuss) {
                    mGroupExport.setVisibility(View.GONE);
                    fragments.add(InfoProductBrandListFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                }
                break;
            case -1:
                //品牌信息
                if (null != detailSuss) {
                    mGroupExport.setVisibility(View.GONE);
                    fragments.add(InfoProductBrandFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                }
                break;
            case 16:
                fragments.add(InfoAbnormalOperationFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 204:
                fragments.add(InfoYzwfFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 203:
                fragments.add(InfoXzcfFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 201:
                fragments.add(InfoKtggFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 13:
                // Types 13, 17 and 18 finish this activity and open the search pager with ocCode
                // as the keyword and history hidden, leaving fragments empty. They differ only in
                // the INPUT_TYPE they pass.
                finish();
                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_JUDGES", "EIP_SEARCH_TITLE", getFragmentName(),
                        "TAG_DONT_SHOW_HISTORY", "true", "SEARCH_KEY_WORD", ocCode);
                break;
            case 15:
                fragments.add(InfoCourtFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 14:
                fragments.add(InfoExectorFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 12:
                fragments.add(InfoDishonestsFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 205:
                fragments.add(InfoGqczFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 17:
                finish();
                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_BRAND", "EIP_SEARCH_TITLE", getFragmentName(),
                        "TAG_DONT_SHOW_HISTORY", "true", "SEARCH_KEY_WORD", ocCode);
                break;

            case 18:
                finish();
                PageRouter.toBaseWdSearchPager("INPUT_TYPE", "TYPE_SEARCH_PATENTS", "EIP_SEARCH_TITLE", getFragmentName(),
                        "TAG_DONT_SHOW_HISTORY", "true", "SEARCH_KEY_WORD", ocCode);
                break;
            case 26:
                fragments.add(InfoProductFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 25:
                fragments.add(InfoVendorFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 401:
                fragments.add(InfoCcjcFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 24:
                fragments.add(InfoCetificationsFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 23:
                // An analytics event is recorded with MobclickAgent before the fragment is added.
                // Case 28 does the same with its own event id.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_ZhanHui");
                fragments.add(InfoExhibitionFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 503:
                // 产品新闻
                mGroupExport.setVisibility(View.GONE);
                fragments.add(InfoProductNewsFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 504:
                // 团队介绍
                if (null != detailSuss) {
                    mGroupExport.setVisibility(View.GONE);
                    fragments.add(InfoProductTeamsFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                }
                break;
            case 501:
                // 融资历史
                if (null != detailSuss) {
                    mGroupExport.setVisibility(View.GONE);
                    fragments.add(InfoProductFinancingFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                }
                break;
            case 22://员工
                //主要人员
                fragments.add(InfoEmploysFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 21:
                //网站备案
                fragments.add(InfoDemainFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 19:
                fragments.add(InfoCopyriSoftwareFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 20:
                fragments.add(InfoCopyriProductFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 6:
                fragments.add(InfoBranchFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 7:
                fragments.add(InfoInvestmentFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 2:
                //股东信息
                fragments.add(InfoShareholderFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 5:
                // Type 5 hides the right menu button, as showUnknownState does.
                mImgbtnRightMenu.setVisibility(View.GONE);
                fragments.add(InfoNbFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            case 4:
                mGroupExport.setVisibility(View.GONE);
                fragments.add(EvtFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;

            case 3:
                // Case 3 finishes the screen when detailSuss is null. Case 1 instead just leaves
                // the pager empty.
                if (null != detailSuss) {
                    mGroupExport.setVisibility(View.GONE);
                    //工商信息
                    fragments.add(GsxxFragment4.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                } else {
                    finish();
                }
                break;
            case 1:
                if (null != detailSuss) {
                    fragments.add(InfoCYFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                }
                break;
            case 28:
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_NbDetail");
                fragments.add(NbDetailFragment.Companion.newInstance(ocName, ocCode, ocArea, detailSuss));
                break;
            default:
                // No fragment is added here, so the adapter reports zero pages.
                showUnknownState();

        }
        // The guard keeps later resumes from replacing the adapter. On the first run the loop sets
        // the title to each entry in turn, and with one entry the final title is the value from
        // getFirstStr(fragmentName, "--").
        if (viewPagerAdapter == null) {
            for (String t : titles) {
                titsettxt("" + t);
            }
            viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragments, titles);
            mViewpager.setAdapter(viewPagerAdapter);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes the first click and drops others for one second. For example, taps
        // at 0 ms and 400 ms open the export page once, and a tap at 1200 ms opens it again.
        RxView.clicks(mExportvip)
                .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        jumpToExportOrder(Info_detail_Activity.this);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, or the @BindView fields would stay
        // unbound. Those fields must be bound before initDataOnResume touches them in onResume.
        setContentView(R.layout.activity_info_detail_);
        mUnbinder = ButterKnife.bind(this);
        // Hands the bound back button to the inherited mBackBt field.
        mBackBt = mImgbtnLeftBack;
        mBottomLine.setVisibility(View.GONE);
        ViewUtils.setTextSize(mTxtTitle, 15);
        mItemUnknow.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        initDataOnResume();
    }

    /**
     * The swipe-right back gesture is passed to the base class for every TYPE except 3.
     */
    @Override
    public void onTouchRightBackListener() {
        // 工商信息页不响应右滑返回
        if (TYPE == 3) {
        } else {
            super.onTouchRightBackListener();
        }
    }

    @OnClick(value = {R.id.item_history_del, R.id.group_history_info, R.id.group_claim, R.id.ad_apply})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.item_history_del) {
            // Deleting the history item turns the history group off through setViewAble(false,
            // ...).
            ViewUtils.setViewAble(false, mGroupHistoryInfo);
        } else if (id == R.id.group_history_info) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该功能正在开发规划中，敬请期待～");
        } else if (id == R.id.group_claim) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该功能正在开发规划中，敬请期待～");
        } else if (id == R.id.ad_apply) {
            // If UMShareAPI reports QQ installed, the service link opens in QQ directly. Otherwise
            // a dialog shows the same link along with the label from getServiceTypeName.
            if (UMShareAPI.get(this).isInstall(getBaseActivity(), SHARE_MEDIA.QQ)) {
                IntentHelper.openQQ(getBaseActivity(), ServiceLinks.QQ_CUSTOM_SERVICE_FU);
            } else {
                ContactQqDialogFragment.newInstance(ServiceLinks.QQ_CUSTOM_SERVICE_FU, getServiceTypeName()).show(this);
            }
        }
    }

    /**
     * Sets the top title text directly. The title loop in initDataOnResume relies on it.
     */
    public void titsettxt(String name) {
        mTxtTitle.setText(name);
    }

    @Override
    public boolean canCancelLoading() {
        return false;
    }

    /**
     * Serves the fragment and title lists passed to the constructor as they are. Item and title
     * lookups are bounds-checked with CollectionUtil.checkListPosition.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;
        private final List<String> titles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> listTitle) {
            super(fm);
            this.fragments = fragmentList;
            this.titles = listTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // An invalid position yields null instead of throwing from fragments.get.
            if (!CollectionUtil.checkListPosition(fragments, position)) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Matches the fragment list, which can be empty. Empty cases include a null
            // detailSuss, the search redirects, and unknown types.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An invalid position yields an empty title.
            if (!CollectionUtil.checkListPosition(titles, position)) {
                return "";
            }
            return titles.get(position);// 页卡标题
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不调用父类实现，页面不被销毁
        }
    }
}
