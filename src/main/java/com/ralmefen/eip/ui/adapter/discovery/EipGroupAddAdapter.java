/*
 * Binds favorite items as toggle rows: item_name shows getOc_name(), and the choose view reads
 * "移除" (remove) when the item is checked or "添加" (add) otherwise.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.model.FavoriteListResponse;

import app.util2.ViewUtils;

import java.util.List;

public class EipGroupAddAdapter extends BaseQuickAdapter<FavoriteListResponse.FavoriteItem, BaseViewHolder> {

    public EipGroupAddAdapter(int layoutResId, List<FavoriteListResponse.FavoriteItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FavoriteListResponse.FavoriteItem item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition(),10);
        helper.setText(R.id.item_name,item.getOc_name())
                .setText(R.id.choose, item.isCheck() ?"移除":"添加")
                .setBackgroundRes(R.id.choose,item.isCheck() ?R.drawable.bg_eip_group_remove:R.drawable.bg_eip_group_add);
    }
}
