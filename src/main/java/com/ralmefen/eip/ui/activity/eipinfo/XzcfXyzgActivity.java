/*
 * Shows one administrative penalty detail passed in as JSON. initView sets the layout, binds the
 * views and sets the title. initData parses the intent's "json" extra into
 * AdministrativePenalty.PenaltyDetail and fills ten item rows from it. Empty or unparsable input
 * closes the screen. This screen differs from XzcfActivity in its layout, the record type it
 * parses and the rows it fills, and it overrides onTouchRightBackListener with an empty body.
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

import app.enterprise.AdministrativePenalty;

import app.json.JsonUtil;

import app.util3.StringUtils;

public class XzcfXyzgActivity extends BaseScreenAndBackHomeActivity {

    // region @BindView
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
    @BindView(R.id.name)
    public NormalItemView mName;
    @BindView(R.id.number)
    public NormalItemView mNumber;
    @BindView(R.id.type)
    public NormalItemView mType;
    @BindView(R.id.cause)
    public NormalItemView mCause;
    @BindView(R.id.basis)
    public NormalItemView mBasis;
    @BindView(R.id.date_public)
    public NormalItemView mDatePublic;
    @BindView(R.id.date_update)
    public NormalItemView mDateUpdate;
    @BindView(R.id.period)
    public NormalItemView mPeriod;
    @BindView(R.id.result)
    public NormalItemView mResult;
    @BindView(R.id.orgin)
    public NormalItemView mOrgin;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    // endregion

    // region 变量
    private String jsonData;
    // endregion


    /**
     * 从 "json" 参数解析行政处罚明细并填充各项，数据缺失时关闭页面
     */
    @Override
    public void initData() {
        super.initData();

        String jsonDataString = getIntent().getStringExtra("json");
        // Null and empty extras both end here; the return is needed because finish does not stop
        // this method.
        if(TextUtils.isEmpty(jsonDataString))
        {
            finish();
            return;
        }

        // Parsed as the nested PenaltyDetail type rather than AdministrativePenalty, so the caller
        // must put a detail object in the extra, not a whole penalty record.
        AdministrativePenalty.PenaltyDetail penaltyDetail = JsonUtil.parseObject(jsonDataString, AdministrativePenalty.PenaltyDetail.class);
        // A failed parse closes the screen just like a missing extra.
        if (penaltyDetail == null)
        {
            finish();
            return;
        }

        // The name comes from getShowName rather than a field; the other rows read fields of the
        // detail directly, each paired with "--" for getFirstStr.
        mName.setDes(StringUtils.getFirstStr(penaltyDetail.getShowName(), "--"));
        mNumber.setDes(StringUtils.getFirstStr(penaltyDetail.oc_bookNumber, "--"));
        mCause.setDes(StringUtils.getFirstStr(penaltyDetail.oc_IllegalFacts, "--"));
        mDatePublic.setDes(StringUtils.getFirstStr(penaltyDetail.oc_decisionDate, "--"));
        mDateUpdate.setDes(StringUtils.getFirstStr(penaltyDetail.oc_informationUpdateTime, "--"));
        mType.setDes(StringUtils.getFirstStr(penaltyDetail.oc_penaltyCategory, "--"));
        mPeriod.setDes(StringUtils.getFirstStr("--"));
        mBasis.setDes(StringUtils.getFirstStr(penaltyDetail.oc_inAccordanceWith, "--"));
        mResult.setDes(StringUtils.getFirstStr(penaltyDetail.oc_punishmentContent, "--"));
        mOrgin.setDes(StringUtils.getFirstStr(penaltyDetail.oc_agencyName, "--"));

    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_xzcf_xyzg);
        // The views are null until this bind, so the setDes calls in initData rely on initView
        // having run first.
        mUnbinder = ButterKnife.bind(this);
        mTxtTitle.setText("行政处罚详情");
        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScrollView;
    }



    @Override
    public void singleClick(View view) {
        super.singleClick(view);
        int id = view.getId();

    }

    // 不做任何处理
    @Override
    public void onTouchRightBackListener() {
    }


}
