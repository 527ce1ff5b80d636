/*
 * Wraps the dialog_claim_state_tip layout so callers reach its root LinearLayout and its commit,
 * content and title TextViews. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and calls the private constructor only once all three are
 * found, so a returned binding never holds a null view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogClaimStateTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogClaimStateTipBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = rootView;
    this.commit = commit;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClaimStateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimStateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_claim_state_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimStateTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogClaimStateTipBinding((LinearLayout) rootView, commit, content, title);
    }
    // Only a break reaches this point, so id holds the first id, in the order commit, content,
    // title, whose lookup returned null, and its resource name labels the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
