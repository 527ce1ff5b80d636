/*
 * Lists service name strings and draws a separator after every row except the last. An empty name,
 * or one containing an empty pair of parentheses, is replaced by a fixed fallback text.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.CollectionUtil;

import java.util.List;

public class BrandServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Captured once from the constructor list, so the last-row check ignores later changes to the
     * list.
     */
    private final int dataSize;
    public BrandServiceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        dataSize = CollectionUtil.getSize(data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        String name=TextUtils.isEmpty(item)||item.contains("()")?"其他服务":item;
        helper.setText(R.id.services,name)
                .setGone(R.id.tag_line,helper.getLayoutPosition()!=dataSize-1);
    }
}
