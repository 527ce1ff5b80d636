/*
 * Fills the annotated fields of IdentityAuthActivity by looking each view up under a root view,
 * and routes clicks on the two auth items to onViewClicked. unbind reverses this by nulling those
 * fields and detaching the listeners. The two clickable views are kept in fields of their own
 * because unbind still needs them after the target's fields are cleared.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  private IdentityAuthActivity target;

  private View itemAuthPersonView;
  private View itemAuthCompanyView;

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // With no root given, the activity window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_auth_person, "field 'mItemAuthPerson' and method 'onViewClicked'");
    target.mItemAuthPerson = Utils.castView(view, R.id.item_auth_person, "field 'mItemAuthPerson'", TextView.class);
    itemAuthPersonView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores repeat clicks fired in
    // quick succession, before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_auth_company, "field 'mItemAuthCompany' and method 'onViewClicked'");
    target.mItemAuthCompany = Utils.castView(view, R.id.item_auth_company, "field 'mItemAuthCompany'", TextView.class);
    itemAuthCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a second unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.mTxtTitle = null;
    target.mItemAuthPerson = null;
    target.mItemAuthCompany = null;
    target.mImgbtnLeftBack = null;

    itemAuthPersonView.setOnClickListener(null);
    itemAuthPersonView = null;
    itemAuthCompanyView.setOnClickListener(null);
    itemAuthCompanyView = null;
  }
}
