/*
 * Shows one enterprise's administrative penalty records as two tabbed child lists inside a pager.
 * The enterprise name, code, area and DetailSuss come in through the arguments. onCreate copies
 * them into fields, and they are passed unchanged to each child's newInstance once the view
 * exists. The tab strip and the pager are linked both ways: picking a tab moves the pager, and
 * swiping the pager moves the tab. currentPosition records the last index chosen from either side.
 * Tab titles and child fragments are matched by index, so both must keep the same order and
 * length.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.model.TabEntity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.ui.adapter.MainHomePagerAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.CustomViewPager

/**
 * describe: 行政处罚
 */
class InfoXzcfFragment : LazyLoadFragment() {
    override fun getLayoutResId() = R.layout.fragment_xzcf
    override fun initData() {}

    /**
     * Enterprise detail read from the arguments; here it is only handed on to the two children.
     */
    var detailsuss: DetailSuss? = null
    private var fragments: MutableList<Fragment>? = null
    /**
     * Index written by both listeners; it starts at 0, so the first child is selected after setup.
     */
    private var currentPosition = 0

    override fun initView(view: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are filled before super.onCreate, so any work the base class does in onCreate
        // already sees the enterprise values.
        if (arguments != null) {
            //企业信息
            ocname = arguments?.getString("ocname")
            occode = arguments?.getString("occode")
            ocarea = arguments?.getString("ocarea")
            detailsuss = arguments?.getSerializable("detailsuss") as? DetailSuss
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager and tabs are built here and not in onCreate because initPagerAndTabs finds its
        // views through requireView, which throws while no view exists.
        initPagerAndTabs()
    }

    /**
     * Index 0 labels the first child added in initPagerAndTabs and index 1 labels the second.
     */
    private val tabTitles = arrayOf("工商局", "信用中国")

    private val tabEntities = ArrayList<CustomTabEntity>()

    private fun initPagerAndTabs() {
        // A new list is made each time the view is created, and both children are built from the
        // field values current at that moment.
        fragments = ArrayList()

        fragments?.add(
            InfoXzcfGsjFragment.newInstance(ocname,occode,ocarea,detailsuss)
        )
        fragments?.add(
            InfoXzcfXyzgFragment.newInstance(ocname,occode,ocarea,detailsuss)
        )

        // childFragmentManager ties the children's lifecycle to this fragment rather than to the
        // host activity.
        val homePagerAdapter =
            MainHomePagerAdapter(childFragmentManager, fragments)
        homePagerAdapter.remove()
        requireView().findViewById<CustomViewPager>(R.id.viewpager)?.offscreenPageLimit = 0
        requireView().findViewById<CustomViewPager>(R.id.viewpager)?.adapter = homePagerAdapter
        requireView().findViewById<CustomViewPager>(R.id.viewpager)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageSelected(i: Int) {
                    currentPosition = i

                    // The lookup is wrapped so that a page change arriving when requireView throws
                    // is ignored rather than crashing.
                    try {
                        val tabLayout = requireView().findViewById<CommonTabLayout?>(R.id.tab)
                        if (tabLayout != null)
                            tabLayout.currentTab = i
                    } catch (_: Exception) {

                    }
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })

        // The list is cleared first so that a recreated view does not append a second pair of
        // entries to the retained tab list.
        tabEntities.clear()
        for (i in tabTitles.indices) {
            tabEntities.add(TabEntity(tabTitles[i], 0, 0))
        }

        val tabLayout = requireView().findViewById<CommonTabLayout?>(R.id.tab)
        if (tabLayout != null) {
            tabLayout.setTabData(tabEntities)
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(pos: Int) {
                }

                override fun onTabSelect(pos: Int) {
                    currentPosition = pos
                    requireView().findViewById<CustomViewPager>(R.id.viewpager)
                        ?.currentItem = pos
                }
            })
            // Moves the pager to currentPosition once both listeners are attached, which keeps the
            // pager and tabs in agreement from the start.
            requireView().findViewById<CustomViewPager>(R.id.viewpager)
                ?.currentItem = currentPosition

            //这句代码能加粗tab字体
            try {
                val titleView = tabLayout.getTitleView(tabLayout.currentTab)
                val paint = titleView.paint
                paint.isFakeBoldText = true
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        /**
         * 新建实例，传入企业参数
         */
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            detailsuss: DetailSuss?
        ): InfoXzcfFragment {
            // These keys must match the ones read back in onCreate.
            val bundle = Bundle()
            bundle.putString("ocname", ocname)
            bundle.putString("occode", occode)
            bundle.putString("ocarea", ocarea)
            bundle.putSerializable("detailsuss", detailsuss)
            val fragment = InfoXzcfFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
