/*
 * Gives typed access to the claim content block of include_claim_content: a company field with its
 * tag, a verify tag and text, an other group with its image and tag, two plain View references,
 * and a QMUIRelativeLayout group. inflate puts these views into a required parent and binds
 * against it, so the parent becomes the binding's root. bind looks up all ten IDs in a fixed order
 * and throws on the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import java.util.Objects;

public final class IncludeClaimContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView editCompany;

  /**
   * Looked up by ID rather than taken from the root, so it may be any view under the bound
   * container that carries group_claim_content.
   */
  @NonNull
  public final QMUIRelativeLayout groupClaimContent;

  @NonNull
  public final LinearLayout groupOther;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final TextView tagCompany;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tagLine;

  @NonNull
  public final View tagLine2;

  @NonNull
  public final TextView tagOther;

  @NonNull
  public final TextView tagVerify;

  @NonNull
  public final TextView tvVerify;

  private IncludeClaimContentBinding(@NonNull View rootView, @NonNull TextView editCompany,
      @NonNull QMUIRelativeLayout groupClaimContent, @NonNull LinearLayout groupOther,
      @NonNull ImageView imgOther, @NonNull TextView tagCompany, @NonNull View tagLine,
      @NonNull View tagLine2, @NonNull TextView tagOther, @NonNull TextView tagVerify,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.editCompany = editCompany;
    this.groupClaimContent = groupClaimContent;
    this.groupOther = groupOther;
    this.imgOther = imgOther;
    this.tagCompany = tagCompany;
    this.tagLine = tagLine;
    this.tagLine2 = tagLine2;
    this.tagOther = tagOther;
    this.tagVerify = tagVerify;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClaimContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_claim_content, parent);
    // The bind root is the parent, so all ten lookups search every child of the caller's
    // container, not just the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static IncludeClaimContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Only the first failure is reported: if tag_line and tv_verify are both absent, the block
    // breaks at tag_line with id set to R.id.tag_line, and tv_verify is never checked.
    missingId: {
      id = R.id.edit_company;
      TextView editCompany = rootView.findViewById(id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.group_claim_content;
      QMUIRelativeLayout groupClaimContent = rootView.findViewById(id);
      if (groupClaimContent == null) {
        break missingId;
      }

      id = R.id.group_other;
      LinearLayout groupOther = rootView.findViewById(id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.tag_company;
      TextView tagCompany = rootView.findViewById(id);
      if (tagCompany == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_line2;
      View tagLine2 = rootView.findViewById(id);
      if (tagLine2 == null) {
        break missingId;
      }

      id = R.id.tag_other;
      TextView tagOther = rootView.findViewById(id);
      if (tagOther == null) {
        break missingId;
      }

      id = R.id.tag_verify;
      TextView tagVerify = rootView.findViewById(id);
      if (tagVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      return new IncludeClaimContentBinding(rootView, editCompany, groupClaimContent, groupOther,
          imgOther, tagCompany, tagLine, tagLine2, tagOther, tagVerify, tvVerify);
    }
    // Converts the numeric ID into its package:type/entry name, which the NullPointerException
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
