/*
 * Binds the three EditText fields and the tip TextView of the activity_hdb_tag layout, under a
 * LinearLayout root. The object is built either by inflating the layout or by binding an existing
 * view tree, and both inflate paths finish in bind. bind checks each view in order and throws on
 * the first one that is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityHdbTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTag0;

  @NonNull
  public final EditText etTag1;

  @NonNull
  public final EditText etTag2;

  @NonNull
  public final TextView tipTextView;

  private ActivityHdbTagBinding(@NonNull LinearLayout rootView, @NonNull EditText etTag0, @NonNull EditText etTag1,
      @NonNull EditText etTag2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etTag0 = etTag0;
    this.etTag1 = etTag1;
    this.etTag2 = etTag2;
    this.tipTextView = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdbTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdbTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind always receives the layout
    // root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_hdb_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdbTagBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. Lookups run et_tag0, et_tag1,
    // et_tag2, tv_tip, so if both et_tag1 and tv_tip are absent, only et_tag1 is reported.
    missingId: {
      id = R.id.et_tag0;
      EditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_tag1;
      // The local names are shifted by one from the ids: etTag2 holds et_tag1 and etTag3 holds
      // et_tag2. The constructor call passes them in that order into the fields etTag1 and etTag2.
      EditText etTag2 = rootView.findViewById(id);
      if (etTag2 == null) {
        break missingId;
      }

      id = R.id.et_tag2;
      EditText etTag3 = rootView.findViewById(id);
      if (etTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityHdbTagBinding((LinearLayout) rootView, etTag, etTag2, etTag3, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
