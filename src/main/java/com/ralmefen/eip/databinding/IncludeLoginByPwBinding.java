/*
 * Binds the include_login_by_pw layout to typed fields; the root LinearLayout is exposed both
 * through getRoot() and as groupLoginByPw. inflate inflates the layout and passes it to bind, or
 * bind can be called on an existing tree. bind looks up the ten other views by ID in a fixed order
 * and throws with the name of the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeLoginByPwBinding implements ViewBinding {
  /**
   * This is the same object as groupLoginByPw; both are set from the root that bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupChoose;

  /**
   * Not found by ID: it is the layout's root itself.
   */
  @NonNull
  public final LinearLayout groupLoginByPw;

  @NonNull
  public final ImageView headimgTag;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout lrGroupPw;

  @NonNull
  public final RelativeLayout lrGroupRegitserPw;

  @NonNull
  public final ImageView lrImgPwEye;

  @NonNull
  public final EditText lrPassword;

  @NonNull
  public final TextView lrWanjimima;

  @NonNull
  public final TextView lrZhuce;

  @NonNull
  public final EditText username;

  private IncludeLoginByPwBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupChoose, @NonNull LinearLayout groupLoginByPw,
      @NonNull ImageView headimgTag, @NonNull ImageView imgHead,
      @NonNull RelativeLayout lrGroupPw, @NonNull RelativeLayout lrGroupRegitserPw,
      @NonNull ImageView lrImgPwEye, @NonNull EditText lrPassword, @NonNull TextView lrWanjimima,
      @NonNull TextView lrZhuce, @NonNull EditText username) {
    this.rootView = rootView;
    this.groupChoose = groupChoose;
    this.groupLoginByPw = groupLoginByPw;
    this.headimgTag = headimgTag;
    this.imgHead = imgHead;
    this.lrGroupPw = lrGroupPw;
    this.lrGroupRegitserPw = lrGroupRegitserPw;
    this.lrImgPwEye = lrImgPwEye;
    this.lrPassword = lrPassword;
    this.lrWanjimima = lrWanjimima;
    this.lrZhuce = lrZhuce;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginByPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params. The caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginByPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater apply parent-style layout params
    // without attaching. Attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.include_login_by_pw, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginByPwBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // group_choose is checked before the root cast. A tree missing it fails with the missing-ID
      // message even if its root is not a LinearLayout.
      id = R.id.group_choose;
      LinearLayout groupChoose = rootView.findViewById(id);
      if (groupChoose == null) {
        break missingId;
      }

      // The root is the group_login_by_pw view itself, so it is cast rather than looked up. A root
      // that is not a LinearLayout throws ClassCastException here, before headimg_tag is checked.
      LinearLayout groupLoginByPw = (LinearLayout) rootView;

      id = R.id.headimg_tag;
      ImageView headimgTag = rootView.findViewById(id);
      if (headimgTag == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lr_group_pw;
      RelativeLayout lrGroupPw = rootView.findViewById(id);
      if (lrGroupPw == null) {
        break missingId;
      }

      id = R.id.lr_group_regitser_pw;
      RelativeLayout lrGroupRegitserPw = rootView.findViewById(id);
      if (lrGroupRegitserPw == null) {
        break missingId;
      }

      id = R.id.lr_img_pw_eye;
      ImageView lrImgPwEye = rootView.findViewById(id);
      if (lrImgPwEye == null) {
        break missingId;
      }

      id = R.id.lr_password;
      EditText lrPassword = rootView.findViewById(id);
      if (lrPassword == null) {
        break missingId;
      }

      id = R.id.lr_wanjimima;
      TextView lrWanjimima = rootView.findViewById(id);
      if (lrWanjimima == null) {
        break missingId;
      }

      id = R.id.lr_zhuce;
      TextView lrZhuce = rootView.findViewById(id);
      if (lrZhuce == null) {
        break missingId;
      }

      // The last lookup. username is reported as missing only when every earlier view was found.
      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. It is the same object as
      // groupLoginByPw.
      return new IncludeLoginByPwBinding((LinearLayout) rootView, groupChoose, groupLoginByPw,
          headimgTag, imgHead, lrGroupPw, lrGroupRegitserPw, lrImgPwEye, lrPassword, lrWanjimima,
          lrZhuce, username);
    }
    // id holds the ID that failed, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
