/*
 * Binds StarDesItemFragment's list and refresh views by id onto its public fields when it is
 * constructed, and clears them again in unbind.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public class StarDesItemFragment_ViewBinding implements Unbinder {
  private StarDesItemFragment target;

  @UiThread
  public StarDesItemFragment_ViewBinding(StarDesItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.mPullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDesItemFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshList = null;
    target.mRefresh = null;
  }
}
