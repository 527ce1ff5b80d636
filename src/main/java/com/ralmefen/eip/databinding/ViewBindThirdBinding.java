/*
 * Wraps the view_bind_third layout by looking up sixteen of its child views once by id and keeping
 * them in public final fields, so callers don't need repeated findViewById calls. A caller either
 * uses an inflate overload, which builds the layout and hands its root to bind, or calls bind
 * directly on a view already inflated from this layout. bind checks the views in a fixed order and
 * throws on the first one it can't find, so any binding it returns has every field filled. The
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ViewBindThirdBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. After inflate it is the layout's own top
   * view, never the parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bingThridGetcode;

  @NonNull
  public final EditText bingThridInvitecode;

  @NonNull
  public final EditText bingThridPassword;

  @NonNull
  public final EditText bingThridPhone;

  @NonNull
  public final EditText bingThridVerifycode;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkStatement;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout groupStatement;

  @NonNull
  public final RelativeLayout inviteCodeGroup;

  @NonNull
  public final TextView inviteCodeIntro;

  @NonNull
  public final RelativeLayout lrGroupYzm;

  @NonNull
  public final EditText lrYzm;

  @NonNull
  public final ImageView lrYzmImg;

  @NonNull
  public final ImageView showOrHidePw;

  /**
   * The declared type is the QMUI span-touch-fix text view, so the layout must put that class, or
   * a subclass, under tv_statement. Any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvStatement;

  private ViewBindThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView bingThridGetcode,
      @NonNull EditText bingThridInvitecode, @NonNull EditText bingThridPassword,
      @NonNull EditText bingThridPhone, @NonNull EditText bingThridVerifycode,
      @NonNull TextView cancel, @NonNull CheckBox checkStatement, @NonNull TextView commit,
      @NonNull LinearLayout groupStatement, @NonNull RelativeLayout inviteCodeGroup,
      @NonNull TextView inviteCodeIntro, @NonNull RelativeLayout lrGroupYzm,
      @NonNull EditText lrYzm, @NonNull ImageView lrYzmImg, @NonNull ImageView showOrHidePw,
      @NonNull QMUISpanTouchFixTextView tvStatement) {
    this.rootView = rootView;
    this.bingThridGetcode = bingThridGetcode;
    this.bingThridInvitecode = bingThridInvitecode;
    this.bingThridPassword = bingThridPassword;
    this.bingThridPhone = bingThridPhone;
    this.bingThridVerifycode = bingThridVerifycode;
    this.cancel = cancel;
    this.checkStatement = checkStatement;
    this.commit = commit;
    this.groupStatement = groupStatement;
    this.inviteCodeGroup = inviteCodeGroup;
    this.inviteCodeIntro = inviteCodeIntro;
    this.lrGroupYzm = lrGroupYzm;
    this.lrYzm = lrYzm;
    this.lrYzmImg = lrYzmImg;
    this.showOrHidePw = showOrHidePw;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container. The caller must add getRoot()
   * to a view hierarchy itself.
   */
  @NonNull
  public static ViewBindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent is passed only so the root's layout
    // params come from it. Attaching by addView keeps root as the layout's own view rather than
    // the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.view_bind_third, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, if bing_thrid_password were absent, the first two lookups succeed, id holds
    // R.id.bing_thrid_password, and only that id is reported.
    missingId: {
      id = R.id.bing_thrid_getcode;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of reaching the missing-view branch.
      TextView bingThridGetcode = rootView.findViewById(id);
      if (bingThridGetcode == null) {
        break missingId;
      }

      id = R.id.bing_thrid_invitecode;
      EditText bingThridInvitecode = rootView.findViewById(id);
      if (bingThridInvitecode == null) {
        break missingId;
      }

      id = R.id.bing_thrid_password;
      EditText bingThridPassword = rootView.findViewById(id);
      if (bingThridPassword == null) {
        break missingId;
      }

      id = R.id.bing_thrid_phone;
      EditText bingThridPhone = rootView.findViewById(id);
      if (bingThridPhone == null) {
        break missingId;
      }

      id = R.id.bing_thrid_verifycode;
      EditText bingThridVerifycode = rootView.findViewById(id);
      if (bingThridVerifycode == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_statement;
      CheckBox checkStatement = rootView.findViewById(id);
      if (checkStatement == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.group_statement;
      LinearLayout groupStatement = rootView.findViewById(id);
      if (groupStatement == null) {
        break missingId;
      }

      id = R.id.invite_code_group;
      RelativeLayout inviteCodeGroup = rootView.findViewById(id);
      if (inviteCodeGroup == null) {
        break missingId;
      }

      id = R.id.invite_code_intro;
      TextView inviteCodeIntro = rootView.findViewById(id);
      if (inviteCodeIntro == null) {
        break missingId;
      }

      id = R.id.lr_group_yzm;
      RelativeLayout lrGroupYzm = rootView.findViewById(id);
      if (lrGroupYzm == null) {
        break missingId;
      }

      id = R.id.lr_yzm;
      EditText lrYzm = rootView.findViewById(id);
      if (lrYzm == null) {
        break missingId;
      }

      id = R.id.lr_yzm_img;
      ImageView lrYzmImg = rootView.findViewById(id);
      if (lrYzmImg == null) {
        break missingId;
      }

      id = R.id.show_or_hide_pw;
      ImageView showOrHidePw = rootView.findViewById(id);
      if (showOrHidePw == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // The root is cast here, after all sixteen lookups have passed, so a non-LinearLayout root
      // fails only once every child has been found.
      return new ViewBindThirdBinding((LinearLayout) rootView, bingThridGetcode, bingThridInvitecode,
          bingThridPassword, bingThridPhone, bingThridVerifycode, cancel, checkStatement, commit,
          groupStatement, inviteCodeGroup, inviteCodeIntro, lrGroupYzm, lrYzm, lrYzmImg,
          showOrHidePw, tvStatement);
    }
    // This point is reached only through a break. getResourceName turns the id into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
