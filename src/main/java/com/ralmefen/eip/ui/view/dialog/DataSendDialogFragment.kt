/*
 * Shows an input dialog and hands the trimmed text to a callback held by the caller. newInstance
 * stores title, hint, initial content, length limit and the email-check flag in the arguments
 * Bundle, and keeps the callback on the instance. onCreate reads the arguments back into fields,
 * and initCustomView binds those fields to views, wires both buttons and opens the keyboard.
 * Commit rejects empty input and, when the flag is on, input that fails the email check, then
 * calls the listener and closes. Both buttons hide the keyboard, and they dismiss only while
 * autoDismiss is true.
 */
package com.ralmefen.eip.ui.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralmefen.eip.R
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment
import com.belrenix.baselib.view.dialog.base.CommonInputDialog
import app.helper.HtmlUtils
import input.LengthInputFilter
import net.jalvovia.ResultCallback
import app.json.RegexUtils
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ViewUtils2

class DataSendDialogFragment : CommonDialogNoDelFragment() {

    private var titleView: TextView? = null

    private var contentView: EditText? = null

    private var cancelView: TextView? = null

    private var commitView: TextView? = null

    private var groupView: LinearLayout? = null

    private var titleText: String? = null

    private var contentText: String? = null

    private var contentTip: String? = null

    private var cancelText: String? = null

    private var commitText: String? = null

    private var autoDismiss: Boolean = true

