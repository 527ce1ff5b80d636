/*
 * Binds the activity_sub_new_com_manage layout to one EditText and ten TextViews under a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which resolves eleven
 * IDs in a fixed order from et_email to tv_title. It builds the binding through the private
 * constructor only when every lookup succeeds. The first ID not found stops the search and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * field.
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

public final class ActivitySubNewComManageBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTag;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubNewComManageBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView tvCommit, @NonNull TextView tvDate, @NonNull TextView tvDel,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterTag, @NonNull TextView tvPush,
      @NonNull TextView tvRate, @NonNull TextView tvRateTag, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvFilter = tvFilter;
    this.tvFilterTag = tvFilterTag;
    this.tvPush = tvPush;
    this.tvRate = tvRate;
    this.tvRateTag = tvRateTag;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to inflate; a non-null parent still supplies layout
    // parameters. Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_new_com_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComManageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it holds the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.et_email;
      // A view with this ID that is not an EditText makes the cast throw ClassCastException, which
      // is not turned into the missing-view message.
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_tag;
      TextView tvFilterTag = (TextView) rootView.findViewById(id);
      if (tvFilterTag == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = (TextView) rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_tag;
      TextView tvRateTag = (TextView) rootView.findViewById(id);
      if (tvRateTag == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast to LinearLayout is the last
      // check and fails with ClassCastException for any other root type.
      return new ActivitySubNewComManageBinding((LinearLayout) rootView, etEmail, tvCommit, tvDate,
          tvDel, tvFilter, tvFilterTag, tvPush, tvRate, tvRateTag, tvState, tvTitle);
    }
    // For example, a layout without tv_state stops at that check, leaves id as R.id.tv_state and
    // skips tv_title. The message therefore names tv_state even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
