/*
 * Lists recorded error-environment entries with their mark and date; rows offer only open and
 * share clicks, and the delete view is hidden.
 */
package com.ralmefen.eip.ui.adapter.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.security.ErrorEnvBean;

import java.util.List;

public class TestErrorEnvAdapter extends BaseQuickAdapter<ErrorEnvBean, BaseViewHolder> {

    public TestErrorEnvAdapter(int layoutResId, List<ErrorEnvBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ErrorEnvBean item) {

        // Line breaks in the mark become spaces so it stays on one title line; setGone with false
        // hides the delete view.
        helper.setText(R.id.item_title, item.getAd_mark().replace("\n"," "))
                .setText(R.id.item_date,item.getAd_date())
                .addOnClickListener(R.id.item_open)
                .addOnClickListener(R.id.item_share)
                .setGone(R.id.item_del,false);
    }
}
