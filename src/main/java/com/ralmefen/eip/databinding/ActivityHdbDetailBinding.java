/*
 * Holds typed references to nineteen child views of the activity_hdb_detail layout plus its root
 * RelativeLayout, so callers reach each view through a field instead of a lookup. Both inflate
 * methods load the layout and hand its root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only when every lookup succeeds. If any lookup fails, it
 * throws a NullPointerException naming the first id not found. Each instance therefore holds no
 * null field, and all fields are final, so the views it refers to never change.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.HdbItemView;
import com.ralmefen.eip.ui.view.other.FlowLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ActivityHdbDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final QMUIFrameLayout groupImg;

  @NonNull
  public final FrameLayout groupProgressBar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HdbItemView tvChengban;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final HdbItemView tvHy;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final HdbItemView tvRenshu;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisits;

  @NonNull
  public final HdbItemView tvZhuban;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private so that bind is the only creator, which guarantees every field passed in has already
   * been checked for null.
   */
  private ActivityHdbDetailBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowTag,
      @NonNull QMUIFrameLayout groupImg, @NonNull FrameLayout groupProgressBar,
      @NonNull ImageView ivImg, @NonNull ImageView ivShare, @NonNull NestedScrollView scrollView,
      @NonNull HdbItemView tvChengban, @NonNull TextView tvDate, @NonNull HdbItemView tvHy,
      @NonNull TextView tvLocation, @NonNull HdbItemView tvRenshu, @NonNull TextView tvShowMore,
      @NonNull TextView tvStatusTip, @NonNull TextView tvSummary, @NonNull TextView tvTitle,
      @NonNull TextView tvVisits, @NonNull HdbItemView tvZhuban, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.groupImg = groupImg;
    this.groupProgressBar = groupProgressBar;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.scrollView = scrollView;
    this.tvChengban = tvChengban;
    this.tvDate = tvDate;
    this.tvHy = tvHy;
    this.tvLocation = tvLocation;
    this.tvRenshu = tvRenshu;
    this.tvShowMore = tvShowMore;
    this.tvStatusTip = tvStatusTip;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvVisits = tvVisits;
    this.tvZhuban = tvZhuban;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_hdb_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdbDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at any break id holds the view that was not found;
    // with both tv_date and tv_title missing, the message names tv_date because it is checked
    // first.
    missingId: {
      id = R.id.flow_tag;
      FlowLayout flowTag = rootView.findViewById(id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.group_img;
      QMUIFrameLayout groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      // This id and scrollView are camel case while the rest use underscores; the Java field names
      // follow the same mapping either way.
      id = R.id.groupProgressBar;
      FrameLayout groupProgressBar = rootView.findViewById(id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chengban;
      // findViewById is generic, so the result is cast to HdbItemView on assignment; a view with
      // this id of another class raises ClassCastException rather than reaching the null check.
      HdbItemView tvChengban = rootView.findViewById(id);
      if (tvChengban == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      HdbItemView tvHy = rootView.findViewById(id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_renshu;
      HdbItemView tvRenshu = rootView.findViewById(id);
      if (tvRenshu == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visits;
      TextView tvVisits = rootView.findViewById(id);
      if (tvVisits == null) {
        break missingId;
      }

      id = R.id.tv_zhuban;
      HdbItemView tvZhuban = rootView.findViewById(id);
      if (tvZhuban == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException even when all children were found.
      return new ActivityHdbDetailBinding((RelativeLayout) rootView, flowTag, groupImg,
          groupProgressBar, ivImg, ivShare, scrollView, tvChengban, tvDate, tvHy, tvLocation,
          tvRenshu, tvShowMore, tvStatusTip, tvSummary, tvTitle, tvVisits, tvZhuban, vLine1,
          vLine2);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which id in
    // which package was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
