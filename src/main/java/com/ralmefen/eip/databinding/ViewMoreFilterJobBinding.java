/*
 * Keeps typed references to the children of the view_more_filter_job layout: five
 * MoreFliterListView children, the bootomGroup container, and the commit and reset labels. Callers
 * either inflate the layout through one of the two inflate overloads, which then call bind, or
 * hand an existing root to bind directly. bind resolves each required child in a fixed order and
 * either returns an instance with every field set or throws at the first absent id. The root must
 * be a RelativeLayout, and itemGroup refers to that same root rather than a separate child.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView;

public final class ViewMoreFilterJobBinding implements ViewBinding {
  /**
   * getRoot returns this object, which bind also stores in itemGroup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bootomGroup;

  @NonNull
  public final TextView commit;

  /**
   * Same RelativeLayout as the root; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final MoreFliterListView mfDate;

  @NonNull
  public final MoreFliterListView mfEducation;

  @NonNull
  public final MoreFliterListView mfSalary;

  @NonNull
  public final MoreFliterListView mfType;

  @NonNull
  public final MoreFliterListView mfWorkyear;

  @NonNull
  public final TextView reset;

  private ViewMoreFilterJobBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomGroup, @NonNull TextView commit,
      @NonNull RelativeLayout itemGroup, @NonNull MoreFliterListView mfDate,
      @NonNull MoreFliterListView mfEducation, @NonNull MoreFliterListView mfSalary,
      @NonNull MoreFliterListView mfType, @NonNull MoreFliterListView mfWorkyear,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.bootomGroup = bootomGroup;
    this.commit = commit;
    this.itemGroup = itemGroup;
    this.mfDate = mfDate;
    this.mfEducation = mfEducation;
    this.mfSalary = mfSalary;
    this.mfType = mfType;
    this.mfWorkyear = mfWorkyear;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterJobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.view_more_filter_job, parent, false);
    // Calls addView on parent without a null check, so a caller asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterJobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of this labelled
    // block leaves the id of the first missing view for the error path below; if bootomGroup and
    // commit exist but mfDate does not, id is R.id.mfDate when the block exits.
    missingId: {
      id = R.id.bootomGroup;
      LinearLayout bootomGroup = rootView.findViewById(id);
      if (bootomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // A cast, not a search: a layout whose root is not a RelativeLayout fails here with
      // ClassCastException instead of reaching the missing-view error.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mfDate;
      MoreFliterListView mfDate = rootView.findViewById(id);
      if (mfDate == null) {
        break missingId;
      }

      id = R.id.mfEducation;
      MoreFliterListView mfEducation = rootView.findViewById(id);
      if (mfEducation == null) {
        break missingId;
      }

      id = R.id.mfSalary;
      MoreFliterListView mfSalary = rootView.findViewById(id);
      if (mfSalary == null) {
        break missingId;
      }

      id = R.id.mfType;
      MoreFliterListView mfType = rootView.findViewById(id);
      if (mfType == null) {
        break missingId;
      }

      id = R.id.mfWorkyear;
      MoreFliterListView mfWorkyear = rootView.findViewById(id);
      if (mfWorkyear == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // itemGroup fills both the rootView slot and the itemGroup slot.
      return new ViewMoreFilterJobBinding(itemGroup, bootomGroup, commit,
          itemGroup, mfDate, mfEducation, mfSalary, mfType, mfWorkyear, reset);
    }
    // Only a break reaches this point; the resource name makes the exception name the view by id
    // name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
