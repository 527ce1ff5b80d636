/*
 * Binds claim search suggestions: the name, shown as HTML from hl_text with oc_name as the
 * alternative, and a match tag with a fixed fallback label.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.eipinfo.ClaimBean;

import java.util.List;

import app.helper.HtmlUtils;

import app.util3.StringUtils;

public class ClaimSearchAdapter2 extends BaseQuickAdapter<ClaimBean.SearchItem, BaseViewHolder> {
    private Activity activity;

    public ClaimSearchAdapter2(int layoutResId, List<ClaimBean.SearchItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ClaimBean.SearchItem item) {
        helper.setText(R.id.name,HtmlUtils.fromHtml(StringUtils.getFirstStr(item.hl_text,item.oc_name)))
          .setText(R.id.tag,StringUtils.getFirstStr(item.match_tag,"其他匹配"));
    }
}
