/*
 * Binds the view_person_company_list layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child, and the private constructor stores them.
 * The root RelativeLayout also fills itemGroup, so root and itemGroup always refer to the same
 * object. A missing child stops bind with a NullPointerException naming that id, so an instance
 * that is returned holds no null views.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewPersonCompanyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView tagLine;

  private ViewPersonCompanyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull RecyclerView itemRecycler, @NonNull TextView itemTag, @NonNull TextView tagLine) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemRecycler = itemRecycler;
    this.itemTag = itemTag;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPersonCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while parent still supplies layout params; the separate addView then attaches it. Passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_person_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the first absent view.
    // For example, if item_recycler is missing, the block exits with id = R.id.item_recycler and
    // the later lookups never run.
    missingId: {
      // Throws ClassCastException, not the missing-id error, when the layout's root is not a
      // RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      return new ViewPersonCompanyListBinding((RelativeLayout) rootView, itemGroup, itemImg,
          itemRecycler, itemTag, tagLine);
    }
    // getResourceName gives the package:type/entry name, so the message shows the id in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
