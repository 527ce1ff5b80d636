/*
 * Shows the details of one equity pledge, read from JSON passed in the "json" intent extra.
 * initView sets the layout, binds the rows, sets the title and hands the back button and scroll
 * view to the base class. initData then parses the extra and fills nine label rows, using "--" as
 * the fallback for each. After that, the pledgor and pledgee rows are redrawn with keyword spans
 * built from their lists. The screen closes when the extra is empty or does not parse.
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

import app.enterprise.EquityPledge;

import app.json.JsonUtil;

import app.util3.StringUtils;

/**
 * 股权出质详情
 */
public class GqczActivity extends BaseScreenAndBackHomeActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.number)
    public NormalItemView mNumber;
    @BindView(R.id.state)
    public NormalItemView mState;
    @BindView(R.id.czr)
    public NormalItemView mCzr;
    @BindView(R.id.czr_idcard)
    public NormalItemView mCzrIdcard;
    @BindView(R.id.czr_count_gq)
    public NormalItemView mCzrCountGq;
    @BindView(R.id.zqr)
    public NormalItemView mZqr;
    @BindView(R.id.zqr_idcard)
    public NormalItemView mZqrIdcard;
    @BindView(R.id.czrq)
    public NormalItemView mCzrq;
    @BindView(R.id.gsrq)
    public NormalItemView mGsrq;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;


    @Override
    public void singleClick(View v) {
        super.singleClick(v);
        v.getId();

    }

    @Override
    public void initData() {
        super.initData();
        final String gqczInfo = getIntent().getStringExtra("json");
        // Without JSON there is nothing to show, so the screen closes before any row is filled.
        if (TextUtils.isEmpty(gqczInfo)) {
            finish();
        } else {
            EquityPledge info = JsonUtil.parseObject(gqczInfo, EquityPledge.class);
            // A non-empty string that still parses to null is treated the same way as a missing
            // extra.
            if (info == null) {
                finish();
            } else {
                // Filling the rows here depends on initView having bound them before initData
                // runs.
                mNumber.setDes(StringUtils.getFirstStr(info.oc_registrationNumber, "--"));
                mState.setDes(StringUtils.getFirstStr(info.oc_fettle, "--"));
                mCzr.setDes(StringUtils.getFirstStr(info.oc_pledgor, "--"));
                mCzrIdcard.setDes(StringUtils.getFirstStr(info.oc_pledgonIDnumber, "--"));
                mCzrCountGq.setDes(StringUtils.getFirstStr(info.oc_amountofEquity, "--"));
                mZqr.setDes(StringUtils.getFirstStr(info.oc_pledgee, "--"));
                mZqrIdcard.setDes(StringUtils.getFirstStr(info.oc_pledgeeIDnumber, "--"));
                mCzrq.setDes(StringUtils.getFirstStr(info.oc_registrationDate, "--"));
                mGsrq.setDes(StringUtils.getFirstStr(info.oc_Publicdate, "--"));

                // Replaces the plain text set above for the pledgor and pledgee with spanned text
                // built from their keyword lists; the cast fails if the description view is not a
                // QMUISpanTouchFixTextView.
                KeywordSpanHelper.setText((QMUISpanTouchFixTextView) mCzr.getDesTv(), info.oc_pledgor, info.oc_list_czr);
                KeywordSpanHelper.setText((QMUISpanTouchFixTextView) mZqr.getDesTv(), info.oc_pledgee, info.oc_list_zqr);
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_gqcz);
        mUnbinder = ButterKnife.bind(this);

        mTxtTitle.setText("股权出质详情");

        // The base class receives the back button and the scroll view as its content view through
        // these fields.
        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScrollView;
    }

}
