/*
 * Holds typed references to the views of the include_my_card_kj_pt layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves each required child by ID in a fixed order and passes them to the private
 * constructor; it can also be called directly on a view already inflated from this layout. The
 * root LinearLayout is kept twice: as rootView behind getRoot, and as the public groupSales field.
 * A missing child stops binding with a NullPointerException that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeMyCardKjPtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * groupSales is the layout root itself rather than a child found by ID, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout groupSales;

  @NonNull
  public final RelativeLayout itemMyGiftVip;

  @NonNull
  public final RelativeLayout itemMyGiftVipWithBuy;

  @NonNull
  public final RelativeLayout itemMyPt;

  @NonNull
  public final RelativeLayout itemMyTeam;

  @NonNull
  public final TextView tvMyGiftVip;

  @NonNull
  public final TextView tvMyGiftVipTag;

  @NonNull
  public final TextView tvMyGiftVipWithBuyTag;

  @NonNull
  public final TextView tvMyPtTag;

  @NonNull
  public final TextView tvMyTeamTag;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private IncludeMyCardKjPtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSales, @NonNull RelativeLayout itemMyGiftVip,
      @NonNull RelativeLayout itemMyGiftVipWithBuy, @NonNull RelativeLayout itemMyPt,
      @NonNull RelativeLayout itemMyTeam, @NonNull TextView tvMyGiftVip,
      @NonNull TextView tvMyGiftVipTag, @NonNull TextView tvMyGiftVipWithBuyTag,
      @NonNull TextView tvMyPtTag, @NonNull TextView tvMyTeamTag) {
    this.rootView = rootView;
    this.groupSales = groupSales;
    this.itemMyGiftVip = itemMyGiftVip;
    this.itemMyGiftVipWithBuy = itemMyGiftVipWithBuy;
    this.itemMyPt = itemMyPt;
    this.itemMyTeam = itemMyTeam;
    this.tvMyGiftVip = tvMyGiftVip;
    this.tvMyGiftVipTag = tvMyGiftVipTag;
    this.tvMyGiftVipWithBuyTag = tvMyGiftVipWithBuyTag;
    this.tvMyPtTag = tvMyPtTag;
    this.tvMyTeamTag = tvMyTeamTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCardKjPtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCardKjPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view; the addView below attaches it when asked. With attachToParent
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_my_card_kj_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCardKjPtBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException before
      // any lookup runs.
      LinearLayout groupSales = (LinearLayout) rootView;

      id = R.id.item_my_gift_vip;
      // findViewById searches the root and its descendants. Because it is generic, a view with
      // this ID but of another type fails with ClassCastException at this assignment instead of
      // taking the null branch.
      RelativeLayout itemMyGiftVip = rootView.findViewById(id);
      if (itemMyGiftVip == null) {
        break missingId;
      }

      id = R.id.item_my_gift_vip_with_buy;
      RelativeLayout itemMyGiftVipWithBuy = rootView.findViewById(id);
      if (itemMyGiftVipWithBuy == null) {
        break missingId;
      }

      id = R.id.item_my_pt;
      RelativeLayout itemMyPt = rootView.findViewById(id);
      if (itemMyPt == null) {
        break missingId;
      }

      id = R.id.item_my_team;
      RelativeLayout itemMyTeam = rootView.findViewById(id);
      if (itemMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_vip;
      TextView tvMyGiftVip = rootView.findViewById(id);
      if (tvMyGiftVip == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_vip_tag;
      TextView tvMyGiftVipTag = rootView.findViewById(id);
      if (tvMyGiftVipTag == null) {
        break missingId;
      }

      id = R.id.tv_my_gift_vip_with_buy_tag;
      TextView tvMyGiftVipWithBuyTag = rootView.findViewById(id);
      if (tvMyGiftVipWithBuyTag == null) {
        break missingId;
      }

      id = R.id.tv_my_pt_tag;
      TextView tvMyPtTag = rootView.findViewById(id);
      if (tvMyPtTag == null) {
        break missingId;
      }

      id = R.id.tv_my_team_tag;
      TextView tvMyTeamTag = rootView.findViewById(id);
      if (tvMyTeamTag == null) {
        break missingId;
      }

      return new IncludeMyCardKjPtBinding((LinearLayout) rootView, groupSales, itemMyGiftVip,
          itemMyGiftVipWithBuy, itemMyPt, itemMyTeam, tvMyGiftVip, tvMyGiftVipTag,
          tvMyGiftVipWithBuyTag, tvMyPtTag, tvMyTeamTag);
    }
    // getResourceName gives the full form, e.g. "com.ralmefen.eip:id/item_my_pt" when that lookup
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
