/*
 * Shows a bottom sheet listing the domain names of a DetailSuss passed in as a serializable
 * argument. newInstance stores it under "bean", onCreate reads it back, and initCustomView fills a
 * two-column RecyclerView through MoreUrlAdapter, dismissing the sheet when no detail is
 * available.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.ui.adapter.eipinfo.MoreUrlAdapter;
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

public class UrlListBottomSheetDialogFragment extends CommonBottomSheetDialogFragment {
    private DetailSuss detail;

    public static UrlListBottomSheetDialogFragment newInstance(DetailSuss detail) {

        Bundle args = new Bundle();

        args.putSerializable("bean", detail);

        UrlListBottomSheetDialogFragment fragment = new UrlListBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_eip_phone_detail;
    }

    @Override
    public void initCustomView(View rootView, ViewGroup.LayoutParams windowParams) {
        RecyclerView rcy = rootView.findViewById(R.id.recycler_view);
        // Without a detail there is nothing to show, so the sheet closes before any list setup.
        if (detail == null) {
            dismiss();
            return;
        }
        // The count feeds the title: with 3 entries the text ends in "(3)", and that "(3)" part is
        // drawn in red_e6. When the size is 0, the title from the layout is left unchanged.
        int size = CollectionUtil.getSize(detail.getOc_domain_name_list());
        if (size > 0) {
            ViewUtils2.setKeyWordColor(rootView.findViewById(R.id.tv_title), "所有网站(" + size + ")", "(" + size + ")", ViewUtils2.getColor(R.color.red_e6));
        }
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the domain list along with the activity and the whole detail
        // object.
        MoreUrlAdapter moreUrlAdapter = new MoreUrlAdapter(R.layout.item_more_url, detail.getOc_domain_name_list(), getActivity(), detail);
        rcy.setAdapter(moreUrlAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the same "bean" key that newInstance writes; detail stays null without arguments,
        // which initCustomView handles by dismissing.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            detail = (DetailSuss) bundle.getSerializable("bean");
        }
    }

}
