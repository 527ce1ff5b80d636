/*
 * Binds news cards for the location map: title, source and time, hot tag, image, and optionally a
 * nested list of linked companies. The showLinkCompanys flag is set only by the three-argument
 * constructor and is false otherwise. It switches the card's top margin, the company group and
 * divider, and the nested list together. Taps on the content and on the link tag are reported as
 * child clicks.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.MapBean;
import com.ralmefen.eip.ui.adapter.home.MapCompanyLinkAdapter;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.helper.HtmlUtils;

import app.util3.StringUtils;

/**
 * Title: EIP<位置地图的新闻list>
 * <p>
 */

public class MapNewsAdapter extends BaseQuickAdapter<MapBean.NewsItem, BaseViewHolder> {

    public MapNewsAdapter(int layoutResId, List<MapBean.NewsItem> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        // Only delegates to the base class; no extra setup happens here.
        return super.createBaseViewHolder(view);
    }

    private boolean showLinkCompanys = false;

    public MapNewsAdapter(int item_map_news, ArrayList<MapBean.NewsItem> list) {
        super(item_map_news, list);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final MapBean.NewsItem bean) {
        View view = baseViewHolder.getView(R.id.group_content);

        // With linked companies the card gets a 25dp top margin, otherwise 0. The sides stay 15dp
        // and the bottom 10dp.
        if (showLinkCompanys) {
            ViewUtils.setMargin(view, ViewUtils2.dip2px(15), ViewUtils2.dip2px(25), ViewUtils2.dip2px(15), ViewUtils2.dip2px(10));
        } else {
            ViewUtils.setMargin(view, ViewUtils2.dip2px(15), ViewUtils2.dip2px(0), ViewUtils2.dip2px(15), ViewUtils2.dip2px(10));

        }
        ViewUtils.setRadiusAndShadow(view);
        // The title is chosen by getFirstStr from ochn_title_h, ochn_title and "--", then parsed
        // as HTML so any markup in it is rendered. The link-count tip is visible regardless of the
        // flag.
        baseViewHolder.setText(R.id.title, HtmlUtils.fromHtml(StringUtils.getFirstStr(bean.ochn_title_h, bean.ochn_title, "--")))
                .setText(R.id.source, bean.getSourceAndTime())
                .setText(R.id.item_link_count, bean.getLinkCompanyCountTip())
                .setGone(R.id.group_companys, showLinkCompanys)
                .setGone(R.id.item_line, showLinkCompanys)
                .setGone(R.id.item_link_count, true)
                .addOnClickListener(R.id.group_content)
                .addOnClickListener(R.id.group_link_tag);
        bean.loadHotTagImg(baseViewHolder.getView(R.id.hot));
        ((EipHeadImageView2) baseViewHolder.getView(R.id.img)).setTextSize(15)
                .centerCrop(true).load(bean.ochn_imgPath, bean.getSource(), bean.ochn_md5);
        // A new layout manager and MapCompanyLinkAdapter are created on every bind. Vertical
        // scrolling is turned off so the nested list lays out fully inside the outer one, and an
        // empty company list hides it. When the flag is off, the nested list's visibility is not
        // touched here.
        if (showLinkCompanys) {
            if (CollectionUtil.getSize(bean.list_company) > 0) {
                RecyclerView recycler_company = baseViewHolder.getView(R.id.recycler_company);
                recycler_company.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recycler_company.setAdapter(new MapCompanyLinkAdapter(R.layout.item_map_company_link, bean.list_company));
                baseViewHolder.setGone(R.id.recycler_company, true);
            } else {
                baseViewHolder.setGone(R.id.recycler_company, false);
            }
        }

    }


    public MapNewsAdapter(int item_map_news, ArrayList<MapBean.NewsItem> list, boolean showLinkCompanys) {
        super(item_map_news, list);
        this.showLinkCompanys = showLinkCompanys;
    }
}
