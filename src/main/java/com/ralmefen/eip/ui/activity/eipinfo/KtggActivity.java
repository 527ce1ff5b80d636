/*
 * Shows the details of one court notice that reaches the activity as a JSON string extra named
 * "json". initView inflates the layout, binds the views and hands the back button and scroll view
 * to the base class. initData then parses the extra into a CourtNotice and writes each of its
 * fields into its own NormalItemView row. The activity closes itself when the extra is empty or
 * does not parse.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.helper.KeywordSpanHelper;

import app.enterprise.CourtNotice;

import app.json.JsonUtil;

import app.util3.StringUtils;

public class KtggActivity extends BaseScreenAndBackHomeActivity {


    @Override
    public void initData() {
        // Uses the views bound in initView, so it must run after that method. An empty extra and a
        // null parse result both end the activity, so every line below can rely on a non-null
        // notice.
        super.initData();
        String str_data = this.getIntent().getStringExtra("json");
        if(TextUtils.isEmpty(str_data)) {
            this.finish();
            return;
        }

        CourtNotice notice = JsonUtil.parseObject(str_data, CourtNotice.class);
        if(null == notice) {
            this.finish();
            return;
        }

        // Each value goes through StringUtils.getFirstStr with "--" as the second candidate, so a
        // row with a missing value shows "--".
        mAy.setDes(StringUtils.getFirstStr(notice.oc_causeaction, "--"));
        mGgh.setDes(StringUtils.getFirstStr(notice.oc_caseno, "--"));
        mKtrq.setDes(StringUtils.getFirstStr(notice.oc_courttime, "--"));
        mDq.setDes(StringUtils.getFirstStr(notice.oc_province, "--"));
        mPqrq.setDes(StringUtils.getFirstStr(notice.oc_scheduletime, "--"));
        mCbbm.setDes(StringUtils.getFirstStr(notice.oc_undertakedepart, "--"));
        mYg.setDes(StringUtils.getFirstStr(notice.oc_plaintiff, "--"));
        mBg.setDes(StringUtils.getFirstStr(notice.oc_defendant, "--"));
        mSpz.setDes(StringUtils.getFirstStr(notice.oc_judgename, "--"));
        mFygg.setDes(StringUtils.getFirstStr(notice.oc_content, "--"));
        mFy.setDes(StringUtils.getFirstStr(notice.oc_courtname, "--"));
        mFt.setDes(StringUtils.getFirstStr(notice.oc_courtcode, "--"));

        // These calls run after the setDes calls, so their keyword spans are applied on top of the
        // text already in mYg and mBg. The cast needs getDesTv to return a
        // QMUISpanTouchFixTextView; otherwise a ClassCastException is thrown.
        KeywordSpanHelper.setText((QMUISpanTouchFixTextView) mYg.getDesTv(),notice.oc_plaintiff,notice.oc_list_yg);
        KeywordSpanHelper.setText((QMUISpanTouchFixTextView) mBg.getDesTv(),notice.oc_defendant,notice.oc_list_bg);
    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // annotated view under the window's decor view and fails on any view that is missing.
        this.setContentView(R.layout.activity_ktgg);
        // The returned Unbinder is kept in the base-class field mUnbinder, and calling it sets all
        // the bound fields back to null.
        this.mUnbinder = ButterKnife.bind(this);

        mTxtTitle.setText("开庭公告详情");
        this.mBackBt = this.mImgbtnLeftBack;
        this.mScreenContentView = this.mScrollView;
    }

    @Override
    public void singleClick(View v) {
        // No view ids are handled here, so a click gets only the base class handling.
        super.singleClick(v);
        switch (v.getId()) {

        }
    }


    /**
     * The BindView fields are assigned by KtggActivity_ViewBinding. They stay null until bind runs
     * and are null again after unbind. They must not be private, or that generated code could not
     * reach them.
     */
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
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.ay)
    public NormalItemView mAy;
    @BindView(R.id.ggh)
    public NormalItemView mGgh;
    @BindView(R.id.ktrq)
    public NormalItemView mKtrq;
    @BindView(R.id.dq)
    public NormalItemView mDq;
    @BindView(R.id.pqrq)
    public NormalItemView mPqrq;
    @BindView(R.id.yg)
    public NormalItemView mYg;
    @BindView(R.id.bg)
    public NormalItemView mBg;
    @BindView(R.id.cbbm)
    public NormalItemView mCbbm;
    @BindView(R.id.spz)
    public NormalItemView mSpz;
    @BindView(R.id.fy)
    public NormalItemView mFy;
    @BindView(R.id.ft)
    public NormalItemView mFt;
    @BindView(R.id.fygg)
    public NormalItemView mFygg;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
}
