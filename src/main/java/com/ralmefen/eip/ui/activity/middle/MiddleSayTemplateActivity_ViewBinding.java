/*
 * Binds the template picker's four views onto MiddleSayTemplateActivity fields and routes taps on
 * the right-hand title text to its no-argument onViewClicked. unbind clears the fields and that
 * listener, and throws if called twice.
 */
package com.ralmefen.eip.ui.activity.middle;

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

public class MiddleSayTemplateActivity_ViewBinding implements Unbinder {
  private MiddleSayTemplateActivity target;

  /**
   * Held so unbind can remove the listener after the activity's mImgbtnRightTxt has been nulled.
   */
  private View imgbtnRightTxtView;

  @UiThread
  public MiddleSayTemplateActivity_ViewBinding(MiddleSayTemplateActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiddleSayTemplateActivity_ViewBinding(final MiddleSayTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Fetched untyped once so the same instance is both cast into the field and given the
    // listener. The message names the field and the method in case the view is missing.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    imgbtnRightTxtView = view;
    // Debounced, so a rapid double tap reaches onViewClicked once. While updateDoneButton keeps
    // the view disabled, Android delivers no clicks, so the handler runs only after a template is
    // selected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleSayTemplateActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mRecycler = null;

    // Uses the stored reference because the activity's field was nulled just above. This also
    // releases the listener's hold on the activity.
    imgbtnRightTxtView.setOnClickListener(null);
    imgbtnRightTxtView = null;
  }
}
