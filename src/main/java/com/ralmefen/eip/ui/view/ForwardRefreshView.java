/*
 * Circular progress indicator that serves as the QMUI refresh view. While the user pulls, onPull
 * draws a partial arc and rotation from the pull distance; doRefresh starts the spinning animation
 * once refresh begins, and stop ends it. The drawable and pixel size are created only in the
 * single-argument constructor, the one ForwardPullRefreshLayout uses, and the drawable methods
 * check for it before use. setSize switches between the large and small diameters.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.util2.ViewUtils2;

/**
 * 下拉刷新控件
 */
public class ForwardRefreshView extends AppCompatImageView implements QMUIPullRefreshLayout.IRefreshView {
    /**
     * Share of pull progress turned into rotation, also applied to over-pull.
     */
    private static final float ROTATION_FACTOR = 0.4f;
    /**
     * Arc end trim reached at a full pull, keeping the ring short of closed.
     */
    private static final float MAX_PROGRESS_TRIM = 0.85f;
    private static final int ALPHA = 255;
    public static final int LARGE_SIZE_DP = 46;
    public static final int SMALL_SIZE_DP = 30;

    private CircularProgressDrawable progressDrawable;
    private int size;

    public ForwardRefreshView(@NonNull Context context) {
        super(context);
        progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setColorSchemeColors(ViewUtils2.getColor(R.color.green_main_new));
        progressDrawable.setStyle(CircularProgressDrawable.LARGE);
        progressDrawable.setAlpha(ALPHA);
        progressDrawable.setArrowScale(0.8f);
        setImageDrawable(progressDrawable);
        // Starts at the small 30dp diameter; at density 3 that is 90px.
        int sizeDp = SMALL_SIZE_DP;
        DisplayMetrics metrics = ViewUtils2.getDisplayMetrics();
        size = (int) (metrics.density * sizeDp);
    }

    public ForwardRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ForwardRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doRefresh() {
        if (progressDrawable != null) {
            progressDrawable.start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always reports a size by size square.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onPull(int offset, int totalOffset, int overPull) {
        // While spinning after doRefresh, pull updates are ignored so they do not overwrite the
        // running animation.
        if (progressDrawable == null || progressDrawable.isRunning()) {
            return;
        }
        // Example: offset 50 of totalOffset 100 gives 0.5, so the end trim is 0.425 and the
        // rotation 0.2; an overPull of 20 adds 20*0.4/100 = 0.08, making 0.28.
        float offsetPrecent = ((offset * 1f) / (totalOffset * 1f));
        float progressEndTrim = MAX_PROGRESS_TRIM * offsetPrecent;
        float rotateRatio = offsetPrecent * ROTATION_FACTOR;
        if (overPull > 0) {
            float overpullPrecent = (overPull * ROTATION_FACTOR) / (totalOffset * 1f);
            rotateRatio += overpullPrecent;
        }
        progressDrawable.setArrowEnabled(true);
        progressDrawable.setStartEndTrim(0f, progressEndTrim);
        progressDrawable.setProgressRotation(rotateRatio);
    }

    @Override
    public void stop() {
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
    }

    public void setSize(int index) {
        // Only the drawable's LARGE and DEFAULT style constants are accepted; any other value
        // leaves size and style unchanged.
        if (index != CircularProgressDrawable.LARGE && index != CircularProgressDrawable.DEFAULT) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (index == CircularProgressDrawable.LARGE) {
            // LARGE gives 46dp and DEFAULT 30dp; at density 2 that is 92px or 60px.
            size = (int) (LARGE_SIZE_DP * metrics.density);
        } else {
            size = (int) (SMALL_SIZE_DP * metrics.density);
        }
        if (progressDrawable != null) {
            // Clearing first makes the view take the drawable again after its style changes, since
            // ImageView skips setting the same drawable a second time.
            setImageDrawable(null);
            progressDrawable.setStyle(index);
            setImageDrawable(progressDrawable);
        }
    }
}
