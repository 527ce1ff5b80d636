/*
 * Wraps the activity_edit_info layout, giving callers its root ConstraintLayout and five child
 * views as typed fields. Both inflate methods end in bind, and bind can also take a view that is
 * already inflated. bind looks each view up once in a fixed order and builds the object only when
 * all are found; otherwise it throws, so every public field is non-null in any instance.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view with id include, not that view itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemEdit;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTips;

  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull ImageView itemDel,
      @NonNull EditText itemEdit, @NonNull TextView itemText, @NonNull TextView itemTips) {
    this.rootView = rootView;
    this.include = include;
    this.itemDel = itemDel;
    this.itemEdit = itemEdit;
    this.itemText = itemText;
    this.itemTips = itemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always gets the
    // inflated layout root; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view stores its id and breaks out of this labeled block, so only the first gap is
    // reported: with item_edit absent, the message names item_edit and item_text is never looked
    // up.
    missingId: {
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      ImageView itemDel = rootView.findViewById(R.id.item_del);
      if (itemDel == null) {
        id = R.id.item_del;
        break missingId;
      }

      EditText itemEdit = rootView.findViewById(R.id.item_edit);
      if (itemEdit == null) {
        id = R.id.item_edit;
        break missingId;
      }

      TextView itemText = rootView.findViewById(R.id.item_text);
      if (itemText == null) {
        id = R.id.item_text;
        break missingId;
      }

      TextView itemTips = rootView.findViewById(R.id.item_tips);
      if (itemTips == null) {
        id = R.id.item_tips;
        break missingId;
      }

      return new ActivityEditInfoBinding((ConstraintLayout) rootView, binding_include, itemDel,
          itemEdit, itemText, itemTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
