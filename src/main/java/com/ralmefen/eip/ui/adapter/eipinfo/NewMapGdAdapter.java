/*
 * Shows each tree node as a row with a shortened name and a checkbox reflecting isCheck; a
 * checkbox tap is reported on RxBus rather than handled here.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.view.View;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.model.TreeNode;

public class NewMapGdAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {


    public NewMapGdAdapter(int layoutResId, List<TreeNode> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final TreeNode bean) {
        String nameFormat = bean.Name;
        // A name longer than five characters is cut to its first five plus "…", so a
        // seven-character name shows as five characters and an ellipsis.
        if (bean.Name.length()>5){
            nameFormat= bean.Name.substring(0, 5) + "…";
        }

        baseViewHolder.setText(R.id.item_name,nameFormat)
                .setChecked(R.id.item_checkbox,bean.isCheck);

        baseViewHolder.getView(R.id.item_checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends event code 10 with the row's current layout position, read at tap time,
                // for a subscriber to act on.
                RxBus.getInstance().send(10,baseViewHolder.getLayoutPosition());
            }
        });



    }


}
