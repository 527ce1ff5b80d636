/*
 * Shows a four-page search screen: company play, news, say and image wall. The pages sit in a
 * ViewPager kept in step with a CommonTabLayout, and views are found with findViewById. initData
 * picks the starting page from the position intent extra and builds the fragments and tabs. Search
 * text changes and page switches pass the keyword to the visible page's fragment, which refreshes
 * only if its keyword differs. Bus event 51 closes the screen and event 56 shows the progress bar.
 * currentPage is shared state written by the tab and pager listeners and read by dispatchKeyword.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bus.RxBus;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.rx.Events;
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter;
import com.ralmefen.eip.ui.adapter.setting.ViewPagerAdapter;
import com.ralmefen.eip.ui.fragment.community.QybFragment;
import com.ralmefen.eip.ui.fragment.community.XxqMatchFragment;
import com.ralmefen.eip.ui.fragment.home.MiddleNewsListFragment;
import com.ralmefen.eip.ui.fragment.home.MiddleSayListFragment;
import com.trello.rxlifecycle.ActivityEvent;

import app.util2.ViewUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.helper.TieZiItemActions;

import app.model.TabEntity;

import app.util3.StringUtils;

import net.jalvovia.SimpleTextWatcher;

public class HomeMiddleMatchActivity extends BaseClickActivity {


    /**
     * These view fields are assigned in initView and stay null until it runs.
     */
    public View fillTop;
    public ViewPagerAdapter adapter;
    public ImageView itemBack;
    public EditText itemSearch;
    public ImageView itemDel;
    public CommonTabLayout tabLayout;
    public ProgressBar progressBar;
    public ViewPager viewPager;


    /**
     * The list order must match the tab index constants below, because dispatchKeyword casts each
     * entry by its index.
     */
    private List<Fragment> fragments;
    private int currentPage;
    private String keyword;

    /**
     * These indexes match the fragment order in initData and the order of tabTitles.
     */
    private final int tabQybIndex = 0;
    private final int tabNewsIndex = 1;
    private final int tabSayIndex = 2;
    private final int tabXxqIndex = 3;

    /**
     * Four titles, one per fragment, in the same order.
     */
    private final String[] tabTitles = new String[]{"搜企业播","搜头条","搜企业说","搜形象墙"};
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private void onBackClick(View view){
        finish();
    }

    /**
     * 响应按钮清除事件
     * @param view
     */
    private void onClearClick(View view){
        itemSearch.setText("");
    }

    @Override
    public void onTouchRightBackListener() {
    }


    /**
     * 各种回调和事件监听
     */
    @Override
    public void initListener() {
        super.initListener();

        // The listeners need itemBack and itemDel, which initView must already have found.
        itemBack.setOnClickListener(view -> {
            onBackClick(view);
        });

        itemDel.setOnClickListener(v -> {
            onClearClick(v);
        });



        //监听页面
        mSubscription0 = RxBus.with(this)
                .setEvent(51)
                //一直到Activity销毁结束
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onFinishEvent)
                .onError(throwable -> {

                })
                .create();
        // Stored in the inherited mSubscription1 until ACTIVITY DESTROY; event 56 turns the
        // progress bar on and errors are swallowed.
        mSubscription1 = RxBus.with(this)
                .setEvent(56)
                //一直到Activity销毁结束
                .setEndEvent(ActivityEvent.DESTROY)
                .onNext(this::onShowProgressEvent)
                .onError(throwable -> {

                })
                .create();
        //输入搜索关键字
        itemSearch.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                keyword = s.toString();
                dispatchKeyword(keyword);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Passes the trimmed search box text to the newly shown page, so a keyword typed
                // on another tab still applies here.
                dispatchKeyword(StringUtils.trimStr(itemSearch));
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
     * 显示进度条,
     * @param event
     */
    private void onShowProgressEvent(Events event){

        showProgressBar(true);
    }


    private void dispatchKeyword(String key){

        // A null or empty keyword field becomes "" before the comparisons below.
        if(TextUtils.isEmpty(keyword)){
            keyword = "";
        }
        // Each page index maps to its own fragment type; an index that matches no constant does
        // nothing.
        if(currentPage == tabQybIndex){
            QybFragment fragment = (QybFragment)fragments.get(currentPage);
            if(fragment!=null){
                if(fragment.getKeyword().equals(keyword)){

                }else {
                    fragment.setKeyWord(key);
                    fragment.refreshList();
                }
            }}
        else if(currentPage == tabNewsIndex){
            MiddleNewsListFragment fragment = (MiddleNewsListFragment)fragments.get(currentPage);
            if(fragment!=null){
                if(fragment.getKeyword().equals(keyword)){

                }else {
                    fragment.setKeyWord(key);
                    fragment.refreshList();
                }
            }}
        else if(currentPage == tabSayIndex){
            MiddleSayListFragment fragment = (MiddleSayListFragment) fragments.get(currentPage);
        if(fragment!=null){
            if(fragment.getKeyword().equals(keyword)){

            }else {
                fragment.setKeyWord(key);
                fragment.refreshList();
            }
        }}
        else if(currentPage == tabXxqIndex){
            XxqMatchFragment fragment = (XxqMatchFragment) fragments.get(currentPage);
            if(fragment!=null){
                if(fragment.getKeyword().equals(keyword)){

                }else {
                    fragment.setKeyWord(key);
                    // The image-wall page reloads through initQybListFromNet, while the other
                    // three pages use refreshList.
                    fragment.initQybListFromNet();
                }
            }
        }
    }


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_match_middle_say);

        // These lookups need the layout set above; a missing id leaves the field null.
        fillTop = findViewById(R.id.fill_top);
        itemBack = findViewById(R.id.item_back);
        itemSearch = findViewById(R.id.item_search);
        itemDel = findViewById(R.id.item_del);
        tabLayout = findViewById(R.id.tabLayout);
        progressBar = findViewById(R.id.progressBar);
        viewPager = findViewById(R.id.viewpager);
        //设置搜索引导
        ViewUtils2.setLeftImg(itemSearch, R.drawable.icon_search_q, 12, 12);
 
        //订阅父类的进度圈
        mProgressBar = progressBar;


        //设置页面高度
        int statusHeight = ScreenUtils.getStatusBarH();
        // With a 72px status bar and dip2px(50)=150, the top filler is 222px tall; the search
        // margin is 72 plus dip2px(10).
        int topHeight = statusHeight + ViewUtils2.dip2px(50);
        int seachMargin = statusHeight + ViewUtils2.dip2px(10);
        ViewUtils.setViewHeight(fillTop,topHeight,true);

        ViewUtils.setMargin(itemSearch,ViewUtils2.dip2px(16),seachMargin,ViewUtils2.dip2px(16),0);


    }



    /**
     * 有些数据需要重新加载
     */
    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // Starting page from the caller; it defaults to 0 when the extra is absent.
        currentPage = intent.getIntExtra("position",0);

        if (fragments == null) {
            fragments = new ArrayList<>();
            // The company-play fragment is created with the typeCompanyPlay action and a null
            // second argument.
            fragments.add(QybFragment.Companion.newInstance(TieZiItemActions.typeCompanyPlay,null));
            fragments.add(MiddleNewsListFragment.Companion.newInstance());
            fragments.add(MiddleSayListFragment.newInstance());
            fragments.add(XxqMatchFragment.Companion.newInstance());
        }

        MainHomePagerAdapter pagerAdapter = new MainHomePagerAdapter(getSupportFragmentManager(), fragments);
        //清除旧表
        pagerAdapter.remove();

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                try {
                    tabLayout.setCurrentTab(position);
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
        tabLayout.setTabData(tabEntities);
        // A tab tap updates currentPage and moves the pager, which then fires the pager listeners.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPage = position;
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Opens the requested page. With position 2, setCurrentItem(2) fires the listener above,
        // which moves the tab strip to tab 2 before that tab's title is bolded.
        viewPager.setCurrentItem(currentPage);
        try {
            tabLayout.getTitleView(tabLayout.getCurrentTab()).getPaint().setFakeBoldText(true);
        } catch (Exception e) {
        }

    }

    //是否显示，滚动条
    public void showProgressBar(boolean show){
        // Does nothing when mProgressBar was never assigned; otherwise it passes the flag to
        // ViewUtils.setViewAble.
        if(mProgressBar!=null){
            ViewUtils.setViewAble(show,mProgressBar);
        }
    }

    /**
     * 加载不可取消
     *
     * @return
     */
    @Override
    public boolean canCancelLoading() {
        // Returning false marks loading on this screen as non-cancelable.
        return false;
    }

}
