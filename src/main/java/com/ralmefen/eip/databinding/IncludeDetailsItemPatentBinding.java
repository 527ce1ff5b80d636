/*
 * Gives typed access to the seventeen views of the include_details_item_patent layout. These are
 * mostly TextViews, plus two QMUISpanTouchFixTextView fields and four NormalItemView fields. The
 * static inflate adds the layout to a caller-supplied parent and delegates to bind with that
 * parent. bind then finds each view by id under the given root. The instance's root is that same
 * view, so inflate returns a binding whose getRoot is the parent itself. A missing id ends binding
 * with a NullPointerException naming it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.Objects;

public final class IncludeDetailsItemPatentBinding implements ViewBinding {
  /**
   * Holds the view bind searched. After inflate this is the caller's parent, so detaching it
   * removes more than this layout.
   */
  @NonNull
  private final View root;

  /**
   * Typed as QMUISpanTouchFixTextView, so the layout must declare that class, or a subclass, under
   * the agency id. The same holds for applicant.
   */
  @NonNull
  public final QMUISpanTouchFixTextView agency;

  @NonNull
  public final QMUISpanTouchFixTextView applicant;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView inventer;

  /**
   * The four NormalItemView fields are looked up like the TextViews. Their content depends on
   * NormalItemView, whose code is not part of this class.
   */
  @NonNull
  public final NormalItemView itemLeft1;

  @NonNull
  public final NormalItemView itemLeft2;

  @NonNull
  public final NormalItemView itemRight1;

  @NonNull
  public final NormalItemView itemRight2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagAgency;

  @NonNull
  public final TextView tagApplicant;

  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final TextView tagInventer;

  @NonNull
  public final TextView tagStatusText;

  @NonNull
  public final TextView tagType;

  @NonNull
  public final TextView type;

  /**
   * Private and reached only from bind, after all seventeen lookups returned non-null. Callers can
   * therefore use every field without null checks.
   */
  private IncludeDetailsItemPatentBinding(@NonNull View rootView,
      @NonNull QMUISpanTouchFixTextView agency, @NonNull QMUISpanTouchFixTextView applicant,
      @NonNull TextView category, @NonNull TextView inventer, @NonNull NormalItemView itemLeft1,
      @NonNull NormalItemView itemLeft2, @NonNull NormalItemView itemRight1,
      @NonNull NormalItemView itemRight2, @NonNull TextView name, @NonNull TextView statusText,
      @NonNull TextView tagAgency, @NonNull TextView tagApplicant, @NonNull TextView tagCategory,
      @NonNull TextView tagInventer, @NonNull TextView tagStatusText, @NonNull TextView tagType,
      @NonNull TextView type) {
    this.root = rootView;
    this.agency = agency;
    this.applicant = applicant;
    this.category = category;
    this.inventer = inventer;
    this.itemLeft1 = itemLeft1;
    this.itemLeft2 = itemLeft2;
    this.itemRight1 = itemRight1;
    this.itemRight2 = itemRight2;
    this.name = name;
    this.statusText = statusText;
    this.tagAgency = tagAgency;
    this.tagApplicant = tagApplicant;
    this.tagCategory = tagCategory;
    this.tagInventer = tagInventer;
    this.tagStatusText = tagStatusText;
    this.tagType = tagType;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to parent when it is non-null, which is why
   * parent is checked here before bind searches it. Inflating twice into one parent leaves two
   * sets of these ids, and bind may pick up the first set.
   */
  @NonNull
  public static IncludeDetailsItemPatentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_details_item_patent, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemPatentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Seventeen lookups run in field order. When several are absent, the exception names only the
    // earliest. If name and type are both missing, name is reported and type is never reached.
    // findViewById is generic, so a wrong view type under a matching id throws ClassCastException
    // at that assignment.
    missingId: {
      id = R.id.agency;
      QMUISpanTouchFixTextView agency = rootView.findViewById(id);
      if (agency == null) {
        break missingId;
      }

      id = R.id.applicant;
      QMUISpanTouchFixTextView applicant = rootView.findViewById(id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.inventer;
      TextView inventer = rootView.findViewById(id);
      if (inventer == null) {
        break missingId;
      }

      // The item_* ids are checked in order left1, left2, right1, right2. A missing item_right1 is
      // reported only if both left items were found.
      id = R.id.item_left1;
      NormalItemView itemLeft1 = rootView.findViewById(id);
      if (itemLeft1 == null) {
        break missingId;
      }

      id = R.id.item_left2;
      NormalItemView itemLeft2 = rootView.findViewById(id);
      if (itemLeft2 == null) {
        break missingId;
      }

      id = R.id.item_right1;
      NormalItemView itemRight1 = rootView.findViewById(id);
      if (itemRight1 == null) {
        break missingId;
      }

      id = R.id.item_right2;
      NormalItemView itemRight2 = rootView.findViewById(id);
      if (itemRight2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tag_agency;
      TextView tagAgency = rootView.findViewById(id);
      if (tagAgency == null) {
        break missingId;
      }

      id = R.id.tag_applicant;
      TextView tagApplicant = rootView.findViewById(id);
      if (tagApplicant == null) {
        break missingId;
      }

      id = R.id.tag_category;
      TextView tagCategory = rootView.findViewById(id);
      if (tagCategory == null) {
        break missingId;
      }

      id = R.id.tag_inventer;
      TextView tagInventer = rootView.findViewById(id);
      if (tagInventer == null) {
        break missingId;
      }

      id = R.id.tag_status_text;
      TextView tagStatusText = rootView.findViewById(id);
      if (tagStatusText == null) {
        break missingId;
      }

      id = R.id.tag_type;
      TextView tagType = rootView.findViewById(id);
      if (tagType == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when none of the seventeen checks broke out of the block.
      return new IncludeDetailsItemPatentBinding(rootView, agency, applicant, category, inventer,
          itemLeft1, itemLeft2, itemRight1, itemRight2, name, statusText, tagAgency, tagApplicant,
          tagCategory, tagInventer, tagStatusText, tagType, type);
    }
    // getResourceName yields a package:id/entry string, so a missing status_text shows up by name
    // in the message. The lookup is made on the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
