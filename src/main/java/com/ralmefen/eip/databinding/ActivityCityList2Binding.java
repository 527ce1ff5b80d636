/*
 * Binds the second city-list layout: a RelativeLayout root holding a LinearLayout group, a
 * RecyclerView of cities and a province tip text. Callers inflate through an overload or pass an
 * existing root to bind. bind looks up the three ids in order and either returns a binding with
 * all three views or throws with the first missing id's name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCityList2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Filled from group_city_list.
     */
    @NonNull
    public final LinearLayout cityListGroup;

    /**
     * Filled from recyclerCity, the one camel-case id in this layout.
     */
    @NonNull
    public final RecyclerView cityRecycler;

    /**
     * Filled from tv_province_tip.
     */
    @NonNull
    public final TextView provinceTipText;

    private ActivityCityList2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout groupCityList,
                                     @NonNull RecyclerView recyclerCity, @NonNull TextView tvProvinceTip) {
        this.rootLayout = rootView;
        this.cityListGroup = groupCityList;
        this.cityRecycler = recyclerCity;
        this.provinceTipText = tvProvinceTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCityList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityList2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. The inflated root is attached afterwards, and
        // only on request, so bind always gets that root.
        View root = inflater.inflate(R.layout.activity_city_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityList2Binding bind(@NonNull View rootView) {
        // id is reassigned before each findViewById, so the error path always reports the lookup
        // that failed.
        int id;
        missingId:
        {
            id = R.id.group_city_list;
            LinearLayout groupCityList = rootView.findViewById(id);
            if (groupCityList == null) {
                break missingId;
            }

            id = R.id.recyclerCity;
            RecyclerView recyclerCity = rootView.findViewById(id);
            if (recyclerCity == null) {
                break missingId;
            }

            id = R.id.tv_province_tip;
            // A view with this id that is not a TextView fails the implicit cast from findViewById
            // instead of reaching the null check.
            TextView tvProvinceTip = rootView.findViewById(id);
            if (tvProvinceTip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ActivityCityList2Binding((RelativeLayout) rootView, groupCityList, recyclerCity,
                    tvProvinceTip);
        }
        // For example, if group_city_list and recyclerCity exist but tv_province_tip does not, the
        // message ends in id/tv_province_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
