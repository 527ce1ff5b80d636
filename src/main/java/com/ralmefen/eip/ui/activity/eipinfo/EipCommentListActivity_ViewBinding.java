/*
 * Binds an EipCommentListActivity to its layout: it stores the back button, title, right-hand text
 * button, list, refresh layout and bottom line on the activity, and routes debounced clicks on the
 * text button to the activity's no-argument onViewClicked. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public class EipCommentListActivity_ViewBinding implements Unbinder {
  private EipCommentListActivity target;

  /**
   * Same instance as mImgbtnRightTxt, kept so unbind can detach the listener after the activity's
   * field is nulled.
   */
  private View rightTxtView;

  @UiThread
  public EipCommentListActivity_ViewBinding(EipCommentListActivity target) {
    // Uses the decor view, so the content view must be set first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipCommentListActivity_ViewBinding(final EipCommentListActivity target, View source) {
    this.target = target;

    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
    // Stored as a plain View, so no class check applies to this id.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EipCommentListActivity target = this.target;
    // Fails on a repeated call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mBottomLine = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
