/*
 * A confirmation dialog with a title, HTML content, a cancel button and a commit button; the
 * content's two bracketed agreement titles open browser pages when tapped. The factories put the
 * texts in the arguments and put the listeners directly on the instance; onCreate reads the texts
 * back, and initCustomView binds them and wires the buttons. Either button runs its own listener,
 * drops the other listener, and then goes through handleDismissAndCache. That step writes a
 * time-limited preference entry when a cache key is set, and dismisses when autoDismiss is on. The
 * chained setters return this so they can be called right after newInstance.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setSpanAndClick
import app.helper.HtmlUtils
import app.json.DateUtils
import com.ralmefen.eip.app.util.AgreementJumpUtil
import app.util2.ViewUtils2
import app.util2.IntentHelper
import app.util3.SpUtils
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment
import timer.VCodeCountDownTimer

/**
 * 首次使用提醒弹窗
 */
class FirstUserTipDialogFragment : CommonDialogNoDelFragment() {
    /**
     * Each overload writes the same argument keys. A null commitTip still shows "确定", because
     * Bundle.getString returns the default when the stored value is null.
     */
    companion object {
        fun newInstance(title: String?, content: String?, cancelTip: String?, commitTip: String?, commitListener: View.OnClickListener)
                : FirstUserTipDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("cancelTip", cancelTip)
            args.putString("commitTip", commitTip)
            val fragment = FirstUserTipDialogFragment()
            fragment.setCommitListener(commitListener)
            fragment.arguments = args
            return fragment
        }

