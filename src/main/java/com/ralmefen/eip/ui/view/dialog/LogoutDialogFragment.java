/*
 * Runs a two-step account-cancellation dialog. The first commit press reveals the code row and
 * requests a verification code. The second press checks the typed code, sends a logout request
 * with it and the session phone, then calls the caller's commit listener. A code request's
 * callback starts a resend countdown on the get-code button, and a non-zero waitTime starts a
 * countdown on the commit button when the views are bound. The auto-dismiss flag is mirrored into
 * the arguments so onCreate can restore it, and dismiss cancels both countdowns.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment;

import app.helper.UserRequests;
import app.helper.UserSession;
import app.model.UserRequest;
import app.service.AppApi;
import app.util2.ViewUtils2;
import app.util3.ToastUtils;

import timer.VCodeCountDownTimer;

public class LogoutDialogFragment extends CommonDialogNoDelFragment {

    /**
     * Defaults to true; onCreate overwrites it from the arguments, where setAutoDismiss also
     * stores it.
     */
    private boolean autoDismiss = true;

    private TextView titleView;
    private TextView contentView;
    private RelativeLayout codeGroup;
    private EditText codeInput;
    private TextView getCodeView;
    private TextView cancelView;
    private TextView commitView;
    /**
     * Only the commit listener is set through newInstance, and both listeners live only in fields,
     * not in the arguments.
     */
    private View.OnClickListener commitListener;
    private View.OnClickListener cancelListener;
    private VCodeCountDownTimer waitTimer;
    private VCodeCountDownTimer codeTimer; // 验证码倒计时
    private int waitTime;

    /**
     * The visibility of the code group marks the step: hidden means this is the first press, and
     * visible means a code was requested and this press submits.
     */
    private void onCommitClick(final int tColor, final View v) {
        if (codeGroup.getVisibility() != View.VISIBLE) {
            codeGroup.setVisibility(View.VISIBLE);
            commitView.setTextColor(tColor);
            commitView.setText("确认注销");
            requestVerifyCode();
        } else {
            String code = codeInput.getText().toString().trim();
            // An empty or blank-only code shows a toast and keeps the dialog open without sending
            // any request.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请输入验证码");
                return;
            }
            UserRequest body = new UserRequest();
            body.verify_code = code;
            body.u_tel = UserSession.getPhone();
            AppApi.INSTANCE.logout(body, null);
            if (commitListener != null) {
                commitListener.onClick(v);
            }
            // Once committed, the cancel listener is cleared, so a later cancel press on this
            // instance only dismisses; onCancelClick mirrors this for the commit listener.
            cancelListener = null;
            dismissIfAutoDismiss();
        }
    }

    private void dismissIfAutoDismiss() {
        if (autoDismiss) {
            dismiss();
        }
    }

    private void requestVerifyCode() {
        // The trailing lambda receives a code from the request and starts the resend countdown, so
        // the countdown begins when that callback fires, not at the click.
        UserRequests.getBindVerCode(getActivity(), UserSession.getPhone(), 7, null, null, code -> startCountdown(code));
    }

    private void startCountdown(String code) {
        // Cancelling the previous timer keeps a single countdown driving the get-code view when a
        // code is requested again.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new VCodeCountDownTimer(ViewUtils2.getContext(), 120 * 1000, 1000, getCodeView);
        codeTimer.setText("重新获取");
        codeTimer.start();
    }

    private void onGetCodeClick(final View v) {
        requestVerifyCode();
    }

    private void onCancelClick(final View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        commitListener = null;
        dismissIfAutoDismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_logout;
    }


    @Override
    public void initCustomView(final View view, ViewGroup.LayoutParams pamas) {
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        codeGroup = view.findViewById(R.id.group_code);
        codeInput = view.findViewById(R.id.code);
        getCodeView = view.findViewById(R.id.get_code);
        cancelView = view.findViewById(R.id.cancel);
        commitView = view.findViewById(R.id.commit);
        final int tColor = ViewUtils2.getColor(R.color.theme_ju_huang);
        commitView.setTextColor(tColor);

        getCodeView.setOnClickListener(v -> {
            onGetCodeClick(v);
        });

        commitView.setOnClickListener(v -> {
            onCommitClick(tColor, v);
        });

        cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });

        if (waitTime > 0) {
            waitTimer = new VCodeCountDownTimer(ViewUtils2.getContext(), waitTime, 1000, commitView, R.color.theme_ju_huang);
            waitTimer.setText("继续");
            waitTimer.setWaitText("继续");
            waitTimer.start();
        }
    }

    /**
     * An empty arguments bundle is still attached, so setAutoDismiss can later write into it and
     * onCreate finds it.
     */
    public static LogoutDialogFragment newInstance(final View.OnClickListener confirm) {
        Bundle args = new Bundle();
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        fragment.setCommitListener(confirm);
        fragment.setArguments(args);
        return fragment;
    }

    private LogoutDialogFragment setCommitListener(final View.OnClickListener listener) {
        this.commitListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            autoDismiss = getArguments().getBoolean("atoDismiss", true);
        }
    }

    public LogoutDialogFragment setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        if (getArguments() != null) {
            getArguments().putBoolean("atoDismiss", autoDismiss);
        }
        return this;
    }

    public LogoutDialogFragment setWaitTime(final int waitTime) {
        this.waitTime = waitTime;
        return this;
    }

    @Override
    public void dismiss() {
        // Both timers are cancelled and cleared before the dialog closes, so neither keeps
        // updating views of a dismissed dialog.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.dismiss();
    }

}
