/*
 * Binds the item_add view of QaFollowListFragment so that a debounced click calls its no-argument
 * onViewClicked. unbind detaches that listener and throws if it is called again.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public final class QaFollowListFragment_ViewBinding implements Unbinder {
    private QaFollowListFragment target;

    /**
     * Held so that unbind can remove the listener. No fields of the fragment are set by this
     * binding.
     */
    private View addItemView;

    @UiThread
    public QaFollowListFragment_ViewBinding(final QaFollowListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_add, "method 'onViewClicked'");
        addItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QaFollowListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        addItemView.setOnClickListener(null);
        addItemView = null;
    }
}
