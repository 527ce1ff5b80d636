/*
 * Binds the dialog_first_user_tip layout: cancel and commit text views, a QMUI span text view for
 * the content, the nested scroll view around it, and a title. Whether the layout is inflated here
 * or elsewhere, it reaches bind, which looks up the five children in order and builds the binding
 * only when all of them exist. Callers then use the fields and getRoot instead of searching the
 * tree again.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogFirstUserTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * The content view is declared as the QMUI class rather than a plain TextView, so callers can
   * use that class's own methods without casting.
   */
  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  private DialogFirstUserTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull QMUISpanTouchFixTextView content,
      @NonNull NestedScrollView scrollView, @NonNull TextView title) {
    this.root = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.content = content;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFirstUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstUserTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup result is assigned to the declared type, so if the view under this id is of
      // another class, a ClassCastException is thrown rather than the missing-id error.
      QMUISpanTouchFixTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The field is scrollView but the id is mScroll, so an error for this view names mScroll.
      id = R.id.mScroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogFirstUserTipBinding((LinearLayout) rootView, cancel, commit, content,
          scrollView, title);
    }
    // The id still holds the last lookup attempted, which is the one that failed, and
    // getResourceName expands it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
