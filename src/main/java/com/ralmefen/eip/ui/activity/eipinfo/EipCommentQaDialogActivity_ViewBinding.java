/*
 * Connects the dialog activity's layout views to its public fields and routes taps on the commit
 * button and the fill area to onViewClicked. The one-argument constructor binds against the
 * window's decor view. unbind nulls every field and detaches both listeners, and a second call
 * throws.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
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

public class EipCommentQaDialogActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null lets a repeated unbind be detected.
   */
  private EipCommentQaDialogActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewItemCommit;

  private View viewFillView;

  @UiThread
  public EipCommentQaDialogActivity_ViewBinding(EipCommentQaDialogActivity target) {
    // Searches the whole window's view tree, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipCommentQaDialogActivity_ViewBinding(final EipCommentQaDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'mTagTitle'", TextView.class);
    // findRequiredView fails with this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.item_commit, "field 'mItemCommit' and method 'onViewClicked'");
    target.mItemCommit = Utils.castView(view, R.id.item_commit, "field 'mItemCommit'", TextView.class);
    viewItemCommit = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate submit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", CountEditTextView.class);
    target.mTagHot = Utils.findRequiredViewAsType(source, R.id.tag_hot, "field 'mTagHot'", TextView.class);
    target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fillView, "field 'mFillView' and method 'onViewClicked'");
    target.mFillView = view;
    viewFillView = view;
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
    EipCommentQaDialogActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTitle = null;
    target.mItemCommit = null;
    target.mItemInput = null;
    target.mTagHot = null;
    target.mRecyclerHot = null;
    target.mViewGroup = null;
    target.mFillView = null;

    // Removing the listeners drops their reference to the activity.
    viewItemCommit.setOnClickListener(null);
    viewItemCommit = null;
    viewFillView.setOnClickListener(null);
    viewFillView = null;
  }
}
