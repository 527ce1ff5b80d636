package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * 包裹 ViewPager2 内的可滚动子视图：子视图能沿 ViewPager2 方向滚动时，阻止父容器拦截触摸事件。
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // `parent as View` throws if this view has no parent yet. The walk stops at the
            // nearest ViewPager2 ancestor, or gives null.
            var v: View? = parent as View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }

            return v as ViewPager2?
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The direction is the opposite of the finger delta. A finger moving right (delta > 0)
        // asks whether content can scroll toward -1.
        val direction = -kotlin.math.sign(delta).toInt()
        when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values. Only the
            // first child is queried.
            0 -> return this.child?.canScrollHorizontally(direction) ?: false
            1 -> return this.child?.canScrollVertically(direction) ?: false
            else -> return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // This view never intercepts by itself. It only toggles whether ancestors may intercept.
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = this.parentViewPager?.getOrientation() ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Ancestors are blocked at the very start so the pager cannot take the gesture before
            // its direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
            // Halving the pager-axis distance delays the decision. With a horizontal pager and
            // touchSlop 16, dx 30 gives 15, so nothing is decided yet; dx 40 gives 20.
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // When the scaled values are equal, a horizontal pager treats the gesture as
                // parallel and a vertical pager treats it as perpendicular.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
