/*
 * Shows toast messages from one shared Toast instance, optionally carrying a custom ToastView with
 * a click listener. showToast reuses the current Toast when the text repeats and replaces it when
 * the text changes. It then applies duration, gravity and window flags before showing. State
 * persists in the object's fields across calls, and reset clears the view, gravity and toast but
 * not lastMessage.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.ralmefen.eip.ui.view.toast.ToastView

@SuppressLint("StaticFieldLeak")
object ToastUtil {

    private var gravity = Gravity.TOP
    private var currentToast: Toast? = null
    private var customView: ToastView? = null
    private var lastMessage: String? = null

    /**
     * 重置自定义视图、显示位置和当前Toast
     */
    fun reset() {
        customView = null
        gravity = Gravity.TOP
        currentToast = null
    }

    /**
     * 设置Toast的显示位置
     */
    fun setGravity(gravity: Int) {
        ToastUtil.gravity = gravity
    }

    /**
     * 初始化自定义Toast
     */
    fun initCustomToastView(context: Context?, l: View.OnClickListener? = null) {
        // A null context leaves any earlier customView in place; otherwise each call builds a
        // fresh ToastView.
        context?.let { ctx ->
            ToastView(ctx).apply {
                setClickListener(l)
                customView = this
            }
        }
    }

    /**
     * 普通的短时间的toast消息
     */
    fun shortToast(context: Context?, msg: String, l: View.OnClickListener? = null) {
        showToast(context = context, msg = msg, time = Toast.LENGTH_SHORT, l)
    }

    /**
     * 普通的长时间的toast消息
     */
    fun longToast(context: Context?, msg: String, l: View.OnClickListener? = null) {
        showToast(context = context, msg = msg, time = Toast.LENGTH_LONG, l)
    }

    /**
     * Toast消息
     *
     * @param context Context
     * @param msg String
     * @param time Int 显示的时长
     * @param l View.OnClickListener? 自定义视图的点击事件
     */
    fun showToast(
        context: Context?,
        msg: String?,
        time: Int,
        l: View.OnClickListener? = null,
    ) {
        // Null or empty text returns before any state changes, which is what makes msg!! below
        // hold.
        if (TextUtils.isEmpty(msg)) return

        initCustomToastView(context, l)
        // For example, showing "A" then "A" keeps the first Toast object, while "A" then "B"
        // cancels it and builds a new one.
        if (currentToast == null) {
            cancelToast()
            currentToast = Toast.makeText(context, msg, time)
        } else if (lastMessage != null && msg != lastMessage) {
            cancelToast()
            currentToast = Toast.makeText(context, msg, time)
        }
        lastMessage = msg
        updateToastText(msg!!)
        currentToast?.let {
            it.duration = time
            it.setGravity(gravity, 0, 0)
            setWindowNotTouchable(it)
            it.show()
        }
    }

    private fun updateToastText(message: String) {
        currentToast?.run {
            // When a custom view exists it replaces the Toast's view and gets the text; otherwise
            // the text goes to the Toast itself.
            customView?.let {
                setView(it)
                customView?.setText(message)
            } ?: setText(message)
        }
    }

    private fun cancelToast() {
        currentToast?.cancel()
        currentToast = null
    }

    /**
     * 通过反射为Toast窗口参数设置保持屏幕常亮标志
     */
    private fun setWindowNotTouchable(toast: Toast?) {
        try {
            // Reads the Toast's private mTN field and then its mParams layout parameters by
            // reflection. If either is absent, the result is null and nothing changes.
            val obj: Any? = getDeclaredFieldValue(toast, "mTN")
            val tnParams: WindowManager.LayoutParams? = getDeclaredFieldValue(obj, "mParams") as? WindowManager.LayoutParams
            tnParams?.let {
                // This assignment replaces all existing flags of those window parameters with
                // FLAG_KEEP_SCREEN_ON alone.
                it.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getDeclaredFieldValue(obj: Any?, propertyName: String?): Any? {
        if (obj == null) return null
        try {
            // getDeclaredField only finds fields declared on the runtime class itself, not
            // inherited ones. Any lookup or access failure ends in the null return below.
            val field = obj.javaClass.getDeclaredField(propertyName)
            if (field != null) {
                field.isAccessible = true
                return field[obj]
            }
        } catch (e: Throwable) {
        }
        return null
    }
}
