/*
 * Binds the views of the fragment_eip_space layout, whose root must be a NestedScrollView. inflate
 * builds the tree and passes its root to bind. bind looks up five EipSpaceRecyclerView children
 * and one TextView by ID in a fixed order and throws naming the first ID it cannot find. Otherwise
 * it passes all of them to the private constructor. Callers reach the children through the public
 * final fields and the scroll container through getRoot.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceRecyclerView;

public final class FragmentEipSpaceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EipSpaceRecyclerView businessTagList;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final EipSpaceRecyclerView fengcaiList;

  @NonNull
  public final EipSpaceRecyclerView qybList;

  @NonNull
  public final EipSpaceRecyclerView rongyuList;

  @NonNull
  public final EipSpaceRecyclerView yuangongList;

  private FragmentEipSpaceBinding(@NonNull NestedScrollView rootView,
      @NonNull EipSpaceRecyclerView businessTagList, @NonNull TextView disclaimerText,
      @NonNull EipSpaceRecyclerView fengcaiList, @NonNull EipSpaceRecyclerView qybList,
      @NonNull EipSpaceRecyclerView rongyuList, @NonNull EipSpaceRecyclerView yuangongList) {
    this.rootView = rootView;
    this.businessTagList = businessTagList;
    this.disclaimerText = disclaimerText;
    this.fengcaiList = fengcaiList;
    this.qybList = qybList;
    this.rongyuList = rongyuList;
    this.yuangongList = yuangongList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentEipSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEipSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_eip_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEipSpaceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break from this block leaves the missing view's
    // ID for the code below it.
    missingId: {
      id = R.id.item_business_tag;
      EipSpaceRecyclerView businessTagList = (EipSpaceRecyclerView) rootView.findViewById(id);
      if (businessTagList == null) {
        break missingId;
      }

      // The TextView comes second in the lookup order, so a missing item_disclaimer is reported
      // before any missing item_fengcai, item_qyb, item_rongyu or item_yuangong.
      id = R.id.item_disclaimer;
      TextView disclaimerText = (TextView) rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.item_fengcai;
      EipSpaceRecyclerView fengcaiList = (EipSpaceRecyclerView) rootView.findViewById(id);
      if (fengcaiList == null) {
        break missingId;
      }

      id = R.id.item_qyb;
      EipSpaceRecyclerView qybList = (EipSpaceRecyclerView) rootView.findViewById(id);
      if (qybList == null) {
        break missingId;
      }

      id = R.id.item_rongyu;
      EipSpaceRecyclerView rongyuList = (EipSpaceRecyclerView) rootView.findViewById(id);
      if (rongyuList == null) {
        break missingId;
      }

      id = R.id.item_yuangong;
      EipSpaceRecyclerView yuangongList = (EipSpaceRecyclerView) rootView.findViewById(id);
      if (yuangongList == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups succeed, so a wrong root type
      // throws ClassCastException, not the missing-view error.
      return new FragmentEipSpaceBinding((NestedScrollView) rootView, businessTagList,
          disclaimerText, fengcaiList, qybList, rongyuList, yuangongList);
    }
    // Converts the integer ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
