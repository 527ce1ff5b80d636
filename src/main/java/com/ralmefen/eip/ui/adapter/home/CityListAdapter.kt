/*
 * Backs a city-picker list in which the first three rows are fixed panels and every later row is a
 * city with an optional letter heading. The constructor calls initCityList, which inserts three
 * placeholder CityInfo entries at the front of the caller's list. It also records the first
 * position where each pinyin initial appears, so getLetterPosition can jump the list to a letter.
 * getItemViewType maps positions 0, 1 and 2 to the located-city, today's-cities and hot-cities
 * panels and every other position to type 3, and getView dispatches on that type. Clicks leave
 * through CityClickListener and do nothing until setOnCityClickListener supplies one.
 */
package com.ralmefen.eip.ui.adapter.home

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import city.CityInfo
import citypicker.view.WrapHeightGridView
import com.ralmefen.eip.R
import com.umeng.analytics.MobclickAgent
import pinyin.PinyinUtil
import app.util2.ViewUtils2

/**
 * mCities is modified in place, so the caller's list gains the three header entries and real
 * cities start at index 3.
 */
class CityListAdapter(var mContext: Activity, var mCities: ArrayList<CityInfo>, var city: String) : BaseAdapter() {
    private val mTodayCityList: ArrayList<String> = ArrayList()
    private val mLayoutInflater: LayoutInflater
    /**
     * Built by initCityList during construction; maps an initial letter to the first position of
     * its run.
     */
    private var letterIndexes: HashMap<String, Int>? = null

    private var onCityClickListener: CityClickListener? = null

    /**
     * Kept so notifyTodayCity can refresh the grid; it stays null until the today panel has been
     * built by getView at least once.
     */
    private var mTodayCityAdapter: HotCityGridAdapter? = null

    companion object {
        /**
         * Three header panels plus the city row type; this count must match the 0 to 3 range
         * returned by getItemViewType.
         */
        private const val VIEW_TYPE_COUNT = 4
    }

    init {
        mLayoutInflater = LayoutInflater.from(mContext)
        initCityList()
    }

    /**
     * Each call inserts three more headers and rebuilds the index. Only a position whose initial
     * differs from the previous entry's initial is recorded. E.g. if positions 3, 4 and 5 have
     * pinyin starting B, B and C, then B maps to 3 and C maps to 5. A letter that reappears later
     * overwrites its earlier position.
     */
    fun initCityList() {
        //添加"定位城市"，"今天已查询地区"，"热门地区"三项
        mCities.add(0, CityInfo("定位城市", "0"))
        mCities.add(1, CityInfo("今天已查询地区", "1"))
        mCities.add(2, CityInfo("热门地区", "1"))

        val mCitiesSize = mCities.size
        letterIndexes = HashMap()
        val sections = arrayOfNulls<String?>(mCitiesSize)
        for (i in 0 until mCitiesSize) {
            val currentLetter = PinyinUtil.getFirstLetter(mCities[i].pinyin)
            val previewLetter = if (i >= 1) PinyinUtil.getFirstLetter(mCities[i - 1].pinyin) else ""
            if (!TextUtils.equals(currentLetter, previewLetter)) {
                letterIndexes!!.put(currentLetter, i)
                sections[i] = currentLetter
            }
        }
    }

    class CityViewHolder {
        var letter: TextView? = null
        var name: TextView? = null
    }

    /**
     * Inflates a fresh view on every call without reusing convertView. A tap reports the current
     * city value and logs an analytics event.
     */
    private fun parseCurrCity(parent: ViewGroup?): View? {
        val view = mLayoutInflater.inflate(R.layout.view_locate_city, parent, false)
        val cityLabel = view?.findViewById<TextView>(R.id.tv_located_city)
        cityLabel?.text = city

        //定位城市
        val cityWrapper = view?.findViewById<ViewGroup>(R.id.layout_locate)
        cityWrapper?.setOnClickListener { _ ->
            //点击定位
            onCityClickListener?.onCityClick(city)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_CityPick_LocatArea")
        }

        return view
    }


