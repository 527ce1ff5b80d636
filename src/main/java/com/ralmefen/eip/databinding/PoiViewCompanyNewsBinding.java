/*
 * Wraps the poi_view_company_news layout. inflate builds the view tree and hands its root to bind.
 * bind finds the image and text children by id and passes them to the private constructor, so a
 * binding exists only when both children were found. The root is cast to RelativeLayout, so a
 * layout whose top view is another type fails with ClassCastException in bind.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class PoiViewCompanyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewText;

  private PoiViewCompanyNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewImg,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiViewCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiViewCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching happens below, so the returned binding is
    // the same either way; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.poi_view_company_news, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiViewCompanyNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so if both children are absent the exception names view_img,
    // not view_text.
    missingId: {
      id = R.id.view_img;
      ImageView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      return new PoiViewCompanyNewsBinding((RelativeLayout) rootView, viewImg, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
