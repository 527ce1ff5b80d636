/*
 * Binds the fragment_my_company layout, rooted at a RelativeLayout, to four typed view references.
 * inflate builds the view tree and passes its root to bind. bind finds each view by ID and returns
 * them in a holder with final fields, or throws a NullPointerException that names the first ID not
 * found.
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

public final class FragmentMyCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemClaim;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  /**
   * Found under R.id.refresh, so the field name and the layout ID differ.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentMyCompanyBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemClaim,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.root = rootView;
    this.itemClaim = itemClaim;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return root;
  }

  @NonNull
  public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes layout params; the addView below
    // attaches the root, when asked, before bind runs.
    View root = inflater.inflate(R.layout.fragment_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCompanyBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // Each step records its ID in id before searching, so the error path can name it.
      id = R.id.item_claim;
      TextView itemClaim = rootView.findViewById(id);
      if (itemClaim == null) {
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
      ForwardPullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only once all
      // four views exist.
      return new FragmentMyCompanyBinding((RelativeLayout) rootView, itemClaim, progressBar,
          pullRefreshList, refreshLayout);
    }
    // Resolves the failing ID to a full resource name. For example, a missing item_claim gives a
    // message ending in id/item_claim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
