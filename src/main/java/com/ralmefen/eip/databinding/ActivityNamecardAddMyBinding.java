/*
 * Collects the views of the activity_namecard_add_my layout into one object with typed fields. The
 * two inflate overloads build the layout and pass its root to bind. bind finds nineteen views in a
 * fixed order, casts each to its field type, and hands them to the private constructor, with the
 * root cast to LinearLayout. One found view is not stored directly: bind passes the included view
 * to IncludeTopTabBinding.bind and keeps the nested binding instead. getRoot returns the same root
 * that bind received.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.SettingItemView;

/**
 * The constructor is private and called only from bind, so every field is filled once an instance
 * exists.
 */
public final class ActivityNamecardAddMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupAuth;

  @NonNull
  public final RelativeLayout groupHeadimg;

  @NonNull
  public final FrameLayout groupState;

  /**
   * Holds a nested binding, not a view; the view behind it is looked up under R.id.include and
   * this field is what bind derives from it.
   */
  @NonNull
  public final IncludeTopTabBinding topTabBinding;

  @NonNull
  public final SettingItemView itemCompany;

  @NonNull
  public final SettingItemView itemEmail;

  @NonNull
  public final SettingItemView itemHy;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final SettingItemView itemName;

  @NonNull
  public final SettingItemView itemPhone;

  @NonNull
  public final SettingItemView itemPosition;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAuth;

  @NonNull
  public final TextView tagAuth;

  /**
   * Declared as a plain View, so bind needs no cast for it and any view type under tag_line is
   * accepted.
   */
  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tagTitleAuth;

  @NonNull
  public final TextView titleAuth;

  @NonNull
  public final TextView titleHeadimg;

  /**
   * The include parameter is stored under the name topTabBinding, so the parameter and field names
   * differ only here.
   */
  private ActivityNamecardAddMyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupAuth, @NonNull RelativeLayout groupHeadimg,
      @NonNull FrameLayout groupState, @NonNull IncludeTopTabBinding include,
      @NonNull SettingItemView itemCompany, @NonNull SettingItemView itemEmail,
      @NonNull SettingItemView itemHy, @NonNull ImageView itemImg,
      @NonNull SettingItemView itemName, @NonNull SettingItemView itemPhone,
      @NonNull SettingItemView itemPosition, @NonNull TextView itemState,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAuth, @NonNull TextView tagAuth,
      @NonNull View tagLine, @NonNull TextView tagTitleAuth, @NonNull TextView titleAuth,
      @NonNull TextView titleHeadimg) {
    this.rootView = rootView;
    this.groupAuth = groupAuth;
    this.groupHeadimg = groupHeadimg;
    this.groupState = groupState;
    this.topTabBinding = include;
    this.itemCompany = itemCompany;
    this.itemEmail = itemEmail;
    this.itemHy = itemHy;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.itemState = itemState;
    this.recycler = recycler;
    this.recyclerAuth = recyclerAuth;
    this.tagAuth = tagAuth;
    this.tagLine = tagLine;
    this.tagTitleAuth = tagTitleAuth;
    this.titleAuth = titleAuth;
    this.titleHeadimg = titleHeadimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static ActivityNamecardAddMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamecardAddMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attach false the inflater returns the
    // layout's own root, which bind needs, and not the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_namecard_add_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException. The order of the lookups only decides which id is reported when several
   * are missing.
   */
  @NonNull
  public static ActivityNamecardAddMyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks from this labeled block to the throw after it, and id keeps the id
    // that was not found.
    missingId: {
      id = R.id.group_auth;
      RelativeLayout groupAuth = (RelativeLayout) rootView.findViewById(id);
      if (groupAuth == null) {
        break missingId;
      }

      id = R.id.group_headimg;
      RelativeLayout groupHeadimg = (RelativeLayout) rootView.findViewById(id);
      if (groupHeadimg == null) {
        break missingId;
      }

      id = R.id.group_state;
      FrameLayout groupState = (FrameLayout) rootView.findViewById(id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view is found. Any exception from the nested bind leaves this
      // method uncaught, so it is not reported through the missingId path below.
      IncludeTopTabBinding topTabBinding = IncludeTopTabBinding.bind(include);

      id = R.id.item_company;
      SettingItemView itemCompany = (SettingItemView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_email;
      SettingItemView itemEmail = (SettingItemView) rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_hy;
      SettingItemView itemHy = (SettingItemView) rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      SettingItemView itemName = (SettingItemView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      SettingItemView itemPhone = (SettingItemView) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      SettingItemView itemPosition = (SettingItemView) rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_auth;
      RecyclerView recyclerAuth = (RecyclerView) rootView.findViewById(id);
      if (recyclerAuth == null) {
        break missingId;
      }

      id = R.id.tag_auth;
      TextView tagAuth = (TextView) rootView.findViewById(id);
      if (tagAuth == null) {
        break missingId;
      }

      id = R.id.tag_line;
      // Not cast, unlike the other lookups, matching the View type of tagLine.
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_title_auth;
      TextView tagTitleAuth = (TextView) rootView.findViewById(id);
      if (tagTitleAuth == null) {
        break missingId;
      }

      id = R.id.title_auth;
      TextView titleAuth = (TextView) rootView.findViewById(id);
      if (titleAuth == null) {
        break missingId;
      }

      id = R.id.title_headimg;
      TextView titleHeadimg = (TextView) rootView.findViewById(id);
      if (titleHeadimg == null) {
        break missingId;
      }

      return new ActivityNamecardAddMyBinding((LinearLayout) rootView, groupAuth, groupHeadimg,
          groupState, topTabBinding, itemCompany, itemEmail, itemHy, itemImg, itemName, itemPhone,
          itemPosition, itemState, recycler, recyclerAuth, tagAuth, tagLine, tagTitleAuth, titleAuth,
          titleHeadimg);
    }
    // Example: if recycler_auth is missing, id equals R.id.recycler_auth, and the message ends
    // with its full name of the form package:id/recycler_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
