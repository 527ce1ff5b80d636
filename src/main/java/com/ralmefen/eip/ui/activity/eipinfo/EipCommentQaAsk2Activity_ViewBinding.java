/*
 * Wires EipCommentQaAsk2Activity to its layout by looking up each view by ID under a source view
 * (the window's decor view by default) and storing it in the activity's public fields. The three
 * clickable views, the publish text, the delete icon and the link group, get a
 * DebouncingOnClickListener that forwards to onViewClicked. References to those three are kept so
 * that unbind can detach the listeners after nulling the activity's fields.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class EipCommentQaAsk2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared first thing in unbind; a null value marks the bindings as released.
     */
    private EipCommentQaAsk2Activity target;

    /**
     * Held only so that unbind can remove this listener.
     */
    private View viewGroupLink;

    private View viewItemDel;

    private View viewRightTxt;

    @UiThread
    public EipCommentQaAsk2Activity_ViewBinding(EipCommentQaAsk2Activity target) {
        // The one-argument form searches the whole window by using its decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EipCommentQaAsk2Activity_ViewBinding(final EipCommentQaAsk2Activity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at bind time with the quoted field description if an ID is missing
        // from the layout or has the wrong type.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
        target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
        target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
        target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Views that also take a click are found untyped first, so that the same view can be both
        // cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
        target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
        viewRightTxt = view;
        // The debouncing listener drops repeated taps that arrive close together before forwarding
        // to onViewClicked, which guards the publish call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgbtnRightTxt2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
        target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
        target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
        target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
        // mBottomLine is typed as a plain View, so no cast is needed.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", RelativeLayout.class);
        target.mItemLogo = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'mItemLogo'", ImageView.class);
        target.mItemLink = Utils.findRequiredViewAsType(source, R.id.item_link, "field 'mItemLink'", EditText.class);
        view = Utils.findRequiredView(source, R.id.item_del, "field 'mItemDel' and method 'onViewClicked'");
        target.mItemDel = Utils.castView(view, R.id.item_del, "field 'mItemDel'", ImageView.class);
        viewItemDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_link, "field 'mGroupLink' and method 'onViewClicked'");
        target.mGroupLink = Utils.castView(view, R.id.group_link, "field 'mGroupLink'", QMUIRelativeLayout.class);
        viewGroupLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", CountEditTextView.class);
        target.mGroupInput = Utils.findRequiredViewAsType(source, R.id.group_input, "field 'mGroupInput'", QMUIRelativeLayout.class);
        target.mTagHot = Utils.findRequiredViewAsType(source, R.id.tag_hot, "field 'mTagHot'", TextView.class);
        target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
        target.mRecyclerTips = Utils.findRequiredViewAsType(source, R.id.recyclerTips, "field 'mRecyclerTips'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EipCommentQaAsk2Activity target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call fails fast even if the
        // clearing below throws.
        this.target = null;

        target.mImgbtnLeftBack = null;
        target.mImgbtnLeftBackText = null;
        target.mLeftImg = null;
        target.mLeftTitle = null;
        target.mLeftHeadimg = null;
        target.mLeftVipimg = null;
        target.mLeftImgGroup = null;
        target.mTxtTitle = null;
        target.mImgbtnRightTxt = null;
        target.mImgbtnRightTxt2 = null;
        target.mImgbtnRightMenu = null;
        target.mItemRightTopLogo = null;
        target.mGroupTop = null;
        target.mBottomLine = null;
        target.mGroupTitle = null;
        target.mItemLogo = null;
        target.mItemLink = null;
        target.mItemDel = null;
        target.mGroupLink = null;
        target.mItemInput = null;
        target.mGroupInput = null;
        target.mTagHot = null;
        target.mRecyclerHot = null;
        target.mRecyclerTips = null;

        // Listeners are removed from the saved view references, since the activity's fields were
        // already set to null above.
        viewRightTxt.setOnClickListener(null);
        viewRightTxt = null;
        viewItemDel.setOnClickListener(null);
        viewItemDel = null;
        viewGroupLink.setOnClickListener(null);
        viewGroupLink = null;
    }
}
