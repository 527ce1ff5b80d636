// Stand-in for RangeSeekBar v3 (library not served): a one-thumb bar over a value range with optional step marks.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar();
    private final float radius;
    private int seekBarMode = 1, gravity, steps, stepsColor = 0xFF9E9E9E;
    private float min, max = 100f;
    private boolean stepsAutoBonding;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    /**
     * Stored but never read: this stub always has one thumb, while the library shows a second
     * thumb for a range in mode 2.
     */
    public void setSeekBarMode(int seekBarMode) {
        this.seekBarMode = seekBarMode;
    }

    /**
     * minInterval is ignored here, whereas the library keeps its two thumbs at least that far
     * apart.
     */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        leftSeekBar.progress = Math.max(min, Math.min(max, leftSeekBar.progress));
        invalidate();
    }

    public void setProgress(float value) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, max, false);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public void setStepsColor(int stepsColor) {
        this.stepsColor = stepsColor;
        invalidate();
    }

    public void setStepsAutoBonding(boolean stepsAutoBonding) {
        this.stepsAutoBonding = stepsAutoBonding;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
    }

    private float centerY() {
        return gravity == 0 ? getPaddingTop() + radius : gravity == 1 ? getHeight() - getPaddingBottom() - radius : getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + radius, y = centerY(), range = max - min;
        float thumbX = left + (range <= 0 ? 0 : (leftSeekBar.progress - min) / range * trackWidth());
        paint.setStrokeWidth(radius / 3);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(left, y, left + trackWidth(), y, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(left, y, thumbX, y, paint);
        paint.setColor(stepsColor);
        for (int i = 0; steps > 0 && i <= steps; i++) canvas.drawCircle(left + trackWidth() * i / steps, y, radius / 3, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawCircle(thumbX, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackWidth() <= 0) return false;
        float fraction = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft() - radius) / trackWidth()));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) listener.onStartTrackingTouch(this, true);
        }
        if (stepsAutoBonding && steps > 0 && action != MotionEvent.ACTION_MOVE) fraction = Math.round(fraction * steps) / (float) steps;
        leftSeekBar.progress = min + fraction * (max - min);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, max, true);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (listener != null) listener.onStopTrackingTouch(this, true);
        }
        return true;
    }
}