    private fun parseTodayCity(parent: ViewGroup?): View? {
        val view = mLayoutInflater.inflate(R.layout.view_today_city, parent, false)

        // With no records, a single placeholder cell is shown, and tapping it reports that
        // placeholder text as the city.
        if (mTodayCityList.size == 0) {
            mTodayCityList.add("暂无记录")
        }
        //今日查询
        mTodayCityAdapter = HotCityGridAdapter(mContext, 1, mTodayCityList)

        val gridViews = view?.findViewById<WrapHeightGridView>(R.id.gridview_hot_city)
        gridViews?.let { todayCityGridView ->
            todayCityGridView.adapter = mTodayCityAdapter
            todayCityGridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onCityClickListener?.run {
                    // A cell that is not a String is reported as an empty name.
                    val item = todayCityGridView.adapter.getItem(position) as? String
                    onCityClick(item ?: "")
                }
            }}
        return view
    }


    /**
     * 热门城市
     */
    private fun parseHotCity(parent: ViewGroup?): View? {
        val view = mLayoutInflater.inflate(R.layout.view_hot_city, parent, false)
        //热门地区
        val gridViews = view?.findViewById<WrapHeightGridView>(R.id.gridview_hot_city)
        gridViews?.let { hotCityGridView ->
            hotCityGridView.adapter = HotCityGridAdapter(mContext, 0, ArrayList())
            hotCityGridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                onCityClickListener?.run {
                    val item = hotCityGridView.adapter.getItem(position) as? String
                    onCityClick(item ?: "")
                }
            }}
        return view
    }

    /**
     * Uses the view-holder pattern: a new row stores its holder in the view tag, and a recycled
     * row reads the holder back from the tag.
     */
    private fun parseAllCity(convertView: View?, parent: ViewGroup?, position: Int): View? {
        var currView: View? = null
        var holder: CityViewHolder? = null

        if (convertView == null) {
            currView = mLayoutInflater.inflate(R.layout.item_city_listview, parent, false)
            holder = CityViewHolder()
            holder.letter = currView?.findViewById<View>(R.id.tv_item_city_listview_letter) as? TextView
            holder?.name = currView?.findViewById<View>(R.id.tv_item_city_listview_name) as? TextView
            currView?.tag = holder
        } else {
            currView = convertView
            holder = convertView.tag as? CityViewHolder
        }

        // Only type-3 rows reach this method, so the position is at least 3. A heading is shown
        // only where the initial changes, e.g. a B city after an A city shows "B", and the next B
        // city hides it.
        if (holder != null && position >= 1) {
            holder.name?.text = mCities[position].name
            val currentStr = PinyinUtil.getFirstLetter(mCities[position].pinyin)
            val previewStr = if (position >= 1) PinyinUtil.getFirstLetter(mCities[position - 1].pinyin) else ""
            if (!TextUtils.equals(currentStr, previewStr)) {
                holder.letter?.visibility = View.VISIBLE
                holder.letter?.text = currentStr
            } else {
                holder.letter?.visibility = View.GONE
            }
            // The listener is set again on each bind so it captures the row's current position.
            holder.name?.setOnClickListener ({
                onCityClickListener?.onCityDClick(mCities[position])
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_CityPick_AreaListOne")
            })
        }
        return currView
    }

    override fun getItemViewType(position: Int): Int {
        // Example: positions 0, 1 and 2 map to themselves, and 7 maps to 3.
        return if (position >= 3) 3 else position
    }

    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    override fun getCount(): Int {
        return mCities.size
    }

    override fun getItem(position: Int): CityInfo {
        return mCities[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getLetterPosition(letter: String?): Int {
        // Returns -1 for a null letter or a letter with no recorded position.
        return letterIndexes!![letter] ?: -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (getItemViewType(position)) {
            0 -> return parseCurrCity(parent)
            1 -> return parseTodayCity(parent)
            2 -> return parseHotCity(parent)
            3 -> return parseAllCity(convertView, parent, position)
        }
        return convertView
    }


    fun notifyTodayCity(lst: ArrayList<String>) {
        // An empty list is ignored, so the previous entries or the placeholder stay in place.
        if (lst.size > 0) {
            mTodayCityList.clear()
            mTodayCityList.addAll(lst)
            mTodayCityAdapter?.notifyDataSetChanged()
        }
    }

    fun setLocationCity(city: String) {
        // Only stores the value; the located panel shows it the next time getView rebuilds row 0.
        this.city = city
    }

    fun setOnCityClickListener(onCityClickListener: CityClickListener?) {
        this.onCityClickListener = onCityClickListener
    }

    interface CityClickListener {
        fun onCityClick(name: String)
        //列表城市点击
        fun onCityDClick(city: CityInfo)
        //定位点击
        fun onLocateClick()
    }
}
