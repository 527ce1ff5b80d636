/*
 * Looks up the views of the reports screen inside a root view, stores them in the fields of a
 * ReportsActivity, and routes clicks on five of them to the activity's one onViewClicked method.
 * The constructor must run after the activity's layout is in place, because each lookup is
 * required and throws if the id is absent or the view has another type. The five clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after it has
 * cleared the activity's fields. unbind works once: it clears target, and a second call throws.
 */
package com.ralmefen.eip.ui.activity.discovery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.other.ContextEditText;

public class ReportsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  private ReportsActivity target;

  /**
   * Kept apart from the activity's mSearchDel field so that unbind can still reach the view to
   * remove its listener after the activity field is set to null.
   */
  private View viewSearchDel;

  private View viewSearch;

  private View viewExportVip;

  private View viewFilter;

  private View viewGroupFiltter;

  @UiThread
  public ReportsActivity_ViewBinding(ReportsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
    this.target = target;

    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mEdittextAll = Utils.findRequiredViewAsType(source, R.id.edittext_all, "field 'mEdittextAll'", ContextEditText.class);
    target.mSearchMap = Utils.findRequiredViewAsType(source, R.id.search_map, "field 'mSearchMap'", ImageView.class);
    // The text passed in names the field and the handler, and it appears in the exception message
    // if the view is missing; castView then checks the type separately.
    viewSearchDel = Utils.findRequiredView(source, R.id.search_del, "field 'mSearchDel' and method 'onViewClicked'");
    target.mSearchDel = Utils.castView(viewSearchDel, R.id.search_del, "field 'mSearchDel'", ImageView.class);
    // The debouncing listener drops a click that comes before the previous one has been reset on
    // the main thread. All five listeners call the same onViewClicked, so that method has to tell
    // the views apart by the View it receives.
    viewSearchDel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupInput = Utils.findRequiredViewAsType(source, R.id.group_input, "field 'mGroupInput'", RelativeLayout.class);
    viewSearch = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(viewSearch, R.id.search, "field 'mSearch'", TextView.class);
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCount = Utils.findRequiredViewAsType(source, R.id.item_search_count, "field 'mCount'", TextView.class);
    viewExportVip = Utils.findRequiredView(source, R.id.export_vip, "field 'mExportVip' and method 'onViewClicked'");
    target.mExportVip = Utils.castView(viewExportVip, R.id.export_vip, "field 'mExportVip'", TextView.class);
    viewExportVip.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewFilter = Utils.findRequiredView(source, R.id.filter, "field 'mFilter' and method 'onViewClicked'");
    target.mFilter = Utils.castView(viewFilter, R.id.filter, "field 'mFilter'", TextView.class);
    viewFilter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'mGroupCount'", ConstraintLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerFiltter = Utils.findRequiredViewAsType(source, R.id.recycler_filtter, "field 'mRecyclerFiltter'", RecyclerView.class);
    // Bound as a plain View, so no type check is made for this id.
    target.mTagShadow = Utils.findRequiredView(source, R.id.tag_shadow, "field 'mTagShadow'");
    target.mSpeakGroup = Utils.findRequiredViewAsType(source, R.id.speak_group, "field 'mSpeakGroup'", ConstraintLayout.class);
    viewGroupFiltter = Utils.findRequiredView(source, R.id.group_filtter, "field 'mGroupFiltter' and method 'onViewClicked'");
    target.mGroupFiltter = Utils.castView(viewGroupFiltter, R.id.group_filtter, "field 'mGroupFiltter'", RelativeLayout.class);
    viewGroupFiltter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an activity that no
    // longer owns these bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the guard even if a step below throws.
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mEdittextAll = null;
    target.mSearchMap = null;
    target.mSearchDel = null;
    target.mGroupInput = null;
    target.mSearch = null;
    target.mCount = null;
    target.mExportVip = null;
    target.mFilter = null;
    target.mGroupCount = null;
    target.mRecycler = null;
    target.mRecyclerFiltter = null;
    target.mTagShadow = null;
    target.mSpeakGroup = null;
    target.mGroupFiltter = null;
    target.progressBar = null;
    target.mRefresh = null;

    // Each anonymous listener holds the activity through the captured target, so the listener is
    // removed before the view reference is dropped; otherwise the view would keep the activity
    // reachable.
    viewSearchDel.setOnClickListener(null);
    viewSearchDel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewExportVip.setOnClickListener(null);
    viewExportVip = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewGroupFiltter.setOnClickListener(null);
    viewGroupFiltter = null;
  }
}
