/*
 * Connects a ClaimBasicInfoFragment to its inflated view: the constructor stores each view found
 * by id in the fragment's fields, then gives every id in CLICKS a listener that calls
 * onViewClicked with the tapped view. unbind undoes both steps, and a second unbind throws.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.MyExpandableTextView;

/**
 * Binds the fields of ClaimBasicInfoFragment by id and routes the clicks of its @OnClick ids to
 * onViewClicked, as ButterKnife's generated binding does.
 */
public class ClaimBasicInfoFragment_ViewBinding implements Unbinder {
    private ClaimBasicInfoFragment target;

    /**
     * Some ids here are also fields, such as the logo and edit buttons, while others, such as
     * tv_claim_rule, are only clickable; a new click target needs its id here.
     */
    private static final int[] CLICKS = {R.id.iv_logo, R.id.iv_edit_intro, R.id.tv_company_intro, R.id.tv_add_phone, R.id.iv_edit_phone,
            R.id.tv_add_email, R.id.iv_edit_email, R.id.tv_add_site, R.id.iv_edit_site, R.id.tv_claim_rule};
    /**
     * Matches CLICKS by index, so unbind detaches exactly the listeners it attached.
     */
    private final View[] clickViews = new View[CLICKS.length];

    @UiThread
    public ClaimBasicInfoFragment_ViewBinding(final ClaimBasicInfoFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type, so a layout change fails at bind time.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_company_intro = Utils.findRequiredViewAsType(source, R.id.tv_company_intro, "field 'tv_company_intro'", MyExpandableTextView.class);
        target.tv_add_phone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'tv_add_phone'", TextView.class);
        target.iv_edit_phone = Utils.findRequiredView(source, R.id.iv_edit_phone, "field 'iv_edit_phone'");
        target.tv_phone_size = Utils.findRequiredViewAsType(source, R.id.tv_phone_size, "field 'tv_phone_size'", TextView.class);
        target.ll_add_phone = Utils.findRequiredViewAsType(source, R.id.ll_add_phone, "field 'll_add_phone'", LinearLayout.class);
        target.tv_add_email = Utils.findRequiredViewAsType(source, R.id.tv_add_email, "field 'tv_add_email'", TextView.class);
        target.tv_email_size = Utils.findRequiredViewAsType(source, R.id.tv_email_size, "field 'tv_email_size'", TextView.class);
        target.iv_edit_email = Utils.findRequiredView(source, R.id.iv_edit_email, "field 'iv_edit_email'");
        target.ll_add_email = Utils.findRequiredViewAsType(source, R.id.ll_add_email, "field 'll_add_email'", LinearLayout.class);
        target.tv_add_site = Utils.findRequiredViewAsType(source, R.id.tv_add_site, "field 'tv_add_site'", TextView.class);
        target.tv_site_size = Utils.findRequiredViewAsType(source, R.id.tv_site_size, "field 'tv_site_size'", TextView.class);
        target.iv_edit_site = Utils.findRequiredView(source, R.id.iv_edit_site, "field 'iv_edit_site'");
        target.ll_add_site = Utils.findRequiredViewAsType(source, R.id.ll_add_site, "field 'll_add_site'", LinearLayout.class);
        for (int i = 0; i < CLICKS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            // A separate DebouncingOnClickListener per view; it drops a tap arriving before the
            // previous click's re-enable has run, so rapid taps are not handled twice.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimBasicInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the exception above rather than
        // clearing the fields again.
        this.target = null;
        target.iv_logo = null;
        target.tv_company_name = null;
        target.tv_company_intro = null;
        target.tv_add_phone = null;
        target.iv_edit_phone = null;
        target.tv_phone_size = null;
        target.ll_add_phone = null;
        target.tv_add_email = null;
        target.tv_email_size = null;
        target.iv_edit_email = null;
        target.ll_add_email = null;
        target.tv_add_site = null;
        target.tv_site_size = null;
        target.iv_edit_site = null;
        target.ll_add_site = null;
        // Removing the listeners drops the references to target that the anonymous listeners hold.
        for (View v : clickViews) v.setOnClickListener(null);
    }
}
