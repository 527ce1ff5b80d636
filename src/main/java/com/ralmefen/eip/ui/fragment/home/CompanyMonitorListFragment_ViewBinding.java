/*
 * Connects the three views CompanyMonitorListFragment marks with @BindView: the constructor looks
 * each up by id in source and stores it in the fragment's public field, and
 * Utils.findRequiredViewAsType fails when an id is missing or of the wrong type.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public class CompanyMonitorListFragment_ViewBinding implements Unbinder {
  private CompanyMonitorListFragment target;

  @UiThread
  public CompanyMonitorListFragment_ViewBinding(CompanyMonitorListFragment target, View source) {
    this.target = target;

    target.mPullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMonitorListFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshList = null;
    target.mRefresh = null;
    target.progressBar = null;
  }
}
