/*
 * Wraps the activity_eip_claim_manager_business_tag layout, exposing a root RelativeLayout, two
 * LinearLayout groups, an EipSpaceInputView and a RecyclerView. The inflate overloads produce the
 * root view and hand it to bind. bind resolves the four children and either returns a binding
 * holding all of them or throws, naming the first one not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceInputView;

public final class ActivityEipClaimManagerBusinessTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupDropTip;

  @NonNull
  public final LinearLayout groupDropTipBottom;

  @NonNull
  public final EipSpaceInputView itemInput;

  @NonNull
  public final RecyclerView recycler;

  private ActivityEipClaimManagerBusinessTagBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupDropTip, @NonNull LinearLayout groupDropTipBottom,
      @NonNull EipSpaceInputView itemInput, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.groupDropTip = groupDropTip;
    this.groupDropTipBottom = groupDropTipBottom;
    this.itemInput = itemInput;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipClaimManagerBusinessTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipClaimManagerBusinessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added to
    // parent after inflation, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_eip_claim_manager_business_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipClaimManagerBusinessTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use findViewById on the root, so each id may sit anywhere under it; groupDropTip is
    // checked first, so if both groups are missing the message names group_drop_tip.
    missingId: {
      LinearLayout groupDropTip = rootView.findViewById(R.id.group_drop_tip);
      if (groupDropTip == null) {
        id = R.id.group_drop_tip;
        break missingId;
      }

      LinearLayout groupDropTipBottom = rootView.findViewById(R.id.group_drop_tip_bottom);
      if (groupDropTipBottom == null) {
        id = R.id.group_drop_tip_bottom;
        break missingId;
      }

      EipSpaceInputView itemInput = rootView.findViewById(R.id.item_input);
      if (itemInput == null) {
        id = R.id.item_input;
        break missingId;
      }

      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      // Every local here was checked non-null above, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityEipClaimManagerBusinessTagBinding((RelativeLayout) rootView, groupDropTip,
          groupDropTipBottom, itemInput, recycler);
    }
    // Thrown as NullPointerException with the id's resource name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
