/*
 * Binds each WdBean.DocsBean to three labelled lines: the court as "[province]court", the bulletin
 * type and a formatted date. Every value is read through item.doc, which must be non-null when
 * convert runs.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.WdBean;

import app.util2.ViewUtils;
import app.helper.NumberFormatHelper;

import java.util.List;

public class EipInfoCourtAdapter extends BaseQuickAdapter<WdBean.DocsBean, BaseViewHolder> {

    public EipInfoCourtAdapter(int layoutResId, List<WdBean.DocsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WdBean.DocsBean item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition());
        // With province "广东" and court "某法院" this gives "[广东]某法院". A null field is concatenated as
        // the text "null".
        ViewUtils.setNormalItemText((TextView) helper.getView(R.id.tv1), "开庭法院：", "[" + item.doc.gg_province + "]" + item.doc.gg_court);
        ViewUtils.setNormalItemText((TextView) helper.getView(R.id.tv2), "公告类型：", item.doc.gg_bltntypename);
        // The publish date, formatted by NumberFormatHelper.formatData, is what appears under the
        // hearing-time label.
        ViewUtils.setNormalItemText((TextView) helper.getView(R.id.tv3), "开庭时间：", NumberFormatHelper.formatData(item.doc.gg_publishdate));
    }
}
