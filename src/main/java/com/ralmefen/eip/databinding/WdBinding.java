/*
 * Binds the wd layout, whose root is a RelativeLayout, to typed fields for four TextViews
 * (ad_apply, export_tag, exportvip, title_txt) and the linearLayout5 LinearLayout. inflate builds
 * the tree and defers to bind, which resolves each id once, in order. bind throws a
 * NullPointerException naming the first id that is absent. The root is exposed twice, through
 * getRoot and through groupExport, and both point at the same view.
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

public final class WdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adApply;

  @NonNull
  public final TextView exportTag;

  @NonNull
  public final TextView exportVip;

  /**
   * Not a child lookup: bind fills this with the root itself cast to RelativeLayout, so it equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout groupExport;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Lookup-side names from bind map to field names here: exportvip to exportVip, linearLayout5 to
   * linearLayout and titleTxt to titleText.
   */
  private WdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adApply,
      @NonNull TextView exportTag, @NonNull TextView exportvip,
      @NonNull RelativeLayout groupExport, @NonNull LinearLayout linearLayout5,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.adApply = adApply;
    this.exportTag = exportTag;
    this.exportVip = exportvip;
    this.groupExport = groupExport;
    this.linearLayout = linearLayout5;
    this.titleText = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdBinding bind(@NonNull View rootView) {
    // On the first missing required view, fall through and report its resource name.
    int id;
    missingId: {
      id = R.id.ad_apply;
      TextView adApply = rootView.findViewById(id);
      if (adApply == null) {
        break missingId;
      }

      id = R.id.export_tag;
      TextView exportTag = rootView.findViewById(id);
      if (exportTag == null) {
        break missingId;
      }

      id = R.id.exportvip;
      TextView exportvip = rootView.findViewById(id);
      if (exportvip == null) {
        break missingId;
      }

      // The cast follows three successful lookups. If the root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view NullPointerException.
      RelativeLayout groupExport = (RelativeLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      return new WdBinding((RelativeLayout) rootView, adApply, exportTag, exportvip, groupExport,
          linearLayout5, titleTxt);
    }
    // With export_tag absent, id is left at R.id.export_tag, and the message ends in the
    // package-qualified id/export_tag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
