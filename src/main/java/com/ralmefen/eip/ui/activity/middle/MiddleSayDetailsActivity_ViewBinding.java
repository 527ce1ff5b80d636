/*
 * Binds the views of a MiddleSayDetailsActivity layout to the activity's fields with ButterKnife's
 * Utils lookups, and sends clicks on eight of those views to the activity's single onViewClicked
 * handler. The constructor does every lookup against one source view and keeps each clicked view
 * in a private field. It does this so that unbind can later detach that view's listener. The
 * binding has two states, bound and cleared: unbind nulls the activity's fields, removes the
 * listeners and throws if it is called a second time.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;

public class MiddleSayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the cleared state.
   */
  private MiddleSayDetailsActivity activity;

  /**
   * This and the seven fields below hold the views that got click listeners, so unbind can remove
   * the listeners after the activity's own fields have been nulled.
   */
  private View leftTitleView;

  private View itemAuthTypeView;

  private View itemPhotoView;

  private View itemEditView;

  private View itemDelView;

  private View itemDel2View;

  private View groupSaveView;

  private View groupShareView;

  @UiThread
  public MiddleSayDetailsActivity_ViewBinding(MiddleSayDetailsActivity target) {
    // Searches the whole window through its decor view, so the activity's layout must already be
    // set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiddleSayDetailsActivity_ViewBinding(final MiddleSayDetailsActivity activity, View source) {
    this.activity = activity;

    // Finds the view by id and casts it in one call; the quoted text names the field in the
    // exception thrown if the id is absent or the view has another type.
    activity.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    activity.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    activity.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    // Reused for every view that also gets a listener, which needs the uncast view before it is
    // cast into the field.
    View view;
    // The description names both the field and the handler because this one view serves both; a
    // failure message then points at either use.
    view = Utils.findRequiredView(source, R.id.left_title, "field 'mLeftTitle' and method 'onViewClicked'");
    activity.mLeftTitle = Utils.castView(view, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    leftTitleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the activity parameter, and every bound click calls this
        // same handler, so onViewClicked must tell the views apart by the id of p0.
        activity.onViewClicked(p0);
      }
    });
    activity.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    activity.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    activity.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    activity.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    activity.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    activity.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
    activity.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_auth_type, "field 'mItemAuthType' and method 'onViewClicked'");
    activity.mItemAuthType = Utils.castView(view, R.id.item_auth_type, "field 'mItemAuthType'", TextView.class);
    itemAuthTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The cast target is the custom ShowMoreTextQysView, so the layout must declare that exact
    // class (or a subclass) at this id.
    activity.mItemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'mItemDes'", ShowMoreTextQysView.class);
    activity.mGroupDesTag = Utils.findRequiredViewAsType(source, R.id.group_des_tag, "field 'mGroupDesTag'", LinearLayout.class);
    activity.mItemDesTag = Utils.findRequiredViewAsType(source, R.id.item_des_tag, "field 'mItemDesTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_photo, "field 'mItemPhoto' and method 'onViewClicked'");
    activity.mItemPhoto = Utils.castView(view, R.id.item_photo, "field 'mItemPhoto'", ImageView.class);
    itemPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    activity.mItemSave = Utils.findRequiredViewAsType(source, R.id.item_save, "field 'mItemSave'", TextView.class);
    activity.mItemShareText = Utils.findRequiredViewAsType(source, R.id.item_share_text, "field 'mItemShareText'", TextView.class);
    // The field name and the id differ here (item_group feeds mItemGroupIn); renaming either one
    // must keep this pairing.
    activity.mItemGroupIn = Utils.findRequiredViewAsType(source, R.id.item_group, "field 'mItemGroupIn'", RelativeLayout.class);
    activity.mGroupSaveShare = Utils.findRequiredViewAsType(source, R.id.group_save_share, "field 'mGroupSaveShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_edit, "field 'mItemEdit' and method 'onViewClicked'");
    activity.mItemEdit = Utils.castView(view, R.id.item_edit, "field 'mItemEdit'", TextView.class);
    itemEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_del, "field 'mItemDel' and method 'onViewClicked'");
    activity.mItemDel = Utils.castView(view, R.id.item_del, "field 'mItemDel'", TextView.class);
    itemDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mGroupEditDel = Utils.findRequiredViewAsType(source, R.id.group_edit_del, "field 'mGroupEditDel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_del2, "field 'mItemDel2' and method 'onViewClicked'");
    activity.mItemDel2 = Utils.castView(view, R.id.item_del2, "field 'mItemDel2'", TextView.class);
    itemDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mGroupDel2 = Utils.findRequiredViewAsType(source, R.id.group_del2, "field 'mGroupDel2'", LinearLayout.class);
    activity.mGroupDetails = Utils.findRequiredViewAsType(source, R.id.group_details, "field 'mGroupDetails'", LinearLayout.class);
    activity.mGroupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'mGroupBottom'", FrameLayout.class);
    // Looked up without a cast, so any View type at bottom_line is accepted.
    activity.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    activity.mGroupDes = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'mGroupDes'", LinearLayout.class);
    activity.mItemZan = Utils.findRequiredViewAsType(source, R.id.item_zan, "field 'mItemZan'", TextView.class);
    activity.mItemShare = Utils.findRequiredViewAsType(source, R.id.item_share, "field 'mItemShare'", ImageView.class);
    // group_save and group_share only get listeners and have no activity field; this private
    // reference is their only handle for unbind.
    view = Utils.findRequiredView(source, R.id.group_save, "method 'onViewClicked'");
    groupSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_share, "method 'onViewClicked'");
    groupShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleSayDetailsActivity activity = this.activity;
    // A second call finds null here and fails loudly instead of touching views that were already
    // released.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below so that the binding stops referring to the activity, and any
    // later unbind hits the check above.
    this.activity = null;

    // Releases every view reference the constructor wrote into the activity, so the activity no
    // longer points at the old view tree.
    activity.mImgbtnLeftBack = null;
    activity.mImgbtnLeftBackText = null;
    activity.mLeftImg = null;
    activity.mLeftTitle = null;
    activity.mLeftHeadimg = null;
    activity.mLeftVipimg = null;
    activity.mLeftImgGroup = null;
    activity.mTxtTitle = null;
    activity.mImgbtnRightTxt = null;
    activity.mGroupTop = null;
    activity.mItemImg = null;
    activity.mItemName = null;
    activity.mItemAuthType = null;
    activity.mItemDes = null;
    activity.mGroupDesTag = null;
    activity.mItemDesTag = null;
    activity.mItemPhoto = null;
    activity.mScroll = null;
    activity.mItemSave = null;
    activity.mItemShareText = null;
    activity.mItemGroupIn = null;
    activity.mGroupSaveShare = null;
    activity.mItemEdit = null;
    activity.mItemDel = null;
    activity.mGroupEditDel = null;
    activity.mItemDel2 = null;
    activity.mGroupDel2 = null;
    activity.mGroupDetails = null;
    activity.mGroupBottom = null;
    activity.mBottomLine = null;
    activity.mGroupDes = null;
    activity.mItemZan = null;
    activity.mItemShare = null;

    // Each listener captured the activity, so removing it stops the views from keeping the
    // activity reachable; the private fields are then nulled so the binding drops the views too.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    itemAuthTypeView.setOnClickListener(null);
    itemAuthTypeView = null;
    itemPhotoView.setOnClickListener(null);
    itemPhotoView = null;
    itemEditView.setOnClickListener(null);
    itemEditView = null;
    itemDelView.setOnClickListener(null);
    itemDelView = null;
    itemDel2View.setOnClickListener(null);
    itemDel2View = null;
    groupSaveView.setOnClickListener(null);
    groupSaveView = null;
    groupShareView.setOnClickListener(null);
    groupShareView = null;
  }
}
