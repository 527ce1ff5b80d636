/*
 * Connects MiddleSayListFragment to its layout. The constructor looks up five views by id into the
 * fragment's fields and routes clicks on the fab and view_to_say views to onViewClicked through
 * debouncing listeners. unbind reverses this, nulling the fields and detaching both listeners, and
 * may be called only once.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public class MiddleSayListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private MiddleSayListFragment target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View fabView;
    private View viewToSayView;

    @UiThread
    public MiddleSayListFragment_ViewBinding(final MiddleSayListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the view is absent or of another
        // type.
        target.mPullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", FrameLayout.class);
        target.mItemShareView = Utils.findRequiredViewAsType(source, R.id.item_share_view, "field 'mItemShareView'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
        fabView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_to_say, "method 'onViewClicked'");
        viewToSayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before anything else, so a second call throws instead of touching
        // released views.
        MiddleSayListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRefreshList = null;
        target.mRefresh = null;
        target.mViewGroup = null;
        target.mItemShareView = null;
        target.progressBar = null;

        fabView.setOnClickListener(null);
        fabView = null;
        viewToSayView.setOnClickListener(null);
        viewToSayView = null;
    }
}
