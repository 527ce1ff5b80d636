/*
 * Shows a search box above a single QybFragment child and pushes the typed keyword into that
 * child: each text change, and each search or Enter key press, calls setKeyWord and then
 * refreshList. onViewCreated attaches or reuses the child and stores it in mQybFragment, which the
 * listeners depend on. The delete icon only empties the box and relies on the watcher to refresh
 * the list, while showQyb and showXxq do nothing.
 */
package com.ralmefen.eip.ui.pager

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.TieZiItemActions
import app.util3.StringUtils
import net.jalvovia.SimpleTextWatcher

class MiddleFragmentBak2 : LazyLoadFragment() {
    companion object {
        fun newInstance(): MiddleFragmentBak2 {
            val args = Bundle()
            val fragment = MiddleFragmentBak2()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Must be assigned by addQybFragment before any listener fires, since reading a lateinit
     * property before assignment throws.
     */
    private lateinit var mQybFragment: QybFragment

    override fun getLayoutResId(): Int = R.layout.pager_middle_bak2

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.item_del)?.setOnClickListener {
            //清空输入框
            clearSearchText(it)
        }
        //输入内容监听
        requireView().findViewById<EditText>(R.id.item_search)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                //根据用户的输入值刷新列表
                mQybFragment.setKeyWord(s.toString())
                mQybFragment.refreshList()
            }
        })
        requireView().findViewById<EditText>(R.id.item_search)?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // Unlike the watcher, this path trims the text before using it.
                val key = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.item_search)?.getText().toString())
                mQybFragment.setKeyWord(key)
                mQybFragment.refreshList()
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            false
        })
    }

    private fun clearSearchText(clickView: View) {
        //清空输入框，由输入监听刷新列表
        requireView().findViewById<EditText>(R.id.item_search)?.setText("")
    }

    fun showQyb() {
    }

    fun showXxq() {
    }

    override fun initView(view: View?) {
        mProgressBar = requireView().findViewById(R.id.progressBar)
        startProgressBar()
        ViewUtils2.setLeftImg(requireView().findViewById<EditText>(R.id.item_search), R.drawable.icon_search_q, 12, 12)

        // 添加padding
        val statusBarH = ScreenUtils.getStatusBarH()
        // fill_top is the status bar height plus dip2px(50), and the search box starts dip2px(10)
        // below the status bar with dip2px(16) on each side.
        val h = statusBarH + ViewUtils2.dip2px(50)
        val topMargin = statusBarH + ViewUtils2.dip2px(10)
        ViewUtils.setViewHeight(requireView().findViewById(R.id.fill_top), h, true)
        ViewUtils.setMargin(requireView().findViewById<EditText>(R.id.item_search), ViewUtils2.dip2px(16), topMargin, ViewUtils2.dip2px(16), 0)
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 添加企业播
        addQybFragment()
    }

    // 添加企业播
    private fun addQybFragment() {
        val supportFragmentManager = childFragmentManager
        // After recreation the child manager restores the earlier child, so it is reused instead
        // of a second QybFragment being added to the same container.
        val existing = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (existing is QybFragment) {
            mQybFragment = existing
            return
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A new child is created and added to fragment_container unless one is already held by the
        // child manager. It belongs to the child manager and so follows this fragment's lifecycle.
        mQybFragment = QybFragment.newInstance(TieZiItemActions.typeCompanyPlay, null)
        beginTransaction.add(R.id.fragment_container, mQybFragment)
        beginTransaction.commit()
    }
}
