/*
 * Binds function-config entries to draggable tag chips. An entry with status 1 uses the
 * configurable checked colour and background; any other uses the title colour on one of two
 * unchecked backgrounds. The constructors set the unchecked style, line limit and gravity, and the
 * setters change the checked style.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.NumberFormatHelper;

import app.model.UserProfile;

public class MoreFilterForUserinfoAdapter
    extends BaseItemDraggableAdapter<UserProfile.FunctionConfig, BaseViewHolder> {
  private int maxLines = 2;
  private int checkBgDrawable = R.drawable.bg_morefilter;
  /**
   * Holds a resolved colour value, not a resource id, because convert passes it straight to
   * setTextColor. Callers of setCheckTextColor must therefore pass a colour value too.
   */
  private int checkTextColor = ViewUtils2.getColor(R.color.white);
  private boolean moreFilter;
  private int gravity;

  public MoreFilterForUserinfoAdapter(int layoutResId,
      List<UserProfile.FunctionConfig> data) {
    super(layoutResId, data);
  }

  public void setCheckBgDrawable(int drawableId) {
    checkBgDrawable = drawableId;
  }

  public void setCheckTextColor(int colorId) {
    checkTextColor = colorId;
  }


  @Override
  public void convert(BaseViewHolder helper, UserProfile.FunctionConfig item) {
    String itemStr = item.fun_mark;
    int textColor = item.status == 1 ? checkTextColor : ViewUtils2.getColor(R.color.bg_app_title);
    // moreFilter affects only the unchecked background: bg_morefilter_un when true,
    // info_itemse_layout when false.
    int checkSource = moreFilter ?
        R.drawable.bg_morefilter_un : R.drawable.info_itemse_layout;
    String trim = NumberFormatHelper.trimStrRemoveBrackets(itemStr);
    helper.setTextColor(R.id.textView30, textColor)
        .setText(R.id.textView30, trim)
        .setBackgroundRes(R.id.textView30, item.status == 1 ?
            checkBgDrawable : checkSource);
    ViewUtils.setTextViewMaxLines(helper.getView(R.id.textView30), maxLines);
    // A gravity of zero leaves the layout's own gravity in place.
    if (gravity != 0) {
      TextView textView = helper.getView(R.id.textView30);
      textView.setGravity(gravity);
    }
  }

  public MoreFilterForUserinfoAdapter(int layoutResId, List<UserProfile.FunctionConfig> data,
      boolean moreFilter) {
    this(layoutResId, data);
    this.moreFilter = moreFilter;
  }

  public MoreFilterForUserinfoAdapter(int layoutResId,
      List<UserProfile.FunctionConfig> data,
      boolean moreFilter, int maxLines) {
    this(layoutResId, data, moreFilter);
    this.maxLines = maxLines;
  }

  /**
   * This constructor leaves moreFilter false and maxLines at 2.
   */
  public MoreFilterForUserinfoAdapter(int layoutResId,
      List<UserProfile.FunctionConfig> data, int gravity) {
    this(layoutResId, data);
    this.gravity = gravity;
  }
}
