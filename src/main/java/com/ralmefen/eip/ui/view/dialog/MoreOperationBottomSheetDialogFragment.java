/*
 * Shows a bottom sheet listing the strings passed to newInstance and reports the tapped row's
 * index to an OperationListener. The strings travel through the arguments and are read back in
 * onCreate. Each row registers its text view for child clicks, and both a row tap and the cancel
 * button dismiss the sheet.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.PaddingDividerItemDecoration;
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2;

import java.util.Arrays;
import java.util.List;

public class MoreOperationBottomSheetDialogFragment extends CommonBottomSheetDialogFragment2 {
    private String[] items;
    private OperationListener itemClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_eip_more_operation;
    }

    @Override
    public void initCustomView(View inflate, ViewGroup.LayoutParams pamas) {

        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            onCancelClick(view);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new PaddingDividerItemDecoration(getContext()));
        // This staggered layout manager replaces the grid one set above, so rows end up in a
        // single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        BaseQuickAdapter adapter = new MyAdapter(Arrays.asList(items));
        recyclerView.setAdapter(adapter);
        // Taps arrive as child clicks because convert registers tv_item with addOnClickListener.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
    }

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * The position is the index into the items array given to newInstance, and the sheet closes
     * whether or not a listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onClick(position);
        }
        dismiss();
    }

    public static MoreOperationBottomSheetDialogFragment newInstance(String... array) {
        Bundle args = new Bundle();
        args.putStringArray("bean", array);
        MoreOperationBottomSheetDialogFragment bottomSheetDialogFragment = new MoreOperationBottomSheetDialogFragment();
        bottomSheetDialogFragment.setArguments(args);
        return bottomSheetDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            items = mBundle.getStringArray("bean");
        }
    }

    /**
     * Held only in a field, so unlike the items it is not restored from the arguments.
     */
    public MoreOperationBottomSheetDialogFragment setOnClickListener(OperationListener listener) {
        itemClickListener = listener;
        return this;
    }

    public static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.item_eip_more_operation, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item, item);
            helper.addOnClickListener(R.id.tv_item);
        }
    }


    /**
     * Receives the zero-based index of the tapped item.
     */
    public interface OperationListener {
        void onClick(int position);
    }
}
