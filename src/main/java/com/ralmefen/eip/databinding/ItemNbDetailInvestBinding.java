/*
 * Wraps the item_nb_detail_invest layout, whose ConstraintLayout root holds two text views.
 * inflate creates the tree and bind looks up both views, building the binding only when both exist
 * and otherwise throwing a NullPointerException that names the missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemNbDetailInvestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInvestCode;

    @NonNull
    public final TextView tvInvestCompanyName;

    private ItemNbDetailInvestBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvInvestCode,
            @NonNull TextView tvInvestCompanyName) {
        this.rootView = rootView;
        this.tvInvestCode = tvInvestCode;
        this.tvInvestCompanyName = tvInvestCompanyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNbDetailInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNbDetailInvestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nb_detail_invest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNbDetailInvestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_invest_code is checked first, so if both views are absent the exception names
            // tv_invest_code and the second lookup never runs.
            id = R.id.tv_invest_code;
            TextView tvInvestCode = rootView.findViewById(id);
            if (tvInvestCode == null) {
                break missingId;
            }

            id = R.id.tv_invest_company_name;
            TextView tvInvestCompanyName = rootView.findViewById(id);
            if (tvInvestCompanyName == null) {
                break missingId;
            }

            // The cast requires the root of the passed view to be a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new ItemNbDetailInvestBinding((ConstraintLayout) rootView, tvInvestCode, tvInvestCompanyName);
        }
        // Turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
