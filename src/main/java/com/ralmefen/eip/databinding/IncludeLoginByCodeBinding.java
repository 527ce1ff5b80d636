/*
 * Binds the views of the include_login_by_code layout, which are inflated straight into a parent
 * supplied by the caller rather than under a root of their own. inflate adds the layout's content
 * to parent and then binds parent itself, so getRoot() returns that parent. bind looks up eight
 * views by ID in order and throws naming the first one that is missing.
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

public final class IncludeLoginByCodeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, not a
   * view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupLoginByCode;

  @NonNull
  public final EditText lrCode;

  @NonNull
  public final TextView lrGetCode;

  @NonNull
  public final RelativeLayout lrGroupCode;

  @NonNull
  public final RelativeLayout lrGroupYzm;

  @NonNull
  public final EditText lrPhone;

  @NonNull
  public final EditText lrYzm;

  @NonNull
  public final ImageView lrYzmImg;

  /**
   * Stores the views unchanged; bind has already checked each one for null.
   */
  private IncludeLoginByCodeBinding(@NonNull View rootView,
      @NonNull LinearLayout groupLoginByCode, @NonNull EditText lrCode,
      @NonNull TextView lrGetCode, @NonNull RelativeLayout lrGroupCode,
      @NonNull RelativeLayout lrGroupYzm, @NonNull EditText lrPhone, @NonNull EditText lrYzm,
      @NonNull ImageView lrYzmImg) {
    this.rootView = rootView;
    this.groupLoginByCode = groupLoginByCode;
    this.lrCode = lrCode;
    this.lrGetCode = lrGetCode;
    this.lrGroupCode = lrGroupCode;
    this.lrGroupYzm = lrGroupYzm;
    this.lrPhone = lrPhone;
    this.lrYzm = lrYzm;
    this.lrYzmImg = lrYzmImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the content has to be added to an existing
   * ViewGroup.
   */
  @NonNull
  public static IncludeLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because @NonNull is not enforced at runtime. A null parent fails here
    // with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent right away, so they become parent's
    // children and parent is what gets bound.
    inflater.inflate(R.layout.include_login_by_code, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoginByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Found by ID like the others, not taken from the root, because the root here is the
      // caller's parent.
      id = R.id.group_login_by_code;
      LinearLayout groupLoginByCode = rootView.findViewById(id);
      if (groupLoginByCode == null) {
        break missingId;
      }

      id = R.id.lr_code;
      EditText lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_get_code;
      TextView lrGetCode = rootView.findViewById(id);
      if (lrGetCode == null) {
        break missingId;
      }

      id = R.id.lr_group_code;
      RelativeLayout lrGroupCode = rootView.findViewById(id);
      if (lrGroupCode == null) {
        break missingId;
      }

      id = R.id.lr_group_yzm;
      RelativeLayout lrGroupYzm = rootView.findViewById(id);
      if (lrGroupYzm == null) {
        break missingId;
      }

      id = R.id.lr_phone;
      EditText lrPhone = rootView.findViewById(id);
      if (lrPhone == null) {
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

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new IncludeLoginByCodeBinding(rootView, groupLoginByCode, lrCode, lrGetCode,
          lrGroupCode, lrGroupYzm, lrPhone, lrYzm, lrYzmImg);
    }
    // Reached only by a break. id names the first view that was not found, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
