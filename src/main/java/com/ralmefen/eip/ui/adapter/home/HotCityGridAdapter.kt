/*
 * Fills a grid of city cells, each showing a name and, in type 0 only, a city image. In type 0 the
 * constructor appends nine fixed cities to the list it is given. getView reuses cells through a
 * holder kept in the view's tag, so each inflated cell looks up its two child views once. Both the
 * image load and the name lookup catch and drop any exception, so a failing cell still returns a
 * view.
 */
package com.ralmefen.eip.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import app.core.AppManager
import app.util2.GlideImageLoader
import app.util2.CollectionUtil
import app.util2.ViewUtils

import com.ralmefen.eip.R

class HotCityGridAdapter(private val mContext: Context, private val mType: Int, private val mCities: ArrayList<String>) : BaseAdapter() {

    /**
     * Kept in convertView.tag, so a recycled cell skips findViewById.
     */
    class HotCityViewHolder {
        var name: TextView? = null
        var tv_hot_city_img: ImageView? = null
    }

    init {
        // The cities are added to the caller's own list, after anything it already holds, so the
        // caller sees them too; other types show the list unchanged.
        if (mType == 0) {
            mCities.add("北京市")
            mCities.add("上海市")
            mCities.add("广州市")
            mCities.add("深圳市")
            mCities.add("杭州市")
            mCities.add("武汉市")
            mCities.add("成都市")
            mCities.add("西安市")
            mCities.add("南京市")
        }
    }

    /**
     * Maps the nine preset city names to their drawables; any other name, or null, gives 0.
     */
    private fun getIcon(city: String?): Int {
        if (null != city) {
            when (city) {
                "北京市" -> return R.drawable.city_beijing
                "上海市" -> return R.drawable.city_shanghai
                "广州市" -> return R.drawable.city_guangzhou
                "深圳市" -> return R.drawable.city_shenzhen
                "杭州市" -> return R.drawable.city_hangzhou
                "武汉市" -> return R.drawable.city_wuhan
                "成都市" -> return R.drawable.city_chengdu
                "南京市" -> return R.drawable.city_nanjing
                "西安市" -> return R.drawable.city_xi_an
            }
        }

        return 0
    }


    override fun getCount(): Int {
        return mCities.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: HotCityViewHolder
        // A cell inflated here gets a new holder; a recycled cell must already carry one in its
        // tag, or the cast fails.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_gridview, parent, false)

            holder = HotCityViewHolder()
            holder.name = convertView?.findViewById(R.id.tv_hot_city_name)
            holder.tv_hot_city_img = convertView?.findViewById(R.id.tv_hot_city_img)
            convertView?.tag = holder
        } else {
            holder = convertView.tag as HotCityViewHolder
        }

        // Type 0 shows the image and loads getIcon's drawable, using the top Activity from
        // AppManager as the context; other types hide the image. Both set the name size to 14.
        if (mType == 0) {
            try {
                val resId = getIcon(mCities[position])
                ViewUtils.showView(holder.tv_hot_city_img)
                ViewUtils.setTextSize(holder.name, 14f)
                GlideImageLoader.load(AppManager.getAppManager().topActivity, holder.tv_hot_city_img, resId)
            } catch (e: Exception) {
            }

        } else {
            ViewUtils.hideView(holder.tv_hot_city_img)
            ViewUtils.setTextSize(holder.name, 14f)
        }

        try {
            holder.name?.text = mCities[position]
        } catch (e: Exception) {
        }

        return convertView
    }

    override fun getItem(position: Int): String {
        // Returns "" when CollectionUtil.checkListPosition rejects the position, so an
        // out-of-range index gives an empty name instead of an exception.
        return "" + if (!CollectionUtil.checkListPosition(mCities, position)) {
            ""
        } else {
            mCities[position]
        }
    }

    /**
     * The id is simply the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
