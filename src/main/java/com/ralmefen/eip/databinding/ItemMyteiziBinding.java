/*
 * Gives typed references to the views of the item_myteizi layout, whose root is a
 * QMUIRelativeLayout. The layout has eight child views: seven text views, one of them a
 * QMUISpanTouchFixTextView, and one image. A caller gets an instance through inflate, which
 * creates the view tree, or through bind, which wraps an existing tree. Either way every child
 * must be present, or bind throws before an instance exists. That is why the public fields are
 * final and non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Each public field is set once in the constructor. group is the same object as the root returned
 * by getRoot().
 */
public final class ItemMyteiziBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView company;

  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final QMUIRelativeLayout group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView zan;

  private ItemMyteiziBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView comment,
      @NonNull TextView company, @NonNull QMUISpanTouchFixTextView content,
      @NonNull TextView count, @NonNull TextView date, @NonNull QMUIRelativeLayout group,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView zan) {
    this.root = rootView;
    this.comment = comment;
    this.company = company;
    this.content = content;
    this.count = count;
    this.date = date;
    this.group = group;
    this.img = img;
    this.name = name;
    this.zan = zan;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyteiziBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container.
    // The caller must attach the view itself, for example by returning getRoot() from a
    // RecyclerView holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyteiziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the new root to the parent after inflation, so bind still
    // receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_myteizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyteiziBinding bind(@NonNull View rootView) {
    // Children are checked in a fixed order: comment, company, content, count, date, img, name,
    // zan. Only the first missing one is reported. If both date and zan are absent, the exception
    // names item_date.
    int id;
    missingId: {
      id = R.id.item_comment;
      // findViewById searches rootView and its descendants only. Views with the same ID in other
      // layouts or elsewhere on screen cannot be picked up.
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.item_content;
      QMUISpanTouchFixTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // No lookup is needed for group because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a QMUIRelativeLayout.
      QMUIRelativeLayout group = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      return new ItemMyteiziBinding((QMUIRelativeLayout) rootView, comment, company, content, count,
          date, group, img, name, zan);
    }
    // The reported name comes from the ID still held in id, which is the one whose lookup returned
    // null. It is read from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
