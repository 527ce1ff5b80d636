/*
 * Hosts two child pages, HdbFragment and QybFragment, in a ViewPager kept in step with a
 * CommonTabLayout, under a shared search box. setupPager builds both in onViewCreated. Swipes and
 * tab taps update currentPager, which search uses to choose the child that receives the query.
 * Text edits, the keyboard search action and page changes all forward the box's text to that
 * child's doSearch. showHdb and showQyb switch pages by the Pager ordinals.
 */
package com.ralmefen.eip.ui.pager

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.fragment.community.HdbFragment
import com.ralmefen.eip.ui.fragment.community.QybFragment
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util2.ScreenUtils
import app.helper.TieZiItemActions
import app.model.TabEntity
import app.util3.StringUtils
import net.jalvovia.SimpleTextWatcher

class MiddleFragment : LazyLoadFragment() {

    /**
     * Ordinals double as page and tab positions: HDB is 0 and QYB is 1, matching the order of
     * fragments and tabTitles.
     */
    enum class Pager {
        HDB, QYB
    }

    /**
     * Built once and kept, so a later setupPager reuses the same child instances.
     */
    private var fragments: ArrayList<Fragment>? = null

    /**
     * Index of the visible page; search uses it to index fragments.
     */
    private var currentPager: Int = Pager.HDB.ordinal

    private val tabTitles = arrayOf("活动播", "企业播")

    private val tabEntities = java.util.ArrayList<CustomTabEntity>()

    companion object {
        fun newInstance(): MiddleFragment {
            return MiddleFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Clearing the text fires the watcher, so the current child is searched with an empty string.
     */
    private fun onClearClick(v: View) {
        requireView().findViewById<EditText>(R.id.item_search).setText("")
    }

    override fun getLayoutResId(): Int {
        return R.layout.pager_middle
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ImageView>(R.id.item_del)?.apply {
            this.setOnClickListener {
                onClearClick(it)
            }
        }
        requireView().findViewById<EditText>(R.id.item_search)?.apply {
            this.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Runs on every edit with the raw text, while the editor action trims it
                    // first.
                    search(s.toString())
                }
            })
        }
        requireView().findViewById<EditText>(R.id.item_search)?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts the IME search action or a hardware Enter key-down; event is null for IME-only
        // actions. Returning false leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
            val content = StringUtils.trimStr(requireView().findViewById<EditText>(R.id.item_search)?.text.toString())
            search(content)
        }
        return false
    }


    override fun initView(root: View?) {
        mProgressBar = requireView().findViewById(R.id.progressBar)
        startProgressBar()
        ViewUtils2.setLeftImg(requireView().findViewById<EditText>(R.id.item_search), R.drawable.icon_search_q, 12, 12)
        val statusBarHeight = ScreenUtils.getStatusBarH()
       // Example: a 72px status bar with dip2px(50) returning 150 gives a 222px top filler.
       val height = ViewUtils2.dip2px(50)+statusBarHeight
        val margintop =  statusBarHeight + ViewUtils2.dip2px(10)
        ViewUtils.setViewHeight(requireView().findViewById<View>(R.id.fill_top), height, true)
        ViewUtils.setMargin(requireView().findViewById<EditText>(R.id.item_search), ViewUtils2.dip2px(16), margintop,ViewUtils2.dip2px(16),0)
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun setupPager() {
        if (fragments == null) {
            fragments = java.util.ArrayList()
            fragments?.apply {
                add(HdbFragment.newInstance())
                add(QybFragment.newInstance(TieZiItemActions.typeCompanyPlay, null, null, QzTypeUtil.QybType.ALL.value))
            }
        }
        // The adapter is created anew on each call, but it is given the retained fragments list.
        val pagerAdapter = MainHomePagerAdapter(childFragmentManager, fragments)
        pagerAdapter.remove()
        // A limit of 2 covers both pages, so neither child is torn down when off screen.
        requireView().findViewById<ViewPager>(R.id.viewpager).setOffscreenPageLimit(2);
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab highlight in step with swipes, then reruns the current query so the
            // newly shown page matches the search box.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<CommonTabLayout>(R.id.tab)?.let {
                    it.currentTab = position
                }
                currentPager = position
                search(StringUtils.trimStr(requireView().findViewById<EditText>(R.id.item_search)))
            }
        })

        // Cleared before refilling so repeated setupPager calls don't duplicate tabs.
        tabEntities.clear()
        for (i in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[i], 0, 0))
        }

        requireView().findViewById<CommonTabLayout>(R.id.tab).setTabData(tabEntities)
        requireView().findViewById<CommonTabLayout>(R.id.tab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // If the position differs from the current one, setCurrentItem also fires
                // onPageSelected, which runs the search.
                currentPager = position
                requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //设置默认选择第一个
        requireView().findViewById<ViewPager>(R.id.viewpager).setCurrentItem(0)
        // Bolds the selected tab's title. Any exception is swallowed, so a failure only leaves the
        // title unbolded.
        try {
            requireView().findViewById<CommonTabLayout>(R.id.tab).getTitleView(requireView().findViewById<CommonTabLayout>(R.id.tab).currentTab).paint.isFakeBoldText = true
        } catch (e: Exception) {
        }
    }

    /**
     * Changing currentItem fires onPageSelected, which updates the tab and reruns the search.
     */
    fun showHdb() {
        requireView().findViewById<ViewPager>(R.id.viewpager)?.let {
            it.currentItem = Pager.HDB.ordinal
        }
    }

    fun showQyb() {
        requireView().findViewById<ViewPager>(R.id.viewpager)?.let {
            it.currentItem = Pager.QYB.ordinal
        }
    }

    /**
     * Example: with currentPager 1, fragments[1] is a QybFragment and receives the query. A null
     * list or a child of the wrong type makes the call do nothing.
     */
    private fun search(content: String) {
        if (currentPager == Pager.HDB.ordinal) {
            val fragment = fragments?.let {
                it[currentPager]
            }
            var hdbFragment: HdbFragment? = null
            if (fragment is HdbFragment) {
                hdbFragment = fragment
            }
            hdbFragment?.let {
                it.doSearch(content)
            }
        } else if (currentPager == Pager.QYB.ordinal) {
            val fragment = fragments?.let {
                it[currentPager]
            }
            var qybFragment: QybFragment? = null
            if (fragment is QybFragment) {
                qybFragment = fragment
            }
            qybFragment?.apply {
                this.doSearch(content)
            }
        }
    }
}
