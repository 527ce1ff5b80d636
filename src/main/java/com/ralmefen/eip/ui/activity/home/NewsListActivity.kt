/*
 * Shows a news list fragment under a search bar. Every text change and every search-key press
 * passes the keyword to the fragment and refreshes the list. initView sizes the top area and the
 * search box margin from the status bar height.
 */
package com.ralmefen.eip.ui.activity.home

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.ui.fragment.home.MiddleNewsListFragment
import net.jalvovia.SimpleTextWatcher

class NewsListActivity : BaseClickActivity() {

    /**
     * Assigned in initData; the search listeners use it, so they throw
     * UninitializedPropertyAccessException if they fire before initData runs.
     */
    private lateinit var mMiddleNewsMatchListFragment: MiddleNewsListFragment

    override fun initData() {
        super.initData()
        val beginTransaction = supportFragmentManager.beginTransaction()
        mMiddleNewsMatchListFragment = MiddleNewsListFragment.newInstance()
        // Needs the fragment_container view from the layout set in initView.
        beginTransaction.add(R.id.fragment_container, mMiddleNewsMatchListFragment)
        beginTransaction.commit()
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.item_del).setOnClickListener {
            // Clearing the text fires the watcher below, which refreshes the list with an empty
            // keyword.
            findViewById<EditText>(R.id.item_search).setText("")
        }
        findViewById<EditText>(R.id.item_search).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Each change passes the raw, untrimmed text; only the editor action below trims
                // it.
                mMiddleNewsMatchListFragment.setKeyWord(s.toString())
                mMiddleNewsMatchListFragment.refreshList()
            }
        })
        findViewById<EditText>(R.id.item_search)?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                val newsKeyword = findViewById<EditText>(R.id.item_search)?.text.toString()
                mMiddleNewsMatchListFragment.setKeyWord(StringUtils.trimStr(newsKeyword))
                mMiddleNewsMatchListFragment.refreshList()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_news_list)

        // 设置动态设置图片的左边距
        ViewUtils2.setLeftImg(findViewById<EditText>(R.id.item_search), R.drawable.icon_search_q, 12, 12)

        // If the status bar is 24 px and dip2px(50) returns 100, the top area is 124 px high and
        // the search box sits 24 + dip2px(10) px from the top.
        val statusH = ScreenUtils.getStatusBarH()
        val topHeight = statusH + ViewUtils2.dip2px(50)
        val topMargin = statusH + ViewUtils2.dip2px(10)

        // 设置顶部区域高度
        ViewUtils.setViewHeight(findViewById(R.id.fill_top), topHeight, true)

        // 设置布局上边边距
        ViewUtils.setMargin(findViewById<EditText>(R.id.item_search),
                ViewUtils2.dip2px(16),
                topMargin,
                ViewUtils2.dip2px(16),
                0)

        // The back icon closes this screen.
        findViewById<ImageView>(R.id.item_back)?.setOnClickListener {
            finish()
        }

    }

}
