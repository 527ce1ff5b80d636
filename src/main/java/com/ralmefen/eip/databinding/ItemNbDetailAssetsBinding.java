/*
 * Wraps a view tree inflated from the item_nb_detail_assets layout and holds typed references to
 * its sixteen text views, so callers can set their text without looking each one up. Either
 * inflate overload creates the tree and hands its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves every required id before the constructor runs, so an
 * instance exists only when all views were found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ItemNbDetailAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvAssetMainBusinessIncome;

    @NonNull
    public final TextView tvAssetMainBusinessIncomeTitle;

    @NonNull
    public final TextView tvAssetNetProfit;

    @NonNull
    public final TextView tvAssetNetProfitTitle;

    @NonNull
    public final TextView tvAssetTotalAssets;

    @NonNull
    public final TextView tvAssetTotalAssetsTitle;

    @NonNull
    public final TextView tvAssetTotalEquity;

    @NonNull
    public final TextView tvAssetTotalEquityTitle;

    @NonNull
    public final TextView tvAssetTotalLiabilities;

    @NonNull
    public final TextView tvAssetTotalLiabilitiesTitle;

    @NonNull
    public final TextView tvAssetTotalProfit;

    @NonNull
    public final TextView tvAssetTotalProfitTitle;

    @NonNull
    public final TextView tvAssetTotalSales;

    @NonNull
    public final TextView tvAssetTotalSalesTitle;

    @NonNull
    public final TextView tvAssetTotalTax;

    @NonNull
    public final TextView tvAssetTotalTaxTitle;

    /**
     * Does no lookups or checks of its own; bind passes its already non-null views by position, so
     * the call there must keep this parameter order.
     */
    private ItemNbDetailAssetsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvAssetMainBusinessIncome,
            @NonNull TextView tvAssetMainBusinessIncomeTitle,
            @NonNull TextView tvAssetNetProfit,
            @NonNull TextView tvAssetNetProfitTitle,
            @NonNull TextView tvAssetTotalAssets,
            @NonNull TextView tvAssetTotalAssetsTitle,
            @NonNull TextView tvAssetTotalEquity,
            @NonNull TextView tvAssetTotalEquityTitle,
            @NonNull TextView tvAssetTotalLiabilities,
            @NonNull TextView tvAssetTotalLiabilitiesTitle,
            @NonNull TextView tvAssetTotalProfit,
            @NonNull TextView tvAssetTotalProfitTitle,
            @NonNull TextView tvAssetTotalSales,
            @NonNull TextView tvAssetTotalSalesTitle,
            @NonNull TextView tvAssetTotalTax,
            @NonNull TextView tvAssetTotalTaxTitle) {
        this.rootView = rootView;
        this.tvAssetMainBusinessIncome = tvAssetMainBusinessIncome;
        this.tvAssetMainBusinessIncomeTitle = tvAssetMainBusinessIncomeTitle;
        this.tvAssetNetProfit = tvAssetNetProfit;
        this.tvAssetNetProfitTitle = tvAssetNetProfitTitle;
        this.tvAssetTotalAssets = tvAssetTotalAssets;
        this.tvAssetTotalAssetsTitle = tvAssetTotalAssetsTitle;
        this.tvAssetTotalEquity = tvAssetTotalEquity;
        this.tvAssetTotalEquityTitle = tvAssetTotalEquityTitle;
        this.tvAssetTotalLiabilities = tvAssetTotalLiabilities;
        this.tvAssetTotalLiabilitiesTitle = tvAssetTotalLiabilitiesTitle;
        this.tvAssetTotalProfit = tvAssetTotalProfit;
        this.tvAssetTotalProfitTitle = tvAssetTotalProfitTitle;
        this.tvAssetTotalSales = tvAssetTotalSales;
        this.tvAssetTotalSalesTitle = tvAssetTotalSalesTitle;
        this.tvAssetTotalTax = tvAssetTotalTax;
        this.tvAssetTotalTaxTitle = tvAssetTotalTaxTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ItemNbDetailAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static ItemNbDetailAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent;
        // the parent is still passed so LayoutInflater can build the root's layout params from it.
        View root = inflater.inflate(R.layout.item_nb_detail_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves the sixteen views in a fixed order and stops at the first one findViewById cannot
     * find under rootView, so a returned binding never holds a null field.
     */
    @NonNull
    public static ItemNbDetailAssetsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a forward jump: any break skips the remaining lookups and the
        // return, leaving id set to the view that was not found.
        missingId: {
            id = R.id.tv_asset_main_business_income;
            TextView tvAssetMainBusinessIncome = rootView.findViewById(id);
            if (tvAssetMainBusinessIncome == null) {
                break missingId;
            }

            id = R.id.tv_asset_main_business_income_title;
            TextView tvAssetMainBusinessIncomeTitle = rootView.findViewById(id);
            if (tvAssetMainBusinessIncomeTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_net_profit;
            TextView tvAssetNetProfit = rootView.findViewById(id);
            // Example: if only tv_asset_net_profit is absent, the two lookups before it succeed
            // and this test breaks with id still equal to R.id.tv_asset_net_profit. The exception
            // names that view, and the thirteen lookups after it never run.
            if (tvAssetNetProfit == null) {
                break missingId;
            }

            id = R.id.tv_asset_net_profit_title;
            TextView tvAssetNetProfitTitle = rootView.findViewById(id);
            if (tvAssetNetProfitTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_assets;
            TextView tvAssetTotalAssets = rootView.findViewById(id);
            if (tvAssetTotalAssets == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_assets_title;
            TextView tvAssetTotalAssetsTitle = rootView.findViewById(id);
            if (tvAssetTotalAssetsTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_equity;
            TextView tvAssetTotalEquity = rootView.findViewById(id);
            if (tvAssetTotalEquity == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_equity_title;
            TextView tvAssetTotalEquityTitle = rootView.findViewById(id);
            if (tvAssetTotalEquityTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_liabilities;
            TextView tvAssetTotalLiabilities = rootView.findViewById(id);
            if (tvAssetTotalLiabilities == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_liabilities_title;
            TextView tvAssetTotalLiabilitiesTitle = rootView.findViewById(id);
            if (tvAssetTotalLiabilitiesTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_profit;
            TextView tvAssetTotalProfit = rootView.findViewById(id);
            if (tvAssetTotalProfit == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_profit_title;
            TextView tvAssetTotalProfitTitle = rootView.findViewById(id);
            if (tvAssetTotalProfitTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_sales;
            TextView tvAssetTotalSales = rootView.findViewById(id);
            if (tvAssetTotalSales == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_sales_title;
            TextView tvAssetTotalSalesTitle = rootView.findViewById(id);
            if (tvAssetTotalSalesTitle == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_tax;
            TextView tvAssetTotalTax = rootView.findViewById(id);
            if (tvAssetTotalTax == null) {
                break missingId;
            }

            id = R.id.tv_asset_total_tax_title;
            TextView tvAssetTotalTaxTitle = rootView.findViewById(id);
            if (tvAssetTotalTaxTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayoutCompat.
            return new ItemNbDetailAssetsBinding((LinearLayoutCompat) rootView, tvAssetMainBusinessIncome, tvAssetMainBusinessIncomeTitle, tvAssetNetProfit, tvAssetNetProfitTitle, tvAssetTotalAssets, tvAssetTotalAssetsTitle, tvAssetTotalEquity, tvAssetTotalEquityTitle, tvAssetTotalLiabilities, tvAssetTotalLiabilitiesTitle, tvAssetTotalProfit, tvAssetTotalProfitTitle, tvAssetTotalSales, tvAssetTotalSalesTitle, tvAssetTotalTax, tvAssetTotalTaxTitle);
        }
        // Converts the numeric id into its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
