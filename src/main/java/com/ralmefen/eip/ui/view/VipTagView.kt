/*
 * A small tag view inflated from a layout with a title and a description text, filled through
 * chained setters that return the view.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralmefen.eip.R
import app.util2.ViewUtils2

class VipTagView : FrameLayout {

    private var titleView: TextView? = null
    private var descView: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    private fun initView(context: Context?) {
        if (context == null) return
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            R.layout.view_vip_tag,
            this
        )
        titleView = findViewById(R.id.tv_title) as? TextView
        descView = findViewById(R.id.tv_des) as? TextView
    }

    /**
     * Passes the title view, which may be null, to the helper together with the icon resource and
     * its size.
     */
    fun setIcon(icon: Int, w: Int, h: Int): VipTagView {
        ViewUtils2.setLeftImg(this.titleView, icon, w, h)
        return this
    }

    fun setData(title: String, days: Int, showLessDays: Boolean): VipTagView {
        this.titleView?.text = title
        // Blank unless showLessDays is true and days is positive: with days 3 and the flag true,
        // the text contains 3, while days 0 or a false flag gives an empty text.
        this.descView?.text = if (!showLessDays || days <= 0) {
            ""
        } else {
            "剩余${days}天"
        }
        return this
    }
}
