/*
 * Binds EipQaMatchActivity's six view fields by resource id. It attaches debounced click listeners
 * to the back, ask and delete views, and all three call onViewClicked, which picks the action by
 * view id. unbind nulls the fields, detaches the three listeners and throws if called twice.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

public class EipQaMatchActivity_ViewBinding implements Unbinder {
    private EipQaMatchActivity target;

    /**
     * Each clicked view is kept here so unbind can remove its listener after the activity fields
     * are cleared.
     */
    private View itemBackView;

    private View itemAskView;

    private View itemDelView;

    @UiThread
    public EipQaMatchActivity_ViewBinding(EipQaMatchActivity target) {
        // Uses the decor view as the root, so any view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EipQaMatchActivity_ViewBinding(final EipQaMatchActivity target, View source) {
        this.target = target;

        View view;
        // fill_top is bound as a plain View, with no type check.
        target.mFillTop = Utils.findRequiredView(source, R.id.fill_top, "field 'mFillTop'");
        // The required lookup throws if item_back is missing; the text names both the field and
        // the method for that error.
        view = Utils.findRequiredView(source, R.id.item_back, "field 'mItemBack' and method 'onViewClicked'");
        target.mItemBack = Utils.castView(view, R.id.item_back, "field 'mItemBack'", ImageView.class);
        itemBackView = view;
        // Debouncing collapses rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mItemSearch = Utils.findRequiredViewAsType(source, R.id.item_search, "field 'mItemSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.item_ask, "field 'mItemAsk' and method 'onViewClicked'");
        target.mItemAsk = Utils.castView(view, R.id.item_ask, "field 'mItemAsk'", TextView.class);
        itemAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // item_del is bound only for its click, with no field, but it is still required and throws
        // if absent.
        view = Utils.findRequiredView(source, R.id.item_del, "method 'onViewClicked'");
        itemDelView = view;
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
        EipQaMatchActivity target = this.target;
        // A second unbind call throws instead of silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFillTop = null;
        target.mItemBack = null;
        target.mItemSearch = null;
        target.mItemAsk = null;
        target.mTabLayout = null;
        target.mViewpager = null;

        // Detaching the listeners drops the captured activity reference held by each anonymous
        // class.
        itemBackView.setOnClickListener(null);
        itemBackView = null;
        itemAskView.setOnClickListener(null);
        itemAskView = null;
        itemDelView.setOnClickListener(null);
        itemDelView = null;
    }
}
