/*
 * Binds each OrgNode to a row with an HTML-rendered name and a logo image. A missing oc_nameh
 * falls back to "--" before HTML rendering.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;

import java.util.List;

import app.helper.HtmlUtils;

import app.model.OrgNode;

import app.util3.StringUtils;

public class EipCommentTipsAdapter extends BaseQuickAdapter<OrgNode, BaseViewHolder> {

    public EipCommentTipsAdapter(int layoutResId, List<OrgNode> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrgNode item) {
        helper.setText(R.id.item_name, HtmlUtils.fromHtml(StringUtils.getFirstStr(item.oc_nameh, "--")));
        // The logo is loaded with AppManager's top activity as the context, unlike the other
        // adapters, which use ViewUtils2.getContext.
        GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), helper.getView(R.id.item_logo), item.logo);
    }
}
