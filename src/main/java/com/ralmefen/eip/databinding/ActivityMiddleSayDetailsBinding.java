/*
 * Binds the activity_middle_say_details layout into one object with typed, non-null fields for its
 * root and fourteen members. These include frame and linear groups, several TextViews, a
 * NestedScrollView and a nested IncludeTopTabBinding. inflate creates the layout and delegates to
 * bind, which can also be used on an existing tree. bind resolves each ID in a fixed order. It
 * wraps the included view in its own binding as soon as that view is found, and it constructs the
 * instance only when every lookup succeeds. Otherwise the first missing ID is turned into a
 * NullPointerException carrying that ID's resource name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityMiddleSayDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout root must be
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupBottom;

  @NonNull
  public final LinearLayout groupDel2;

  @NonNull
  public final LinearLayout groupDetails;

  @NonNull
  public final LinearLayout groupEditDel;

  @NonNull
  public final FrameLayout groupSave;

  @NonNull
  public final LinearLayout groupSaveShare;

  @NonNull
  public final FrameLayout groupShare;

  /**
   * This field holds the binding built from the view with ID include rather than the raw view, so
   * that part of the layout is reached through this wrapper.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemDel;

  @NonNull
  public final TextView itemDel2;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView itemSave;

  @NonNull
  public final TextView itemShareText;

  @NonNull
  public final NestedScrollView scroll;

  private ActivityMiddleSayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupBottom, @NonNull LinearLayout groupDel2,
      @NonNull LinearLayout groupDetails, @NonNull LinearLayout groupEditDel,
      @NonNull FrameLayout groupSave, @NonNull LinearLayout groupSaveShare,
      @NonNull FrameLayout groupShare, @NonNull IncludeTopTabBinding include,
      @NonNull TextView itemDel, @NonNull TextView itemDel2, @NonNull TextView itemEdit,
      @NonNull TextView itemSave, @NonNull TextView itemShareText, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.groupDel2 = groupDel2;
    this.groupDetails = groupDetails;
    this.groupEditDel = groupEditDel;
    this.groupSave = groupSave;
    this.groupSaveShare = groupSaveShare;
    this.groupShare = groupShare;
    this.include = include;
    this.itemDel = itemDel;
    this.itemDel2 = itemDel2;
    this.itemEdit = itemEdit;
    this.itemSave = itemSave;
    this.itemShareText = itemShareText;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleSayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleSayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; if it were true, the
    // inflater would return parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_middle_say_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleSayDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.group_bottom;
      // Each assignment casts the found view to the declared type, so a view with this ID but
      // another widget type throws ClassCastException rather than being reported as missing.
      FrameLayout groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_del2;
      LinearLayout groupDel2 = rootView.findViewById(id);
      if (groupDel2 == null) {
        break missingId;
      }

      id = R.id.group_details;
      LinearLayout groupDetails = rootView.findViewById(id);
      if (groupDetails == null) {
        break missingId;
      }

      id = R.id.group_edit_del;
      LinearLayout groupEditDel = rootView.findViewById(id);
      if (groupEditDel == null) {
        break missingId;
      }

      id = R.id.group_save;
      FrameLayout groupSave = rootView.findViewById(id);
      if (groupSave == null) {
        break missingId;
      }

      id = R.id.group_save_share;
      LinearLayout groupSaveShare = rootView.findViewById(id);
      if (groupSaveShare == null) {
        break missingId;
      }

      id = R.id.group_share;
      FrameLayout groupShare = rootView.findViewById(id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.include;
      // The include ID is looked up as a plain View because only its presence is checked here
      // before it is wrapped.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This wrapping happens right after the include is found, before item_del and the later
      // views are looked up.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_del;
      TextView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_del2;
      TextView itemDel2 = rootView.findViewById(id);
      if (itemDel2 == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_save;
      TextView itemSave = rootView.findViewById(id);
      if (itemSave == null) {
        break missingId;
      }

      id = R.id.item_share_text;
      TextView itemShareText = rootView.findViewById(id);
      if (itemShareText == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // By this point all fourteen lookups have returned views, including the wrapped include.
      return new ActivityMiddleSayDetailsBinding((RelativeLayout) rootView, groupBottom, groupDel2,
          groupDetails, groupEditDel, groupSave, groupSaveShare, groupShare, binding_include,
          itemDel, itemDel2, itemEdit, itemSave, itemShareText, scroll);
    }
    // id holds the ID assigned just before the failing lookup, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
