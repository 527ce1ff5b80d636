/*
 * Shows one product's details: initView sets the layout and binds the views, initData reads the
 * "S_ID" extra and requests the record over GET, and the success callback fills a QR image and the
 * text fields from the record's registration info. The parsed record is kept in detail, which the
 * group_source click handler reads to open a description page. Until a response arrives detail is
 * null and the click does nothing. The callback writes to bound views, so binding must have
 * happened before it runs.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.graphics.Bitmap;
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
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.umeng.analytics.MobclickAgent;

import app.helper.PageRouter;
import app.json.JsonUtil;
import app.model.GoodsRecord;
import app.util2.ApiUrls;
import app.util2.ViewUtils2;
import app.util2.GlideImageLoader;
import app.util2.QrCodeEncoder;
import app.util3.StringUtils;
import net.jalvovia.JsonCallback;

public class InvdtlActivity extends BaseScreenAndBackHomeActivity {

    //产品信息
    private String invdtlId ;
    /**
     * Null until the first successful response; replaced on each success and read by
     * onViewClicked.
     */
    private GoodsRecord detail;
    //左边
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
    //中间
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    //右边
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;//右上角
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;//右上角
    //背景
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;//背景
    @BindView(R.id.bottom_line)
    public View mBottomLine;

    @BindView(R.id.item_name)
    public TextView mItemName;
    @BindView(R.id.item_brand_name)
    public TextView mItemBrandName;
    @BindView(R.id.item_model)
    public TextView mItemModel;
    @BindView(R.id.item_code_img)
    public ImageView mItemCodeImg;
    @BindView(R.id.item_type)
    public TextView mIteType;
    @BindView(R.id.item_code)
    public TextView mItemCode;
    @BindView(R.id.item_pack_depth)
    public TextView mItemPackDepth;
    @BindView(R.id.item_pack_height)
    public TextView mItemPackHeight;
    @BindView(R.id.item_pack_width)
    public TextView mItemPackWidth;
    @BindView(R.id.item_pack_type)
    public TextView mItemPackType;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.item_code_product)
    public TextView mItemCodeProduct;

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is missing, and string concatenation in the
        // request then appends the text "null" to the URL.
        invdtlId = getIntent().getStringExtra("S_ID");
        initDataFormNet();
    }

    public void initDataFormNet() {
        // The request URL is the ApiUrls path followed directly by the id, with no separator added
        // here.
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getOC_INVDTL()+ invdtlId, RxHttp.HttpMethod.GET, new JsonCallback(){

            @Override
            public void onSucceed(String value) {
                super.onSucceed(value);
                // detail is replaced before the null check, so a record without registration info
                // is still what onViewClicked sees afterwards.
                detail = JsonUtil.parseObject(value, GoodsRecord.class);
                // Without registration info nothing is filled in: the QR image and every text
                // field keep their layout values, including the category field that does not come
                // from registration info.
                if (detail.getRegInfo()==null){
                    return;
                }
                // Any exception while encoding or loading the QR image is swallowed, so the text
                // fields below are still filled.
                try{
                    // The QR content is the registration's ogs_code, the same value shown as text
                    // in mItemCodeProduct.
                    Bitmap bitmap = new QrCodeEncoder( 100, 200).bitmap1(detail.getRegInfo().getOgs_code());
                    GlideImageLoader.load(getBaseActivity(), mItemCodeImg, bitmap);
                }catch (Exception e){

                }
                //产品名称
                mItemName.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemName(),"--"));
                //品牌
                mItemBrandName.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_brandName(),"--"));
                //型号
                mItemModel.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemSpecification(),"--"));
                // Like the fields around it, this passes the value and "--" to getFirstStr and
                // shows what that returns.
                mItemCodeProduct.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_code(),"--"));
                //产品类别
                mIteType.setText(StringUtils.getFirstStr(detail.getCatestr(),"--"));
                //条码
                mItemCode.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_ori_code(),"--"));
                //外箱尺寸  深度
                mItemPackDepth.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemDepth(),"--"));
                //外箱尺寸  高度
                mItemPackHeight.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemHeight(),"--"));
                //外箱尺寸  宽度
                mItemPackWidth.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemWidth(),"--"));
                //包装类型
                mItemPackType.setText(StringUtils.getFirstStr(detail.getRegInfo().getOgs_itemPackagingTypeCode(),"--"));



            }
        });
    }

    //初始化view
    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // content just set; the returned Unbinder is kept in mUnbinder.
        super.initView();
        setContentView(R.layout.activity_invdtl);
        mUnbinder = ButterKnife.bind(this);
        mTxtTitle.setText("产品详情");
        // The back button and the scroll view are handed to the inherited fields mBackBt and
        // mScreenContentView.
        mBackBt = mImgbtnLeftBack;
        mBottomLine.setVisibility(View.GONE);
        mScreenContentView = mScrollView;

        // A loading dialog is shown while the detail request is pending.
        showLoadingDialog();
    }

    @OnClick({R.id.group_source})
    public void onViewClicked() {
        // All three checks are needed: detail is null before a response, registration info may be
        // absent, and an empty description gives no page to open; the page is opened and the
        // analytics event is sent only when all three pass.
        if (detail!=null&&detail.getRegInfo()!=null&&!TextUtils.isEmpty(detail.getRegInfo().getOgs_itemDescription())){
            PageRouter.toWebPagerByApp(detail.getRegInfo().getOgs_itemDescription());
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_GoodsInfo_LaiYuan");
        }
    }
}
