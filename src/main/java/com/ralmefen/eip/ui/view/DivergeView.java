/*
 * Floats bitmaps from the bottom centre of the view toward an end point along random quadratic
 * curves, fading them as they go. Each startDiverges call asks the provider for a bitmap and
 * builds a Particle with start, control and end points. It then runs that particle's own
 * two-second animator, which moves progress from 0 to 1 and redraws on each frame. onDraw places
 * every live particle on its curve. Nothing is shown until a provider is set.
 */
package com.ralmefen.eip.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DivergeView extends View {
    private final List<Particle> particles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private DivergeViewProvider provider;
    private PointF endPoint;

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void startDiverges(Object obj) {
        if (provider == null) {
            return;
        }
        final Particle particle = new Particle(provider.getBitmap(obj));
        // Without setEndPoint, particles head for the top centre. The end is copied, so a later
        // change to the shared endPoint does not move particles already in flight.
        PointF end = endPoint != null ? endPoint : new PointF(getWidth() / 2f, 0f);
        particle.start = new PointF(getWidth() / 2f, getHeight());
        particle.end = new PointF(end.x, end.y);
        // The random control point bends each path differently. For example, width 400 and height
        // 800 give x in 0..400 and y in 0..400, which is the upper half.
        particle.control = new PointF(random.nextFloat() * getWidth(), getHeight() / 2f * random.nextFloat());
        particles.add(particle);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            particle.progress = (float) animation.getAnimatedValue();
            // The particle leaves the list on the frame where progress reaches 1.
            if (particle.progress >= 1f) {
                particles.remove(particle);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Iterates over a copy, so removals made by the animator listeners cannot disturb the
        // loop.
        for (Particle p : new ArrayList<>(particles)) {
            // A null bitmap from the provider stays in the list until its animation ends, but it
            // is never drawn.
            if (p.bitmap == null) {
                continue;
            }
            float t = p.progress;
            // Quadratic Bézier point. At t = 0.5 it is a quarter of start, half of control and a
            // quarter of end.
            float x = (1 - t) * (1 - t) * p.start.x + 2 * t * (1 - t) * p.control.x + t * t * p.end.x;
            float y = (1 - t) * (1 - t) * p.start.y + 2 * t * (1 - t) * p.control.y + t * t * p.end.y;
            // Alpha falls linearly from 255 to 0. At t = 0.5 it is 127.
            paint.setAlpha((int) (255 * (1 - t)));
            canvas.drawBitmap(p.bitmap, x - p.bitmap.getWidth() / 2f, y - p.bitmap.getHeight() / 2f, paint);
        }
    }

    private static class Particle {
        final Bitmap bitmap;
        PointF start;
        PointF end;
        PointF control;
        float progress;

        Particle(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }
}
