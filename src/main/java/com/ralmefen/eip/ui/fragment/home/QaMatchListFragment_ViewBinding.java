/*
 * Binds the QA list fragment's views. The constructor looks up two required views by id and stores
 * them in the fragment's public fields, and unbind clears them. Calling unbind twice throws
 * IllegalStateException, since the target reference is nulled first.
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

public class QaMatchListFragment_ViewBinding implements Unbinder {
  private QaMatchListFragment target;

  @UiThread
  public QaMatchListFragment_ViewBinding(QaMatchListFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or has the wrong view type.
    target.mPullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaMatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshList = null;
    target.mRefresh = null;
  }
}
