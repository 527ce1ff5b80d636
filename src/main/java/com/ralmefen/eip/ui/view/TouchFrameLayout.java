/*
 * Turns horizontal swipes inside a frame into touchLeft and touchRight calls on a
 * TouchStateCallback, and hands mostly vertical drags to the parent. From ACTION_DOWN onward the
 * parent is barred from intercepting. Each move then decides again by comparing the horizontal and
 * vertical distance from the down point. On release, a horizontal travel of more than 10 px picks
 * the callback by its sign, and events always continue to the normal FrameLayout dispatch.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import touch.TouchStateCallback;

public class TouchFrameLayout extends FrameLayout {

    private final int touchSlop = 10;
    private float touchDownX;
    private float touchDownY;
    private float lastTouchX;
    private float lastTouchY;
    private TouchStateCallback touchStateCallback;

    public TouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Blocking at once keeps the parent from taking the gesture before the first move
                // has been measured.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                float deltaX = Math.abs(lastTouchX-touchDownX);
                float deltaY = Math.abs(lastTouchY-touchDownY);
                boolean sameDirXorY = deltaX >= deltaY;
                getParent().requestDisallowInterceptTouchEvent(sameDirXorY);
                break;
            case MotionEvent.ACTION_UP:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                deltaX = Math.abs(lastTouchX-touchDownX);
                deltaY = Math.abs(lastTouchY-touchDownY);
                // Example: down at (20,20) and up at (45,80) gives deltaX 25 < deltaY 60, so no
                // callback fires and the parent is allowed to intercept again.
                sameDirXorY = deltaX >= deltaY;
                if(sameDirXorY){
                    //横向滑动
                    if((lastTouchX-touchDownX) < 0 && deltaX>touchSlop){
                        //划出左边
                        if(touchStateCallback != null){
                            touchStateCallback.touchLeft();
                        }
                    }else if((lastTouchX-touchDownX) > 0 && deltaX>touchSlop){
                        //划入右边
                        if(touchStateCallback != null){
                            touchStateCallback.touchRight();
                        }
                    }
                }else{
                    //交给父布局处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchStateCallback(TouchStateCallback touchStateCallback) {
        this.touchStateCallback = touchStateCallback;
    }
}