    /**
     * When true, commit accepts only text that RegexUtils.matcherEmail approves; the group dialog
     * passes false so it can accept plain names.
     */
    private var autoVerifyEmail: Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.dialog_data_send
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams?) {
        titleView = inflate.findViewById<View>(R.id.title) as? TextView

        contentView = inflate.findViewById<View>(R.id.content) as? EditText

        cancelView = inflate.findViewById<View>(R.id.cancel) as? TextView

        commitView = inflate.findViewById<View>(R.id.commit) as? TextView

        groupView = inflate.findViewById<View>(R.id.dialog_group) as? LinearLayout

        // A label keeps its layout text and visibility when its field is empty, so the defaults
        // from dialog_data_send stay in place.
        setTextIfPresent(titleView, titleText)

        setupEditText(contentView, contentText, contentTip)

        setTextIfPresent(cancelView, cancelText)

        setTextIfPresent(commitView, commitText)

        commitView?.setOnClickListener {
            // The trimmed text is both what is checked and what the listener receives, so
            // surrounding spaces never reach the callback.
            val sendContent = StringUtils.trimStr(contentView)

            // Empty input shows a toast and keeps the dialog open with the keyboard up.
            if (TextUtils.isEmpty(sendContent)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "内容不能为空")
                return@setOnClickListener
            }

            if (autoVerifyEmail) {

                if (!RegexUtils.matcherEmail(sendContent)) {
                    ToastUtils.shortToast(
                        ViewUtils2.getContext(), "请输入正确的邮箱地址"
                    )
                    return@setOnClickListener
                }
            }

            // listener is whatever setListener stored; if it is null the safe call skips it, and
            // the dialog still closes.
            listener?.onResult(sendContent)

            closeKeyboardAndDismiss()
        }

        cancelView?.setOnClickListener {
            closeKeyboardAndDismiss()
        }

        // Opening the keyboard is posted to run 200 ms later instead of during view setup.
        contentView?.postDelayed({
            ViewUtils2.openKeybord(contentView)
        }, 200L)
    }

    private fun closeKeyboardAndDismiss() {
        ViewUtils2.closeKeybord(contentView)
        // With autoDismiss false, the buttons only hide the keyboard, and the caller must dismiss
        // the dialog itself.
        if (autoDismiss) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its initial value, so maxLength stays 0 and the
        // length filter is built from 0.
        val arguments = arguments ?: return

        // Bundle.getString with a default also returns that default when a null was stored, so a
        // null title from newInstance becomes an empty string, which setTextIfPresent then skips.
        titleText = arguments.getString(INTENT_PARAM_TITLE, "")
        contentText = arguments.getString(INTENT_PARAM_CONTENT, "")
        contentTip = arguments.getString(INTENT_PARAM_CONTENT_TIP, "")
        // newInstance never writes the cancel or commit keys, so these defaults apply unless the
        // arguments are changed after creation.
        cancelText = arguments.getString(INTENT_PARAM_CANCEL_TIP, "取消")
        commitText = arguments.getString(INTENT_PARAM_COMMIT_TIP, "确定")

        maxLength = arguments.getInt(INTENT_PARAM_MAX_LEN, 20)

        autoDismiss = arguments.getBoolean(INTENT_PARAM_AUTO_DISMISS, true)

        autoVerifyEmail = arguments.getBoolean(INTENT_PARAM_AUTO_VERIFY_EMAIL, true)
    }

    private fun setupEditText(editText: EditText?, content: String?, tip: String?) {
        editText ?: return

        editText.hint = tip ?: ""
        // The filter receives twice maxLength: the default 20 gives 40, and the group dialog's 100
        // gives 200.
        editText.filters = arrayOf<InputFilter>(LengthInputFilter(maxLength * 2, true))

        // Initial content is parsed as HTML and the cursor is placed by ViewUtils2.setEtCursor;
        // with no content only the hint and filter are set.
        if (!TextUtils.isEmpty(content)) {
            val span = HtmlUtils.fromHtml(content)
            editText.setText(span)
            editText.visibility = View.VISIBLE
            ViewUtils2.setEtCursor(editText)
        }
    }

    private fun setTextIfPresent(view: TextView?, value: String?) {
        if (!TextUtils.isEmpty(value) && view != null) {
            view.text = HtmlUtils.fromHtml(value)
            view.visibility = View.VISIBLE
        }
    }

    private var maxLength: Int = 0

    private var listener: ResultCallback<Any>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        CommonInputDialog(requireContext(), theme, false)

    /**
     * It is called only from newInstance, and the callback lives on the instance rather than in
     * the arguments Bundle.
     */
    private fun setListener(l: ResultCallback<Any>?): DataSendDialogFragment {
        listener = l
        return this
    }

    /**
     * Both the field and the arguments are updated because onCreate reassigns autoDismiss from the
     * arguments and would otherwise restore true.
     */
    fun setAutoDismiss(atoDismiss: Boolean): DataSendDialogFragment {
        autoDismiss = atoDismiss
        arguments?.putBoolean(INTENT_PARAM_AUTO_DISMISS, atoDismiss)
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            title: String?,
            tip: String?,
            content: String?,
            maxLength: Int,
            listener: ResultCallback<Any>?,
            autoVerifyEmail: Boolean = true
        ): DataSendDialogFragment {
            val f = DataSendDialogFragment()
            f.setListener(listener)
            val args = Bundle()
            args.putString(INTENT_PARAM_TITLE, title)
            args.putString(INTENT_PARAM_CONTENT_TIP, tip)
            args.putString(INTENT_PARAM_CONTENT, content)
            args.putInt(INTENT_PARAM_MAX_LEN, maxLength)
            args.putBoolean(INTENT_PARAM_AUTO_VERIFY_EMAIL, autoVerifyEmail)
            f.arguments = args
            return f
        }


        private val INTENT_PARAM_MAX_LEN = "maxLength"
        private val INTENT_PARAM_TITLE = "title"
        private val INTENT_PARAM_CONTENT = "content"
        private val INTENT_PARAM_CANCEL_TIP = "cancelTip"
        private val INTENT_PARAM_COMMIT_TIP = "commitTip"
        private val INTENT_PARAM_CONTENT_TIP = "contentTip"
        private val INTENT_PARAM_AUTO_DISMISS = "atoDismiss"
        private val INTENT_PARAM_AUTO_VERIFY_EMAIL = "autoVerifyEmail"
    }
}
