/*
 * Shows a search screen with two pages in a ViewPager, matched reviews and matched companies, kept
 * in step with a CommonTabLayout. initView inflates the layout and binds views through
 * ButterKnife. initData builds the fragments, adapter and tabs, and initListener wires the search
 * box, the pager and a bus event that closes the screen. Each text change or page switch passes
 * the search text to the fragment of the visible page, which reloads from the network only if its
 * stored keyword differs. currentPage is shared by the tab, pager and dispatch code, and
 * dispatchKeyword needs the fragment list built by initData.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bus.RxBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaAsk2Activity;
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter;
import com.ralmefen.eip.ui.adapter.setting.ViewPagerAdapter;
import com.ralmefen.eip.ui.fragment.home.QaMatchCompanyListFragment;
import com.ralmefen.eip.ui.fragment.home.QaMatchListFragment;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.ViewUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.helper.UserSession;
import app.helper.PageRouter;

import app.model.TabEntity;

import app.util3.StringUtils;

import net.jalvovia.SimpleTextWatcher;

public class EipQaMatchActivity extends BaseClickActivity {


    @BindView(R.id.fill_top)
    public View mFillTop;

    @BindView(R.id.item_back)
    public ImageView mItemBack;

    @BindView(R.id.item_search)
    public EditText mItemSearch;
    @BindView(R.id.item_ask)
    public TextView mItemAsk;
    @BindView(R.id.tabLayout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;


    /**
     * Public adapter field that the shown code does not assign; initData builds a local
     * MainHomePagerAdapter instead.
     */
    public ViewPagerAdapter adapter;
    /**
     * Index 0 holds QaMatchListFragment and index 1 holds QaMatchCompanyListFragment;
     * dispatchKeyword casts by these positions, so the order must match tabTitles.
     */
    private List<Fragment> fragments;
    /**
     * Index of the visible page, written by both the tab listener and the pager listeners.
     */
    private int currentPage;
    /**
     * Raw, untrimmed search text from the latest text change.
     */
    private String keyword;
    /**
     * Set from the show_follow intent extra in initData and returned by showFollow.
     */
    private Boolean showFollowFlag;
    /**
     * One tab per title; the count must equal the number of fragments.
     */
    private final String[] tabTitles = new String[]{"匹配点评","匹配企业"};
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * One handler serves three ids; item_del has no field here and is bound only for its click.
     */
    @OnClick({R.id.item_back, R.id.item_ask, R.id.item_del})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.item_back) {
            finish();
        } else if (id == R.id.item_del) {
            // Setting empty text fires the text watcher, so the current page receives an empty
            // keyword.
            mItemSearch.setText("");
        } else if (id == R.id.item_ask) {
            //去提问
            if(UserSession.isLogin(getBaseActivity())){
                PageRouter.startActivity(EipCommentQaAsk2Activity.class);
            }
        }
    }

    /**
     * Returns the flag parsed from the intent in initData.
     */
    public boolean showFollow(){
        return showFollowFlag;
    }

    /**
     * 各种回调和事件监听
     */
    @Override
    public void initListener() {
        super.initListener();

        //监听页面
        mSubscription0 = RxBus.with(this)
                .setEvent(51)
                //一直到Activity销毁结束
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onFinishEvent)
                .onError(throwable -> {

                })
                .create();

        //输入搜索关键字
        mItemSearch.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                keyword = s.toString();
                // Every keystroke dispatches at once, with no delay, so typing "abc" can trigger
                // up to three reloads.
                dispatchKeyword(keyword);
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Sends the trimmed search text so the page just shown catches up: typing "abc" on
                // page 0 and then swiping to page 1 gives the company fragment "abc" and reloads
                // it if its keyword differs.
                dispatchKeyword(StringUtils.trimStr(mItemSearch));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 结束当前界面
     * @param event
     */
    private void onFinishEvent(Events event){
        finish();
    }

    /**
     * 分发关键字信息
     */
    private void dispatchKeyword(String key){

        // Only pages 0 and 1 are handled; any other index does nothing.
        if(currentPage==0) {
            QaMatchListFragment fragment = (QaMatchListFragment)fragments.get(currentPage);
            if (fragment != null) {
                // A reload is skipped when the fragment's keyword equals the keyword field;
                // otherwise the fragment takes key and fetches again.
                if (fragment.getKeyword().equals(keyword)) {

                } else {
                    fragment.setKeyWord(key);
                    fragment.initQaListFromNet();
                }
            }
        }else if(currentPage==1) {
            QaMatchCompanyListFragment fragment = (QaMatchCompanyListFragment) fragments.get(currentPage);
            if (fragment != null) {
                if (fragment.getKeyword().equals(keyword)) {

                } else {
                    fragment.setKeyWord(key);
                    fragment.initQaListFromNet();
                }
            }
        }
    }


    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, which looks views up in it.
        setContentView(R.layout.activity_match_qa);

        // Keeps the generated binding in the inherited mUnbinder so it can be released later.
        mUnbinder = ButterKnife.bind(this);
        //设置搜索引导
        ViewUtils2.setLeftImg(mItemSearch, R.drawable.icon_search_q, 12, 12);

        int statusHeight = ScreenUtils.getStatusBarH();
        // The top filler is status bar plus 50dp and the search box's top margin is status bar
        // plus 10dp. For example, with a 72px status bar and dip2px(50)=150, the filler is 222px
        // tall and the margin is 72+30=102px.
        int topHeight = statusHeight + ViewUtils2.dip2px(50);
        int seachMargin = statusHeight + ViewUtils2.dip2px(10);
        ViewUtils.setViewHeight(mFillTop,topHeight,true);
        ViewUtils.setMargin(mItemSearch,ViewUtils2.dip2px(16),seachMargin,ViewUtils2.dip2px(16),0);


    }

    /**
     * 有些数据需要重新加载
     */
    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // Boolean.valueOf(String) gives true only for "true" in any letter case; a missing extra
        // gives false.
        showFollowFlag = Boolean.valueOf( intent.getStringExtra("show_follow"));

        // The fragments are created once, and later initData calls reuse the same instances.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(QaMatchListFragment.newInstance());
            fragments.add(QaMatchCompanyListFragment.newInstance());
        }

        MainHomePagerAdapter pagerAdapter = new MainHomePagerAdapter(getSupportFragmentManager(),fragments);
        //清除旧表
        pagerAdapter.remove();

        mViewpager.setOffscreenPageLimit(0);
        mViewpager.setAdapter(pagerAdapter);


        // Moves the tab strip along with swipes; failures from setCurrentTab are ignored.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                try {
                    mTabLayout.setCurrentTab(position);
                }catch (Exception en){
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clearing first stops repeated initData calls from doubling the tabs.
        tabEntities.clear();

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        mTabLayout.setTabData(tabEntities);
        // A tab tap sets currentPage and moves the pager, which then fires the pager's
        // onPageSelected listeners.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPage = position;
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //默认选择第一个
        mViewpager.setCurrentItem(0);
        try {
            // Bolds only the title of the tab that is current at startup; any exception is
            // ignored.
            mTabLayout.getTitleView(mTabLayout.getCurrentTab()).getPaint().setFakeBoldText(true);
        } catch (Exception e) {
        }

    }


    /**
     * Empty override, so this screen does nothing for that callback.
     */
    @Override
    public void onTouchRightBackListener() {
    }

    /**
     * 加载不可取消
     *
     * @return
     */
    @Override
    public boolean canCancelLoading() {
        return false;
    }

}
