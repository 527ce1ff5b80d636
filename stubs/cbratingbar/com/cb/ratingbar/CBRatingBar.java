// Stand-in for CBRatingBar (library not served): a row of stars filled to the progress, settable by touch.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.PathParser;

public class CBRatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private boolean canTouch;
    private int starCount = 5, starSpace, starSize, strokeColor = 0xFFFFB300, fillColor = 0xFFEEEEEE, coverColor = 0xFFFFB300;
    private int pathDataId;
    private float maxProgress = 5f, progress;
    private int touchCount = -1;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CBRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = (int) (16 * getResources().getDisplayMetrics().density);
        buildStar();
    }

    public CBRatingBar setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    public CBRatingBar setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        return this;
    }

    public CBRatingBar setStarSpace(int starSpace) {
        this.starSpace = starSpace;
        requestLayout();
        return this;
    }

    public CBRatingBar setStarSize(int starSize) {
        this.starSize = starSize;
        buildStar();
        requestLayout();
        return this;
    }

    public CBRatingBar setStarStrokeColor(int color) {
        strokeColor = color;
        invalidate();
        return this;
    }

    public CBRatingBar setStarFillColor(int color) {
        fillColor = color;
        invalidate();
        return this;
    }

    public CBRatingBar setStarCoverColor(int color) {
        coverColor = color;
        invalidate();
        return this;
    }

    public CBRatingBar setPathDataId(int pathDataId) {
        this.pathDataId = pathDataId;
        buildStar();
        return this;
    }

    public CBRatingBar setStarMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
        return this;
    }

    public CBRatingBar setStarProgress(float progress) {
        this.progress = progress;
        invalidate();
        return this;
    }

    public int getTouchCount() {
        return touchCount;
    }

    private void buildStar() {
        star.reset();
        if (pathDataId != 0) {
            star.set(PathParser.createPathFromPathData(getResources().getString(pathDataId)));
        } else {
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float radius = i % 2 == 0 ? 1f : 0.4f;
                float x = (float) (1 + radius * Math.cos(angle)), y = (float) (1 + radius * Math.sin(angle));
                if (i == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
        }
        RectF bounds = new RectF();
        star.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(bounds, new RectF(0, 0, starSize, starSize), Matrix.ScaleToFit.CENTER);
        star.transform(matrix);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = starCount * starSize + Math.max(0, starCount - 1) * starSpace + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float filled = maxProgress <= 0 ? 0 : progress / maxProgress * starCount;
        for (int i = 0; i < starCount; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starSpace), getPaddingTop());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(star, paint);
            canvas.save();
            canvas.clipRect(0, 0, starSize * Math.max(0, Math.min(1, filled - i)), starSize);
            paint.setColor(coverColor);
            canvas.drawPath(star, paint);
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) return super.onTouchEvent(event);
        float x = event.getX() - getPaddingLeft();
        touchCount = Math.max(1, Math.min(starCount, (int) (x / (starSize + starSpace)) + 1));
        setStarProgress(maxProgress * touchCount / starCount);
        return true;
    }
}
