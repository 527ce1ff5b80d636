/*
 * Shows a dialog with a title and a list of earlier company names. newInstance copies the names
 * into an ArrayList stored in the arguments, and onCreate reads the title and names back.
 * initCustomView binds them to a text view and a one-row-per-name list.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 之前公司名称对话框
 */
public class PreviousCompanyNameDialogFragment extends CommonDialogFragment {

    private String title;
    private List<String> companyNames;

    public static PreviousCompanyNameDialogFragment newInstance(String title, List<String> companyNames) {
        Bundle args = new Bundle();
        args.putString("title", title);
        // The copy requires a non-null list and lets any List implementation be stored as an
        // ArrayList in the bundle.
        args.putStringArrayList("companyNames", new ArrayList<>(companyNames));
        PreviousCompanyNameDialogFragment fragment = new PreviousCompanyNameDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_previous_company_name;
    }

    @Override
    public void initCustomView(View view, ViewGroup.LayoutParams pamas) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rvCompanyName = view.findViewById(R.id.rv_company_name);
        rvCompanyName.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows have no click handling; convert only sets each name's text.
        rvCompanyName.setAdapter(new MyAdapter(companyNames));
        tvTitle.setText(title);

    }

    public static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.view_previous_company_name, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_company_name, item);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both title and companyNames stay null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            title = bundle.getString("title");
            companyNames = bundle.getStringArrayList("companyNames");
        }
    }
}
