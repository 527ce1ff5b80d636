/*
 * A dialog fragment that asks whether to add a contact's phone number to the device contacts.
 * newInstance serializes the contact to JSON in the arguments, onCreate parses it back along with
 * an outside-touch flag, and initCustomView fills the title and wires the buttons. Confirming
 * records an analytics event and passes the contact and the current top activity to a helper.
 * Confirming and cancelling then both save the checkbox state and dismiss the dialog when
 * autoDismiss is on. delayLoading shows a new instance on the top activity, either at once or
 * after a wait.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.belrenix.baselib.R
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util3.Logger2
import app.util3.SpUtils
import app.util2.IntentHelper
import app.util2.ViewUtils2

class AskSavePhoneDialogFragment : CommonDialogNoDelFragment() {

    private var canceledOnTouchOutside: Boolean = true
    private var bean: ClaimEipDetailBean.ContactInfo? = null
    private var checkBox: CheckBox? = null
    private var autoDismiss: Boolean = true
    private var dismissListener: OnDismissListener? = null

    private fun saveCheckStateAndDismiss() {
        // Stores true only when the checkbox exists and is unticked; a ticked or missing checkbox
        // stores false.
        SpUtils.putSp("IS_SHOW_SAVE_CONTACT_DIALOG", checkBox?.isChecked == false)
        // With autoDismiss off, the dialog stays open after either button.
        if (autoDismiss) dismiss()
    }

    private fun onCommitClick(view: View) {
        this.addToContacts()
    }

    private fun onCancelClick(view: View) {
        this.saveCheckStateAndDismiss()
    }

    /**
     * Tapping the tip text flips the checkbox, so the label works as part of its tap target.
     */
    private fun onViewableTipClick(view: View) {
        this.checkBox?.let {
            it.isChecked = !it.isChecked
        }
    }

    private fun addToContacts() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_SavePhone_Dialog")
        Logger2.d("将 ${bean?.phoneNumber}（${bean?.contacts}） 加入通讯录")
        // Uses the app-wide top activity, not this fragment's host.
        IntentHelper.addContactCheckPermission(AppManager.getAppManager().topActivity, bean)
        this.saveCheckStateAndDismiss()
    }

    fun setAutoDismiss(atoDismiss: Boolean): AskSavePhoneDialogFragment {
        this.autoDismiss = atoDismiss
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_ask_save_phone
    }

    override fun initCustomView(inflate: View, params: ViewGroup.LayoutParams) {
        this.checkBox = inflate.findViewById(R.id.cb_viewable)
        inflate.findViewById<TextView>(R.id.title)?.let {
            it.text = "将电话 ${bean?.phoneNumber} 添加到我的通讯录？"
        }
        inflate.findViewById<View>(R.id.commit).setOnClickListener(View.OnClickListener { this.onCommitClick(it) })
        inflate.findViewById<View>(R.id.cancel).setOnClickListener(View.OnClickListener { this.onCancelClick(it) })
        inflate.findViewById<View>(R.id.tv_viewable_tip)
            .setOnClickListener(View.OnClickListener { this.onViewableTipClick(it) })

        // Either autoDismiss being off or the argument flag being false turns off outside-touch
        // cancelling; nothing here turns it back on.
        if (!autoDismiss) {
            dialog?.setCanceledOnTouchOutside(false)
        }

        if (!canceledOnTouchOutside) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Restores the contact that newInstance serialized.
            bean = JsonUtil.parseObject(
                it.getString("json", ""),
                ClaimEipDetailBean.ContactInfo::class.java
            )
            // A missing key defaults to true; newInstance never sets this key.
            this.canceledOnTouchOutside = it.getBoolean("canCanceledOnTouchOutside", true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener fires once and is then cleared, so a second dismiss does not notify again. If
     * super.dismiss() throws, the exception is caught and ignored, and the listener is not called.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            dismissListener?.onDismiss()
            dismissListener = null
        } catch (e: Exception) {
        }
    }

    fun setOnDismissListener(dismissListener: OnDismissListener?): AskSavePhoneDialogFragment {
        this.dismissListener = dismissListener
        return this
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {

        /**
         * With millis of 0 or less the dialog is shown synchronously. Otherwise, for example with
         * the default 500, the coroutine sleeps half a second on the IO dispatcher and then shows
         * the dialog back on Main. Nothing is shown when there is no top activity.
         */
        fun delayLoading(
            bean: ClaimEipDetailBean.ContactInfo?,
            millis: Long = 500
        ) {
            if (millis <= 0) {
                (AppManager.getAppManager().topActivity as FragmentActivity?)?.let { activity ->
                    newInstance(bean).show(activity)
                }
                return
            }
            // Waits off the main thread, then shows the dialog on the top activity and ends the scope
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    Thread.sleep(millis)
                    true
                }.let {
                    if (it == true) {
                        (AppManager.getAppManager().topActivity as FragmentActivity?)?.let { activity ->
                            newInstance(bean).show(activity)
                        }
                    }
                }
                cancel()
            }
        }

        /**
         * Only the JSON is stored, so the outside-touch flag keeps its default.
         */
        fun newInstance(
            bean: ClaimEipDetailBean.ContactInfo?
        ): AskSavePhoneDialogFragment {
            val dialogFragment = AskSavePhoneDialogFragment()
            val bundle = Bundle()
            bundle.putString("json", JsonUtil.toJSONString(bean))
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
