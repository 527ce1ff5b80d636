// Stand-in for Android-PickerView's WheelView (library not served); its fling and snap steps run through the app's copied tasks in app.wheel.scroll.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import app.wheel.scroll.FlingTask;
import app.wheel.scroll.SmoothScrollTask;
import app.wheel.scroll.WheelHandler;

public class WheelView extends View {
    public enum ACTION {CLICK, FLING, DAGGLE}

    private static final int VISIBLE_ITEMS = 5;
    private final Handler handler = new WheelHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float itemHeight;
    private ScheduledFuture<?> future;
    private List<String> items = new ArrayList<>();
    /**
     * Nothing sets loop, so the wheel never wraps; the library enables wrapping through setCyclic.
     */
    private boolean loop;
    private int initPosition;
    private float totalScrollY, lastY;
    private IntConsumer onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.4f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        setCurrentItem(Math.min(getCurrentItem(), items.size() - 1));
    }

    public void setCurrentItem(int index) {
        initPosition = Math.max(0, index);
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) return 0;
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return loop ? Math.floorMod(index, items.size()) : Math.max(0, Math.min(items.size() - 1, index));
    }

    public void setOnItemSelectedListener(IntConsumer listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * Calls the listener at once; the library posts the call after a short delay.
     */
    public void onItemSelected() {
        if (onItemSelectedListener != null) onItemSelectedListener.accept(getCurrentItem());
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) future.cancel(true);
        future = null;
    }

    /**
     * The action is ignored and the wheel always snaps to the nearest row; the library uses the
     * click action to bring a tapped row to the centre.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float rest = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        int offset = (int) (rest > itemHeight / 2 ? itemHeight - rest : -rest);
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        int shift = (int) Math.floor(totalScrollY / itemHeight);
        float rest = totalScrollY - shift * itemHeight, center = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + shift + i;
            if (loop) index = Math.floorMod(index, items.size());
            if (index < 0 || index >= items.size()) continue;
            float y = center + i * itemHeight - rest;
            boolean selected = Math.abs(y - center) < itemHeight / 2;
            paint.setColor(selected ? 0xFF212121 : 0xFFAAAAAA);
            canvas.drawText(items.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    totalScrollY = Math.max(-initPosition * itemHeight, Math.min((items.size() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            default:
                // A tap ends here as a plain snap too, so tapping a row does not select it as it
                // does in the library.
                if (!fling) smoothScroll(ACTION.DAGGLE);
        }
        return true;
    }
}
