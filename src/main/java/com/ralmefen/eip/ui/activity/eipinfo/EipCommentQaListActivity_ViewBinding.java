/*
 * Connects the list activity's layout views to its public fields and routes taps on the top-right
 * text to the no-argument onViewClicked. The one-argument constructor binds against the window's
 * decor view. unbind nulls every field and detaches the single listener.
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

public class EipCommentQaListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a second unbind throws.
   */
  private EipCommentQaListActivity target;

  /**
   * Only the clickable view is kept, because it alone has a listener to remove.
   */
  private View viewImgbtnRightTxt;

  @UiThread
  public EipCommentQaListActivity_ViewBinding(EipCommentQaListActivity target) {
    // Binding searches the full window tree, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipCommentQaListActivity_ViewBinding(final EipCommentQaListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Binding fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    viewImgbtnRightTxt = view;
    // Repeated rapid taps are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ForwardPullRefreshLayout.class);
    // Bound as a plain View because the activity only changes its visibility.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EipCommentQaListActivity target = this.target;
    // A second unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mBottomLine = null;

    // Detaching the listener releases the listener's reference to the activity.
    viewImgbtnRightTxt.setOnClickListener(null);
    viewImgbtnRightTxt = null;
  }
}
