/*
 * Binds the dialog_claim_yyzz_demo layout, whose only exposed view is its root LinearLayout, so
 * bind performs no child lookups and cannot fail for a missing view.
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

public final class DialogClaimYyzzDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogClaimYyzzDemoBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClaimYyzzDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimYyzzDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_claim_yyzz_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimYyzzDemoBinding bind(@NonNull View rootView) {
    // Without any findViewById call to trip over a null root, this check is what turns a null
    // argument into a NullPointerException named rootView. A root that is not a LinearLayout
    // instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogClaimYyzzDemoBinding((LinearLayout) rootView);
  }
}
