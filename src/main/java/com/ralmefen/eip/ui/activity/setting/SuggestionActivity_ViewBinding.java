/*
 * Connects SuggestionActivity's annotated fields to views under a given root view. Clicks from the
 * back button, the right-hand title text and the feedback button are routed to onViewClicked. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the
 * activity, keeping the three clickable views so unbind can detach their listeners. unbind clears
 * every field and listener, and a second call throws.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null so that a repeated call can be detected.
   */
  private SuggestionActivity activity;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View imgbtnLeftBackClick;

  private View imgbtnRightTxtClick;

  private View feedbackClick;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity activity, View source) {
    this.activity = activity;

    View view;
    // Fails with the given description if the id is absent under source. The description names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    activity.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    imgbtnLeftBackClick = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one step; a layout that holds a different
    // widget type for this id fails here.
    activity.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    activity.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    activity.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    activity.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    activity.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    activity.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    activity.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    imgbtnRightTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mImgbtnRightTxt2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
    activity.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    activity.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    activity.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // Kept as a plain View, so no cast is needed.
    activity.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    activity.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    activity.mEditText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'mEditText2'", EditText.class);
    activity.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    activity.mEditText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'mEditText1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'mFeedback' and method 'onViewClicked'");
    activity.mFeedback = Utils.castView(view, R.id.feedback, "field 'mFeedback'", TextView.class);
    feedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity activity = this.activity;
    // A repeated unbind finds the field already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing each field stops the activity from holding views after unbinding.
    activity.mImgbtnLeftBack = null;
    activity.mImgbtnLeftBackText = null;
    activity.mLeftImg = null;
    activity.mLeftTitle = null;
    activity.mLeftHeadimg = null;
    activity.mLeftVipimg = null;
    activity.mLeftImgGroup = null;
    activity.mTxtTitle = null;
    activity.mImgbtnRightTxt = null;
    activity.mImgbtnRightTxt2 = null;
    activity.mImgbtnRightMenu = null;
    activity.mItemRightTopLogo = null;
    activity.mGroupTop = null;
    activity.mBottomLine = null;
    activity.mTextView3 = null;
    activity.mEditText2 = null;
    activity.mTextView2 = null;
    activity.mEditText1 = null;
    activity.mFeedback = null;
    activity.mRecycler = null;

    // Listeners are removed from the kept views so later clicks no longer reach onViewClicked.
    imgbtnLeftBackClick.setOnClickListener(null);
    imgbtnLeftBackClick = null;
    imgbtnRightTxtClick.setOnClickListener(null);
    imgbtnRightTxtClick = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
  }
}
