/*
 * Binds the dialog_maparea layout, exposing a ScrollView, a RelativeLayout, three
 * MyExplandableListView lists and seven TextViews as typed fields. Both inflate methods build the
 * tree and call bind, which fetches all twelve children by ID in a fixed order. The first lookup
 * that returns null aborts the binding with an exception naming that ID, so the constructor only
 * ever receives found views.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import otherlibs.oldmap.MyExplandableListView;

public final class DialogMapareaBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it is given to RelativeLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID info_relayout; several fields here take names that differ from
   * their IDs, such as scrollView from scrollView_c.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * The generic findViewById casts to MyExplandableListView, so a view with this ID of another
   * class throws ClassCastException in bind rather than reaching the null check.
   */
  @NonNull
  public final MyExplandableListView investmentsInfoList;

  @NonNull
  public final MyExplandableListView investorsInfoList;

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
  public final MyExplandableListView pathesInfoList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Parameters follow the same order as the lookups and as the call in bind; many are TextViews,
   * so swapping two compiles but wires the wrong view to a field.
   */
  private DialogMapareaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoLayout,
      @NonNull MyExplandableListView investmentsInfoList,
      @NonNull MyExplandableListView investorsInfoList, @NonNull TextView ocName,
      @NonNull TextView ocNumber, @NonNull TextView odFaRen, @NonNull TextView odRegDate,
      @NonNull TextView odRegType, @NonNull MyExplandableListView pathesInfoList,
      @NonNull ScrollView scrollView, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.investmentsInfoList = investmentsInfoList;
    this.investorsInfoList = investorsInfoList;
    this.ocName = ocName;
    this.ocNumber = ocNumber;
    this.odFaRen = odFaRen;
    this.odRegDate = odRegDate;
    this.odRegType = odRegType;
    this.pathesInfoList = pathesInfoList;
    this.scrollView = scrollView;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root, not the parent, is what bind
    // receives; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_maparea, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapareaBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step writes its ID into id first, so the break on a null leaves id naming that view and
    // no later view is checked; e.g. if od_regDate is absent, lookups stop after od_faRen and id
    // is R.id.od_regDate.
    missingId: {
      id = R.id.info_relayout;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.investmentsInfoList;
      MyExplandableListView investmentsInfoList = rootView.findViewById(id);
      if (investmentsInfoList == null) {
        break missingId;
      }

      id = R.id.investorsInfoList;
      MyExplandableListView investorsInfoList = rootView.findViewById(id);
      if (investorsInfoList == null) {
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

      id = R.id.pathesInfoList;
      MyExplandableListView pathesInfoList = rootView.findViewById(id);
      if (pathesInfoList == null) {
        break missingId;
      }

      id = R.id.scrollView_c;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DialogMapareaBinding((RelativeLayout) rootView, infoLayout, investmentsInfoList,
          investorsInfoList, ocName, ocNumber, odFaRen, odRegDate, odRegType, pathesInfoList,
          scrollView, textView12, textView13);
    }
    // getResourceName resolves id to package:type/entry form, so the example above ends in
    // id/od_regDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
