/*
 * Binds the item_datapack_banner layout to final fields: a LinearLayout root, seven TextViews, and
 * an EipHeadImageView3 for the logo. The inflate methods inflate the layout and pass its root to
 * bind. bind resolves the children by id in a fixed order and stops at the first one that is
 * absent, then reports that id in a NullPointerException. itemGroup is not looked up. It is the
 * root itself, so itemGroup and getRoot() return the same object, and changes made through either
 * one affect the whole row.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemDatapackBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArea;

  @NonNull
  public final TextView itemCompanyCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDetail;

  /**
   * Holds the same LinearLayout as rootView. bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemIndustry;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemMoneyTag;

  @NonNull
  public final TextView itemName;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * itemGroup.
   */
  private ItemDatapackBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView itemArea,
      @NonNull TextView itemCompanyCount, @NonNull TextView itemDate, @NonNull TextView itemDetail,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemIndustry,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemMoney,
      @NonNull TextView itemMoneyTag, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemArea = itemArea;
    this.itemCompanyCount = itemCompanyCount;
    this.itemDate = itemDate;
    this.itemDetail = itemDetail;
    this.itemGroup = itemGroup;
    this.itemIndustry = itemIndustry;
    this.itemLogo = itemLogo;
    this.itemMoney = itemMoney;
    this.itemMoneyTag = itemMoneyTag;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatapackBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatapackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root, which bind needs; the
    // optional addView then attaches it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_datapack_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatapackBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the fields: itemArea, itemCompanyCount, itemDate,
    // itemDetail, itemIndustry, itemLogo, itemMoney, itemMoneyTag, itemName. When several views
    // are absent, the earliest in this order is the one named in the exception.
    missingId: {
      id = R.id.itemArea;
      TextView itemArea = (TextView) rootView.findViewById(id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.itemCompanyCount;
      TextView itemCompanyCount = (TextView) rootView.findViewById(id);
      if (itemCompanyCount == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemDetail;
      TextView itemDetail = (TextView) rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is known to be non-null, so the cast alone
      // gives itemGroup. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.itemIndustry;
      TextView itemIndustry = (TextView) rootView.findViewById(id);
      if (itemIndustry == null) {
        break missingId;
      }

      id = R.id.itemLogo;
      // findViewById returns a plain View, which is cast to the custom EipHeadImageView3. A view
      // with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      EipHeadImageView3 itemLogo = (EipHeadImageView3) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.itemMoney;
      TextView itemMoney = (TextView) rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.itemMoneyTag;
      TextView itemMoneyTag = (TextView) rootView.findViewById(id);
      if (itemMoneyTag == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so none of the fields is null.
      return new ItemDatapackBannerBinding((LinearLayout) rootView, itemArea, itemCompanyCount,
          itemDate, itemDetail, itemGroup, itemIndustry, itemLogo, itemMoney, itemMoneyTag,
          itemName);
    }
    // id still holds the value set just before the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
