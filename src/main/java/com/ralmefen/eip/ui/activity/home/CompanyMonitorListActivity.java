/*
 * Shows a company monitoring list screen: a list fragment placed in the fragment_star_list
 * container, plus a title-bar text button that opens a dropdown of filter labels. Filter entries
 * arrive through setPopupDatas, which fills labels and values as parallel lists. Choosing row i in
 * the popup shows the progress bar, sends values[i] to the fragment's query and puts labels[i] on
 * the button. initView sets the content view and binds the fields that the click and popup code
 * read.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.data.bean.FilterBean;
import com.ralmefen.eip.ui.adapter.middle.MiddleSayMyAdapter;
import com.ralmefen.eip.ui.fragment.home.CompanyMonitorListFragment;

import app.model.FeedResponse;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import display.DensityUtils;

import popup.ListPopup;

/** 名企变更 */
public class CompanyMonitorListActivity extends BaseClickActivity {

  private MiddleSayMyAdapter mAdapter;

  @BindView(R.id.imgbtn_left_back)
  public ImageButton mImgbtnLeftBack;

  @BindView(R.id.imgbtn_left_back_text)
  public TextView mImgbtnLeftBackText;

  @BindView(R.id.left_img)
  public FrameLayout mLeftImg;

  @BindView(R.id.left_title)
  public TextView mLeftTitle;

  @BindView(R.id.left_headimg)
  public ImageView mLeftHeadimg;

  @BindView(R.id.left_vipimg)
  public ImageView mLeftVipimg;

  @BindView(R.id.left_img_group)
  public RelativeLayout mLeftImgGroup;

  @BindView(R.id.txt_title)
  public TextView mTxtTitle;

  @BindView(R.id.imgbtn_right_txt)
  public TextView mImgbtnRightTxt;

  @BindView(R.id.group_top)
  public RelativeLayout mGroupTop;

  @BindView(R.id.bottom_line)
  public View mBottomLine;

  @BindView(R.id.fragment_star_list)
  public LinearLayout mFragmentStarList;

  @BindView(R.id.progressBar)
  public ProgressBar progressBar;

  private ListPopup popup;
  private final List<FeedResponse.FeedPost> popupEntries = new ArrayList<>();

  /**
   * Parallel lists: index i of labels and of values comes from the same FilterBean. The popup
   * adapter shows labels directly.
   */
  private final List<String> labels = new ArrayList<>();
  private final List<String> values = new ArrayList<>();

  private CompanyMonitorListFragment fragment;
  /**
   * Filter value last picked in the popup and passed to the fragment's query.
   */
  private String selectedValue;

  private void initFragment() {
    // commitAllowingStateLoss lets the transaction proceed even after the activity's state was
    // saved. The cost is that the change may be lost on restore.
    fragment = CompanyMonitorListFragment.newInstance(false);
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_star_list, fragment)
        .commitAllowingStateLoss();
  }

  /**
   * A null argument leaves the current entries untouched, and an empty list clears both lists. The
   * lists are cleared and refilled in place rather than replaced, because the popup's ArrayAdapter
   * holds the labels list object itself.
   */
  public void setPopupDatas(List<FilterBean> filters) {
    if (filters == null) {
      return;
    }
    labels.clear();
    values.clear();
    for (FilterBean filter : filters) {
      labels.add(filter.getLabel());
      values.add(filter.getValue());
    }
  }

  private void showTestPopup() {
    // The popup and its adapter are built only on the first click and reused after that. The 140
    // by 200 dp size is converted to pixels with the context's density, and the popup is shown
    // anchored to the right title text.
    if (popup == null) {
      ArrayAdapter<String> adapter =
          new ArrayAdapter<String>(
              getBaseActivity(), R.layout.item_middle_say_operate, labels);
      popup =
          new ListPopup(
              getBaseActivity(), 1, adapter);
      popup.create(
          DensityUtils.dp2px(ViewUtils2.getContext(), 140),
          DensityUtils.dp2px(ViewUtils2.getContext(), 200),
          (p0, p1, p2, p3) -> onPopupItemClick(p0, p1, p2, p3));
      popup.setOnDismissListener(
          () -> {
          });
      popup.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(20));
      popup.setAnimStyle(3);
      popup.setPreferredDirection(1);
    }
    popup.show(mImgbtnRightTxt);
  }

  private void onPopupItemClick(AdapterView parent, View view, int position, long id) {
    // Both bounds checks must pass before anything changes. With three filters and position 2, the
    // query uses values.get(2) and the button shows labels.get(2). An out-of-range position skips
    // straight to dismissing the popup.
    if (CollectionUtil.checkListPosition(values, position) && CollectionUtil.checkListPosition(labels, position)) {
      // Resets the inherited page counter to the first page before the new query.
      mPageNum = 1;

      selectedValue = position < CollectionUtil.getSize(values) ? values.get(position) : "";

      if (fragment != null) {
        // The progress bar is shown only when a fragment exists to run the query.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        fragment.query(selectedValue);
      }

      mImgbtnRightTxt.setText(labels.get(position));
    }
    // Dismissal happens whether or not the picked position was valid.
    popup.dismiss();
  }

  @Override
  public void initData() {
    super.initData();

    initFragment();
  }

  @Override
  public void initListener() {
    super.initListener();
  }

  @Override
  public void initView() {
    super.initView();
    setContentView(R.layout.activity_star_list);
    // Binding must follow setContentView, because the generated binding looks up views under the
    // window's decor view. The returned Unbinder is kept in the inherited mUnbinder field.
    mUnbinder = ButterKnife.bind(this);
    // Hands the bound back button and progress bar to the base class fields.
    mBackBt = mImgbtnLeftBack;
    mProgressBar = progressBar;

    mTxtTitle.setText("名企变更");
    // The right text starts with this label and is overwritten with the picked filter label after
    // each valid choice.
    mImgbtnRightTxt.setText("全部");
    mImgbtnRightTxt.setVisibility(View.VISIBLE);
    mImgbtnRightTxt.setCompoundDrawablePadding(ViewUtils2.dip2px(6));
    ViewUtils.setTextSize(mImgbtnRightTxt, 15F);
    ViewUtils2.setPadding(mImgbtnRightTxt, 10, 10, 18, 10);
    // Adds the dropdown arrow icon to the right of the button text.
    ViewUtils2.setRightImg(mImgbtnRightTxt, R.drawable.icon_middle_say_drop, 8, 8);
  }

  /**
   * Called from the generated binding's debounced listener. Only the right title text ID is
   * handled, and it opens the popup.
   */
  @OnClick(
      R.id.imgbtn_right_txt)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.imgbtn_right_txt:
        showTestPopup();
        break;
    }
  }
}
