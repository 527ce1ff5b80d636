/*
 * Binds the activity_zhpassword layout. inflate builds the view tree and passes its root to bind.
 * bind looks up four required children by id, casts each one, and stores them with the
 * RelativeLayout root in final fields. The first absent id ends binding with a
 * NullPointerException that names it.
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

public final class ActivityZhpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lrTagStatement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind once all four lookups have returned non-null views.
   */
  private ActivityZhpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupTop, @NonNull ImageView ivBack,
      @NonNull TextView lrTagStatement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupTop = groupTop;
    this.ivBack = ivBack;
    this.lrTagStatement = lrTagStatement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned and bound.
    // Attaching is done by hand, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_zhpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: group_top, iv_back, lr_tag_statement, tv_title. If both
    // iv_back and tv_title are absent, the error names iv_back, because it is checked first.
    missingId: {
      id = R.id.group_top;
      RelativeLayout groupTop = (RelativeLayout) rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lr_tag_statement;
      TextView lrTagStatement = (TextView) rootView.findViewById(id);
      if (lrTagStatement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a RelativeLayout. This check runs
      // only after all lookups.
      return new ActivityZhpasswordBinding((RelativeLayout) rootView, groupTop, ivBack,
          lrTagStatement, tvTitle);
    }
    // id still holds the lookup that broke out of the block, and it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
