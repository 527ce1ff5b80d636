/*
 * Binds the fragment_hdb layout. inflate expands it and hands the root to bind, which resolves
 * four children by id in a fixed order and only then constructs the instance with every field
 * filled. A missing child stops binding with a NullPointerException naming the first absent id, so
 * a partly bound object never exists.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentHdbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private FragmentHdbBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSend,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.itemSend = itemSend;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; inflating straight into the parent would return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_hdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported; reordering changes which id the error names.
      id = R.id.item_send;
      TextView itemSend = rootView.findViewById(id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after all four checks pass, which is why every constructor argument can be
      // marked NonNull.
      return new FragmentHdbBinding((RelativeLayout) rootView, itemSend, progressBar,
          pullRefreshList, refresh);
    }
    // For a missing progressBar this resolves to a name in package:id/progressBar form, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
