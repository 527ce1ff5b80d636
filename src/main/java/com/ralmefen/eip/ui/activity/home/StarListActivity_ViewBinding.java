/*
 * Binds the star-list screen's views to the matching StarListActivity fields by resource id. It
 * also sends clicks on the right-hand text button to the activity's onViewClicked. Both
 * constructors must run on the UI thread after the activity's layout exists, because every lookup
 * is required and throws if the id is missing or the view has another type. unbind undoes the
 * field assignments and the listener and may be called only once.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class StarListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private StarListActivity target;

    /**
     * Holds the clicked view separately from the activity field, so unbind can still detach its
     * listener after nulling that field.
     */
    private View imgbtnRightTxtView;

    @UiThread
    public StarListActivity_ViewBinding(StarListActivity target) {
        // Searches the whole window hierarchy by using the decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarListActivity_ViewBinding(final StarListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text only goes into that error message.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
        target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
        target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
        target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
        target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
        target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // One lookup serves both the typed field and the click listener, so the same view instance
        // gets both.
        view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
        target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
        imgbtnRightTxtView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
        // Bound as a plain View, with no type check.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mFragmentStarList = Utils.findRequiredViewAsType(source, R.id.fragment_star_list, "field 'mFragmentStarList'", LinearLayout.class);
    }



    @Override
    @CallSuper
    public void unbind() {
        StarListActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views once bindings are
        // released.
        target.mImgbtnLeftBack = null;
        target.mImgbtnLeftBackText = null;
        target.mLeftImg = null;
        target.mLeftTitle = null;
        target.mLeftHeadimg = null;
        target.mLeftVipimg = null;
        target.mLeftImgGroup = null;
        target.mTxtTitle = null;
        target.mImgbtnRightTxt = null;
        target.mGroupTop = null;
        target.mBottomLine = null;
        target.mFragmentStarList = null;

        // Removing the anonymous listener drops its captured reference to the activity.
        imgbtnRightTxtView.setOnClickListener(null);
        imgbtnRightTxtView = null;
    }
}
