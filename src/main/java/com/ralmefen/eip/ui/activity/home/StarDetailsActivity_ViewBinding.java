/*
 * Binds the views of StarDetailsActivity's layout into its public fields and routes clicks on the
 * back, save and QR views to onViewClicked. Each lookup is required: a missing view, or one of the
 * wrong type, fails with a message naming the field or method. unbind undoes every step, nulling
 * the fields and removing the three click listeners, and may run only once.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ShowMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is caught.
     */
    private StarDetailsActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View itemBackView;
    private View itemSaveView;
    private View imgQrView;

    @UiThread
    public StarDetailsActivity_ViewBinding(StarDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarDetailsActivity_ViewBinding(final StarDetailsActivity target, View source) {
        this.target = target;

        target.mItemHeadimg = Utils.findRequiredViewAsType(source, R.id.item_headimg, "field 'mItemHeadimg'", ImageView.class);
        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
        target.mItemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'", ShowMoreTextView.class);
        target.mGroupDes = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'mGroupDes'", RelativeLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // A view that is both a field and a click target is found once, then cast for the field.
        View view = Utils.findRequiredView(source, R.id.item_back, "field 'mItemBack' and method 'onViewClicked'");
        target.mItemBack = Utils.castView(view, R.id.item_back, "field 'mItemBack'", ImageButton.class);
        itemBackView = view;
        // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mItemTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_save, "field 'mItemSave' and method 'onViewClicked'");
        target.mItemSave = Utils.castView(view, R.id.item_save, "field 'mItemSave'", ImageButton.class);
        itemSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mActivityCoorToolBar = Utils.findRequiredViewAsType(source, R.id.activity_coor_tool_bar, "field 'mActivityCoorToolBar'", CoordinatorLayout.class);
        target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", RelativeLayout.class);
        target.mGroupTabF = Utils.findRequiredViewAsType(source, R.id.group_tab_f, "field 'mGroupTabF'", FrameLayout.class);
        target.mItemImgText = Utils.findRequiredViewAsType(source, R.id.item_img_text, "field 'mItemImgText'", TextView.class);
        target.mTagFillTop = Utils.findRequiredViewAsType(source, R.id.tag_fill_top, "field 'mTagFillTop'", Toolbar.class);
        // The QR view has no field; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.img_qr, "method 'onViewClicked'");
        imgQrView = view;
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
        StarDetailsActivity target = this.target;
        // A second call throws rather than clearing already-null bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemHeadimg = null;
        target.mItemName = null;
        target.mItemContent = null;
        target.mGroupDes = null;
        target.mTab = null;
        target.mViewpager = null;
        target.mItemBack = null;
        target.mItemTitle = null;
        target.mItemSave = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppbar = null;
        target.mActivityCoorToolBar = null;
        target.mGroupTitle = null;
        target.mGroupTabF = null;
        target.mItemImgText = null;
        target.mTagFillTop = null;

        // Removing the listeners drops their reference to the activity.
        itemBackView.setOnClickListener(null);
        itemBackView = null;
        itemSaveView.setOnClickListener(null);
        itemSaveView = null;
        imgQrView.setOnClickListener(null);
        imgQrView = null;
    }
}
