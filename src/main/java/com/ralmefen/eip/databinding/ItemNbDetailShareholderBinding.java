/*
 * Wraps a view tree from the item_nb_detail_shareholder layout, whose LinearLayoutCompat root
 * holds seven TopBottomItemView children, and exposes each of them as a final field. The inflate
 * overloads create the tree and pass its root to bind, which finds the seven views by id and
 * constructs the binding only when all are present. A missing view ends binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.TopBottomItemView;

/**
 * Fields are typed as TopBottomItemView rather than plain View, so callers get that type directly
 * with no cast.
 */
public final class ItemNbDetailShareholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Three fields carry the ActualContribution prefix and three the Contribution prefix, each
     * with Capital, Method and Time, plus the single tbShareholderName.
     */
    @NonNull
    public final TopBottomItemView tbShareholderActualContributionCapital;

    @NonNull
    public final TopBottomItemView tbShareholderActualContributionMethod;

    @NonNull
    public final TopBottomItemView tbShareholderActualContributionTime;

    @NonNull
    public final TopBottomItemView tbShareholderContributionCapital;

    @NonNull
    public final TopBottomItemView tbShareholderContributionMethod;

    @NonNull
    public final TopBottomItemView tbShareholderContributionTime;

    @NonNull
    public final TopBottomItemView tbShareholderName;

    /**
     * Assigns the seven views as received; bind supplies them in this parameter order after
     * checking that each is non-null.
     */
    private ItemNbDetailShareholderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TopBottomItemView tbShareholderActualContributionCapital,
            @NonNull TopBottomItemView tbShareholderActualContributionMethod,
            @NonNull TopBottomItemView tbShareholderActualContributionTime,
            @NonNull TopBottomItemView tbShareholderContributionCapital,
            @NonNull TopBottomItemView tbShareholderContributionMethod,
            @NonNull TopBottomItemView tbShareholderContributionTime,
            @NonNull TopBottomItemView tbShareholderName) {
        this.rootView = rootView;
        this.tbShareholderActualContributionCapital = tbShareholderActualContributionCapital;
        this.tbShareholderActualContributionMethod = tbShareholderActualContributionMethod;
        this.tbShareholderActualContributionTime = tbShareholderActualContributionTime;
        this.tbShareholderContributionCapital = tbShareholderContributionCapital;
        this.tbShareholderContributionMethod = tbShareholderContributionMethod;
        this.tbShareholderContributionTime = tbShareholderContributionTime;
        this.tbShareholderName = tbShareholderName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and stays detached until the caller
     * adds getRoot to a container.
     */
    @NonNull
    public static ItemNbDetailShareholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNbDetailShareholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root itself for bind; the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.item_nb_detail_shareholder, parent, false);
        // Needs a non-null parent when true; the root is added before bind, so a later bind
        // failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNbDetailShareholderBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that a break carries it out of the block to the
        // error message.
        int id;
        missingId: {
            id = R.id.tb_shareholder_actual_contribution_capital;
            TopBottomItemView tbShareholderActualContributionCapital = rootView.findViewById(id);
            if (tbShareholderActualContributionCapital == null) {
                break missingId;
            }

            id = R.id.tb_shareholder_actual_contribution_method;
            TopBottomItemView tbShareholderActualContributionMethod = rootView.findViewById(id);
            if (tbShareholderActualContributionMethod == null) {
                break missingId;
            }

            id = R.id.tb_shareholder_actual_contribution_time;
            TopBottomItemView tbShareholderActualContributionTime = rootView.findViewById(id);
            if (tbShareholderActualContributionTime == null) {
                break missingId;
            }

            id = R.id.tb_shareholder_contribution_capital;
            TopBottomItemView tbShareholderContributionCapital = rootView.findViewById(id);
            if (tbShareholderContributionCapital == null) {
                break missingId;
            }

            id = R.id.tb_shareholder_contribution_method;
            TopBottomItemView tbShareholderContributionMethod = rootView.findViewById(id);
            if (tbShareholderContributionMethod == null) {
                break missingId;
            }

            id = R.id.tb_shareholder_contribution_time;
            TopBottomItemView tbShareholderContributionTime = rootView.findViewById(id);
            if (tbShareholderContributionTime == null) {
                break missingId;
            }

            // tb_shareholder_name is checked last, so if both it and
            // tb_shareholder_contribution_time are missing, the exception names
            // tb_shareholder_contribution_time and this lookup never runs.
            id = R.id.tb_shareholder_name;
            TopBottomItemView tbShareholderName = rootView.findViewById(id);
            if (tbShareholderName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast fails with ClassCastException
            // if the view given to bind is not a LinearLayoutCompat.
            return new ItemNbDetailShareholderBinding((LinearLayoutCompat) rootView, tbShareholderActualContributionCapital, tbShareholderActualContributionMethod, tbShareholderActualContributionTime, tbShareholderContributionCapital, tbShareholderContributionMethod, tbShareholderContributionTime, tbShareholderName);
        }
        // getResourceName gives the package:type/entry name of the failing id, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
