/*
 * Gives typed access to the four TextViews of the include_details_item_brand_other layout. inflate
 * attaches the layout to the caller's parent and then binds against that parent. bind looks up the
 * ids in the order the fields are declared and either returns a fully populated instance or throws
 * for the first id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeDetailsItemBrandOtherBinding implements ViewBinding {
  /**
   * Holds the view the lookups ran against. When the instance comes from inflate, this is the
   * parent passed in.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final TextView noticeNumber;

  @NonNull
  public final TextView regNoticeDate;

  @NonNull
  public final TextView regNoticeNumber;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private IncludeDetailsItemBrandOtherBinding(@NonNull View rootView, @NonNull TextView noticeDate,
      @NonNull TextView noticeNumber, @NonNull TextView regNoticeDate,
      @NonNull TextView regNoticeNumber) {
    this.root = rootView;
    this.noticeDate = noticeDate;
    this.noticeNumber = noticeNumber;
    this.regNoticeDate = regNoticeDate;
    this.regNoticeNumber = regNoticeNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The views are added to parent by the two-argument inflate because parent is non-null. parent
   * is also the view bind searches, so a null parent is rejected first.
   */
  @NonNull
  public static IncludeDetailsItemBrandOtherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_details_item_brand_other, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemBrandOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Exits the block at the first null lookup, with id holding that lookup's id. For example, if
    // notice_number is absent, id is R.id.notice_number and the reg_notice ids are never tried. A
    // view with a matching id but not a TextView causes a ClassCastException instead.
    missingId: {
      id = R.id.notice_date;
      TextView noticeDate = rootView.findViewById(id);
      if (noticeDate == null) {
        break missingId;
      }

      id = R.id.notice_number;
      TextView noticeNumber = rootView.findViewById(id);
      if (noticeNumber == null) {
        break missingId;
      }

      id = R.id.reg_notice_date;
      TextView regNoticeDate = rootView.findViewById(id);
      if (regNoticeDate == null) {
        break missingId;
      }

      id = R.id.reg_notice_number;
      TextView regNoticeNumber = rootView.findViewById(id);
      if (regNoticeNumber == null) {
        break missingId;
      }

      return new IncludeDetailsItemBrandOtherBinding(rootView, noticeDate, noticeNumber,
          regNoticeDate, regNoticeNumber);
    }
    // Builds the message from the resource name of id, such as package:id/notice_number, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
