/*
 * Holds typed references to the views of the info_leftitem_layout2 layout. inflate creates the
 * tree and passes it to bind, which checks four child ids in order and throws with the resource
 * name of the first one missing. On success it returns a binding whose root and itemGroup are the
 * same RelativeLayout.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class InfoLeftitemLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Alias of root: no id lookup backs it, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textView30;

  private InfoLeftitemLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ProgressBar progressBar, @NonNull View tagLine,
      @NonNull TextView textRight, @NonNull TextView textView30) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.progressBar = progressBar;
    this.tagLine = tagLine;
    this.textRight = textRight;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoLeftitemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLeftitemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The explicit addView below then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.info_leftitem_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLeftitemLayout2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout itemGroup = (RelativeLayout) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      return new InfoLeftitemLayout2Binding((RelativeLayout) rootView, itemGroup, progressBar,
          tagLine, textRight, textView30);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, it
    // is R.id.tag_line when progressBar was found but tag_line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
