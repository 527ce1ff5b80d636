/*
 * Watches each touch sequence, both while deciding whether to intercept it and while handling it
 * directly. When the finger lifts, it sorts the gesture into a downward swipe, an upward swipe or
 * a quick tap, and reports it to a MapTouchCallback. The down and move coordinates, the down time
 * and a flag for a recognised downward swipe are shared between handleTouchEvent and
 * onInterceptTouchEvent. The caller must keep isRecyclerViewTop current. While the list sits at
 * its top, interception follows the downward-swipe flag; otherwise FrameLayout's default
 * interception decides.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import net.jalvovia.MapTouchCallback
import app.util3.Logger2
import kotlin.math.abs

/**
 * 下拉視圖，添加了攔截模式  防止跟列表的滑動事件沖突
 */
class CompanyMapDropView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //down事件时的x坐标
    private var downX = 0f
    private var downY = 0f
    private var moveX = 0f
    private var moveY = 0f
    private var clickTimeMillis = 0L
    /**
     * The distance is compared against raw event coordinates. For example, a down at y=100 and a
     * last move at y=350 give 250, which is more than 200, so the gesture counts as a downward
     * swipe.
     */
    private val moveThreshold = 200 //判定为上下移动的最小距离

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The flag is cleared on every down and move, so it is true only after the release
                // that recognised a downward swipe.
                mIsMoveDown = false
                downX = event.x
                downY = event.y
                moveX = event.x
                moveY = event.y
                //记录down时间
                clickTimeMillis = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                mIsMoveDown = false

                //移动的时候的坐标X
                moveX = event.x
                moveY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Before the gesture is classified, a release is ignored if it arrives after the
                // reset below without a fresh down.
                Logger2.i("mPosX=$downX  mPosX=$downX mClickTime=$clickTimeMillis")
                if (downX == 0f && downX == 0f && clickTimeMillis == 0L) {
                    return
                }
                if ((moveY - downY > 0) && abs(moveY - downY) > moveThreshold) {//向下滑动
                    // A downward swipe is reported only when the list is at its top. Because this
                    // is an else-if chain, a downward swipe away from the top does not fall
                    // through to the tap check either.
                    if (mIsRecyclerViewTop) {
                        Logger2.i("CompanyMapDropView 向下滑動  mIsRecyclerViewTop=$mIsRecyclerViewTop  mIsMoveDown=$mIsMoveDown")
                        mIsMoveDown = true
                        touchListener?.moveDown()
                    }
                } else if (moveY - downY < 0 && abs(moveY - downY) > moveThreshold) {//向上滑动
                    Logger2.i("CompanyMapDropView 向上滑动  mIsRecyclerViewTop=$mIsRecyclerViewTop  mIsMoveDown=$mIsMoveDown")
                    mIsMoveDown = false
                    touchListener?.moveUp()
                } else if ((System.currentTimeMillis() - clickTimeMillis) < 500) {//点击
                    Logger2.i("CompanyMapDropView 点击  mIsRecyclerViewTop=$mIsRecyclerViewTop  mIsMoveDown=$mIsMoveDown")
                    mIsMoveDown = false
                    touchListener?.onClick()
                }
                // Only the coordinates are reset here; the down time stays until the next down.
                downX = 0f
                downY = 0f
                moveX = 0f
                moveY = 0f
            }
        }
    }

    private var mIsRecyclerViewTop: Boolean = false
    private var mIsMoveDown: Boolean = false
    fun isRecyclerViewTop(top: Boolean) {
        mIsRecyclerViewTop = top
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleTouchEvent(event)

        // With the list at its top, the gesture is taken from the child only when the flag is
        // true. The flag is set only by a release that was recognised as a downward swipe.
        if (mIsRecyclerViewTop) {
            Logger2.i("onInterceptTouchEvent mIsRecyclerViewTop mIsMoveDown=$mIsMoveDown")
            return mIsMoveDown
        }

        // An exception thrown by the default interception is treated as "do not intercept".
        val v = try {
            super.onInterceptTouchEvent(event).apply {
                Logger2.i("onInterceptTouchEvent v=$this")
            }
        } catch (e: Exception) {
            Logger2.i("onInterceptTouchEvent false")
            false
        }
        return v
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouchEvent(event)
        // Consuming every event keeps the move and up events of the sequence coming to this view,
        // so the release can be classified.
        return true
    }

    private var touchListener: MapTouchCallback? = null
    fun setTouchListener(l: MapTouchCallback) {
        this.touchListener = l
    }
}
