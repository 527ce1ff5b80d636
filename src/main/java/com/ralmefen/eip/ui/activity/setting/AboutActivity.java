package com.ralmefen.eip.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import channel.ChannelHelper;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.AgreementJumpUtil;
import com.ralmefen.eip.app.util.ChannelUtil;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.dao.CacheBean;
import com.ralmefen.eip.ui.view.other.MyCenterItem;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import app.config2.AppConstants;
import app.helper.EipTextFormatter;
import app.helper.PageRouter;
import net.jalvovia.JsonCallback;
import app.json.JsonUtil;
import app.model.AboutBean;
import app.model.UserDetail;
import repository.VideoRepository;
import app.util2.ApiUrls;
import app.util2.AppUtil;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;

/**
 * 关于页面
 */
public class AboutActivity extends BaseClickActivity implements View.OnClickListener {

    /**
     * These fields are filled by AboutActivity_ViewBinding when ButterKnife.bind runs in initView.
     * They are null before that call and again after the binding is undone.
     */
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_title)
    public RelativeLayout mGroupTitle;
    @BindView(R.id.app_icon)
    public ImageView mAppIcon;
    @BindView(R.id.app_name)
    public TextView mAppName;

    @BindView(R.id.versionCode)
    public TextView mVersionCode;
    @BindView(R.id.about_copyright)
    public TextView mAboutCopyright;
    @BindView(R.id.app_des)
    public TextView mAppDes;

    /**
     * Each MyCenterItem row gets its value through setOboutUsItem in showAboutInfo and also opens
     * the matching target when tapped.
     */
    @BindView(R.id.item_domian)
    public MyCenterItem mItemDomian;
    @BindView(R.id.item_hz_qq)
    public MyCenterItem mItemHzQq;
    @BindView(R.id.item_kf_qqq)
    public MyCenterItem mItemKfQqq;
    @BindView(R.id.item_open_platform)
    public MyCenterItem mItemOpenPlatform;
    @BindView(R.id.item_feedback_email)
    public MyCenterItem mItemFeedbackEmail;
    @BindView(R.id.item_qq_group)
    public MyCenterItem mItemQqGroup;
    @BindView(R.id.kdxf)
    public TextView mKdxf;

    @BindView(R.id.tv_service)
    public TextView mTvService;
    @BindView(R.id.tv_privacy)
    public TextView mTvPrivacy;
    @BindView(R.id.tv_disclaimer)
    public TextView mTvDisclaimer;

    /**
     * The last AboutBean shown on screen, shared by showAboutInfo and onViewClicked. It stays null
     * until the first showAboutInfo call, which is why the click handler also guards against null.
     */
    private AboutBean aboutInfo;

    private void loadAboutUs() {
        // The request URL is the about-us base plus a suffix: 4 when AppUtil.isCatApp() is true,
        // otherwise 1. For example, a base of ".../about?type=" becomes ".../about?type=4".
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getABOUT_US() + (AppUtil.isCatApp() ? 4 : 1),
                RxHttp.HttpMethod.GET, new JsonCallback() {
                    @Override
                    public void onSucceed(String result) {
                        super.onSucceed(result);
                        // Only the about_us part of the parsed UserDetail is used here.
                        UserDetail userDetail = JsonUtil.parseObject(result, UserDetail.class);
                        // If parsing fails or about_us is missing, the screen keeps the cached
                        // values and the cache is left unchanged.
                        if (userDetail != null && userDetail.getAbout_us() != null) {
                            showAboutInfo(userDetail.about_us);

                            // The value is stored as the JSON of the AboutBean under the package
                            // name. That is the same key and type that initData reads back with
                            // getCache(..., AboutBean.class).
                            VideoRepository.insertCache(new CacheBean(AppUtil.getAppPackageName(),
                                    JsonUtil.toJSONString(userDetail.about_us)));
                        }
                    }
                });

    }

    private void showAboutInfo(AboutBean aboutBean) {
        aboutInfo = aboutBean;
        // A null bean, such as on a first launch with no cache, is replaced by an empty AboutBean.
        // This lets the getter calls below run without a null check.
        if (aboutBean == null) {
            aboutInfo = new AboutBean();
        }
        mAppDes.setText(aboutInfo.getBrief());

        // The on-screen value of each row comes from the same bean field that onViewClicked later
        // uses for that row, except the QQ group row: it shows group_qq but joins with
        // group_qq_key.
        mItemDomian.setOboutUsItem(aboutInfo.getOfficalsite_url());
        mItemOpenPlatform.setOboutUsItem(aboutInfo.getCommercial_url());
        mItemFeedbackEmail.setOboutUsItem(aboutInfo.getFeedback_email());
        mItemHzQq.setOboutUsItem(aboutInfo.getPartner_qq());
        mItemKfQqq.setOboutUsItem(aboutInfo.getCustomer_qq());
        mItemQqGroup.setOboutUsItem(aboutInfo.getGroup_qq());


    }

    /**
     * 点击版本号时弹出版本与渠道信息
     */
    private void bindVersionClick() {
        // The listener is attached only when the version view has been bound.
        if (mVersionCode != null) {
            mVersionCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Channel name and channel value are joined with no separator, so "web" and
                    // "01" give "web01".
                    String channelNameValue = String.format("%s%s", ChannelUtil.getChannelName(), ChannelUtil.getChannelValue());

                    String channel = ChannelHelper.getChannel(ViewUtils2.getContext());

                    String sChannel = UMConfigure.sChannel;

                    String channelByXML = UMUtils.getChannelByXML(ViewUtils2.getContext());

                    // The dialog lists five readings in order: version name, ChannelHelper's
                    // channel, the joined ChannelUtil name and value, UMConfigure.sChannel, and
                    // the channel read from XML by UMUtils.
                    TitleAndContentDialogFragment.newInstance("版本信息", String.format("版本号：%s\n渠道信息：%s\nWalle渠道值：%s\n友盟渠道值：%s\n友盟渠道Xml值：%s",
                            AppUtil.getAppVersionName(), channel, channelNameValue, sChannel, channelByXML))
                            .show(AboutActivity.this);
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        mTxtTitle.setText("关于我们");

        // The version text is always prefixed, so version name 2.3.0 shows as "v 2.3.0".
        mVersionCode.setText("v " + AppUtil.getAppVersionName());
        mBackBt = mImgbtnLeftBack;
        mAboutCopyright.setText(EipTextFormatter.getAboutCopyright());

        // The cached copy is shown before the network call, so the page has content straight away
        // even if the request fails.
        showAboutInfo(VideoRepository.INSTANCE.getCache(AppUtil.getAppPackageName(), AboutBean.class));

        loadAboutUs();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so the views exist. initData dereferences these bound
        // fields, so it depends on this step having run. mUnbinder keeps the result so the
        // bindings can be released later.
        mUnbinder = ButterKnife.bind(this);


    }

    @OnClick({R.id.tvIcpInfo, R.id.kdxf, R.id.tv_service, R.id.tv_privacy, R.id.tv_disclaimer,
            R.id.item_domian, R.id.item_open_platform, R.id.item_hz_qq, R.id.item_kf_qqq, R.id.item_qq_group,
            R.id.item_feedback_email})
    public void onViewClicked(View view) {
        // A tap that arrives before any data is shown falls back to an empty bean rather than
        // throwing.
        if (aboutInfo == null) {
            aboutInfo = new AboutBean();
        }
        int id = view.getId();
        if (id == R.id.tvIcpInfo) {
            IntentHelper.skipToBrowser(ViewUtils2.getContext(), "https://beian.miit.gov.cn");//工信部备案信息
        } else if (id == R.id.kdxf) {
            PageRouter.toWebPagerByApp("https://www.xfyun.cn");
        } else if (id == R.id.tv_service) {
            AgreementJumpUtil.INSTANCE.showOfficial(aboutInfo.getTermsofservice_url());
        } else if (id == R.id.tv_privacy) {
            AgreementJumpUtil.INSTANCE.showPrivacy(aboutInfo.getPrivacy_url());
        } else if (id == R.id.tv_disclaimer) {
            AgreementJumpUtil.INSTANCE.showDisclaimer(aboutInfo.getDisclaimer());
        } else if (id == R.id.item_domian) {
            PageRouter.toWebPagerByApp(aboutInfo.getOfficalsite_url(), AppConstants.APP_NAME);


        } else if (id == R.id.item_open_platform) {
            PageRouter.toWebPagerByApp(aboutInfo.getCommercial_url(), "开放平台");


        } else if (id == R.id.item_hz_qq) {
            IntentHelper.openQQ(getBaseActivity(), aboutInfo.getPartner_qq());
        } else if (id == R.id.item_kf_qqq) {
            IntentHelper.openQQ(getBaseActivity(), aboutInfo.getCustomer_qq());
        } else if (id == R.id.item_qq_group) {
            // The group join uses the group key field, not the group number shown on the row.
            IntentHelper.joinQQGroup(getBaseActivity(), aboutInfo.getGroup_qq_key());

        } else if (id == R.id.item_feedback_email) {
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle that scheme.
            Uri uri = Uri.parse("mailto:" + aboutInfo.getFeedback_email());
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri), "请选择邮件类应用"));
        }
    }
}
