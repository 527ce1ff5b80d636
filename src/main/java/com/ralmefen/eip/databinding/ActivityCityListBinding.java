/*
 * Binds the main city-list layout: a RelativeLayout root holding a tip group, three RecyclerViews
 * for hot, more and today entries, and three text views for the current city and today's count and
 * tip. Both inflate overloads end in bind. bind resolves all seven ids in a fixed order and
 * returns a binding only when every view is present. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * A RelativeLayout nested inside the RelativeLayout root, filled from group_tip.
     */
    @NonNull
    public final RelativeLayout tipGroup;

    /**
     * Filled from recyclerHot. moreRecycler and todayRecycler come from recyclerMore and
     * recyclerToday.
     */
    @NonNull
    public final RecyclerView hotRecycler;

    @NonNull
    public final RecyclerView moreRecycler;

    @NonNull
    public final RecyclerView todayRecycler;

    /**
     * Filled from tv_curr_city.
     */
    @NonNull
    public final TextView currCityText;

    /**
     * Filled from tv_today_count. todayTipText comes from tv_today_tip.
     */
    @NonNull
    public final TextView todayCountText;

    @NonNull
    public final TextView todayTipText;

    /**
     * The arguments are positional and match bind's lookup order. Three of them are RecyclerViews
     * and three are TextViews, so a swap between two of the same type would compile and wire the
     * wrong view to a field.
     */
    private ActivityCityListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout groupTip,
                                    @NonNull RecyclerView recyclerHot, @NonNull RecyclerView recyclerMore,
                                    @NonNull RecyclerView recyclerToday, @NonNull TextView tvCurrCity,
                                    @NonNull TextView tvTodayCount, @NonNull TextView tvTodayTip) {
        this.rootLayout = rootView;
        this.tipGroup = groupTip;
        this.hotRecycler = recyclerHot;
        this.moreRecycler = recyclerMore;
        this.todayRecycler = recyclerToday;
        this.currCityText = tvCurrCity;
        this.todayCountText = tvTodayCount;
        this.todayTipText = tvTodayTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has nothing to build layout params from, so the root gets
        // none until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's root and not the parent.
        // The explicit addView below then attaches it, and only when asked.
        View root = inflater.inflate(R.layout.activity_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityListBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so it names the failing view when the block is left
        // early.
        int id;
        missingId:
        {
            // group_tip is checked first, so if it is missing the exception names it even when
            // later views are also absent.
            id = R.id.group_tip;
            RelativeLayout groupTip = rootView.findViewById(id);
            if (groupTip == null) {
                break missingId;
            }

            id = R.id.recyclerHot;
            RecyclerView recyclerHot = rootView.findViewById(id);
            if (recyclerHot == null) {
                break missingId;
            }

            id = R.id.recyclerMore;
            RecyclerView recyclerMore = rootView.findViewById(id);
            if (recyclerMore == null) {
                break missingId;
            }

            id = R.id.recyclerToday;
            RecyclerView recyclerToday = rootView.findViewById(id);
            if (recyclerToday == null) {
                break missingId;
            }

            id = R.id.tv_curr_city;
            TextView tvCurrCity = rootView.findViewById(id);
            if (tvCurrCity == null) {
                break missingId;
            }

            id = R.id.tv_today_count;
            TextView tvTodayCount = rootView.findViewById(id);
            if (tvTodayCount == null) {
                break missingId;
            }

            id = R.id.tv_today_tip;
            // tv_today_tip is the last lookup. Reaching the constructor means all seven views were
            // found.
            TextView tvTodayTip = rootView.findViewById(id);
            if (tvTodayTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new ActivityCityListBinding((RelativeLayout) rootView, groupTip, recyclerHot, recyclerMore,
                    recyclerToday, tvCurrCity, tvTodayCount, tvTodayTip);
        }
        // For example, if recyclerMore is missing after group_tip and recyclerHot were found, the
        // message ends in id/recyclerMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
