/*
 * Binds each FavoriteResponse.FavoriteItem to a row with its name, its note count (for example 3
 * gives "3条笔记") and a note-write icon. Tapping the icon opens EipNoteActivity with the favorite's
 * id, name, code and area. Tapping the row opens the company info page through PageRouter. Each
 * tap also logs a MobclickAgent event.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.eipinfo.EipNoteActivity;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.helper.PageRouter;
import app.model.FavoriteResponse;

import java.util.List;

public class EipGroupDesAdapter extends BaseQuickAdapter<FavoriteResponse.FavoriteItem, BaseViewHolder> {

    public EipGroupDesAdapter(int layoutResId, List<FavoriteResponse.FavoriteItem> favoriteItemList) {
        super(layoutResId, favoriteItemList);
    }

    @Override
    public void convert(BaseViewHolder helper, final FavoriteResponse.FavoriteItem item) {
        // A fixed top margin of 15 is used here, not a configurable field.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 15);

        helper.setText(R.id.item_name, item.oc_name)
                .setText(R.id.item_time, item.favorite_note_count + "条笔记")
                .setImageResource(R.id.textView3, R.drawable.ico_note_write);

        // The icon is resized to 22 by 22 on every bind.
        ViewUtils.setViewSize(helper.getView(R.id.textView3), 22, 22, false);

        // These listeners are set directly on the views, not through addOnClickListener, so they
        // bypass the adapter's child click callback. They replace any earlier listener on a
        // recycled view, so each tap uses the item currently bound. The extras go as key/value
        // pairs in order, and favorite_id is turned into a String by concatenation.
        helper.getView(R.id.textView3).setOnClickListener(v -> {
            PageRouter.startActivity(EipNoteActivity.class, "favorite_id", item.favorite_id + "", "oc_name", item.oc_name, "oc_code", item.oc_code, "oc_area", item.oc_area);
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Note_List_EIP");
        });
        helper.getView(R.id.item_group).setOnClickListener(v -> {
            if (item != null) {
                PageRouter.toInfoPager(item.oc_name, item.oc_code, item.oc_area);
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Item_FoucsEIP");
            }
        });
    }
}
