/*
 * Base activity that finishes itself on a rightward swipe and hides the soft keyboard when a touch
 * lands outside the focused EditText. dispatchTouchEvent feeds every event into a lazily obtained
 * VelocityTracker and records the down position. It checks each move against distance and
 * vertical-speed thresholds and releases the tracker on up. A successful swipe stamps the shared
 * lastTime, which pauses further swipe checks for mClickDelayTime. Subclasses can override
 * onTouchRightBackListener and isShouldHideInput.
 */
package com.ralmefen.m_common.base

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlin.math.abs

/**
 * 手指滑动右方向切换界面
 * */
abstract class TouchBackActivity : BaseVmActivity<BaseViewModel>() {
    /**
     * Milliseconds after a swipe-back during which move events are not checked again.
     */
    private var mClickDelayTime: Long = 500//防暴击时间
    private var xDown = 0f
    private var yDown = 0f
    private var xMove = 0f
    private var yMove = 0f
    private var mVelocityTracker: VelocityTracker? = null
    private val mIsCanBack = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // A null event returns false, and so does any exception thrown while dispatching.
            ev?.let {
                addVelocityMovement(ev)
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        xDown = ev.rawX
                        yDown = ev.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!isClickTooFast()) {//如果不是点击过快，才进行右点击返回
                            checkSwipeBack(ev)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        releaseVelocityTracker()
                    }
                    else -> {
                    }
                }
                // Down and move events go through the normal activity dispatch after the keyboard
                // check; other actions, such as up, fall through to the window dispatch below.
                if (ev.action == MotionEvent.ACTION_MOVE || ev.action == MotionEvent.ACTION_DOWN) {
                    val v = currentFocus
                    //这里加一个判断，判断是否隐藏键盘
                    if (isShouldHideInput(v, ev)) {
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (Build.VERSION.SDK_INT >= 3) {
                            inputManager.hideSoftInputFromWindow(
                                v?.windowToken,
                                0
                            )
                        }
                    }
                    return super.dispatchTouchEvent(ev)
                }
                // 必不可少，否则所有的组件都不会有TouchEvent了
                return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)
            } ?: run {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 判断点击位置是否在输入框之外，以决定是否隐藏键盘
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        // Returns true when x is at or outside the field's left or right edge, or y is at or above
        // its top or at or below its bottom. A null or non-EditText focus gives
        // false.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // With a null event nothing is decided, and the method falls through to false.
            event?.let { motionEvent ->
                return !(motionEvent.x > left && motionEvent.x < right && motionEvent.y > top && motionEvent.y < bottom)
            }
        }
        return false
    }

    /**
     * * 创建VelocityTracker对象，并将触摸content界面的滑动事件加入到VelocityTracker当中。
     *
     * @param event
     */
    private fun addVelocityMovement(event: MotionEvent) {
        // Obtained lazily: after releaseVelocityTracker runs on up, the first event of the next
        // gesture starts a fresh tracker.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker?.addMovement(event)
    }

    /**
     * * 判断是否为右滑返回手势。
     *
     * @param event
     */
    private fun checkSwipeBack(event: MotionEvent?) {
        if (event != null) {
            xMove = event.rawX
            yMove = event.rawY
            // Example: a down at x=100,y=200 and a move to x=300,y=240 give xDistance 200 (more
            // than 150) and yDistance 40 (within ±100). With a vertical speed under 1000 px/s,
            // this triggers the back action. toInt truncates the fractions.
            val xDistance: Int = (xMove - xDown).toInt()
            val yDistance: Int = (yMove - yDown).toInt()
            val ySpeed: Int = getVerticalVelocity()
            if (xDistance > XDISTANCE_MIN && yDistance < YDISTANCE_MIN && yDistance > -YDISTANCE_MIN && ySpeed < YSPEED_MIN) {
                if (mIsCanBack) {
                    // Recorded before the callback so that later moves of the same gesture are
                    // skipped for 500 ms instead of firing the back action repeatedly.
                    lastTime = System.currentTimeMillis()
                    onTouchRightBackListener()
                }
            }
        }
    }

    /**
     * * 在滑动结束后，释放VelocityTracker中的空间。
     */
    private fun releaseVelocityTracker() {
        try {
            mVelocityTracker?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mVelocityTracker = null
    }

    /**
     * * 获取垂直方向上的滑动速度。
     *
     * @return 当前垂直方向上的滑动速度。
     */
    private fun getVerticalVelocity(): Int {
        // A unit of 1000 gives pixels per second. The sign is dropped so that fast motion up or
        // down both block the swipe, and a missing tracker counts as 0.
        mVelocityTracker?.computeCurrentVelocity(1000)
        return mVelocityTracker?.let {
            abs(it.yVelocity.toInt())
        } ?: 0
    }

    /*
        右滑返回上个界面
        子类实现 父类点击事件 finish()
        */
    open fun onTouchRightBackListener() {
        finish()
    }

    /**
     * 是否是点击太快
     */
    private fun isClickTooFast(): Boolean {
        return System.currentTimeMillis() - lastTime < mClickDelayTime
    }

    companion object {
        /**
         * Kept in the companion, so the swipe cooldown is shared by every TouchBackActivity
         * instance rather than held per screen.
         */
        private var lastTime: Long = 0

        //滑动距离及坐标偏移量
        private const val XDISTANCE_MIN = 150 //调节右滑距离灵敏度
        private const val YDISTANCE_MIN = 100 //调节右滑距离灵敏度
        private const val YSPEED_MIN = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        useMvvm(false)//means you don't need ViewModel to manage UI and data.
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns 0, and the hooks below do nothing; as overrides they stay open for subclasses to
     * replace.
     */
    override fun layoutId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String?) {
    }

    override fun dismissLoading() {
    }
}
