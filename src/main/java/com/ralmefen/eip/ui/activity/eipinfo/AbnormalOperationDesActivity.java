/*
 * Shows a detail page for one record. The record arrives as a JSON string in the intent extra
 * "json" and is parsed into a WdBean.DocsBean. Seven NormalItemView rows show its name and its in
 * and out dates, reasons and organs, with "--" given as the alternative for each value. When the
 * record's code is valid and both name and area are non-empty, the name turns green and a tap
 * opens another page through PageRouter. initData fills views bound in initView, so initView has
 * to run first.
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
import com.ralmefen.eip.data.bean.WdBean;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.ralmefen.eip.ui.view.other.NormalItemView;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;
import app.helper.PageRouter;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.SpUtils;

/**
 * description: 经营异常
 */
public class AbnormalOperationDesActivity extends BaseScreenAndBackHomeActivity {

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
    @BindView(R.id.date_in)
    public NormalItemView mDateIn;
    @BindView(R.id.reason_in)
    public NormalItemView mReasonIn;
    @BindView(R.id.mechanism_in)
    public NormalItemView mMechanismIn;
    @BindView(R.id.date_out)
    public NormalItemView mDateOut;
    @BindView(R.id.reason_out)
    public NormalItemView mReasonOut;
    @BindView(R.id.mechanism_out)
    public NormalItemView mMechanismOut;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;


    @Override
    public void initData() {
        super.initData();
        // Stores the page's header text through SpUtils under the key SCREEN_HEAD_DES before any
        // data is shown.
        SpUtils.putSp("SCREEN_HEAD_DES", "经营异常详情");
        String json = getIntent().getStringExtra("json");
        // A missing or empty extra skips parsing entirely, leaving every row unfilled.
        if (!TextUtils.isEmpty(json)) {
            WdBean.DocsBean dataBean = JsonUtil.parseObject(json,
                    WdBean.DocsBean.class);
            // The parse result and its doc can each be null, and in either case no row is filled
            // and the name stays not clickable.
            if (dataBean != null && dataBean.doc != null) {
                // Each field goes through StringUtils.getFirstStr with "--" as its second
                // argument, so a row always gets a display string even when the field is absent.
                mName.setTitleAndDes("企业名称",
                        StringUtils.getFirstStr(dataBean.doc.oc_name, "--"));
                mDateIn.setTitleAndDes("列入日期",
                        StringUtils.getFirstStr(dataBean.doc.in_date, "--"));
                mReasonIn.setTitleAndDes("列入原因",
                        StringUtils.getFirstStr(dataBean.doc.in_reason, "--"));
                mMechanismIn.setTitleAndDes("列入机关",
                        StringUtils.getFirstStr(dataBean.doc.in_org, "--"));
                // Gives the last "in" row a bottom margin of 10dp, converted to pixels, which
                // separates the in group from the out group. The left, top and right margins are
                // set to zero here.
                ViewUtils.setMargin(mMechanismIn, 0, 0, 0, ViewUtils2.dip2px(10));
                mDateOut.setTitleAndDes("移出日期",
                        StringUtils.getFirstStr(dataBean.doc.rm_date, "--"));
                mReasonOut.setTitleAndDes("移出原因",
                        StringUtils.getFirstStr(dataBean.doc.rm_reason, "--"));
                mMechanismOut.setTitleAndDes("移出机关",
                        StringUtils.getFirstStr(dataBean.doc.rm_org, "--"));

                // All three tests must pass because the tap handler passes name, code and area on
                // together. A record with a valid code but an empty area stays plain text.
                boolean isClick =
                        CommonUtil.isOcCodeEffective(dataBean.doc.oc_code) &&
                                !TextUtils.isEmpty(dataBean.doc.oc_name) &&
                                !TextUtils.isEmpty(dataBean.doc.oc_area);
                if (isClick) {
                    mName.getDesTv().setTextColor(ViewUtils2.getColor(R.color.green_text));
                    // The lambda captures dataBean, and the array order is name, code, area.
                    mName.getGroupView().setOnClickListener(v -> PageRouter.toInfoPager(new String[]{dataBean.doc.oc_name
                            , dataBean.doc.oc_code, dataBean.doc.oc_area}));
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The layout has to be set before ButterKnife.bind, because binding searches the window's
        // decor view and throws on any missing id.
        setContentView(R.layout.activity_abnormal_operation_des);
        mUnbinder = ButterKnife.bind(this);
        mTxtTitle.setText("经营异常详情");
        // These base-class fields are assigned only after binding, so they receive non-null views.
        this.mScreenContentView = mScrollView;
        mBackBt = mImgbtnLeftBack;
    }
}
