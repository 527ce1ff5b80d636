package timer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 按钮倒计时（如获取验证码）：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class VCodeCountDownTimer extends CountDownTimer {
    private final Context context;
    private final TextView view;
    private final int waitColorRes;
    private final ColorStateList normalColors;
    private String text = "重新获取";
    private String waitText;

    public VCodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView view) {
        this(context, millisInFuture, countDownInterval, view, 0);
    }

    /**
     * @param waitColorRes 计时中的文字颜色，0 为不变
     */
    public VCodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView view, int waitColorRes) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.view = view;
        this.waitColorRes = waitColorRes;
        this.normalColors = view == null ? null : view.getTextColors();
    }

    /** 结束后显示的文字 */
    public void setText(String text) {
        this.text = text;
    }

    /** 计时中显示在秒数前的文字 */
    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view == null) return;
        long seconds = (millisUntilFinished + 999) / 1000;
        view.setEnabled(false);
        view.setText(waitText == null ? seconds + "s后重新获取" : waitText + "(" + seconds + "s)");
        if (waitColorRes != 0) {
            view.setTextColor(ContextCompat.getColor(context, waitColorRes));
        }
    }

    @Override
    public void onFinish() {
        if (view == null) return;
        view.setEnabled(true);
        view.setText(text);
        if (normalColors != null) {
            view.setTextColor(normalColors);
        }
    }

    /** 停止计时并恢复按钮 */
    public void resetState() {
        cancel();
        onFinish();
    }
}
