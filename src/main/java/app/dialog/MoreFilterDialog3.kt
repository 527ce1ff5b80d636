/*
 * Bottom-anchored settings dialog where the user reorders the shown items and switches them on or
 * off. onCreate inflates the layout, finds the views, configures the list view and binds the
 * clicks. The list view reports edits through onChangeListener, which sets the pending-change
 * flag. confirm then renumbers the list, checks the minimum number of visible items and hands the
 * list to the listener. dismiss also runs confirm while a change is pending, so closing the dialog
 * by any route commits the edits.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.setting.AccountManageActivity
import com.ralmefen.eip.ui.view.MoreFliterListForUserinfoView
import app.helper.PageRouter
import app.model.UserProfile
import app.util2.ViewUtils2
import app.util3.ToastUtils

/**
 * 更多设置弹出列表
 * 排序  显示/隐藏
 */
class MoreFilterDialog3(activity: Activity, @StyleRes themeResId: Int = R.style.TouchOutsideStyle, items: List<UserProfile.FunctionConfig>?, minCount: Int = 4, listener: FilterResultListener?) : Dialog(activity, themeResId), View.OnClickListener, MoreFliterListForUserinfoView.OnChangeListener {

    /**
     * Same as the primary constructor, with the default touch-outside theme.
     */
    constructor(activity: Activity, items: List<UserProfile.FunctionConfig>?, minCount: Int, listener: FilterResultListener?) : this(activity, R.style.TouchOutsideStyle, items, minCount, listener)

    /**
     * Set by the list view's change callback and by resetMoreFilter; confirm only reports to the
     * listener while this is true.
     */
    private var hasChange = false
    private var itemGroupView: LinearLayout? = null
    private var filterView: MoreFliterListForUserinfoView? = null
    private var resetButton: TextView? = null
    private var commitButton: TextView? = null
    private var manageButton: TextView? = null
    private var items: List<UserProfile.FunctionConfig>? = null
    /**
     * Minimum number of items with status 1 that confirm accepts.
     */
    private var minCount = 0
    private var listener: FilterResultListener? = null

    private fun findViews() {
        itemGroupView = findViewById<View>(R.id.itemGroup) as? LinearLayout
        filterView = findViewById<View>(R.id.mfSetting) as? MoreFliterListForUserinfoView
        resetButton = findViewById<View>(R.id.reset) as? TextView
        commitButton = findViewById<View>(R.id.commit) as? TextView
        manageButton = findViewById<View>(R.id.item_manage) as? TextView
        manageButton?.let { ViewUtils2.setRightImg(it, R.drawable.icon_right_new, 6, 10) }
    }

    init {
        val window = window
        if (window != null) {
            // show later replaces this with top gravity.
            window.attributes.gravity = Gravity.BOTTOM
            this.items = items
            this.minCount = minCount
            this.listener = listener
        }
    }

    private fun initFilter() {
        filterView?.title("展示列表")?.visibilityAllCheck(true)?.adapter(items as? MutableList<UserProfile.FunctionConfig>, 1)
            ?.adapterCheckUI(R.drawable.bg_morefilter2, ViewUtils2.getColor(R.color.green_text))
            ?.onChangeListener(this)
    }

    private fun bindClicks() {
        commitButton?.setOnClickListener(this)
        resetButton?.setOnClickListener(this)
        itemGroupView?.setOnClickListener(this)
        manageButton?.setOnClickListener(this)
        // Re-registers the same listener that initFilter already set.
        filterView?.onChangeListener(this)
    }

    /**
     * When nothing changed or there is no listener, this only dismisses; if the list view returns
     * null, nothing happens.
     */
    private fun confirm() {
        if (listener != null && hasChange) {
            filterView?.getList?.let { list ->
                //判断展示项是否少于最少数量
                var count = 0
                for (i in list.indices) {
                    // Writes descending sort values, so a list of 3 gets 3, 2, 1 and the first row
                    // ranks highest.
                    list[i]?.sort = list.size - i
                    if (list[i]?.status == 1) {
                        count++
                    }
                }
                // Example: with minCount 4 and 3 visible items, this shows a toast and returns
                // without reporting, and hasChange stays true.
                if (count < minCount) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "最少需要保留${minCount}个展示项")
                    return
                }
                listener?.onResult(list)
                // Cleared before dismiss so that the overridden dismiss does not call confirm
                // again.
                hasChange = false
                dismiss()
            }
        } else {
            this.dismiss()
        }
    }

    /**
     * If confirm rejects the list, super.dismiss still closes the dialog without reporting; an
     * exception from confirm also still closes it.
     */
    override fun dismiss() {
        try { //有改动时先提交
            if (hasChange && listener != null) {
                confirm()
            }
            super.dismiss()
        } catch (e: Exception) {
            super.dismiss()
        }
    }

    override fun onChangeListener(hasChange: Boolean) {
        this.hasChange = hasChange
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the background group commits, the same as the commit button.
            R.id.itemGroup, R.id.commit -> confirm()
            R.id.reset -> {
                resetMoreFilter()
                // reset marks hasChange, so this confirm reports the reset list.
                confirm()
            }
            R.id.item_manage -> {
                // Opens the account page and leaves the dialog open.
                PageRouter.startActivity(AccountManageActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_more_filter_userinfo)

        findViews()
        initFilter()
        bindClicks()
    }

    fun resetMoreFilter() {
        filterView?.reset()
        hasChange = true
    }

    override fun show() {
        // The attributes are changed after super.show and then reassigned so that they take effect
        // on the visible window.
        super.show()
        val window = window
        if (window != null) {
            val wlps = window.attributes
            wlps.gravity = Gravity.TOP
            wlps.width = WindowManager.LayoutParams.MATCH_PARENT
            wlps.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Removes the decor view's default padding so the content spans the full width.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = wlps
        }
    }

    interface FilterResultListener {
        /**
         * Receives the list with sort values rewritten by confirm.
         */
        fun onResult(list: List<UserProfile.FunctionConfig>?)
    }
}
