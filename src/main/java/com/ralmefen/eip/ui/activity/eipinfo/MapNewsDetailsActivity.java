/*
 * Shows one news item with the companies it mentions, first from the JSON string extra "json" and
 * then again from the response of MapApi.mapNewsDetails. initData sets up the company list, parses
 * the extra, starts the request and binds the item at once. When the response arrives,
 * onNewsDetailLoaded copies a few local fields into the server copy, replaces newsItem and binds
 * again. bindNews refills linkList, the same list the adapter renders, and builds the share data
 * that share() uses when the share button is tapped. Tapping the content card opens the item's
 * source url, and tapping a company row opens that company's info page.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.data.bean.MapBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.adapter.home.MapLinkEipAdapter;
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.umeng.socialize.media.UMImage;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.service.MapApi;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.ShareHelper;

import app.model.ShareInfo;

import app.json.JsonUtil;

import app.util3.StringUtils;

public class MapNewsDetailsActivity extends BaseClickActivity {

    /**
     * Starts as the item parsed from the intent and is replaced by the server copy in
     * onNewsDetailLoaded; the click handlers read whichever is current.
     */
    private MapBean.NewsItem newsItem;
    /**
     * Stays null until bindNews sees a non-empty ochn_sourceUrl; share() picks its branch on
     * whether this is null.
     */
    private ShareInfo shareInfo;                         //分享信息的bean
    private String shareUrl;                             //默认分享url
    /**
     * The adapter is built over this exact list, so it is only changed in place with clear and
     * addAll. A new list object would not be seen by the adapter.
     */
    private final List<OrgCompanyBean.OcListBean> linkList = new ArrayList<>();       //关联的公司

    @Override
    public void initData() {
        super.initData();

        // Stays visible until a response with a non-null news item arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        // Must come before bindNews, which calls notifyDataSetChanged on the mAllAdapter created
        // here.
        initRecycler();                                      //初始化recycler
        String dataJson = getIntent().getStringExtra("json");      //数据来源
        // With an empty extra nothing is requested or bound, and the page keeps its empty views.
        if (!TextUtils.isEmpty(dataJson)) {
            newsItem = JsonUtil.parseObject(dataJson, MapBean.NewsItem.class);
            if (null == newsItem) {
                finish();
                return;
            }

            // The request is keyed by the ochn_md5 and key_word taken from the intent data, with
            // force set to true.
            MapBean.MapRequest request = new MapBean.MapRequest();
            request.ochn_md5 = newsItem.ochn_md5;
            request.key_word = newsItem.key_word;
            request.force = true;
            MapApi.mapNewsDetails(request, data -> onNewsDetailLoaded(data));

            // Binds the intent data right away so the page has content while the request is
            // pending; the callback later binds again.
            bindNews(newsItem);
        }
    }

    //绑定数据
    private void bindNews(MapBean.NewsItem newsItem) {
        // Called once for each data source, so every step here overwrites what an earlier call
        // set.
        mTitle.setText(StringUtils.getFirstStr(newsItem.ochn_title, "--"));            //标题
        mSource.setText(newsItem.getSourceAndTime());                                //来源
        mImg.setTextSize(15.0F).centerCrop(true).load(newsItem.ochn_imgPath, newsItem.getSource(), newsItem.ochn_md5);
        newsItem.loadHotTagImg(mHot);

        List<OrgCompanyBean.OcListBean> beans = newsItem.getOc_List();
        if (!CollectionUtil.isEmpty(beans)) {
            // Clearing first keeps a second call from appending the same companies twice.
            linkList.clear();
            linkList.addAll(beans);
            mAllAdapter.notifyDataSetChanged();

            ViewUtils.setViewAble(true, mGroupLinkTag);
            // A positive list_company_count wins over the list size. For example, a count of 12
            // with 3 beans gives 共12家, and a count of 0 with 3 beans gives 共3家.
            String countS = newsItem.list_company_count > 0 ? "共" + newsItem.list_company_count : "共" + CollectionUtil.getSize(linkList);
            countS = countS + "家";
            mItemLinkCount2.setText(countS);
            mItemLinkCount2.setVisibility(View.VISIBLE);

        } else {
            ViewUtils.setViewAble(false, mGroupLinkTag);
        }

        // Sharing is offered only when the item has a source url; otherwise the share button is
        // hidden.
        if (!TextUtils.isEmpty(newsItem.ochn_sourceUrl)) {
            mImgbtnRightMenu.setVisibility(View.VISIBLE);
            shareUrl = newsItem.ochn_sourceUrl;
            shareInfo = new ShareInfo();
            shareInfo.title = newsItem.ochn_title;
            shareInfo.imgUrl = newsItem.ochn_imgPath;

            // A non-empty share url replaces the source url in shareUrl and is also set as
            // shareInfo.url. When the share url is empty, shareInfo.url keeps the value the new
            // ShareInfo started with, and share() falls back to shareUrl.
            shareUrl = TextUtils.isEmpty(newsItem.getOchn_shareUrl()) ? shareUrl : newsItem.getOchn_shareUrl();
            shareInfo.url = TextUtils.isEmpty(newsItem.getOchn_shareUrl()) ? shareInfo.url : newsItem.getOchn_shareUrl();

            StringBuilder companyName = new StringBuilder();
            // Collects one company name per line, in list order, for the description below.
            for (int i = 0; i < CollectionUtil.getSize(linkList); i++) {
                if (CollectionUtil.checkListPosition(linkList, i)) {
                    companyName.append(linkList.get(i).oc_name);
                    companyName.append("\n");
                }
            }
            // With two companies A and B, the text is: the title, a newline, the header line, A
            // and B each followed by a newline, the arrow and share url, a blank line, then the
            // closing line.
            shareInfo.description = newsItem.ochn_title + "\n" + "🏢提到公司：\n" + companyName
                    + "👉 " + newsItem.getOchn_shareUrl() + "\n\n" + "找客户 查企业 就上示例助手";
        } else {
            mImgbtnRightMenu.setVisibility(View.GONE);
        }

    }

    //接口的回调
    private void onNewsDetailLoaded(Object data) {
        // The callback hands over an Object, so a value of any other type here would throw
        // ClassCastException.
        MapBean.NewsResponse response = (MapBean.NewsResponse) data;

        // A null response or null news leaves the intent data on screen and the progress bar
        // visible.
        if (null != response && null != response.news) {
            // Non-empty times, source and image path from the intent data are copied onto the
            // server copy before it replaces newsItem, so the rebind keeps them. The source is
            // read with getSource and stored into ochn_resource.
            if (!TextUtils.isEmpty(newsItem.times)) response.news.times = newsItem.times;
            if (!TextUtils.isEmpty(newsItem.getSource())) response.news.ochn_resource = newsItem.getSource();
            if (!TextUtils.isEmpty(newsItem.ochn_imgPath)) response.news.ochn_imgPath = newsItem.ochn_imgPath;
            newsItem = response.news;
            bindNews(newsItem);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    //初始化recycler
    private void initRecycler() {
        // Lays rows out in one vertical column with vertical scrolling turned off, so the list
        // does not scroll by itself.
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {         //禁止滑动
                return false;
            }
        });
        mAllAdapter = new MapLinkEipAdapter(R.layout.item_eip_map_link, linkList);
        // Row clicks pass the adapter position to onLinkItemClick.
        mAllAdapter.setOnItemClickListener((adapter, view, i) -> onLinkItemClick(adapter, view, i));
        mRecycler.setAdapter(mAllAdapter);
    }

    //设置点击监听
    @Override
    public void initListener() {
        super.initListener();
        mImgbtnRightMenu.setOnClickListener(v -> onShareClick(v));    //分享
        mGroupContent.setOnClickListener(v -> onGroupContentClick(v));    //从三方app打开页面
    }

    //分享被点击
    private void onShareClick(View v) {
        share();
    }

    //从三方app打开页面
    private void onGroupContentClick(View v) {
        // newsItem is null when the intent extra was empty, and an empty source url leaves nothing
        // to open.
        if (newsItem != null && !TextUtils.isEmpty(newsItem.ochn_sourceUrl)) {
            PageRouter.toWebPagerByApp(newsItem.ochn_sourceUrl);
        }
    }

    //关联公司被点击，打开公司详情
    private void onLinkItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside linkList are ignored.
        if (!CollectionUtil.checkListPosition(linkList, position)) return;
        OrgCompanyBean.OcListBean bean = linkList.get(position);
        if (bean != null) {
            // The company's name, code and area are what identify the info page to open.
            PageRouter.toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps the soft keyboard hidden when the page opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The layout has to be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        this.setContentView(R.layout.activity_map_news_details);
        this.mUnbinder = ButterKnife.bind(this);
        this.mBackBt = this.mImgbtnLeftBack;
        mTxtTitle.setText("公司舆情详情");

        //分享按钮
        mImgbtnRightMenu.setImageResource(R.drawable.icon_share_qa);
        // Hidden until bindNews finds a source url.
        mImgbtnRightMenu.setVisibility(View.GONE);
        // Adds only right padding of 15dp, converted to pixels.
        ViewUtils.setPadding(mImgbtnRightMenu, 0, 0, ViewUtils2.dip2px(15), 0);

        ViewUtils.setRadiusAndShadow(mGroupContent);
        ViewUtils.setRadiusAndShadow(mGroupRecycler);
    }

    public void share() {       //分享
        if (null != shareInfo) {
            // Each value takes the first of two candidates; for example, the description falls
            // back to the title and the url falls back to shareUrl.
            String imgUrl = StringUtils.getFirstStr(shareInfo.imgUrl, shareInfo.appIcon);
            String title = StringUtils.getFirstStr(shareInfo.title, shareInfo.appName);
            String des = StringUtils.getFirstStr(shareInfo.description, shareInfo.title);
            String url = StringUtils.getFirstStr(shareInfo.url, shareUrl);
            ShareHelper.showShareWindowWithCheckPrmission(this, url, des, title, new UMImage(ViewUtils2.getContext(), imgUrl));
        } else {
            // Without shareInfo, shareUrl is shared with fixed description and title texts and the
            // default share icon.
            ShareHelper.showShareWindowWithCheckPrmission(this, shareUrl, "暂无相关介绍", "外部网站", CommonUtil.getDefaultShareIcon());
        }
    }


    /**
     * Assigned by ButterKnife.bind in initView and null before that.
     */
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;

    @BindView(R.id.bottom_line)
    public View mBottomLine;

    @BindView(R.id.img)
    public EipHeadImageView2 mImg;                //图片
    @BindView(R.id.title)
    public TextView mTitle;                   //标题
    @BindView(R.id.hot)
    public ImageView mHot;                  //热度等级
    @BindView(R.id.source)
    public TextView mSource;                  //来源
    @BindView(R.id.arrow)
    public ImageView mArrow;                   //箭头
    @BindView(R.id.group_content)
    public RelativeLayout mGroupContent;            //容器
    /**
     * Shows the company count text built in bindNews.
     */
    @BindView(R.id.item_link_count2)
    public TextView mItemLinkCount2;
    /**
     * Passed to ViewUtils.setViewAble with true or false in bindNews, depending on whether the
     * item has linked companies.
     */
    @BindView(R.id.group_link_tag)
    public RelativeLayout mGroupLinkTag;            //容器
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.group_recycler)
    public QMUIRelativeLayout mGroupRecycler;            //圆角+阴影
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;         //旋转的圆圈
}
