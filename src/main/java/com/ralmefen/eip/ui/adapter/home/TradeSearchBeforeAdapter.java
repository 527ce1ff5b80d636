/*
 * Renders a list of checkable options. Tapping a row's layout flips both the model's check flag
 * and the CheckBox, so the choice survives view recycling.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.CheckB;

import java.util.List;

public class TradeSearchBeforeAdapter extends BaseQuickAdapter<CheckB, BaseViewHolder> {
    public TradeSearchBeforeAdapter(int layoutResId, List<CheckB> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final CheckB item) {
        final CheckBox checkBoxView = helper.getView(R.id.checkb);
        // The box is restored from the model on every bind, since a recycled holder may still show
        // another item's state.
        checkBoxView.setChecked(item.isCheck());
        helper.setText(R.id.checkb_txt, item.name)
                .setOnClickListener(R.id.checkb_lay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is updated together with the box, because toggling only the
                        // view would be lost when the row rebinds.
                        if (checkBoxView.isChecked()) {
                            item.setCheck(false);
                            checkBoxView.setChecked(false);
                        } else {
                            item.setCheck(true);
                            checkBoxView.setChecked(true);
                        }
                    }
                });
    }
}
