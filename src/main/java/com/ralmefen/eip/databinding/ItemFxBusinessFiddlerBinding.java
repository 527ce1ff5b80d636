/*
 * Wraps the item_fx_business_fiddler layout, whose root is itself a single TextView, so rootView
 * and text always refer to the same object. Both inflate overloads end in bind, which rejects a
 * null root and then casts it without any id lookup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemFxBusinessFiddlerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemFxBusinessFiddlerBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.text = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemFxBusinessFiddlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxBusinessFiddlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater still uses parent for layout
    // params but does not attach, so root is the inflated TextView.
    View root = inflater.inflate(R.layout.item_fx_business_fiddler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxBusinessFiddlerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to find, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemFxBusinessFiddlerBinding((TextView) rootView, textView);
  }
}
