/*
 * Wires MiddleToSayActivity to its layout. The constructor looks up each annotated view in a root
 * view, stores it in the matching activity field and gives six of them a click listener that calls
 * onViewClicked; unbind undoes both. Each clickable view is also kept here so unbind can remove
 * its listener.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

public class MiddleToSayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the already-cleared guard.
   */
  private MiddleToSayActivity target;

  /**
   * The six views given click listeners, held only so unbind can detach them.
   */
  private View submitView;
  private View authTypeView;
  private View photoView;
  private View authSelectedView;
  private View pickModuleView;
  private View pickPhotoView;

  @UiThread
  public MiddleToSayActivity_ViewBinding(MiddleToSayActivity target) {
    // The window's decor view serves as the root, so setContentView must have run first; initView
    // binds only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiddleToSayActivity_ViewBinding(final MiddleToSayActivity target, View source) {
    this.target = target;

    View view;
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    // Clickable views are fetched as a plain View and then cast for the field, because the same
    // View object also receives the listener. Views without clicks use findRequiredViewAsType in
    // one step.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    submitView = view;
    // Every listener forwards to onViewClicked, which branches on the view id. The debouncing
    // listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_auth_type, "field 'mItemAuthType' and method 'onViewClicked'");
    target.mItemAuthType = Utils.castView(view, R.id.item_auth_type, "field 'mItemAuthType'", TextView.class);
    authTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input view gets no click listener; its input callbacks are set in initView.
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", CountEditTextView.class);
    view = Utils.findRequiredView(source, R.id.item_photo, "field 'mItemPhoto' and method 'onViewClicked'");
    target.mItemPhoto = Utils.castView(view, R.id.item_photo, "field 'mItemPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.group_auth_selected, "field 'mGroupAuthSelected' and method 'onViewClicked'");
    target.mGroupAuthSelected = Utils.castView(view, R.id.group_auth_selected, "field 'mGroupAuthSelected'", FrameLayout.class);
    authSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_picker_module, "field 'mItemPickerModule' and method 'onViewClicked'");
    target.mItemPickerModule = Utils.castView(view, R.id.item_picker_module, "field 'mItemPickerModule'", TextView.class);
    pickModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_picker_photo, "field 'mItemPickerPhoto' and method 'onViewClicked'");
    target.mItemPickerPhoto = Utils.castView(view, R.id.item_picker_photo, "field 'mItemPickerPhoto'", TextView.class);
    pickPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemInputCount = Utils.findRequiredViewAsType(source, R.id.item_input_count, "field 'mItemInputCount'", TextView.class);
    target.mGroupInputCount = Utils.findRequiredViewAsType(source, R.id.group_input_count, "field 'mGroupInputCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleToSayActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mImgbtnLeftBack = null;
    target.mImgbtnRightTxt = null;
    target.mItemAuthType = null;
    target.mItemInput = null;
    target.mItemPhoto = null;
    target.mItemImg = null;
    target.mTxtTitle = null;
    target.mItemName = null;
    target.mRecycler = null;
    target.mGroupAuthSelected = null;
    target.mItemPickerModule = null;
    target.mItemPickerPhoto = null;
    target.mItemInputCount = null;
    target.mGroupInputCount = null;

    // Listeners are removed as well, since each one holds the activity through its captured
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
    authTypeView.setOnClickListener(null);
    authTypeView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    authSelectedView.setOnClickListener(null);
    authSelectedView = null;
    pickModuleView.setOnClickListener(null);
    pickModuleView = null;
    pickPhotoView.setOnClickListener(null);
    pickPhotoView = null;
  }
}
