/*
 * Binds the item_eip_business_tag2 layout, a LinearLayout root that holds one TextView, to final
 * fields. inflate builds the layout and hands its root to bind. bind exposes the root twice, as
 * rootView and as itemGroup, and looks up only tag_text, throwing with that id's name if it is
 * absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipBusinessTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root to fill it, with no lookup.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView tagText;

  private ItemEipBusinessTag2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroup, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipBusinessTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipBusinessTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_eip_business_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipBusinessTag2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before the first assignment to id. That is allowed because no break can
      // happen until tag_text has been looked up and id has been set.
      LinearLayout itemGroup = (LinearLayout) rootView;

      // tag_text is the only lookup, so it is the only id the exception can report.
      id = R.id.tag_text;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemEipBusinessTag2Binding((LinearLayout) rootView, itemGroup, tagText);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
