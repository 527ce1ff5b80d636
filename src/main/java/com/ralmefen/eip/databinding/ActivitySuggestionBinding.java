/*
 * Binds the activity_suggestion layout, rooted at a RelativeLayout, to two EditTexts, a Button, a
 * RecyclerView, two TextViews and a nested IncludeTopTabBinding. inflate builds the tree and calls
 * bind, which finds each child by ID in a fixed order. The include view is found like the others
 * and then passed to IncludeTopTabBinding.bind, whose result fills the include field. Any child
 * not found ends bind with a NullPointerException naming that ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Button feedback;

  /**
   * Holds the binding made from the include view, not the view itself; its own fields come from
   * IncludeTopTabBinding.bind.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivitySuggestionBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull Button feedback, @NonNull IncludeTopTabBinding include,
      @NonNull RecyclerView recycler, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.feedback = feedback;
    this.include = include;
    this.recycler = recycler;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is always left to addView, so inflating with a parent only takes its layout
    // parameters. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText1;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.feedback;
      Button feedback = (Button) rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because it is only handed on to IncludeTopTabBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This nested bind runs before recycler, textView2 and textView3 are checked. Any failure
      // inside it therefore comes before a missing-view error for those three.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivitySuggestionBinding((RelativeLayout) rootView, editText1, editText2,
          feedback, binding_include, recycler, textView2, textView3);
    }
    // If recycler is absent, id is R.id.recycler and the message names it; the nested binding
    // already made is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
