/*
 * Wires InvdtlActivity to its layout: the constructor assigns each required view to the matching
 * activity field, checking its type. It then attaches one debounced click listener to group_source
 * that calls the activity's parameterless onViewClicked. unbind may be called once: it clears
 * every field, detaches that listener and drops the binding's own reference to the view.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class InvdtlActivity_ViewBinding implements Unbinder {
    private InvdtlActivity target;

    /**
     * group_source has no activity field; this reference exists only so unbind can remove its
     * listener.
     */
    private View groupSourceView;

    @UiThread
    public InvdtlActivity_ViewBinding(InvdtlActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvdtlActivity_ViewBinding(final InvdtlActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class; the quoted
        // text names the field in that error.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
        target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
        target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
        target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
        target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
        target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
        target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
        // Kept as a plain View, so no type check applies to this field.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
        target.mItemBrandName = Utils.findRequiredViewAsType(source, R.id.item_brand_name, "field 'mItemBrandName'", TextView.class);
        target.mItemModel = Utils.findRequiredViewAsType(source, R.id.item_model, "field 'mItemModel'", TextView.class);
        target.mItemCodeImg = Utils.findRequiredViewAsType(source, R.id.item_code_img, "field 'mItemCodeImg'", ImageView.class);
        target.mIteType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mIteType'", TextView.class);
        target.mItemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'mItemCode'", TextView.class);
        target.mItemPackDepth = Utils.findRequiredViewAsType(source, R.id.item_pack_depth, "field 'mItemPackDepth'", TextView.class);
        target.mItemPackHeight = Utils.findRequiredViewAsType(source, R.id.item_pack_height, "field 'mItemPackHeight'", TextView.class);
        target.mItemPackWidth = Utils.findRequiredViewAsType(source, R.id.item_pack_width, "field 'mItemPackWidth'", TextView.class);
        target.mItemPackType = Utils.findRequiredViewAsType(source, R.id.item_pack_type, "field 'mItemPackType'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mItemCodeProduct = Utils.findRequiredViewAsType(source, R.id.item_code_product, "field 'mItemCodeProduct'", TextView.class);
        View view;
        // Looked up only for its click; the description string is used in the error if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.group_source, "method 'onViewClicked'");
        groupSourceView = view;
        // The clicked view is not passed on because onViewClicked takes no argument; the
        // debouncing listener ignores a repeat click until the re-enable posted by the previous
        // one has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target right after the check makes a second unbind throw instead of calling
        // setOnClickListener on the already null groupSourceView.
        InvdtlActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field lets the activity release its references to the view tree.
        target.mImgbtnLeftBack = null;
        target.mImgbtnLeftBackText = null;
        target.mLeftImg = null;
        target.mLeftTitle = null;
        target.mLeftHeadimg = null;
        target.mLeftVipimg = null;
        target.mLeftImgGroup = null;
        target.mTxtTitle = null;
        target.mImgbtnRightTxt = null;
        target.mImgbtnRightMenu = null;
        target.mItemRightTopLogo = null;
        target.mGroupTop = null;
        target.mBottomLine = null;
        target.mItemName = null;
        target.mItemBrandName = null;
        target.mItemModel = null;
        target.mItemCodeImg = null;
        target.mIteType = null;
        target.mItemCode = null;
        target.mItemPackDepth = null;
        target.mItemPackHeight = null;
        target.mItemPackWidth = null;
        target.mItemPackType = null;
        target.mScrollView = null;
        target.mItemCodeProduct = null;

        // The listener captures the activity through target, so removing it stops the view from
        // keeping the activity reachable.
        groupSourceView.setOnClickListener(null);
        groupSourceView = null;
    }
}
