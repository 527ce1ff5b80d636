/*
 * Wraps the view_home_tab_bottom layout: a RelativeLayout root and ten required views, each kept
 * in a typed final field. Both inflate overloads build the tree and then pass it to bind. Callers
 * that already hold an inflated tree can call bind directly. bind looks up each view by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view ends
 * the lookups with a NullPointerException that names that id, so a returned binding never has a
 * null field.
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

public final class ViewHomeTabBottomBinding implements ViewBinding {
  /**
   * Root handed to bind and returned unchanged by getRoot. Its RelativeLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the view found under R.id.group_findboss. The field name is shorter than that id and
   * than the constructor parameter.
   */
  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final ImageView ivFindboss;

  @NonNull
  public final View tagRedBoss;

  @NonNull
  public final View tagRedMy;

  @NonNull
  public final View tagRedQa;

  @NonNull
  public final TextView tvFindboss;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQyb;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked
   * against null.
   */
  private ViewHomeTabBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupFindboss, @NonNull ImageView ivFindboss, @NonNull View tagRedBoss,
      @NonNull View tagRedMy, @NonNull View tagRedQa, @NonNull TextView tvFindboss,
      @NonNull TextView tvHome, @NonNull TextView tvMy, @NonNull TextView tvQa,
      @NonNull TextView tvQyb) {
    this.root = rootView;
    this.group = groupFindboss;
    this.ivFindboss = ivFindboss;
    this.tagRedBoss = tagRedBoss;
    this.tagRedMy = tagRedMy;
    this.tagRedQa = tagRedQa;
    this.tvFindboss = tvFindboss;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvQa = tvQa;
    this.tvQyb = tvQyb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHomeTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater makes no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs, while parent still supplies the root's layout params. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // Lookups stop at the first miss. For example, if tv_home and tv_my are both absent, id still
    // holds R.id.tv_home when the block is left, so only tv_home is named.
    missingId: {
      id = R.id.group_findboss;
      RelativeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_findboss;
      ImageView ivFindboss = rootView.findViewById(id);
      if (ivFindboss == null) {
        break missingId;
      }

      id = R.id.tag_red_boss;
      View tagRedBoss = rootView.findViewById(id);
      if (tagRedBoss == null) {
        break missingId;
      }

      id = R.id.tag_red_my;
      View tagRedMy = rootView.findViewById(id);
      if (tagRedMy == null) {
        break missingId;
      }

      id = R.id.tag_red_qa;
      View tagRedQa = rootView.findViewById(id);
      if (tagRedQa == null) {
        break missingId;
      }

      id = R.id.tv_findboss;
      TextView tvFindboss = rootView.findViewById(id);
      if (tvFindboss == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = rootView.findViewById(id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_qyb;
      TextView tvQyb = rootView.findViewById(id);
      if (tvQyb == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a RelativeLayout then
      // fails with ClassCastException instead of the missing-view error.
      return new ViewHomeTabBottomBinding((RelativeLayout) rootView, group, ivFindboss, tagRedBoss,
          tagRedMy, tagRedQa, tvFindboss, tvHome, tvMy, tvQa, tvQyb);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
