/*
 * Holds typed references to the activity_favorite layout: two EditText inputs each paired with a
 * TextView, and two RecyclerViews, one of them paired with a TextView as well. inflate creates the
 * layout and bind looks up all seven views by id. bind returns the holder only when every view is
 * present and throws naming the first missing one otherwise. getRoot returns the LinearLayout root
 * that the caller displays.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackExplain;

  @NonNull
  public final TextView feedbackExplainTag;

  @NonNull
  public final EditText feedbackPhone;

  @NonNull
  public final TextView feedbackPhoneTag;

  @NonNull
  public final RecyclerView recyclerErrorType;

  @NonNull
  public final TextView recyclerErrorTypeTag;

  @NonNull
  public final RecyclerView recyclerImg;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackExplain, @NonNull TextView feedbackExplainTag,
      @NonNull EditText feedbackPhone, @NonNull TextView feedbackPhoneTag,
      @NonNull RecyclerView recyclerErrorType, @NonNull TextView recyclerErrorTypeTag,
      @NonNull RecyclerView recyclerImg) {
    this.rootView = rootView;
    this.feedbackExplain = feedbackExplain;
    this.feedbackExplainTag = feedbackExplainTag;
    this.feedbackPhone = feedbackPhone;
    this.feedbackPhoneTag = feedbackPhoneTag;
    this.recyclerErrorType = recyclerErrorType;
    this.recyclerErrorTypeTag = recyclerErrorTypeTag;
    this.recyclerImg = recyclerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params while attachToRoot is false, so the value is the inflated
    // root. If attachToParent is true, the addView below attaches it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order follows the fields. If feedback_explain and feedback_explain_tag are found but
      // feedback_phone is not, id stops at R.id.feedback_phone and the later four lookups never
      // run.
      id = R.id.feedback_explain;
      EditText feedbackExplain = rootView.findViewById(id);
      if (feedbackExplain == null) {
        break missingId;
      }

      id = R.id.feedback_explain_tag;
      TextView feedbackExplainTag = rootView.findViewById(id);
      if (feedbackExplainTag == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = rootView.findViewById(id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedback_phone_tag;
      TextView feedbackPhoneTag = rootView.findViewById(id);
      if (feedbackPhoneTag == null) {
        break missingId;
      }

      id = R.id.recycler_error_type;
      RecyclerView recyclerErrorType = rootView.findViewById(id);
      if (recyclerErrorType == null) {
        break missingId;
      }

      id = R.id.recycler_error_type_tag;
      TextView recyclerErrorTypeTag = rootView.findViewById(id);
      if (recyclerErrorTypeTag == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = rootView.findViewById(id);
      if (recyclerImg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; each local is non-null here, matching the
      // constructor's NonNull parameters.
      return new ActivityFavoriteBinding((LinearLayout) rootView, feedbackExplain,
          feedbackExplainTag, feedbackPhone, feedbackPhoneTag, recyclerErrorType,
          recyclerErrorTypeTag, recyclerImg);
    }
    // getResourceName gives a package:id/entry string for the id, so the thrown message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
