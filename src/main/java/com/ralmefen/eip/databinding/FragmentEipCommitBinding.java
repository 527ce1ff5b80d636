/*
 * Holds typed references to the views of the fragment_eip_commit layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID and throws, naming the first one absent; otherwise
 * it hands every reference to the private constructor. The root must itself be a
 * ForwardPullRefreshLayout, and that one object serves both as the value getRoot returns and as
 * the refreshLayout field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceRecyclerView2;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

/**
 * Instances never change after construction, and the only way to get one is through bind, called
 * directly or through inflate.
 */
public final class FragmentEipCommitBinding implements ViewBinding {
  @NonNull
  private final ForwardPullRefreshLayout rootView;

  @NonNull
  public final EipSpaceRecyclerView2 businessTagList;

  @NonNull
  public final EipSpaceRecyclerView2 fengcaiList;

  @NonNull
  public final EipSpaceRecyclerView2 qybList;

  @NonNull
  public final EipSpaceRecyclerView2 rongyuList;

  @NonNull
  public final TextView seaContactText;

  @NonNull
  public final EipSpaceRecyclerView2 yuangongList;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the root view, not a separate child: bind takes it from the cast root instead
   * of looking it up by ID.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contactTagText;

  private FragmentEipCommitBinding(@NonNull ForwardPullRefreshLayout rootView,
      @NonNull EipSpaceRecyclerView2 businessTagList, @NonNull EipSpaceRecyclerView2 fengcaiList,
      @NonNull EipSpaceRecyclerView2 qybList, @NonNull EipSpaceRecyclerView2 rongyuList,
      @NonNull TextView seaContactText, @NonNull EipSpaceRecyclerView2 yuangongList,
      @NonNull LinearLayout groupLayout, @NonNull ProgressBar progressBar,
      @NonNull ForwardPullRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView contactTagText) {
    this.rootView = rootView;
    this.businessTagList = businessTagList;
    this.fengcaiList = fengcaiList;
    this.qybList = qybList;
    this.rongyuList = rongyuList;
    this.seaContactText = seaContactText;
    this.yuangongList = yuangongList;
    this.groupLayout = groupLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.contactTagText = contactTagText;
  }

  @Override
  @NonNull
  public ForwardPullRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEipCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEipCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root even though the inflater is told
    // not to attach. Attaching happens only through the addView call below, so passing true for
    // attachToParent also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eip_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order and the method stops at the first one not found. If both
   * item_business_tag and item_fengcai are absent, only item_business_tag appears in the
   * exception.
   */
  @NonNull
  public static FragmentEipCommitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById. A break out of this labeled block therefore
    // leaves id holding the ID of the missing view, which the code after the block reports.
    missingId: {
      id = R.id.item_business_tag;
      EipSpaceRecyclerView2 businessTagList = (EipSpaceRecyclerView2) rootView.findViewById(id);
      if (businessTagList == null) {
        break missingId;
      }

      id = R.id.item_fengcai;
      EipSpaceRecyclerView2 fengcaiList = (EipSpaceRecyclerView2) rootView.findViewById(id);
      if (fengcaiList == null) {
        break missingId;
      }

      id = R.id.item_qyb;
      EipSpaceRecyclerView2 qybList = (EipSpaceRecyclerView2) rootView.findViewById(id);
      if (qybList == null) {
        break missingId;
      }

      id = R.id.item_rongyu;
      EipSpaceRecyclerView2 rongyuList = (EipSpaceRecyclerView2) rootView.findViewById(id);
      if (rongyuList == null) {
        break missingId;
      }

      id = R.id.item_sead_contact;
      TextView seaContactText = (TextView) rootView.findViewById(id);
      if (seaContactText == null) {
        break missingId;
      }

      id = R.id.item_yuangong;
      EipSpaceRecyclerView2 yuangongList = (EipSpaceRecyclerView2) rootView.findViewById(id);
      if (yuangongList == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout groupLayout = (LinearLayout) rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast throws ClassCastException
      // if the layout root is of another type.
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_contact;
      TextView contactTagText = (TextView) rootView.findViewById(id);
      if (contactTagText == null) {
        break missingId;
      }

      return new FragmentEipCommitBinding((ForwardPullRefreshLayout) rootView, businessTagList,
          fengcaiList, qybList, rongyuList, seaContactText, yuangongList, groupLayout, progressBar,
          refreshLayout, scrollView, contactTagText);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // shows a readable ID instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
