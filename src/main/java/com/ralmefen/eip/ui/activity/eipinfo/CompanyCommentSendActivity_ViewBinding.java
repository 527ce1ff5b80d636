/*
 * Connects the activity's annotated fields to views found by id and routes taps on the commit view
 * to onViewClicked through a debouncing listener. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView, as initView does. unbind clears every
 * bound field and the click listener, and a second call throws.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

public class CompanyCommentSendActivity_ViewBinding implements Unbinder {
    private CompanyCommentSendActivity target;

    private View commitView;

    @UiThread
    public CompanyCommentSendActivity_ViewBinding(CompanyCommentSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyCommentSendActivity_ViewBinding(final CompanyCommentSendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the given description if the id is missing from the
        // layout; the commit view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.item_commit, "field 'mItemCommit' and method 'onViewClicked'");
        target.mItemCommit = Utils.castView(view, R.id.item_commit, "field 'mItemCommit'", TextView.class);
        commitView = view;
        // Debouncing drops repeated taps in quick succession, so a burst starts a single submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mItemStar = Utils.findRequiredViewAsType(source, R.id.item_star, "field 'mItemStar'", CBRatingBar.class);
        target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", CountEditTextView.class);
        target.mTagImgCount = Utils.findRequiredViewAsType(source, R.id.tag_img_count, "field 'mTagImgCount'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mNavigationBar = Utils.findRequiredView(source, R.id.navigationBar, "field 'mNavigationBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyCommentSendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind reaches the throw above.
        this.target = null;

        target.mItemCommit = null;
        target.mItemStar = null;
        target.mItemInput = null;
        target.mTagImgCount = null;
        target.mRecycler = null;
        target.mNavigationBar = null;

        commitView.setOnClickListener(null);
        commitView = null;

    }
}
