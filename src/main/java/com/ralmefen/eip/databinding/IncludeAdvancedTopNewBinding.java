/*
 * Gives typed access to the seven views of include_advanced_top_new: the keyword editor, the
 * keyword filter group and its tag, two MoreFliterListViewCheckBox controls, and the area and
 * trade labels. Its lookups match those of the custom-data binding one for one, but it inflates a
 * different layout. inflate requires a parent, adds the layout's views into it and binds against
 * that parent, which getRoot then returns.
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
 * Only bind constructs instances, and only after every lookup has succeeded.
 */
public final class IncludeAdvancedTopNewBinding implements ViewBinding {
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

  private IncludeAdvancedTopNewBinding(@NonNull View rootView, @NonNull EditText etKeyword,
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
  public static IncludeAdvancedTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull throws before any inflation, so a null parent leaves no half-added views
    // behind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_advanced_top_new, parent);
    // The returned binding wraps parent itself; getRoot hands back the container passed in, not a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static IncludeAdvancedTopNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each findViewById so that, on break, it names the view that was not
    // found; with all seven present the block returns and the throw below is never reached.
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

      return new IncludeAdvancedTopNewBinding(rootView, etKeyword, groupKeywordFilter, mfScope,
          mfSearch, tagKeyword, tvArea, tvTrade);
    }
    // Resolves the failed ID against the root's resources to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
