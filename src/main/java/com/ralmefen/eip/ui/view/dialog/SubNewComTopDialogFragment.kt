/*
 * Wraps a SubNewComTopDialog in a dialog fragment that shows a text passed at creation.
 * newInstance stores the text in the arguments bundle and keeps the callback in a field. onCreate
 * reads the text back, onCreateDialog builds the dialog with the fragment's theme, and setupDialog
 * then hands the text to the dialog. Each show overload reduces its input to a FragmentManager and
 * passes it to showWithManager, which does nothing when the manager is null.
 */
package com.ralmefen.eip.ui.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import net.jalvovia.ResultCallback
import app.json.WeakRefUtil

class SubNewComTopDialogFragment : AppCompatDialogFragment() {
    private var content: String? = null
    private var callback: ResultCallback<Any?>? = null

    companion object {
        fun newInstance(
            content: String? = null, callback: ResultCallback<Any?>? = null,
        ): SubNewComTopDialogFragment {
            val args = Bundle()
            // A null content is stored as null, and onCreate's getString then falls back to "", so
            // the dialog always receives a non-null string.
            args.putString("content", content)
            val fragment = SubNewComTopDialogFragment()
            fragment.withCallback(callback)
            fragment.arguments = args
            return fragment
        }
    }

    private fun withCallback(callback: ResultCallback<Any?>?): SubNewComTopDialogFragment {
        this.callback = callback
        return this
    }

    private fun showWithManager(fm: FragmentManager?) {
        if (null != fm) {
            try {
                // The tag is the simple name of java.lang.Class, so every instance is shown under
                // that same tag. Any exception from show is swallowed, for example when the
                // manager's state is already saved.
                show(fm, Class::class.java.simpleName)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            content = getString("content", "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.run {
            // With no attached context the default dialog is built instead, and setupDialog then
            // skips setting the text because the cast below yields null.
            SubNewComTopDialog(requireContext(), this@SubNewComTopDialogFragment.theme, false)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // setupDialog runs after onCreateDialog, so the content read in onCreate is already
        // available here.
        val temp = dialog as? SubNewComTopDialog
        temp?.setContentText(content)
    }

    // --- 供外部调用的 show 方法 ---

    fun show(fm: FragmentManager?) = showWithManager(fm)

    fun show(appCompatActivity: FragmentActivity?) {
        // Returns without showing for a null, finishing or destroyed activity.
        if (null == appCompatActivity || appCompatActivity.isFinishing || appCompatActivity.isDestroyed) {
            return
        }
        showWithManager(
            (WeakRefUtil.getActivity(appCompatActivity as Activity) as? FragmentActivity)?.supportFragmentManager
        )
    }

    fun show(fragment: Fragment?) {
        fragment ?: return
        // If WeakRefUtil.getFragment does not return a FragmentActivity, the manager is null and
        // nothing is shown.
        showWithManager(
            (WeakRefUtil.getFragment(fragment) as? FragmentActivity)?.supportFragmentManager
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
