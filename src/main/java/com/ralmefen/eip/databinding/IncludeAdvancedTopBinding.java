/*
 * Gives typed access to the keyword field and the area and trade labels inflated from
 * include_advanced_top. inflate adds the layout's views directly into the supplied parent and
 * binds against that parent, so the binding's root is the caller's container rather than a view of
 * its own. bind resolves the three views in order and throws naming the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeAdvancedTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTrade;

  private IncludeAdvancedTopBinding(@NonNull View rootView, @NonNull EditText etKeyword,
      @NonNull TextView tvArea, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.tvArea = tvArea;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here, before inflating, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_advanced_top, parent);
    // Binds against the parent, not the inflate result, and findViewById searches the whole
    // parent, so another child of it with a matching ID could be picked up first.
    return bind(parent);
  }

  @NonNull
  public static IncludeAdvancedTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = rootView.findViewById(id);
      if (tvTrade == null) {
        break missingId;
      }

      return new IncludeAdvancedTopBinding(rootView, etKeyword, tvArea, tvTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
