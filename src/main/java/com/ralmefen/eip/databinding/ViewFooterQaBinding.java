/*
 * Holds typed references to the views of the view_footer_qa layout: a LinearLayout root that
 * contains a QMUILinearLayout, an ImageView and a TextView. Both inflate overloads end in bind,
 * and callers with an already inflated root can call bind directly. bind looks up each child by ID
 * and either builds the binding or throws, so any instance that gets constructed has every field
 * set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ViewFooterQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout groupAsk;

  @NonNull
  public final ImageView itemAsk;

  @NonNull
  public final TextView viewTip;

  private ViewFooterQaBinding(@NonNull LinearLayout rootView, @NonNull QMUILinearLayout groupAsk,
      @NonNull ImageView itemAsk, @NonNull TextView viewTip) {
    this.rootView = rootView;
    this.groupAsk = groupAsk;
    this.itemAsk = itemAsk;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. Attaching
    // is done separately on the next line, which keeps root as the layout's own root and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.view_footer_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterQaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path. id still holds the last ID tried, so
    // the exception names the first missing view; for example, if item_ask is absent, its resource
    // name ends the message.
    missingId: {
      id = R.id.group_ask;
      QMUILinearLayout groupAsk = (QMUILinearLayout) rootView.findViewById(id);
      if (groupAsk == null) {
        break missingId;
      }

      id = R.id.item_ask;
      ImageView itemAsk = (ImageView) rootView.findViewById(id);
      if (itemAsk == null) {
        break missingId;
      }

      id = R.id.view_tip;
      TextView viewTip = (TextView) rootView.findViewById(id);
      if (viewTip == null) {
        break missingId;
      }

      return new ViewFooterQaBinding((LinearLayout) rootView, groupAsk, itemAsk, viewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
