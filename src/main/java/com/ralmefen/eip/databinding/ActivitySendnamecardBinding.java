/*
 * Binds the activity_sendnamecard layout, a LinearLayout root with two buttons and two text views.
 * Both inflate overloads pass their result to bind. bind resolves commit, content, explain and
 * preview in that order and constructs the binding only when all four exist.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivitySendnamecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView explain;

  @NonNull
  public final Button preview;

  private ActivitySendnamecardBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView content, @NonNull TextView explain, @NonNull Button preview) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.explain = explain;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendnamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendnamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it.
    // When attachToParent is true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sendnamecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendnamecardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that
    // failed. With commit present but content absent, the message names content.
    missingId: {
      id = R.id.commit;
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = (TextView) rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = (Button) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root type of this layout. A different tree with the
      // same child ids still fails here if its root is not a LinearLayout.
      return new ActivitySendnamecardBinding((LinearLayout) rootView, commit, content, explain,
          preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
