/*
 * Lists crash files, showing each full file name as the title and a short label derived from it in
 * the date view. Row, open, delete and share taps go to the adapter's child-click listener.
 */
package com.ralmefen.eip.ui.adapter.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.io.File;
import java.util.List;

public class TestCrashAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public TestCrashAdapter(int layoutResId, List<File> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, File item) {


        String name = "--";
        try {
            name = item.getName().replace("crash", "");
            // Example: crash_a.log becomes _a.log and then _a; any exception, such as from a null
            // item, leaves "--".
            name = name.split("\\.")[0];
        } catch (Exception e) {
            name = "--";
        }

        helper.setText(R.id.item_title, item.getName())
                .setText(R.id.item_date, name)
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_open)
                .addOnClickListener(R.id.item_del)
                .addOnClickListener(R.id.item_share);
    }
}
