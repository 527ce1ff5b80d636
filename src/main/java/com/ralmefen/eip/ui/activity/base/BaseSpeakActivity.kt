/*
 * Base activity for search screens that turns keyboard search actions and pauses in typing into
 * calls to onInputTextChange. initListener sets up both paths. The editor-action path checks the
 * trimmed text against isEnableInputEmpty and passes isClick true. The typing path runs only when
 * getInputView is non-null and isCanInputListener returns true; it trims the text itself and
 * passes isClick false. The typing subscription is kept in mTextSubscription and released in
 * onDestroy.
 */
package com.ralmefen.eip.ui.activity.base

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.jakewharton.rxbinding.widget.RxTextView
import app.util3.StringUtils
import app.util3.ToastUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.util2.ViewUtils2
import app.layout.TypedLoadMoreView
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *   desc   :帮助类activity,用于搜索输入文字和语音
 * </pre>
 */
abstract class BaseSpeakActivity : BaseClickActivity() {

    /**
     * Holds the debounced text-change stream; null until initListener subscribes, and unsubscribed
     * in onDestroy so its callback no longer runs once the activity is gone.
     */
    private var mTextSubscription: Subscription? = null

    /**
     * Receives the trimmed keyword; isClick is true from the keyboard search action and false from
     * debounced typing.
     */
    abstract fun onInputTextChange(keyword: String, isClick: Boolean)

    abstract fun getHistoryView(): SearchHistoryView?

    abstract fun getInputView(): EditText?

    abstract fun getSpeakView(): ViewGroup?

    abstract fun isEnableInputEmpty(): Boolean

    abstract fun isCanInputListener(): Boolean

    abstract fun onSpeakListener(result: String)

    override fun initListener() {
        super.initListener()
        mAllAdapter?.setLoadMoreView(TypedLoadMoreView())
        val mInputView = getInputView()
        mInputView?.setOnEditorActionListener { textView, i, keyEvent ->
            if (i != EditorInfo.IME_ACTION_SEARCH && (keyEvent == null || keyEvent.keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.action != KeyEvent.ACTION_DOWN)) {
                // Anything other than the IME search action or an Enter key-down is left
                // unconsumed, so the editor's default handling still applies.
                return@setOnEditorActionListener false
            }
            val keywords: String = StringUtils.trimStr(getInputView())
            // Empty text blocks the search only when the subclass disallows empty input; otherwise
            // an empty keyword is still delivered.
            if (TextUtils.isEmpty(keywords) && !isEnableInputEmpty()) {
                dismissLoadingDialog()
                runOnUiThread(java.lang.Runnable {
                    ToastUtils.shortToast(
                        ViewUtils2.getContext(),
                        "查询关键字不能为空"
                    )
                })
            } else {
                ViewUtils2.closeKeybord(getBaseActivity())
                onInputTextChange(keywords, true)
            }
            // Returning true marks the action as consumed in both the rejected and the accepted
            // case.
            true
        }
        if (mInputView != null && isCanInputListener()) {
            // Emits only after typing pauses for 300 ms, so a burst of keystrokes yields one
            // callback carrying the final text.
            mTextSubscription = RxTextView.textChanges(mInputView)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map { obj: CharSequence -> obj.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tag1 ->
                    if (null == tag1) {
                        return@subscribe
                    }
                    // 去掉首尾的空白字符
                    var isValidStart = false
                    // Two-phase scan: start first moves past leading characters at or below the
                    // space code, then end moves back past trailing ones; for "  ab " start ends
                    // at 2 and end at 3, giving "ab".
                    var start = 0
                    var end = tag1.length - 1
                    while (start <= end) {
                        val isBlank = (if (isValidStart) tag1[end] else tag1[start]) <= ' '
                        if (!isValidStart) {
                            if (!isBlank) {
                                isValidStart = true
                            } else {
                                start++
                            }
                        } else {
                            if (!isBlank) {
                                break
                            }
                            end--
                        }
                    }
                    // An all-blank or empty string leaves start at end + 1 and passes an empty
                    // keyword; this path does not consult isEnableInputEmpty.
                    onInputTextChange(
                        tag1.subSequence(
                            start,
                            end + 1
                        ).toString(), false
                    )
                }, {
                })
        }
    }

    override fun onPause() {
        super.onPause()
        val mInputView = getInputView()
        // Closes the keyboard through the input view when one exists, otherwise through the
        // activity itself.
        if (mInputView != null) ViewUtils2.closeKeybord(getInputView()) else ViewUtils2.closeKeybord(this)
    }

    override fun onDestroy() {
        // The null check covers screens where typing was never subscribed; unsubscribing happens
        // before super.onDestroy.
        mTextSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun dealCLoneJP() {
        hideSpeakGroupAll();
    }

    override fun dealOpenJP(height: Int) {
        showSpeakOnlyButton();
    }

    /**
     * True only when a history view exists and is VISIBLE; INVISIBLE and GONE both count as not
     * showing.
     */
    fun isHistoryShowing(): Boolean {
        val historyView = getHistoryView()
        return historyView != null && historyView.visibility == View.VISIBLE
    }

    fun hideSpeakGroupAll() {
    }

    fun showSpeakOnlyButton() {
    }
}
