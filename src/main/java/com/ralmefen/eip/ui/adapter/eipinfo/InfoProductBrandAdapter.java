/*
 * Binds the rows of a product-brand profile list, where each row's item type picks one of eight
 * layouts registered in the constructor and one branch of convert. The introduction row reads a
 * DetailSuss plus the brand name and intro text held in fields set from outside, while the other
 * rows read their own item models. Member, brand, financing and news rows look at the rows just
 * before and after them in getData() to set dividers, timeline icons and margins, so consecutive
 * rows of one kind render as a group. Taps are only registered as child-click ids and are handled
 * by whatever listens on the adapter.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.ralmefen.eip.ui.view.other.MyExpandableTextView;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.CompanyProfileSections.FinancingItem;
import app.model.CompanyProfileSections.MemberItem;
import app.model.CompanyProfileSections.MoreItem;
import app.model.CompanyProfileSections.NewsItem;
import app.model.CompanyProfileSections.SectionTitleItem;
import app.model.CompanyProfileSections.TagItem;

import app.util3.StringUtils;


/**
 * 产品品牌的adapter
 */

public class InfoProductBrandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * 产品品牌的核心成员
     */
    public static final int INFO_PRODUCT_BRAND_MEMBER_VIEW_TYPE = 310;

    /**
     * 产品品牌的标题
     */
    public static final int INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE = 311;

    /**
     * 产品品牌的第二种标题
     */
    public static final int INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE_2 = 3111;

    /**
     * 产品品牌的收起和加载更多
     */
    public static final int INFO_PRODUCT_BRAND_MORE_VIEW_TYPE = 312;

    /**
     * 产品品牌的融资信息
     */
    public static final int INFO_PRODUCT_BRAND_FINANCING_VIEW_TYPE = 313;

    /**
     * 产品品牌的新闻动态
     */
    public static final int INFO_PRODUCT_BRAND_NEWS_VIEW_TYPE = 314;
    /**
     * Side padding for financing rows: 18dp converted to pixels once, in the constructor.
     */
    private final int horizontalMargin;
    /**
     * Top padding and timeline top margin, in pixels, for the first financing row of a run: 10dp.
     */
    private final int verticalMargin;
    /**
     * Passed as the third argument to the avatar loader for member and brand rows; the
     * introduction row uses its own oc_code instead.
     */
    private final String occode;


    /**
     * Each item's getItemType() must equal one of the ids registered here. Type 3 is the
     * introduction layout, bound from a DetailSuss, and 315 is the other-brand layout, bound from
     * a DetailSuss.Brand.
     */
    public InfoProductBrandAdapter(List<MultiItemEntity> data, String occode) {
        super(data);
        addItemType(3, R.layout.item_product_brand_introduction);
        addItemType(INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE, R.layout.item_product_brand_title);
        addItemType(INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE_2, R.layout.item_product_brand_title2);
        addItemType(INFO_PRODUCT_BRAND_MEMBER_VIEW_TYPE, R.layout.item_product_brand_core_staff);
        addItemType(INFO_PRODUCT_BRAND_MORE_VIEW_TYPE, R.layout.item_product_brand_more);
        addItemType(INFO_PRODUCT_BRAND_FINANCING_VIEW_TYPE, R.layout.item_product_brand_financing);
        addItemType(INFO_PRODUCT_BRAND_NEWS_VIEW_TYPE, R.layout.item_product_brand_news);
        addItemType(315, R.layout.item_product_brand_other_brand);
        horizontalMargin = ViewUtils2.dip2px(18);
        verticalMargin = ViewUtils2.dip2px(10);
        this.occode = occode;
    }

    /**
     * Text for the expandable introduction. It is read at bind time, so set it before the
     * introduction row is bound or refresh that row afterwards.
     */
    private String intro;

    /**
     * Stores the name shown as the introduction row's headline. Like setmIntro, it takes effect on
     * the next bind of that row.
     */
    public void setBrand(String mBrand) {
        this.brand = mBrand;
    }

    private String brand;

    public void setmIntro(String mIntro) {
        this.intro = mIntro;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Treats the layout position minus one as the getData() index of the row above. It is -1
        // for the first row, and the neighbour checks below skip that value.
        int position = helper.getLayoutPosition() - 1;
        // Index of the row below; it is checked against getItemCount() before it is read.
        int nextPosition = helper.getLayoutPosition() + 1;
        switch (item.getItemType()) {
            case 3:
                // The intro field fills the expandable text, which is capped at six lines. The
                // brand field, not oc_name, becomes the headline, and oc_name goes into the second
                // name view.
                DetailSuss detailSuss = (DetailSuss) item;
                ((EipHeadImageView2) helper.getView(R.id.ehiv_intro_company)).setTextSize(12).
                        load(detailSuss.logo_url, StringUtils.getFirstStr(detailSuss.getOc_name_less(), detailSuss.oc_name), detailSuss.oc_code);
                ((MyExpandableTextView) helper.getView(R.id.metv_intro_company_detail)).setMaxLine(6).setText(intro);
                // The financing and website cells take the first element of their lists and show
                // "--" when the list is empty, so get(0) is never reached on an empty list. Four
                // cells are registered as child-click ids.
                helper.setText(R.id.tv_intro_company_name, this.brand)
                        .setText(R.id.tv_intro_company_name2, detailSuss.oc_name)
                        .setText(R.id.tv_intro_address, detailSuss.oc_area_name)
                        .setText(R.id.tv_intro_financing, CollectionUtil.isEmpty(detailSuss.getList_ssb()) ? "--" : detailSuss.getList_ssb().get(0).getOc_securityPlate())
                        .setText(R.id.tv_intro_net, CollectionUtil.getSize(detailSuss.getOc_domain_name_list()) > 0 ? detailSuss.getOc_domain_name_list().get(0) : "--")
                        .setText(R.id.tv_intro_legal_person, StringUtils.getFirstStr(detailSuss.getOc_art_person(), "--"))
                        .addOnClickListener(R.id.tv_intro_business)
                        .addOnClickListener(R.id.tv_intro_company_name2)
                        .addOnClickListener(R.id.tv_intro_net)
                        .addOnClickListener(R.id.tv_intro_legal_person)
                        .setText(R.id.tv_intro_register_time, StringUtils.getFirstStr(detailSuss.getOc_reg_date(), "--"));
                break;
            // Both title types bind only a name into the same view id: a SectionTitleItem here,
            // and a TagItem for the second title layout.
            case INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE:
                SectionTitleItem item1 = (SectionTitleItem) item;
                helper.setText(R.id.tv_title_name, item1.name);
                break;
            case INFO_PRODUCT_BRAND_MEMBER_VIEW_TYPE:
                MemberItem memberItem = (MemberItem) item;
                // The divider is shown only when the row above is also a member, so the first
                // member of a group has none. The first row of the list is skipped, which leaves
                // the layout's default visibility.
                if (position >= 0) {
                    // Any exception while reading the neighbour is swallowed. The divider then
                    // keeps whatever state it had from the layout or from an earlier bind of this
                    // recycled view.
                    try {
                        if (position < getData().size()) {
                            MultiItemEntity object = getItem(position);
                            helper.setGone(R.id.view_core_line, object instanceof MemberItem);
                        }
                    } catch (Exception e) {
                    }
                }
                // The brief is passed to getFirstStr with the 暂无简介 placeholder as its second
                // choice, and the whole container is a child-click target.
                helper.setText(R.id.tv_core_name, memberItem.oc_name)
                        .setText(R.id.tv_core_des, memberItem.oc_position)
                        .addOnClickListener(R.id.ll_core_container)
                        .setText(R.id.tv_core_brief, StringUtils.getFirstStr(memberItem.oc_intro, "暂无简介"));
                ((EipHeadImageView2) helper.getView(R.id.ehiv_core_img)).setTextSize(11)
                        .setMaxCount(1).setTextBold(true).centerCrop(true).load(memberItem.oc_logo, memberItem.oc_name, occode);
                break;
            case INFO_PRODUCT_BRAND_TITLE_VIEW_TYPE_2:
                TagItem tagItem = (TagItem) item;
                helper.setText(R.id.tv_title_name, tagItem.name);
                break;
            case INFO_PRODUCT_BRAND_MORE_VIEW_TYPE:
                MoreItem moreItem = (MoreItem) item;
                // Each branch sets both the text and the icon, so a recycled view never keeps the
                // other state. Expanded shows 收起 with the up arrow; collapsed shows the item's own
                // name with the down arrow.
                if (moreItem.expand) {
                    helper.setText(R.id.tv_more_title, "收起");
                    helper.setImageResource(R.id.iv_more_icon, R.drawable.ic_brand_more_up);
                } else {
                    helper.setImageResource(R.id.iv_more_icon, R.drawable.ic_brand_more);
                    helper.setText(R.id.tv_more_title, moreItem.name);
                }
                // Toggling is left to the adapter's child-click listener, which receives taps on
                // the whole container.
                helper.addOnClickListener(R.id.cl_more_container);
                break;
            case INFO_PRODUCT_BRAND_FINANCING_VIEW_TYPE:
                FinancingItem financingItem = (FinancingItem) item;

                // If the row above is also a financing row, this row continues the timeline with
                // no top padding and the plain point. Any other row above makes this the first of
                // a run, which gets the newest-point icon, 10dp top padding and a 10dp top margin
                // on the line. Both branches set every value, so recycled views are reset, but the
                // first row of the list keeps its layout defaults.
                if (position >= 0) {
                    try {
                        if (position < getData().size()) {
                            MultiItemEntity object = getItem(position);
                            if (object instanceof FinancingItem) {
                                helper.getView(R.id.cl_financing_container).setPadding(horizontalMargin, 0, horizontalMargin, 0);
                                helper.setImageResource(R.id.iv_financing_point, R.drawable.ic_brand_financing_point);
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.view_financing_time_line).getLayoutParams();
                                params.topMargin = 0;
                                helper.getView(R.id.view_financing_time_line).setLayoutParams(params);
                            } else {
                                helper.setImageResource(R.id.iv_financing_point, R.drawable.ic_brand_financing_point_newest);
                                helper.getView(R.id.cl_financing_container).setPadding(horizontalMargin, verticalMargin, horizontalMargin, 0);
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.view_financing_time_line).getLayoutParams();
                                params.topMargin = verticalMargin;
                                helper.getView(R.id.view_financing_time_line).setLayoutParams(params);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                // The line's bottom margin depends on the next row. It is 0 when another financing
                // row follows, so the line joins the next point, and 60dp when a different row
                // follows or this is the last item. For a run at rows 4, 5 and 6: row 4 gets the
                // newest icon with 10dp top and 0 bottom, row 5 gets 0 and 0, and row 6 gets 0 top
                // and 60dp bottom.
                try {
                    if (nextPosition < getItemCount()) {
                        MultiItemEntity object = getItem(nextPosition);
                        if (object instanceof FinancingItem) {
                            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) helper.getView(R.id.view_financing_time_line).getLayoutParams();
                            if (params1 != null) {
                                params1.bottomMargin = ViewUtils2.dip2px(0);
                                helper.getView(R.id.view_financing_time_line).setLayoutParams(params1);
                            }
                        } else {
                            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) helper.getView(R.id.view_financing_time_line).getLayoutParams();
                            if (params1 != null) {
                                params1.bottomMargin = ViewUtils2.dip2px(60);
                                helper.getView(R.id.view_financing_time_line).setLayoutParams(params1);
                            }
                        }

                    } else {
                        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) helper.getView(R.id.view_financing_time_line).getLayoutParams();
                        if (params1 != null) {
                            params1.bottomMargin = ViewUtils2.dip2px(60);
                            helper.getView(R.id.view_financing_time_line).setLayoutParams(params1);
                        }
                    }
                } catch (Exception e) {
                }
                helper.setText(R.id.tv_financing_time, StringUtils.checkdata(financingItem.oc_time))
                        .setText(R.id.tv_financing_type, StringUtils.checkdata(financingItem.oc_round))
                        .setText(R.id.tv_financing_money, StringUtils.checkdata(financingItem.oc_money))
                        .setText(R.id.tv_financing_investor, StringUtils.checkdata(financingItem.oc_buyer));
                break;
            case INFO_PRODUCT_BRAND_NEWS_VIEW_TYPE:
                NewsItem newsItem = (NewsItem) item;
                // News cards are spaced by their neighbours. A side facing another news card gets
                // 5dp, making a 10dp gap between two cards. A side facing another row type or the
                // list edge gets 15dp.
                try {
                    if (position >= 0 && position < getData().size()) {
                        MultiItemEntity object = getItem(position);
                        if (object instanceof NewsItem) {
                            // The cast assumes the card sits in a FrameLayout. A failing cast or
                            // lookup is swallowed and leaves the previous margins in place.
                            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                            if (params1 != null) {
                                params1.topMargin = ViewUtils2.dip2px(5);
                                helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                            }
                        } else {
                            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                            if (params1 != null) {
                                params1.topMargin = ViewUtils2.dip2px(15);
                                helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                            }
                        }

                    } else {
                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                        if (params1 != null) {
                            params1.topMargin = ViewUtils2.dip2px(15);
                            helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                        }
                    }
                } catch (Exception e) {
                }


                // The bottom margin follows the same rule: 5dp when a news card follows, and 15dp
                // for any other row or the end of the list.
                try {
                    if (nextPosition < getItemCount()) {
                        MultiItemEntity object = getItem(nextPosition);
                        if (object instanceof NewsItem) {
                            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                            if (params1 != null) {
                                params1.bottomMargin = ViewUtils2.dip2px(5);
                                helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                            }
                        } else {
                            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                            if (params1 != null) {
                                params1.bottomMargin = ViewUtils2.dip2px(15);
                                helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                            }
                        }

                    } else {
                        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) helper.getView(R.id.cv_news_container).getLayoutParams();
                        if (params1 != null) {
                            params1.bottomMargin = ViewUtils2.dip2px(15);
                            helper.getView(R.id.cv_news_container).setLayoutParams(params1);
                        }
                    }
                } catch (Exception e) {
                }
                // The author and time are passed to getFirstStr with "--" as the second choice,
                // and the card itself is a child-click id.
                helper.setText(R.id.tv_news_title, newsItem.oc_title)
                        .addOnClickListener(R.id.cv_news_container)
                        .setText(R.id.tv_news_author, StringUtils.getFirstStr(newsItem.oc_mediaName, "--"))
                        .setText(R.id.tv_news_time, StringUtils.getFirstStr(newsItem.oc_time, "--"));
                break;
            case 315:
                DetailSuss.Brand brand = (DetailSuss.Brand) item;
                // Same divider rule as members: the line is shown only between consecutive brand
                // rows, and the first row of the list is not touched.
                if (position >= 0) {
                    try {
                        if (position < getData().size()) {
                            MultiItemEntity object = getItem(position);
                            helper.setGone(R.id.view_brand_line, object instanceof DetailSuss.Brand);
                        }
                    } catch (Exception e) {
                    }
                }
                ((EipHeadImageView2) helper.getView(R.id.ehiv_brand_icon)).setTextSize(12).
                        load(brand.oc_logo, brand.oc_name, occode);
                // The round label is visible only when oc_round is non-empty; the whole brand
                // container is a child-click target.
                helper.setText(R.id.tv_brand_name, brand.oc_name).setGone(R.id.tv_brand_label, !TextUtils.isEmpty(brand.oc_round))
                        .setText(R.id.tv_brand_label, brand.oc_round).setText(R.id.tv_brand_des, brand.oc_intro)
                        .addOnClickListener(R.id.cl_brand_container);
        }
    }


}
