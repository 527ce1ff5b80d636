/*
 * Binds the item_boss_list2 layout to nine typed views: five TextViews, an EipHeadImageView3 icon,
 * two RecyclerViews and the root RelativeLayout again as itemGroup. inflate builds the tree and
 * calls bind, which resolves eight child ids in a fixed order. The first id that finds no view
 * stops binding with a NullPointerException carrying that id's resource name. Otherwise the
 * private constructor stores every reference in a final field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemBossList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemGlqyTag;

  /**
   * Not a child: bind assigns the root view here, so itemGroup and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final RecyclerView itemRecyclerKnows;

  @NonNull
  public final TextView itemTagKnows;

  private ItemBossList2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemCompany,
      @NonNull TextView itemGlqyTag, @NonNull RelativeLayout itemGroup,
      @NonNull EipHeadImageView3 itemIcon, @NonNull TextView itemName,
      @NonNull TextView itemPosition, @NonNull RecyclerView itemRecycler,
      @NonNull RecyclerView itemRecyclerKnows, @NonNull TextView itemTagKnows) {
    this.root = rootView;
    this.itemCompany = itemCompany;
    this.itemGlqyTag = itemGlqyTag;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.itemRecycler = itemRecycler;
    this.itemRecyclerKnows = itemRecyclerKnows;
    this.itemTagKnows = itemTagKnows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBossList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params. A true attachToParent is handled by
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boss_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossList2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters for diagnosis. If both item_icon and item_recycler are missing, only item_icon
    // is reported, because the block exits at the first null while id still holds R.id.item_icon.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_glqy_tag;
      TextView itemGlqyTag = rootView.findViewById(id);
      if (itemGlqyTag == null) {
        break missingId;
      }

      // Needs no null check, but a non-RelativeLayout root throws ClassCastException here, after
      // item_company and item_glqy_tag were already found.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_icon;
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_recycler_knows;
      RecyclerView itemRecyclerKnows = rootView.findViewById(id);
      if (itemRecyclerKnows == null) {
        break missingId;
      }

      id = R.id.item_tag_knows;
      TextView itemTagKnows = rootView.findViewById(id);
      if (itemTagKnows == null) {
        break missingId;
      }

      return new ItemBossList2Binding((RelativeLayout) rootView, itemCompany, itemGlqyTag,
          itemGroup, itemIcon, itemName, itemPosition, itemRecycler, itemRecyclerKnows,
          itemTagKnows);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
