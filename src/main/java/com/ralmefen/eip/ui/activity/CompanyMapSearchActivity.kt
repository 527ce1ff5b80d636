/*
 * Company map search screen where the activity owns the views and user input, and
 * MapSearchController does the paging, keyword and network work through CompanyMapSearchVm.
 * initView inflates the layout and puts the history, drop-down and list views into the view model,
 * and initData then hands that view model to the controller. initListener turns the keyboard
 * search action and debounced typing into controller calls. It also observes the view model's
 * LiveData so the controller can finish the screen, toggle loading, set the search text and show
 * or hide history.
 */
package com.ralmefen.eip.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.mapsearch.MapSearchController
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.koin.CompanyMapSearchVm
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.jakewharton.rxbinding.widget.RxTextView
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class CompanyMapSearchActivity : BaseClickActivity() {
    val mVM: CompanyMapSearchVm by viewModel()
    /**
     * The controller is resolved from the Koin lifecycle scope when the activity is constructed.
     */
    var mPresenter: MapSearchController = lifecycleScope.get()
    /**
     * Holds the debounced text-change subscription so onDestroy can cancel it.
     */
    private var mTextSub: Subscription? = null

    override fun onDestroy() {
        // Unsubscribing here stops further debounced emissions, which would otherwise reach the
        // controller after the activity is gone.
        mTextSub?.unsubscribe()
        super.onDestroy()
    }

    fun hideLoading() {
        ViewUtils.hideProgressBar(findViewById<ProgressBar>(R.id.progressBar))
    }

    fun showLoading() {
        ViewUtils.showProgressBar(findViewById<ProgressBar>(R.id.progressBar))
    }

    override fun initData() {
        super.initData()
        // The controller receives the view model that already holds the views set in initView.
        mPresenter.onCreate(mVM)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        super.initListener()
        findViewById<ContextEditText>(R.id.edittext_all)
            ?.setOnEditorActionListener { v, actionId, event ->
                when {
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                        // A hardware Enter sends both ACTION_DOWN and ACTION_UP, so only DOWN, or
                        // the null event of an IME action, starts the search. The search therefore
                        // runs once, while returning true consumes both events.
                        if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        // A new explicit search restarts from page 1 with the trimmed keyword.
                        mPresenter.setPager(1)
                        mPresenter.setKeyWork(
                            StringUtils.trimStr(findViewById<ContextEditText>(R.id.edittext_all)))
                        mPresenter.recordKeyword(true)
                        mPresenter.initDataFromNet()
                        }
                        true
                    }
                    else -> false
                }
            }
        findViewById<ContextEditText>(R.id.edittext_all)!!.run {
            // A burst of typing such as "a", "ab", "abc" within 300 ms yields a single emission,
            // "abc", after the pause. RxBinding also emits the current text on subscribe, so an
            // empty field shows history at start.
            mTextSub = RxTextView.textChanges(this).debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeOn(
                AndroidSchedulers.mainThread()
            ).map { it.toString() }.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // Empty text shows history instead of querying, and any other text reloads page 1
                // for that keyword.
                if(TextUtils.isEmpty(it)){
                    setHistoryVisible(true)
                } else {
                    mPresenter.setPager(1)
                    mPresenter.setKeyWork(it)
                    mPresenter.initDataFromNet()
                }
            }, {

            })

        }

        ViewUtils2.setEtCursor(findViewById<ContextEditText>(R.id.edittext_all))
        ViewUtils2.openKeybord(findViewById<ContextEditText>(R.id.edittext_all))


        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.del)?.setOnClickListener {
            // Clearing the text also makes the debounced stream emit empty text, so the history
            // becomes visible.
            findViewById<ContextEditText>(R.id.edittext_all)?.setText("")
            mPresenter.initHistory()
        }

        mVM.killMyself.observe(this) {
            // The view model can close the screen by posting true.
            if (it) finish()
        }
        mVM.showLoading.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
        mVM.inputKey.observe(this) {
            setSearchText(it)
        }
        mVM.showHistoryView.observe(this) {
            setHistoryVisible(it)
        }

    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_company_map_search)
        // These assignments must follow setContentView, because findViewById returns null before
        // the layout is inflated.
        mVM.activity.value = this
        mVM.historyView.value = findViewById(R.id.view_history)
        mVM.dropDownView.value = findViewById(R.id.dropDownMenu)
        mVM.recyclerView.value = findViewById(R.id.recycler)
        ViewUtils2.setLeftImg(
            findViewById<ContextEditText>(R.id.edittext_all),
            R.drawable.icon_search_q, 14, 14
        )
        val speed: ConstraintLayout? = findViewById(R.id.speak_group)
        // The voice-input group in the layout is hidden on this screen.
        speed?.visibility = View.GONE

    }

    private fun setSearchText(txt: String?) {
        findViewById<ContextEditText>(R.id.edittext_all)?.let {
            // A null text from the view model clears the field, and the cursor is then
            // repositioned.
            it.setText(txt?:"")
            ViewUtils2.setEtCursor(it)
        }
    }

    private fun setHistoryVisible(visible: Boolean) {
        ViewUtils.setViewAble(
            visible,
            findViewById<SearchHistoryView>(R.id.view_history)
        )
    }

}
