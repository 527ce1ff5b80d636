/*
 * Text view drawn over a ring whose arc shows progress from 0 to 100, driven by a step runnable
 * that posts itself. start removes any pending step and posts a new one. Each step moves progress
 * by one, redraws, and reports (what, progress) to the listener. It posts itself again after
 * TIME_MILLIS / 100 = 30 ms while progress is strictly between 0 and 100, so a full run takes
 * about three seconds. stop and detaching from the window remove the pending step.
 */
package com.ralmefen.eip.ui.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆形倒计时文字按钮（如启动页“跳过”）：进度每 1% 回调一次，COUNT 从 0 到 100，COUNT_BACK 从 100 到 0
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * Length of a full 100-step run. Each step waits 3000 / 100 = 30 ms.
     */
    private static final long TIME_MILLIS = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float lineWidth;
    private int outLineColor = Color.BLACK;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private ProgressType progressType = ProgressType.COUNT_BACK;
    /**
     * Starts at 100 to match the default COUNT_BACK. After a run it keeps its end value until it
     * is reset.
     */
    private int progress = 100;
    private int listenerWhat;
    private OnCountdownProgressListener listener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Progress moves before it is checked. A COUNT_BACK run from 100 first reports 99, and
            // it stops right after reporting 0.
            progress += progressType == ProgressType.COUNT ? 1 : -1;
            invalidate();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            // start does not reset progress. Started from an end value, it takes one step past 0
            // or 100 and stops, while reStart runs again from the beginning.
            if (progress > 0 && progress < 100) {
                postDelayed(this, TIME_MILLIS / 100);
            }
        }
    };

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineWidth = 2 * getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Changing the type rewinds progress to that type's start value. It does not start or stop
        // the timer.
        resetProgress();
        invalidate();
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    public void start() {
        // Removing first means two pending steps never exist when start is called twice.
        stop();
        post(step);
    }

    /**
     * 从头开始计时
     */
    public void reStart() {
        resetProgress();
        start();
    }

    public void stop() {
        removeCallbacks(step);
    }

    private void resetProgress() {
        progress = progressType == ProgressType.COUNT ? 0 : 100;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the runnable is not posted again after the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the smaller side. The fill circle sits inside the stroke, and the stroke
        // and arc are inset by half the line width so they are not clipped at the edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius - lineWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius - lineWidth / 2, paint);
        paint.setColor(progressColor);
        arcBounds.set(cx - radius + lineWidth / 2, cy - radius + lineWidth / 2, cx + radius - lineWidth / 2, cy + radius - lineWidth / 2);
        // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise by progress percent of a
        // full turn. For example, 25 gives 90 degrees.
        canvas.drawArc(arcBounds, -90, 360f * progress / 100, false, paint);
        // The text is drawn last, on top of the circles.
        super.onDraw(canvas);
    }
}
