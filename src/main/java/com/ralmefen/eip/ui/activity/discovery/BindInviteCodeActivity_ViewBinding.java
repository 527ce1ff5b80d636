/*
 * Fills BindInviteCodeActivity's public view fields by id and wires the back and bind buttons to
 * its onViewClicked, and unbind reverses both. The one-argument constructor searches the window's
 * decor view, so the activity's content view must be set first. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat taps. Clearing the fields on unbind is what
 * the activity's null checks rely on.
 */
package com.ralmefen.eip.ui.activity.discovery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
    private BindInviteCodeActivity target;

    private View viewBind;
    private View viewBack;

    @UiThread
    public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
        // Uses the decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindInviteCodeActivity_ViewBinding(final BindInviteCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
        target.mTvInviteCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_tip, "field 'mTvInviteCodeTip'", TextView.class);
        // A required view missing from the layout throws; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.bt_bind, "field 'mBtBind' and method 'onViewClicked'");
        target.mBtBind = Utils.castView(view, R.id.bt_bind, "field 'mBtBind'", Button.class);
        // Stored only so unbind can remove its click listener.
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", QMUISpanTouchFixTextView.class);
        view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "method 'onViewClicked'");
        viewBack = view;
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
        BindInviteCodeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets late network callbacks in the activity detect that the views are
        // gone.
        target.mTxtTitle = null;
        target.mEtInviteCode = null;
        target.mTvInviteCodeTip = null;
        target.mBtBind = null;
        target.mTvTip = null;

        viewBind.setOnClickListener(null);
        viewBind = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
