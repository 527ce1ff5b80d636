/*
 * Connects a ClaimContactAddActivity to its views: the constructor stores each view found by id in
 * the activity's fields and makes the right text button and the back button both call
 * onViewClicked through one shared listener. unbind clears the fields and listeners, and a second
 * call throws.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

/**
 * Binds the fields of ClaimContactAddActivity by id and routes the clicks of the save and back
 * buttons to onViewClicked, as ButterKnife's generated binding does.
 */
public class ClaimContactAddActivity_ViewBinding implements Unbinder {
    private ClaimContactAddActivity target;

    private View rightTxtView;
    private View leftBackView;

    @UiThread
    public ClaimContactAddActivity_ViewBinding(ClaimContactAddActivity target) {
        // Searches from the window's decor view, so setContentView must have run first or the
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClaimContactAddActivity_ViewBinding(final ClaimContactAddActivity target, View source) {
        this.target = target;
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
        // Kept in rightTxtView as a plain View for unbinding, then cast to TextView for the field;
        // castView throws IllegalStateException if it has another type.
        rightTxtView = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'imgbtn_right_txt' and method 'onViewClicked'");
        target.imgbtn_right_txt = Utils.castView(rightTxtView, R.id.imgbtn_right_txt, "field 'imgbtn_right_txt'", TextView.class);
        // The back button has no field; the binding holds it only to remove its listener later.
        leftBackView = Utils.findRequiredView(source, R.id.imgbtn_left_back, "method 'onViewClicked'");
        // One listener serves both views and passes the tapped view on to onViewClicked.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        rightTxtView.setOnClickListener(click);
        leftBackView.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimContactAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind hits the exception above.
        this.target = null;
        target.txt_title = null;
        target.tv_empty = null;
        target.ll_contact = null;
        target.scrollview = null;
        target.imgbtn_right_txt = null;
        target.bottom_line = null;
        rightTxtView.setOnClickListener(null);
        rightTxtView = null;
        leftBackView.setOnClickListener(null);
        leftBackView = null;
    }
}
