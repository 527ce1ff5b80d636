/*
 * Gives typed access to the ten views of the include_claim_content_phone_email layout, including
 * the verify-code input and its button. inflate attaches the layout's views straight to a caller's
 * parent and passes that parent to bind. bind finds each view by id and builds the instance
 * through the private constructor. All references are final and set once, so they reflect the tree
 * as it stood when bind ran.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeClaimContentPhoneEmailBinding implements ViewBinding {
  /**
   * The view that bind received. After inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final TextView verifyCodeButton;

  @NonNull
  public final LinearLayout inputOtherGroup;

  @NonNull
  public final RelativeLayout verifyPhoneOrEmailGroup;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final TextView inputTag;

  @NonNull
  public final TextView inputOtherTag;

  @NonNull
  public final View line3Tag;

  @NonNull
  public final TextView verifyCodeTag;

  @NonNull
  public final TextView phoneOrEmailText;

  private IncludeClaimContentPhoneEmailBinding(@NonNull View rootView,
      @NonNull EditText editVerifyCode, @NonNull TextView verifyCodeButton,
      @NonNull LinearLayout inputOtherGroup, @NonNull RelativeLayout verifyPhoneOrEmailGroup,
      @NonNull ImageView inputImage, @NonNull TextView inputTag, @NonNull TextView inputOtherTag,
      @NonNull View line3Tag, @NonNull TextView verifyCodeTag, @NonNull TextView phoneOrEmailText) {
    this.rootView = rootView;
    this.editVerifyCode = editVerifyCode;
    this.verifyCodeButton = verifyCodeButton;
    this.inputOtherGroup = inputOtherGroup;
    this.verifyPhoneOrEmailGroup = verifyPhoneOrEmailGroup;
    this.inputImage = inputImage;
    this.inputTag = inputTag;
    this.inputOtherTag = inputOtherTag;
    this.line3Tag = line3Tag;
    this.verifyCodeTag = verifyCodeTag;
    this.phoneOrEmailText = phoneOrEmailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClaimContentPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are attached to it and then found through it. A null
    // parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent at once.
    inflater.inflate(R.layout.include_claim_content_phone_email, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeClaimContentPhoneEmailBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it still holds the id of the first view that was
    // not found, and that view is the one reported.
    int id;
    missingId: {
      id = R.id.edit_verify_code;
      // If a view with this id exists but is of another class, this cast throws ClassCastException
      // instead of the missing-view error below.
      EditText editVerifyCode = (EditText) rootView.findViewById(id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView verifyCodeButton = (TextView) rootView.findViewById(id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.group_input_other;
      LinearLayout inputOtherGroup = (LinearLayout) rootView.findViewById(id);
      if (inputOtherGroup == null) {
        break missingId;
      }

      id = R.id.group_verify_phone_or_email;
      RelativeLayout verifyPhoneOrEmailGroup = (RelativeLayout) rootView.findViewById(id);
      if (verifyPhoneOrEmailGroup == null) {
        break missingId;
      }

      id = R.id.img_input;
      ImageView inputImage = (ImageView) rootView.findViewById(id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.tag_input;
      TextView inputTag = (TextView) rootView.findViewById(id);
      if (inputTag == null) {
        break missingId;
      }

      id = R.id.tag_input_other;
      TextView inputOtherTag = (TextView) rootView.findViewById(id);
      if (inputOtherTag == null) {
        break missingId;
      }

      id = R.id.tag_line3;
      // Kept as a plain View, so any view class with this id is accepted.
      View line3Tag = rootView.findViewById(id);
      if (line3Tag == null) {
        break missingId;
      }

      id = R.id.tag_verify_code;
      TextView verifyCodeTag = (TextView) rootView.findViewById(id);
      if (verifyCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_phone_or_email;
      TextView phoneOrEmailText = (TextView) rootView.findViewById(id);
      if (phoneOrEmailText == null) {
        break missingId;
      }

      return new IncludeClaimContentPhoneEmailBinding(rootView, editVerifyCode, verifyCodeButton,
          inputOtherGroup, verifyPhoneOrEmailGroup, inputImage, inputTag, inputOtherTag, line3Tag,
          verifyCodeTag, phoneOrEmailText);
    }
    // getResourceName turns the numeric id into its full resource name. For example, the name ends
    // in id/get_verify_code when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
