/*
 * Binds the activity_fx_business layout: inflate builds the view tree, and bind collects its
 * search field, progress bar, list and two text views into one object with non-null public fields.
 * The bind lookups run in a fixed order and stop at the first missing id, which is then reported
 * by resource name in a NullPointerException.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityFxBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFiddler;

  @NonNull
  public final TextView tvTitleAllRecommend;

  private ActivityFxBusinessBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler, @NonNull TextView tvFiddler,
      @NonNull TextView tvTitleAllRecommend) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tvFiddler = tvFiddler;
    this.tvTitleAllRecommend = tvTitleAllRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFxBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get LayoutParams from it while inflate still
    // returns the root itself, which bind requires; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_fx_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFxBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block carries the missing view's id to the
    // error code below.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_fiddler;
      TextView tvFiddler = (TextView) rootView.findViewById(id);
      if (tvFiddler == null) {
        break missingId;
      }

      id = R.id.tv_title_all_recommend;
      TextView tvTitleAllRecommend = (TextView) rootView.findViewById(id);
      if (tvTitleAllRecommend == null) {
        break missingId;
      }

      // Reaching this line means all five lookups found a view; the root itself must be a
      // LinearLayout or the cast throws.
      return new ActivityFxBusinessBinding((LinearLayout) rootView, etSearch, progressBar, recycler,
          tvFiddler, tvTitleAllRecommend);
    }
    // Example: an absent tv_fiddler leaves id at R.id.tv_fiddler, so the message ends with its
    // full resource name in package:id/tv_fiddler form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
