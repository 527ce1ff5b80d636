/*
 * Binds the activity_web_pager layout, whose LinearLayout root holds a single required
 * QMUILinearLayout looked up under webviewParent. inflate inflates detached, attaches only if
 * asked, and calls bind, which throws with the id's resource name when that view is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityWebPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout webviewParent;

  private ActivityWebPagerBinding(@NonNull LinearLayout root,
      @NonNull QMUILinearLayout webviewParent) {
    this.rootView = root;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned for bind to cast;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webviewParent;
      QMUILinearLayout webviewParent = rootView.findViewById(id);
      if (webviewParent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWebPagerBinding((LinearLayout) rootView, webviewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
