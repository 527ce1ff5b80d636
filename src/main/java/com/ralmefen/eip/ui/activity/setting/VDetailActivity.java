/*
 * Shows a VIP rights web page inside the activity and offers a button to open or renew VIP.
 * initView sets the layout and binds views first. initData then reads the "url" and
 * "unShowOpenVipButton" extras, normalizes the address and calls loadUrl, which builds the
 * AgentWeb instance kept in agentWeb. Back handling and the lifecycle overrides forward to that
 * instance only once it exists. The custom WebViewClient decides which links load in the page,
 * which go to in-app routing and which go to an outside browser.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.just.agentweb.AgentWeb;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import app.helper.UserSession;
import app.helper.PageRouter;

import app.util3.StringUtils;
import app.util3.Logger2;

import net.jalvovia.BaseWebViewClient;

/**
 * VIP详情
 */
public class VDetailActivity extends BaseClickActivity {

    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.tv_openvip)
    public TextView mTvOpenvip;
    @BindView(R.id.frame)
    public LinearLayout mFrame;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView( R.id.bottom_line )
    public View bottom_line;
    @BindView( R.id.group_top )
    public RelativeLayout group_top;
    /**
     * Null until initData calls loadUrl, which is why back handling and every lifecycle callback
     * check it first.
     */
    private AgentWeb agentWeb;
    /**
     * Set from the "unShowOpenVipButton" extra; when true, the open-VIP group closes the page
     * instead of starting the purchase flow.
     */
    private boolean hideOpenVipButton;

    @Override
    public void onTouchRightBackListener() {

    }

    // 返回或finish
    private void backOrFinish() {
        // The page finishes only when no web instance exists or back() returns false, so a press
        // with in-page history steps back inside the web view first.
        boolean isFinish = (this.agentWeb == null || !this.agentWeb.back());
        if (isFinish) {
            finish();
        }
    }

    @OnClick({R.id.imgbtn_left_back, R.id.imgbtn_right_txt, R.id.group_openvip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.imgbtn_left_back:
                finish();
                break;
            case R.id.imgbtn_right_txt:
                break;
            // 开通VIP
            case R.id.group_openvip:
                if( hideOpenVipButton ){
                    finish();
                } else {
                    // When isLogin returns false this method does nothing more;
                    // PageRouter.toOpenV_i_p is reached only after the login check passes.
                    if( UserSession.isLogin( getBaseActivity() ) ){
                        PageRouter.toOpenV_i_p( false,"",null );
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back walks the web history before closing, while the header back button calls
        // finish directly.
        backOrFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Before initData has created agentWeb, these callbacks only run the superclass logic.
        if (this.agentWeb != null && this.agentWeb.getWebLifeCycle() != null) {
            this.agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.agentWeb != null && this.agentWeb.getWebLifeCycle() != null) {
            this.agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.agentWeb != null && this.agentWeb.getWebLifeCycle() != null) {
            this.agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void initData() {
        super.initData();
        String granted_url = getIntent().getStringExtra("url");
        // Boolean.valueOf gives true only for the string "true" in any letter case, and every
        // other value gives false.
        hideOpenVipButton = Boolean.valueOf( StringUtils.getFirstStr(getIntent().getStringExtra("unShowOpenVipButton"),"false"));
        if( TextUtils.isEmpty( granted_url ) ){
            // A missing or empty extra falls back to the default rights page.
            granted_url ="https://www.vipsite.example/appviprights.html";
        }
        if (!granted_url.startsWith("https") && !granted_url.startsWith("http") && !granted_url.contains("://")) {
            granted_url = "http://" + granted_url;
        }
        if (!TextUtils.isEmpty(granted_url)) {
            if (granted_url.contains("?")) {
                granted_url += "&t=" + System.currentTimeMillis();
            } else {
                granted_url += "?t=" + System.currentTimeMillis();
            }
            Logger2.i( granted_url );
            this.loadUrl( granted_url);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content and fails on a missing required id.
        setContentView(R.layout.activity_vipdetail);
        mUnbinder = ButterKnife.bind(this);
        mTxtTitle.setText("VIP特权");
        // Hands the header back button to the base class through mBackBt.
        mBackBt = mImgbtnLeftBack;
        // The label follows current VIP status: members see the renew wording and everyone else
        // sees the open wording.
        if( UserSession.isVip() ) {
            mTvOpenvip.setText( "续费VIP" );
        } else {
            mTvOpenvip.setText( "开通VIP" );
        }

        ViewUtils2.setLeftImg(mTvOpenvip,R.drawable.icon_vip_tag,18,18);
        ViewUtils.setViewAble( false,bottom_line );
    }

    private AgentWeb loadUrl(String granted_url) {
        // Builds the web view inside mFrame at match-parent size (-1 is MATCH_PARENT), with a
        // default loading indicator and the custom client. It then starts loading granted_url and
        // stores the instance in agentWeb.
        return agentWeb = AgentWeb.with( this )
                .setAgentWebParent( mFrame ,new LinearLayout.LayoutParams(-1, -1) )
                .useDefaultIndicator()
                .setWebViewClient(new BaseWebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // JavaScript is switched on again in the web view's own settings at the
                        // start and end of each page load.
                        view.getSettings().setJavaScriptEnabled(true);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        view.getSettings().setJavaScriptEnabled(true);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Reject pages whose certificate cannot be verified
                        handler.cancel();
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Order matters: links carrying "mCouponPackagetype=qcm_" go to in-app
                        // routing first, even ordinary http links. Returning true stops the web
                        // view from loading them itself.
                        if (!TextUtils.isEmpty(url) && url.contains("mCouponPackagetype=qcm_")) {
                            PageRouter.jumpAppPageByUrl(getBaseActivity(), url);
                            return true;
                        }
                        if ( url.endsWith(".apk") || !url.startsWith( "http" ) ) {
                            IntentHelper.skipToBrowser(ViewUtils2.getContext(), url);
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }).createAgentWeb()
                .ready()
                .go( granted_url );
    }
}
