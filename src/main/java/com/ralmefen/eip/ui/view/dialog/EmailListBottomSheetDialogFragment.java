/*
 * A bottom sheet that lists every email of a DetailSuss in a two-column staggered grid. The
 * factory stores the detail as a Serializable argument and onCreate reads it back. initCustomView
 * closes the sheet at once when no detail is present, and otherwise shows the count in the title
 * and binds MoreEmailAdapter.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.adapter.eipinfo.MoreEmailAdapter;
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

/**
 * 描述：邮箱列表
 **/
public class EmailListBottomSheetDialogFragment extends CommonBottomSheetDialogFragment {

    private DetailSuss detail;

    public static EmailListBottomSheetDialogFragment newInstance(DetailSuss detail) {
        Bundle args = new Bundle();
        args.putSerializable("bean", detail);
        EmailListBottomSheetDialogFragment fragment = new EmailListBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_eip_phone_detail;
    }

    @Override
    public void initCustomView(View v, ViewGroup.LayoutParams params) {
        RecyclerView rv = v.findViewById(R.id.recycler_view);
        // Dismisses and returns before any view is bound when the detail argument was missing.
        if (detail == null) {
            dismiss();
            return;
        }
        int emailSize = CollectionUtil.getSize(detail.getAllEmailList());
        // With no emails, the title is left as the layout defines it.
        if (emailSize > 0) {
            // Colours only the count part red. For 3 emails, the title reads "所有邮箱(3)" with "(3)"
            // in red_e6.
            ViewUtils2.setKeyWordColor((TextView) v.findViewById(R.id.tv_title), "所有邮箱(" + emailSize + ")", "(" + emailSize + ")", ViewUtils2.getColor(R.color.red_e6));
        }
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // This call replaces the grid manager set just above, so the staggered two-column vertical
        // layout is the one used.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(new MoreEmailAdapter(R.layout.item_more_email, detail.getAllEmailList(),  getActivity(), detail));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = (DetailSuss) getArguments().getSerializable("bean");
        }
    }
}
