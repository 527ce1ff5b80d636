/*
 * Explains that entries marked for priority display are shown first while the rest of that kind
 * are folded, by highlighting one sample row. The type passed to newInstance (phone, email or web)
 * is stored as an argument and read in onCreate. initCustomView then uses it to pick the tip text,
 * reveal the matching "more" row and color the matching row orange.
 */
package com.ralmefen.eip.ui.view.dialog.claim;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.util2.ViewUtils2;

/**
 * 认领首次设置某个优先
 */
public class ClaimShowFirstDialogFragment extends CommonDialogFragment {

    /**
     * The only values the switch in initCustomView reacts to.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;
    public static final int TYPE_WEB = 2;

    /**
     * Is 0, which is TYPE_PHONE, when there is no arguments bundle; getInt also returns 0 for a
     * missing key, so phone is the fallback.
     */
    private int type;

    public static ClaimShowFirstDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ClaimShowFirstDialogFragment fragment = new ClaimShowFirstDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_claim_show_first;
    }

    @Override
    public int getWidthMargin() {
        // An 18dp horizontal margin converted to pixels for the base dialog's width.
        return ViewUtils2.dip2px(18);
    }

    @Override
    public void initCustomView(View contentView, ViewGroup.LayoutParams marginLayoutParams) {

        TextView tvTip = contentView.findViewById(R.id.tv_tip);
        TextView itemPhone = contentView.findViewById(R.id.item_phone);
        TextView itemPhoneMore = contentView.findViewById(R.id.item_phone_more);
        TextView itemEmail = contentView.findViewById(R.id.item_email);
        TextView itemEmailMore = contentView.findViewById(R.id.item_email_more);
        TextView itemDomain = contentView.findViewById(R.id.item_domain);
        TextView itemDomainMore = contentView.findViewById(R.id.item_domain_more);

        // Any other value matches no case, so the layout keeps its default tip, hidden rows and
        // colors.
        switch (type) {
            case TYPE_PHONE:
                // The "\n  " breaks the tip and indents the second line by two spaces; the other
                // two cases use the same pattern.
                tvTip.setText("【优先展示】的电话默认优先展示，更多电话\n  默认折叠");
                itemPhoneMore.setVisibility(View.VISIBLE);
                itemPhone.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.eip_list_orange));
                break;
            case TYPE_EMAIL:
                tvTip.setText("【优先展示】的邮箱默认优先展示，更多邮箱\n  默认折叠");
                itemEmailMore.setVisibility(View.VISIBLE);
                itemEmail.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.eip_list_orange));
                break;
            case TYPE_WEB:
                tvTip.setText("【优先展示】的网站默认优先展示，更多网站\n  默认折叠");
                itemDomainMore.setVisibility(View.VISIBLE);
                itemDomain.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.eip_list_orange));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

}
