/*
 * Shows one administrative penalty record passed in as JSON. initView sets the layout, binds the
 * views with ButterKnife and sets the title. initData then reads the intent's "json" extra, parses
 * it into AdministrativePenalty and writes six of its fields into the item rows. Missing or
 * unparsable input closes the screen instead of showing empty rows, and because initData writes to
 * the bound rows it depends on initView having run first.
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

public class XzcfActivity extends BaseScreenAndBackHomeActivity {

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
    @BindView(R.id.number)
    public NormalItemView mNumber;
    @BindView(R.id.type)
    public NormalItemView mType;
    @BindView(R.id.content)
    public NormalItemView mContent;
    @BindView(R.id.date_jd)
    public NormalItemView mDateJd;
    @BindView(R.id.data_gs)
    public NormalItemView mDataGs;
    @BindView(R.id.jdjg)
    public NormalItemView mJdjg;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    // endregion

    // region 变量
    private String jsonData;
    // endregion


    /**
     * 从 "json" 参数解析行政处罚数据并填充各项，数据缺失时关闭页面
     */
    @Override
    public void initData() {
        super.initData();
        String jsonDataString = getIntent().getStringExtra("json");
        // isEmpty covers both an absent extra (null) and an empty string; finish only asks for the
        // screen to close, so the return is what keeps the parse below from running.
        if(TextUtils.isEmpty(jsonDataString))
        {
            finish();
            return;
        }

        // A null parse result is treated like missing input and also ends the screen.
        AdministrativePenalty administrativePenalty = JsonUtil.parseObject(jsonDataString, AdministrativePenalty.class);
        if (administrativePenalty == null)
        {
            finish();
            return;
        }
        // Each of the six values is passed to getFirstStr together with the literal "--", the same
        // way for every row.
        mNumber.setDes(StringUtils.getFirstStr(administrativePenalty.oc_bookNumber, "--"));
        mType.setDes(StringUtils.getFirstStr(administrativePenalty.oc_illegalTypes, "--"));
        mContent.setDes(StringUtils.getFirstStr(administrativePenalty.oc_content, "--"));
        mDateJd.setDes(StringUtils.getFirstStr(administrativePenalty.oc_decisionDate, "--"));
        mDataGs.setDes(StringUtils.getFirstStr(administrativePenalty.time_gs, "--"));
        mJdjg.setDes(StringUtils.getFirstStr(administrativePenalty.oc_agencyName, "--"));
    }


    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_xzcf);
        // The Unbinder is kept in the inherited mUnbinder; the bound fields stay null until this
        // line, so setContentView must come first and any use of the rows must come after.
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


}
