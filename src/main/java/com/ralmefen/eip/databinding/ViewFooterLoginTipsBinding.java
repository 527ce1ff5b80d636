/*
 * Binds view_footer_login_tips, a LinearLayout root holding the FrameLayout login and the Button
 * loginBt. inflate builds the views and passes the root to bind. bind finds login first and
 * loginBt second, and only when both exist creates the binding; otherwise it throws with the
 * missing view's resource name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewFooterLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout login;

  @NonNull
  public final Button loginBt;

  private ViewFooterLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout login,
      @NonNull Button loginBt) {
    this.rootView = rootView;
    this.login = login;
    this.loginBt = loginBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the layout's root is returned. It is added to parent afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_footer_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterLoginTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.login;
      FrameLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // Looked up from rootView, not from login, so it is found anywhere under the root.
      id = R.id.login_bt;
      Button loginBt = rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ViewFooterLoginTipsBinding((LinearLayout) rootView, login, loginBt);
    }
    // Names only the first missing view: with both absent, the message reports login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