        /**
         * This is the only overload that writes "atoDismiss"; the others leave it absent, so
         * onCreate falls back to true.
         */
        fun newInstance(title: String?, content: String?, cancelTip: String?, commitTip: String?, atoDismiss: Boolean, commitListener: View.OnClickListener)
                : FirstUserTipDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("cancelTip", cancelTip)
            args.putString("commitTip", commitTip)
            args.putBoolean("atoDismiss", atoDismiss)
            val fragment = FirstUserTipDialogFragment()
            fragment.setCommitListener(commitListener)
            fragment.arguments = args
            return fragment
        }

        /**
         * No content is stored here, so onCreate sets content to "" and the content view is
         * hidden.
         */
        fun newInstance(title: String?, cancelTip: String?, commitTip: String?, commitListener: View.OnClickListener)
                : FirstUserTipDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("cancelTip", cancelTip)
            args.putString("commitTip", commitTip)
            val fragment = FirstUserTipDialogFragment()
            fragment.setCommitListener(commitListener)
            fragment.arguments = args
            return fragment
        }

        /**
         * This is the only overload that attaches a cancel listener; with the others, a cancel
         * click just dismisses and caches.
         */
        fun newInstance(title: String?, content: String?, cancelTip: String?, commitTip: String?, commitListener: View.OnClickListener, cancelListener: View.OnClickListener)
                : FirstUserTipDialogFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("cancelTip", cancelTip)
            args.putString("commitTip", commitTip)
            val fragment = FirstUserTipDialogFragment()
            fragment.setCommitListener(commitListener)
            fragment.setCancelListener(cancelListener)
            fragment.arguments = args
            return fragment
        }

    }

    private var title: String? = null
    private var content: String? = null
    private var cancelTip: String? = null
    private var commitTip: String? = null


    private var titleView: TextView? = null
    private var contentView: QMUISpanTouchFixTextView? = null
    private var cancelView: TextView? = null
    private var commitView: TextView? = null

    /**
     * 自动消失
     */
    private var autoDismiss = true

    /**
     * 确认监听
     */
    private var commitListener: View.OnClickListener? = null

    /**
     * 取消监听
     */
    private var cancelListener: View.OnClickListener? = null

    /**
     * A value of 0 or less means the limit is worked out in handleDismissAndCache on the first
     * click; cacheKey decides whether anything is cached at all.
     */
    private var cacheTime: Int = 0
    private var cacheKey: String? = null


    private var countDownTimer: VCodeCountDownTimer? = null
    private var waitTime: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.dialog_first_user_tip
    }

    /**
     * The layout must contain all four ids, because a missing view would make the non-null cast
     * throw.
     */
    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {

        inflate.apply {
            titleView = findViewById<View>(R.id.title) as TextView
            contentView = findViewById<View>(R.id.content) as QMUISpanTouchFixTextView
            cancelView = findViewById<View>(R.id.cancel) as TextView
            commitView = findViewById<View>(R.id.commit) as TextView
        }
        // A null or empty title or button text hides that view instead of showing it blank.
        bindText(titleView, title)
        bindText(cancelView, cancelTip)
        bindText(commitView, commitTip)

        // The lambda receives whichever bracketed title was tapped and opens its URL; the when
        // block only matches the two strings listed just above it.
        contentView?.setSpanAndClick(
            content,
            arrayOf(
                "《隐私政策》",
                "《服务条款》"
            ),
            { name ->
                when (name) {
                    "《隐私政策》" -> {
                        IntentHelper.skipToBrowser(
                            ViewUtils2.getContext(),
                            AgreementJumpUtil.getPrivacyUrl()
                        )
                    }

                    "《服务条款》" -> {
                        IntentHelper.skipToBrowser(ViewUtils2.getContext(), AgreementJumpUtil.getOfficialUrl())
                    }
                }
            }, false
        )
        // The content view is hidden when content is null or "", for example with the overload
        // that takes no content.
        contentView?.visibility =
            if (content.isNullOrEmpty()) View.GONE else View.VISIBLE

        commitView?.setOnClickListener(::onCommitClick)
        cancelView?.setOnClickListener(::onCancelClick)

        // Touching outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        if (dialog != null) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = arguments?.getString("title", "")
            content = arguments?.getString("content", "")
            cancelTip = arguments?.getString("cancelTip", "")
            // When commitTip is absent or null it becomes "确定", while the other texts become "".
            commitTip = arguments?.getString("commitTip", "确定")
            // The ?: true covers the nullable call chain. Note that this line replaces any value
            // set earlier through setAutoDismiss.
            autoDismiss = arguments?.getBoolean("atoDismiss", true) ?: true
        }
    }


    /**
     * The text is rendered as HTML; for example, a value of "" hides the view rather than showing
     * an empty one.
     */
    private fun bindText(view: TextView?, value: String?) {
        if (view == null) return
        if (!TextUtils.isEmpty(value)) {
            view.text = HtmlUtils.fromHtml(value)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Clearing cancelListener means that if the dialog stays open (autoDismiss false), a later
     * cancel click runs no listener.
     */
    private fun onCommitClick(vie: View) {
        commitListener?.onClick(vie)
        cancelListener = null
        handleDismissAndCache()
    }

    /**
     * Both buttons end here, so caching and dismissing behave the same whichever one was pressed.
     */
    private fun handleDismissAndCache() {
        if (!TextUtils.isEmpty(cacheKey)) {
            if (cacheTime <= 0) {
                // The limit is computed once and kept in the field; for example, a countdown
                // result of 7200000 becomes 7200.
                cacheTime = DateUtils.getCountdownTime(2).toInt() / 1000
            }
            // The cache key is stored as both the key and the value.
            SpUtils.putSpLimit(cacheKey, cacheKey, cacheTime)
        }
        // With autoDismiss false the dialog stays visible after a click, and the caller must
        // dismiss it.
        if (autoDismiss) {
            dismiss()
        }
    }

    private fun setCommitListener(commitListener: View.OnClickListener): FirstUserTipDialogFragment {
        this.commitListener = commitListener
        return this
    }

    /**
     * This mirrors onCommitClick: it runs the cancel listener, then clears the commit listener so
     * a later commit click does nothing extra.
     */
    private fun onCancelClick(vie: View) {
        cancelListener?.onClick(vie)
        commitListener = null
        handleDismissAndCache()
    }

    private fun setCancelListener(cancelListener: View.OnClickListener): FirstUserTipDialogFragment {
        this.cancelListener = cancelListener
        return this
    }

    /**
     * The timer is cancelled and cleared before the base dismiss runs.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This has to be set before a button click, because handleDismissAndCache reads it only at
     * click time; null or "" turns caching off.
     */
    fun setCacheKey(value: String?): FirstUserTipDialogFragment {
        this.cacheKey = value
        return this
    }

    /**
     * A value above 0 is used as is; 0 or less lets handleDismissAndCache compute the limit.
     */
    fun setCacheTime(value: Int): FirstUserTipDialogFragment {
        this.cacheTime = value
        return this
    }

    /**
     * onCreate reassigns autoDismiss from the arguments whenever they exist, so a value set here
     * before onCreate is replaced.
     */
    fun setAutoDismiss(atoDismiss: Boolean): FirstUserTipDialogFragment {
        autoDismiss = atoDismiss
        return this
    }

    fun setWaitTime(time: Int): FirstUserTipDialogFragment {
        waitTime = time
        return this
    }
}
