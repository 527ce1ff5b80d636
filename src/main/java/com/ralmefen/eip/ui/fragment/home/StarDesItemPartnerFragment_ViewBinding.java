/*
 * Binds the partner fragment's list and refresh views by id onto its public fields when it is
 * constructed. unbind nulls those fields so the fragment no longer holds the views.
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

public class StarDesItemPartnerFragment_ViewBinding implements Unbinder {
  private StarDesItemPartnerFragment target;

  @UiThread
  public StarDesItemPartnerFragment_ViewBinding(StarDesItemPartnerFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing or holds another
    // view type.
    target.mPullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDesItemPartnerFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshList = null;
    target.mRefresh = null;
  }
}
