/*
 * Binds the cmttipof layout and exposes a text field, six radio buttons, their radio group and two
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * ten children in a fixed order and throws at the first absent one. Three fields use shorter names
 * than their layout IDs: editText1, radioGroup1 and textView1 become editText, radioGroup and
 * textView.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCmttipofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters keep the layout ID names, and the body maps them onto the shorter field names;
   * editText1, radioGroup1 and textView1 must not be confused with the fields textView2 and radio0
   * to radio5, which keep their ID names.
   */
  private ActivityCmttipofBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull RadioGroup radioGroup1, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText1;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioGroup = radioGroup1;
    this.textView = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmttipofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmttipofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_cmttipof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmttipofBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is editText1, but the view ends up in the field editText.
      id = R.id.editText1;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      // Each radio button is searched from the root rather than from inside the radio group, so a
      // button is found wherever it sits in the tree. For example, if radio0 to radio2 are found
      // but radio3 is not, the exception names radio3 and the remaining lookups are skipped.
      id = R.id.radio0;
      RadioButton radio0 = (RadioButton) rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = (RadioButton) rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = (RadioButton) rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = (RadioButton) rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = (RadioButton) rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = (RadioButton) rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      // The group comes after all six buttons, so a missing group is only reported once every
      // button has been found.
      id = R.id.radioGroup1;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The ID is textView1, but the view is stored in textView; textView2 keeps its ID name.
      id = R.id.textView1;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCmttipofBinding((LinearLayout) rootView, editText1, radio0, radio1,
          radio2, radio3, radio4, radio5, radioGroup, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
