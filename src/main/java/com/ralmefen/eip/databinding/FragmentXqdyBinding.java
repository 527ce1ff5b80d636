/*
 * Wraps an inflated fragment_xqdy layout and exposes its RelativeLayout root, two buttons and a
 * LinearLayout. Both inflate methods end in bind, which checks the three ids in order and throws
 * at the first one it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class FragmentXqdyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button debugReload;

  @NonNull
  public final Button reload;

  @NonNull
  public final LinearLayout webviewParent;

  private FragmentXqdyBinding(@NonNull RelativeLayout rootView, @NonNull Button debugReload,
      @NonNull Button reload, @NonNull LinearLayout webviewParent) {
    this.root = rootView;
    this.debugReload = debugReload;
    this.reload = reload;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentXqdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXqdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_xqdy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXqdyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.debug_reload;
      Button debugReload = rootView.findViewById(id);
      if (debugReload == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.webviewParent;
      LinearLayout webviewParent = rootView.findViewById(id);
      if (webviewParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. That can happen
      // when bind is called directly on some other view.
      return new FragmentXqdyBinding((RelativeLayout) rootView, debugReload, reload, webviewParent);
    }
    // id is the failed lookup. For example, it is R.id.reload when debug_reload exists but reload
    // does not, and webviewParent is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
