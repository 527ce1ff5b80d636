/*
 * Binds the dialog_newmap layout: a LinearLayout root holding a Material Components AppBarLayout,
 * a CollapsingToolbarLayout, a RecyclerView, eighteen TextViews and a plain bottom View. The
 * inflate methods build the tree and call bind, which fetches all twenty-two children by ID in a
 * fixed order and passes them to the private constructor. The first lookup that returns null stops
 * bind, which then throws with the resource name of that ID, so a returned binding has every field
 * set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DialogNewmapBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it receives to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemDwtz;

  @NonNull
  public final TextView itemGd;

  @NonNull
  public final TextView itemGg;

  @NonNull
  public final TextView itemGonggao;

  @NonNull
  public final TextView itemTupu;

  @NonNull
  public final TextView itemWs;

  /**
   * oc_name, oc_number and the od_ IDs are also looked up by the dialog_maparea binding; R.id
   * values are shared across layouts, but each bind searches only its own root's tree.
   */
  @NonNull
  public final TextView ocName;

  @NonNull
  public final TextView ocNumber;

  @NonNull
  public final TextView odFaRen;

  @NonNull
  public final TextView odRegDate;

  @NonNull
  public final TextView odRegType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClsj;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvQyfr;

  @NonNull
  public final TextView tvZczb;

  /**
   * Typed as plain View, so whatever view class carries view_bottom satisfies it; only its absence
   * fails bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Argument order in bind must match this parameter list; eighteen parameters are TextViews, so
   * two swapped arguments still compile but attach the wrong view to a field.
   */
  private DialogNewmapBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView itemDes, @NonNull TextView itemDwtz, @NonNull TextView itemGd,
      @NonNull TextView itemGg, @NonNull TextView itemGonggao, @NonNull TextView itemTupu,
      @NonNull TextView itemWs, @NonNull TextView ocName, @NonNull TextView ocNumber,
      @NonNull TextView odFaRen, @NonNull TextView odRegDate, @NonNull TextView odRegType,
      @NonNull RecyclerView recyclerview, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvClose, @NonNull TextView tvClsj, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvLabel, @NonNull TextView tvQyfr, @NonNull TextView tvZczb,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.itemDes = itemDes;
    this.itemDwtz = itemDwtz;
    this.itemGd = itemGd;
    this.itemGg = itemGg;
    this.itemGonggao = itemGonggao;
    this.itemTupu = itemTupu;
    this.itemWs = itemWs;
    this.ocName = ocName;
    this.ocNumber = ocNumber;
    this.odFaRen = odFaRen;
    this.odRegDate = odRegDate;
    this.odRegType = odRegType;
    this.recyclerview = recyclerview;
    this.toolbarLayout = toolbarLayout;
    this.tvClose = tvClose;
    this.tvClsj = tvClsj;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvLabel = tvLabel;
    this.tvQyfr = tvQyfr;
    this.tvZczb = tvZczb;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewmapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; attaching through
    // the inflater would return the parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_newmap, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewmapBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // id is set before every lookup, so breaking out on a null leaves it naming that view; e.g. if
    // tv_label is absent, the eighteen lookups before it succeed, the last three are skipped and
    // id is R.id.tv_label.
    missingId: {
      id = R.id.app_bar;
      // findViewById casts to the assigned type, so a view with this ID that is not an
      // AppBarLayout throws ClassCastException instead of reaching the null check; the same holds
      // for each typed lookup below.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_dwtz;
      TextView itemDwtz = rootView.findViewById(id);
      if (itemDwtz == null) {
        break missingId;
      }

      id = R.id.item_gd;
      TextView itemGd = rootView.findViewById(id);
      if (itemGd == null) {
        break missingId;
      }

      id = R.id.item_gg;
      TextView itemGg = rootView.findViewById(id);
      if (itemGg == null) {
        break missingId;
      }

      id = R.id.item_gonggao;
      TextView itemGonggao = rootView.findViewById(id);
      if (itemGonggao == null) {
        break missingId;
      }

      id = R.id.item_tupu;
      TextView itemTupu = rootView.findViewById(id);
      if (itemTupu == null) {
        break missingId;
      }

      id = R.id.item_ws;
      TextView itemWs = rootView.findViewById(id);
      if (itemWs == null) {
        break missingId;
      }

      id = R.id.oc_name;
      TextView ocName = rootView.findViewById(id);
      if (ocName == null) {
        break missingId;
      }

      id = R.id.oc_number;
      TextView ocNumber = rootView.findViewById(id);
      if (ocNumber == null) {
        break missingId;
      }

      id = R.id.od_faRen;
      TextView odFaRen = rootView.findViewById(id);
      if (odFaRen == null) {
        break missingId;
      }

      id = R.id.od_regDate;
      TextView odRegDate = rootView.findViewById(id);
      if (odRegDate == null) {
        break missingId;
      }

      id = R.id.od_regType;
      TextView odRegType = rootView.findViewById(id);
      if (odRegType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_clsj;
      TextView tvClsj = rootView.findViewById(id);
      if (tvClsj == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_qyfr;
      TextView tvQyfr = rootView.findViewById(id);
      if (tvQyfr == null) {
        break missingId;
      }

      id = R.id.tv_zczb;
      TextView tvZczb = rootView.findViewById(id);
      if (tvZczb == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found views.
      return new DialogNewmapBinding((LinearLayout) rootView, appBar, itemDes, itemDwtz, itemGd,
          itemGg, itemGonggao, itemTupu, itemWs, ocName, ocNumber, odFaRen, odRegDate, odRegType,
          recyclerview, toolbarLayout, tvClose, tvClsj, tvCompanyInfo, tvLabel, tvQyfr, tvZczb,
          viewBottom);
    }
    // getResourceName gives package:type/entry form, so the example above yields a message ending
    // in id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
