/*
 * Bottom dialog that shows how many people reported a phone number as reachable or not, and lets
 * the user vote on it. In list mode it shows two vote buttons; otherwise it offers calling the
 * number or sending a name card, and voting stays locked until a call has been started. onCreate
 * binds the views, draws the title and two proportional bars from okCount and errorCount, then
 * routes every click to onClick. A vote posts the number and the chosen side to the feedback
 * endpoint. On success it redraws the bars from the server's counts and passes them to the commit
 * listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.TelState;
import com.ralmefen.eip.ui.activity.eipinfo.NameCardASendctivity;
import com.umeng.analytics.MobclickAgent;

import net.jalvovia.JsonCallback;
import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;
import app.config2.AppState;
import app.core.AppManager;
import app.helper.CheckUtils;
import app.helper.HtmlUtils;
import app.helper.NumberFormatHelper;
import app.helper.PageRouter;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.model.JobSearchParams;
import app.model.UserDetail;
import app.util2.ApiUrls;
import app.util2.IntentHelper;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

public class FeedbackPhoneDialog extends Dialog implements View.OnClickListener {

    private String phone;
    private TextView phoneView, okProgressView, okDesView, okRatioView, errorProgressView, errorDesView, errorRatioView, okLabelView, errorLabelView, saveView, okZanView, errorCaiView;
    private FrameLayout okButton, errorButton;
    private LinearLayout okGroup, errorGroup;
    private RelativeLayout topGroup;
    /**
     * Counts are doubles so the percentage maths stays in floating point; -1 in both means no
     * statistics are available.
     */
    private double okCount, errorCount;
    /**
     * 1 means this user voted reachable, 2 means voted not reachable, and any other value means no
     * vote yet; it is set by the constructor and again after each successful submission.
     */
    private int feedbackState;
    /**
     * fromList picks list mode over detail mode; contacted becomes true once a dial attempt passes
     * validation; feedbackStatus carries the side of the vote being submitted; autoDismiss closes
     * the dialog when the bar animation ends.
     */
    private boolean fromList, contacted, feedbackStatus, autoDismiss;

    /**
     * commitListener is called after a successful vote with the server's TelState; cancelListener
     * is only stored by setOnCancelListener.
     */
    private OnFeedbackListener commitListener, cancelListener;


    /**
     * Supplies the company code and name for the feedback request and the name-card page, and
     * receives the phone number when it is saved as a contact; the vote and send-card paths read
     * its fields without a null check.
     */
    private ClaimEipDetailBean.ContactInfo contactBean;

    /**
     * 初始化
     *
     * @param phone        手机号码
     * @param okCount      可联系次数
     * @param errorCount   不可联系次数
     * @param feedBackedOK 反馈状态（1 可联系，2 不可联系）
     * @param fromList     是否从列表进入
     */
    public FeedbackPhoneDialog(Activity context, ClaimEipDetailBean.ContactInfo contactBean, String phone, int okCount, int errorCount, int feedBackedOK, boolean fromList) {
        // Delegating first applies the theme and bottom gravity; the fields assigned afterwards
        // are only read in onCreate, which runs later during show.
        this(context);
        this.phone = phone;
        this.okCount = okCount;
        this.errorCount = errorCount;
        this.feedbackState = feedBackedOK;
        this.fromList = fromList;
        this.contactBean = contactBean;
    }

    public FeedbackPhoneDialog(Context context) {
        this(context, R.style.TouchOutsideStyle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This only edits the attributes object; show() re-applies gravity with full width once
        // the window is visible.
        attributes.gravity = Gravity.BOTTOM;
    }

    public FeedbackPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindViews must come before showPhoneFeedback, which writes into the bound views;
        // bindViews itself reads fromList and feedbackState, so the constructor must have set
        // them.
        setContentView(R.layout.view_feedback_phone);
        bindViews();
        showPhoneFeedback();
        bindClickListeners();
    }

    private void showPhoneFeedback() {
        // When both counts are -1, both bars are hidden and the title carries no count. Otherwise
        // the total is shown in orange, e.g. okCount 3 and errorCount 1 give 4.
        if (okCount == -1 && errorCount == -1) {
            okGroup.setVisibility(View.GONE);
            errorGroup.setVisibility(View.GONE);
            phoneView.setText(HtmlUtils.fromHtml(phone + "号码的接通反馈"));
        } else {
            phoneView.setText(HtmlUtils.fromHtml(phone + "号码的接通反馈（<font color=\"#ffab40\">" + (int) (okCount + errorCount) + "</font>人）"));
            updateProgressBars(okCount, errorCount);
        }

    }

    private void bindClickListeners() {
        okGroup.setOnClickListener(this);
        errorGroup.setOnClickListener(this);
        saveView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        errorButton.setOnClickListener(this);
    }

    private void bindViews() {
        phoneView = findViewById(R.id.phone);
        okProgressView = findViewById(R.id.phone_ok_progress);
        okDesView = findViewById(R.id.phone_ok_des);
        okRatioView = findViewById(R.id.phone_ok_ratio);
        errorProgressView = findViewById(R.id.phone_error_progress);
        errorDesView = findViewById(R.id.phone_error_des);
        errorRatioView = findViewById(R.id.phone_error_ratio);
        okLabelView = findViewById(R.id.phone_ok);
        errorLabelView = findViewById(R.id.phone_error);
        saveView = findViewById(R.id.item_save_phone);
        okButton = findViewById(R.id.phone_ok_bt);
        errorButton = findViewById(R.id.phone_error_bt);
        okGroup = findViewById(R.id.group_ok);
        errorGroup = findViewById(R.id.group_error);
        topGroup = findViewById(R.id.group_top);

        okZanView = findViewById(R.id.phone_ok_zan);
        errorCaiView = findViewById(R.id.phone_error_cai);
        // List mode hides the top group and labels the buttons as vote choices with up and down
        // icons; detail mode shows the top group and turns the same buttons into call and
        // send-card actions with no icon.
        if (fromList) {
            topGroup.setVisibility(View.GONE);
            ViewUtils2.setLeftImg(okLabelView, R.drawable.icon_up, 16, 16);
            ViewUtils2.setLeftImg(errorLabelView, R.drawable.icon_down, 16, 16);
            okLabelView.setText("接通号码");
            errorLabelView.setText("号码不正确");
        } else {
            topGroup.setVisibility(View.VISIBLE);
            ViewUtils2.setLeftImg(okLabelView, 0, 16, 16);
            ViewUtils2.setLeftImg(errorLabelView, 0, 16, 16);
            okLabelView.setText("拨打电话");
            errorLabelView.setText("发送名片");
        }

        int okZanRes, errorCaiRes;
        // The icon of the side already voted is coloured and the other stays grey; for example,
        // state 2 gives a grey thumb-up and an orange thumb-down.
        okZanRes = feedbackState == 1 ? R.drawable.icon_zan_green : R.drawable.icon_zan_gray;
        errorCaiRes = feedbackState == 2 ? R.drawable.icon_cai_orange : R.drawable.icon_cai_gray;
        ViewUtils2.setLeftImg(okZanView, okZanRes, 16, 16);
        ViewUtils2.setLeftImg(errorCaiView, errorCaiRes, 16, 16);
    }

    /**
     * Parameters shadow the fields, so clamping negatives to 0 changes only the local copies.
     */
    private void updateProgressBars(double okCount, double errorCount) {

        okGroup.setVisibility(View.VISIBLE);
        errorGroup.setVisibility(View.VISIBLE);
        if (okCount <= 0) {
            okCount = 0;
        }
        if (errorCount <= 0) {
            errorCount = 0;
        }
        // The ok share is computed and formatted first, and the error share is its remainder so
        // the two add to 100. Example: 3 and 1 give 75 and 25. A zero ok count skips the division,
        // so 0 and 0 never divide by zero.
        double okPercent = okCount <= 0 ? 0 : NumberFormatHelper.getDoubleMoney((okCount * 100.0) / (okCount + errorCount));
        double errorPercent = errorCount <= 0 ? 0 : NumberFormatHelper.getDoubleMoney(100 - okPercent);

        okRatioView.setText(okPercent + "％");
        okDesView.setText("接通号码");
        okRatioView.setVisibility(okCount == 0 ? View.GONE : View.VISIBLE);
        okRatioView.setVisibility(okCount == 0 ? View.GONE : View.VISIBLE);

        errorRatioView.setText(errorPercent + "％");
        errorDesView.setText("打不通/号码不正确");
        errorRatioView.setVisibility(errorCount == 0 ? View.GONE : View.VISIBLE);

        okZanView.setText("" + (int) okCount);
        errorCaiView.setText("" + (int) errorCount);

        //调整大小的逻辑
        int barW = ScreenUtils.getScreenW() - ViewUtils2.sp2px(20f);
        // Each bar is its percentage of the screen width minus 20sp; with barW 1000px, 75% gives
        // 750px and 25% gives 250px.
        int okW = okPercent <= 0 ? 0 : (int) (okPercent * barW / 100);
        int errorW = errorPercent <= 0 ? 0 : (int) (errorPercent * barW / 100);

        // A side with no share still gets a 10dp stub so both bars stay visible.
        okW = okW <= 0 ? ViewUtils2.dip2px(10) : okW;
        errorW = errorW <= 0 ? ViewUtils2.dip2px(10) : errorW;

        ViewGroup.LayoutParams okParams = okProgressView.getLayoutParams();
        okParams.width = okW;
        okParams.height = ViewUtils2.dip2px(4);
        okProgressView.setLayoutParams(okParams);
        ViewGroup.LayoutParams errorParams = errorProgressView.getLayoutParams();
        errorParams.width = errorW;
        errorParams.height = ViewUtils2.dip2px(4);
        errorProgressView.setLayoutParams(errorParams);

        // A single Animation instance drives the two bars and two ratio labels. The listener set
        // on it dismisses the dialog at the end only when autoDismiss is on, which a successful
        // vote turns on so the new bars play before closing.
        Animation animation = AnimationUtils.loadAnimation(ViewUtils2.getContext(), R.anim.anim_right);
        okProgressView.startAnimation(animation);
        errorProgressView.startAnimation(animation);
        okRatioView.startAnimation(animation);
        errorRatioView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (autoDismiss) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Records the analytics event even when the request is then skipped for a missing top activity
     * or a user who is not logged in.
     */
    private void submitFeedback() {
        //友盟
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Phone_FeedBack");
        if (AppManager.getAppManager().getTopActivity() == null || !UserSession.isLogin(AppManager.getAppManager().getTopActivity())) {
            return;
        }
        JobSearchParams params = new JobSearchParams();
        params.setOc_code(contactBean.tmp_occode);
        params.setOc_name(contactBean.tmp_ocname);
        params.setOc_tel(phone);
        params.setStatus(feedbackStatus);
        // Sends the company code and name, the phone number and the boolean side in feedbackStatus
        // as a POST; the response is parsed as UserDetail and ignored if parsing yields null.
        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.INSTANCE.getFEEDBACK_PHONE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String data) {
                super.onSucceed(data);
                UserDetail userDetail = JsonUtil.parseObject(data, UserDetail.class);
                if (userDetail == null) return;
                if (userDetail.isStatus()) {
                    // Recording the new vote means a later tap on the same side only thanks the
                    // user and closes.
                    feedbackState = feedbackStatus ? 1 : 2;
                    if (feedbackStatus) {
                        ViewUtils2.setLeftImg(okZanView, R.drawable.icon_zan_green, 16, 16);
                        ViewUtils2.setLeftImg(errorCaiView, R.drawable.icon_cai_gray, 16, 16);
                    } else {
                        ViewUtils2.setLeftImg(okZanView, R.drawable.icon_zan_gray, 16, 16);
                        ViewUtils2.setLeftImg(errorCaiView, R.drawable.icon_cai_orange, 16, 16);
                    }
                    if (userDetail.getTel_stats() != null) {
                        // After a vote the title shows the server's `on` plus `off` count, like the
                        // initial title.
                        phoneView.setText(HtmlUtils.fromHtml(phone + "号码的接通反馈（<font color=\"#ffab40\">" + (int) (userDetail.getTel_stats().on + userDetail.getTel_stats().off) + "</font>人）"));

                        //动画结束后自动关闭
                        autoDismiss = true;
                        // The server's on and off counts replace the local ones; the commit
                        // listener gets the same TelState after the bars start animating.
                        updateProgressBars(userDetail.getTel_stats().on, userDetail.getTel_stats().off);
                        if (commitListener != null) {
                            commitListener.onClick(FeedbackPhoneDialog.this, userDetail.getTel_stats());
                        }
                    }

                    // A nonzero points value produces a long toast naming the reward; otherwise
                    // the server's remark is shown. A rejected request shows the remark only when
                    // it is non-empty.
                    if (userDetail.getPoints() != 0) {
                        ToastUtils.longToast(ViewUtils2.getContext(), "感谢您的反馈，奖励"
                                + userDetail.getPoints() + "积分");
                    } else {
                        ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                    }
                } else {
                    if (!TextUtils.isEmpty(userDetail.getRemark())) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                    }
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the side already voted just thanks the user and closes. Tapping the other side
        // re-submits, e.g. state 1 followed by a tap on the error group sends false.
        if (id == R.id.group_ok) {
            //已经赞过了
            if (feedbackState == 1) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "感谢您的反馈");
                dismiss();
            } else {
                // Voting needs list mode or a call already started from this dialog. The icon
                // animation starts right away without waiting for the server's reply.
                if (fromList || contacted) {
                    feedbackStatus = true;
                    submitFeedback();
                    Animation animation = AnimationUtils.loadAnimation(ViewUtils2.getContext(), R.anim.anim_up);
                    okZanView.startAnimation(animation);
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "只有拨打电话后才能进行反馈");
                }
            }
        } else if (id == R.id.group_error) {
            //已经踩过了
            if (feedbackState == 2) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "感谢您的反馈");
                dismiss();
            } else {
                if (fromList || contacted) {
                    feedbackStatus = false;
                    submitFeedback();
                    Animation animation = AnimationUtils.loadAnimation(ViewUtils2.getContext(), R.anim.anim_down);
                    errorCaiView.startAnimation(animation);
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "只有拨打电话后才能进行反馈");
                }
            }

        } else if (id == R.id.item_save_phone) {
            if (AppManager.getAppManager().getTopActivity() == null) {
                return;
            }
            // Writes the shown number into the contact bean before handing it to the add-contact
            // helper, which checks permission itself.
            if (contactBean != null) {
                contactBean.mobile = phone;
                IntentHelper.addContactCheckPermission(AppManager.getAppManager().getTopActivity(), contactBean);
            }
        } else if (id == R.id.phone_ok_bt) {
            // In list mode this button votes reachable directly, with no call needed; in detail
            // mode it validates the number, marks contacted, stores the contact bean in AppState
            // and dials the trimmed number from the top activity.
            if (fromList) {
                feedbackStatus = true;
                submitFeedback();
            } else {
                //友盟
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Eip_CallPhone");
                if (!CheckUtils.isTelNumberOk(phone)) {
                    return;
                }
                contacted = true;

                if (AppManager.getAppManager().getTopActivity() == null) {
                    return;
                }
                AppState.INSTANCE.setContactBean(contactBean);
                IntentHelper.callPhone(AppManager.getAppManager().getTopActivity(), StringUtils.trimStr(phone));
            }
        } else if (id == R.id.phone_error_bt) {
            // In list mode this votes not reachable. In detail mode it opens the name-card page
            // with the company code and name, but only when the saved email preference is
            // non-empty; otherwise it toasts and stops.
            if (fromList) {
                feedbackStatus = false;
                submitFeedback();
            } else {
                if (TextUtils.isEmpty(SpUtils.getSp("SP_EIP_EMAIL", ""))) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "该公司邮箱未公开，暂时无法发送名片");
                    return;
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Eip_SendNameCard");
                PageRouter.startActivity(NameCardASendctivity.class, "occode", contactBean.tmp_occode, "ocname", contactBean.tmp_ocname);
            }
        }
    }

    /**
     * Both setters return this so they can be chained after the constructor.
     */
    public FeedbackPhoneDialog setOnCancelListener(OnFeedbackListener commitListener) {
        this.cancelListener = commitListener;
        return this;
    }

    public FeedbackPhoneDialog setOnCommitListener(OnFeedbackListener cancelListener) {
        this.commitListener = cancelListener;
        return this;
    }

    /**
     * Attributes are set after super.show so the created window spans the full width at the bottom
     * with wrapped height and no decor padding.
     */
    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public interface OnFeedbackListener {
        /**
         * dialog is the instance that made the submission; telState holds the server's on and off
         * counts.
         */
        void onClick(@NonNull FeedbackPhoneDialog dialog, TelState telState);
    }

    /**
     * If set before show, the initial bar animation in onCreate also closes the dialog once it
     * ends, unless the counts are -1 and no bars are drawn.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
