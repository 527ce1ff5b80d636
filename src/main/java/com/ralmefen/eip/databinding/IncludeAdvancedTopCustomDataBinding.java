/*
 * Gives typed access to the keyword editor, its filter group and tag, two
 * MoreFliterListViewCheckBox controls and the area and trade labels from
 * include_advanced_top_custom_data. inflate places the layout's views straight into a required
 * parent and then binds against that parent, so getRoot returns the caller's container. bind
 * resolves the seven views in a fixed order and either returns a complete binding or throws for
 * the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListViewCheckBox;

import java.util.Objects;

/**
 * Every field is filled by bind, which returns only after all seven lookups succeed, so none are
 * null afterwards.
 */
public final class IncludeAdvancedTopCustomDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout groupKeywordFilter;

  @NonNull
  public final MoreFliterListViewCheckBox mfScope;

  @NonNull
  public final MoreFliterListViewCheckBox mfSearch;

  @NonNull
  public final TextView tagKeyword;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTrade;

  private IncludeAdvancedTopCustomDataBinding(@NonNull View rootView, @NonNull EditText etKeyword,
      @NonNull LinearLayout groupKeywordFilter, @NonNull MoreFliterListViewCheckBox mfScope,
      @NonNull MoreFliterListViewCheckBox mfSearch, @NonNull TextView tagKeyword,
      @NonNull TextView tvArea, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.groupKeywordFilter = groupKeywordFilter;
    this.mfScope = mfScope;
    this.mfSearch = mfSearch;
    this.tagKeyword = tagKeyword;
    this.tvArea = tvArea;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedTopCustomDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent because parent is non-null here.
    inflater.inflate(R.layout.include_advanced_top_custom_data, parent);
    // Binding to the parent means lookups cover every child of that container, including views
    // that were there before this inflate call.
    return bind(parent);
  }

  @NonNull
  public static IncludeAdvancedTopCustomDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of lookups decides which ID is reported: if both mf_scope and tv_trade are missing,
    // only mf_scope is named because the break happens at the first failure.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.group_keyword_filter;
      LinearLayout groupKeywordFilter = rootView.findViewById(id);
      if (groupKeywordFilter == null) {
        break missingId;
      }

      id = R.id.mf_scope;
      MoreFliterListViewCheckBox mfScope = rootView.findViewById(id);
      if (mfScope == null) {
        break missingId;
      }

      id = R.id.mf_search;
      MoreFliterListViewCheckBox mfSearch = rootView.findViewById(id);
      if (mfSearch == null) {
        break missingId;
      }

      id = R.id.tag_keyword;
      TextView tagKeyword = rootView.findViewById(id);
      if (tagKeyword == null) {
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

      return new IncludeAdvancedTopCustomDataBinding(rootView, etKeyword, groupKeywordFilter,
          mfScope, mfSearch, tagKeyword, tvArea, tvTrade);
    }
    // The numeric ID left in id is turned into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
