/*
 * Lets the user enter an invite code and bind it to their account, then switches the screen into
 * an already-bound state. initView inflates the layout and binds views, and initData prefills the
 * code from the intent before asking the server for the current state. The load response fills the
 * tip text with tappable QQ links and either locks the input in bound state or opens the keyboard
 * for entry. The fields bound and remark carry server state from the network callbacks to the bind
 * button handler, which either sends the typed code or routes to the invite page once bound.
 */
package com.ralmefen.eip.ui.activity.discovery;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.app.util.RxHttp;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util3.StringUtils;
import app.util3.ToastUtils;
import app.helper.PageRouter;
import net.jalvovia.JsonCallback;
import app.json.JsonUtil;
import app.model.CodeGroup;
import app.model.PagedSearchRequest;
import span.ClickableColorSpan;
import app.util2.ApiUrls;
import app.util2.IntentHelper;
import app.util2.ViewUtils2;

public class BindInviteCodeActivity extends BaseClickActivity {

    /**
     * Remark from the load response, passed to showBoundState so it is appended under the tip
     * text.
     */
    private String remark;
    /**
     * Set from have_received on load and from status after a bind request; onBindClicked uses it
     * to choose between binding and opening the invite page.
     */
    private boolean bound;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.et_invite_code)
    public EditText mEtInviteCode;
    @BindView(R.id.tv_invite_code_tip)
    public TextView mTvInviteCodeTip;
    @BindView(R.id.bt_bind)
    public Button mBtBind;
    @BindView(R.id.tv_tip)
    public QMUISpanTouchFixTextView mTvTip;


    @Override
    public void initData() {
        super.initData();

        // A code passed in the intent only prefills the box; a code already bound on the server
        // overwrites it in the load callback.
        String inviteCode = getIntent().getStringExtra("invite_code");
        if (!TextUtils.isEmpty(inviteCode)) {
            mEtInviteCode.setText(inviteCode);
        }
        // Uses mEtInviteCode and mTvTip, so the views must already be bound when this runs.
        initDataFromNet();
    }

    private void initDataFromNet() {
        // The load request sends an empty PagedSearchRequest as its body.
        PagedSearchRequest request = new PagedSearchRequest();
        String url = ApiUrls.Companion.getLOAD_INVS();

        RxHttp.req(ViewUtils2.getContext(), request, url, RxHttp.HttpMethod.POST,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String json) {
                        super.onSucceed(json);
                        CodeGroup.IntroductionItem result = JsonUtil.parseObject(json,
                                CodeGroup.IntroductionItem.class);
                        // An unparseable response leaves the tip, the input and bound untouched,
                        // so bound stays false and the button keeps sending bind requests.
                        if (result == null) return;

                        String introduction = result.introduction;
                        if (!TextUtils.isEmpty(introduction)) {
                            // An empty introduction keeps whatever tip text the layout already
                            // shows.
                            applyLinkedTip(mTvTip, introduction);
                        }
                        bound = result.have_received;
                        remark = result.remark;

                        // Both the bound flag and a non-empty code are needed for bound state; a
                        // bound account with an empty code falls through to the keyboard branch
                        // while bound remains true.
                        if (bound && !TextUtils.isEmpty(result.code)) {
                            mEtInviteCode.setText(result.code);
                            showBoundState(remark);
                        } else {
                            ViewUtils2.openKeybord(mEtInviteCode);
                            ViewUtils2.setEtCursor(mEtInviteCode);
                        }
                    }
                });
    }

    /**
     * Makes the code read-only; the null check covers callbacks arriving after unbind has cleared
     * the view fields.
     */
    private void lockInviteCodeInput() {
        if (mEtInviteCode == null) return;
        mEtInviteCode.clearFocus();
        mEtInviteCode.setEnabled(false);
        mEtInviteCode.setClickable(false);
        // Removing the key listener stops typing into the field in addition to disabling it.
        mEtInviteCode.setKeyListener(null);
        ViewUtils2.closeKeybord(mEtInviteCode);
    }


    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initView() {
        super.initView();

        // setContentView must come before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_bind_invite_code);
        mUnbinder = ButterKnife.bind(this);

        // 设置标题
        mTxtTitle.setText("绑定邀请码");

        // The default movement method lets the ClickableColorSpans set by applyLinkedTip receive
        // taps.
        mTvTip.setMovementMethodDefault();
        mTvTip.setNeedForceEventToParent(true);

    }

    @OnClick({R.id.imgbtn_left_back, R.id.bt_bind})
    public void onViewClicked(View view) {

        // Back closes the screen; the bind button hands off to onBindClicked.
        int i = view.getId();
        if (i == R.id.imgbtn_left_back) {
            finish();
        } else if (i == R.id.bt_bind) {
            onBindClicked();

        }
    }


    /**
     * Posts the code wrapped in a CodeItem. When status is true it switches to bound state and
     * shows a dialog whose button routes to PageRouter.toOpenV_i_p(false), using the server remark
     * or a default text; otherwise it toasts the remark or a fallback.
     */
    private void bindInviteCode(String code) {
        RxHttp.req(ViewUtils2.getContext(), new CodeGroup.CodeItem(code), ApiUrls.Companion.getBIND_INVS(),
                RxHttp.HttpMethod.POST,
                new JsonCallback() {
                    @Override
                    public void onSucceed(String json) {
                        super.onSucceed(json);

                        CodeGroup.IntroductionItem introductionItem = JsonUtil.parseObject(json,
                                CodeGroup.IntroductionItem.class);
                        if (introductionItem == null) return;

                        // bound is overwritten by the response, so a failed bind keeps the button
                        // in bind mode.
                        bound = introductionItem.status;
                        if (bound) {
                            // 先刷新自己绑定状态
                            showBoundState("您已成功绑定邀请码，现在邀请好友注册可获得丰厚奖励哦～");
                            WaitCommitDialogFragment.newInstance(
                                    "温馨提示",
                                    StringUtils.getFirstStr(introductionItem.remark,
                                            "恭喜！您已成功绑定邀请码"),
                                    null, "立即使用", v -> PageRouter.toOpenV_i_p(false))
                                    .show(getBaseActivity());
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils
                                    .getFirstStr(introductionItem.remark, bound ?
                                            "绑定成功" : "绑定失败"));
                        }
                    }
                });
        // The analytics event is sent when the request starts, whatever the result.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Invite_BindCode");
    }

    /**
     * Makes only the first occurrence of each of two markers in the text tappable: the group
     * marker joins a QQ group and the service marker opens QQ. Every call replaces the whole text
     * of tvTip.
     */
    private void applyLinkedTip(QMUISpanTouchFixTextView tvTip, String introduction) {
        // 设置点击事件
        SpannableString spannable = new SpannableString(introduction);
        // 加入群聊
        int startIndex = introduction.indexOf("QQ群", 0);
        if (startIndex > -1) {
            int colorLink = R.color.green_text;
            ClickableColorSpan span = new ClickableColorSpan(ViewUtils2.getColor(colorLink),
                                                        ViewUtils2.getColor(colorLink),
                                                        ViewUtils2.getColor(R.color.transparent),
                                                        ViewUtils2.getColor(R.color.gray999)) {
                @Override
                public void onSpanClick(View widget) {
                    IntentHelper.joinQQGroup(getBaseActivity(), null);
                }
            };
            // The span end is start plus the three characters of the group marker; for example, a
            // marker at index 10 covers 10 to 13.
            spannable.setSpan(span, startIndex, startIndex + 3,
                              Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        // 客服QQ
        startIndex = introduction.indexOf("客服QQ", 0);
        if (startIndex > -1) {
            int colorLink = R.color.green_text;
            ClickableColorSpan span = new ClickableColorSpan(ViewUtils2.getColor(colorLink),
                                                        ViewUtils2.getColor(colorLink),
                                                        ViewUtils2.getColor(
                                                                R.color.transparent),
                                                        ViewUtils2.getColor(R.color.gray999)) {
                @Override
                public void onSpanClick(View widget) {
                    IntentHelper.openQQ(getBaseActivity(), null);
                }
            };
            // Four characters here, matching the length of the service marker.
            spannable.setSpan(span, startIndex, startIndex + 4,
                              Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTip.setText(spannable);
    }

    /**
     * Once bound, the same button opens the new-invite page instead of binding again.
     */
    private void onBindClicked() {
        // 先判定是是否已经绑定了
        if (bound) {
            // 新建邀请
            PageRouter.toNewInvitePager(getBaseActivity());
        } else {
            // 判定输入框中是否有内容，有就发起请求
            String code = StringUtils.trimStr(mEtInviteCode);
            // Whitespace-only input is trimmed to empty, so it is rejected with a toast and no
            // request is sent.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请先输入邀请码");
                return;
            }
            bindInviteCode(code);
        }
    }

    // 已绑定邀请码
    private void showBoundState(String remark) {
        // Locking runs before the null check, so the input is locked even when the other views are
        // already cleared.
        lockInviteCodeInput();
        if (mTvTip == null || mTvInviteCodeTip == null || mBtBind == null) return;
        // Reads the tip currently shown, so the introduction set during load is kept and the
        // remark is added after a blank line.
        String introduction = StringUtils.trimStr(mTvTip);
        applyLinkedTip(mTvTip, TextUtils.isEmpty(remark) ? introduction
                : String.format("%s\n\n%s", introduction, remark));
        mTvInviteCodeTip.setText("已绑邀请码：");
        mBtBind.setText("邀请好友");
    }
}
