/*
 * Shows one HdbItemBean as a header card: an image sized to the screen width, title, status tip,
 * date and location. showData stores the bean in item. The click listener set in initViews reads
 * item at tap time, so a tap opens HdbDetailActivity for the bean shown at that moment. After
 * clear(), taps do nothing. isMine decides which of the bean's status-tip methods supplies the tip
 * text.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.helper.EipConstants
import app.helper.PageRouter
import app.util2.GlideImageLoader
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HdbItemBean
import com.ralmefen.eip.ui.activity.middle.HdbDetailActivity

class HdbHeaderView : FrameLayout {

    private var itemGroup: ViewGroup? = null

    private var logoView: ImageView? = null

    private var titleView: TextView? = null

    private var tipView: TextView? = null

    private var dateView: TextView? = null

    private var locationView: TextView? = null

    /**
     * Read by the click listener; when it is null, or its s_uid is null, a tap does nothing.
     */
    private var item: HdbItemBean? = null
    private var isMine: Boolean = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(ctx: Context) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root, inflate attaches the layout to this FrameLayout, so initViews can
        // find the children.
        inflater.inflate(R.layout.item_hdb_header, this)
        initViews()
    }

    private fun initViews() {
        itemGroup = findViewById(R.id.item_group)
        logoView = findViewById(R.id.iv_img)
        tipView = findViewById(R.id.tv_tip)
        titleView = findViewById(R.id.tv_title)
        dateView = findViewById(R.id.tv_date)
        locationView = findViewById(R.id.tv_location)
        itemGroup?.setOnClickListener {
            item?.run {
                s_uid?.let {
                    // isMine is passed as the string "true" or "false", because every extra here
                    // is a string.
                    PageRouter.startActivity(HdbDetailActivity::class.java, "s_uid", it, "isMine", "$isMine")
                }
            }

        }
    }

    fun clear() {
        item = null
    }

    fun showData(data: HdbItemBean?) {
        // A null data leaves the views and the stored item as they were.
        data?.run {
            item = this
            // For example, a 1080 px screen at density 3 gives 1080 − 96 = 984 px; with a ratio of
            // 2, the height is 984 / 2 = 492 px, with any fraction truncated.
            val showImgW = ScreenUtils.getScreenW() - ViewUtils2.dip2px(32)
            val showImgH = (showImgW / EipConstants.PICTURE_ASPECT_RATIO).toInt()
            ViewUtils.setViewSize(logoView, showImgW, showImgH)
            GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(), logoView, s_logo)
            titleView?.text = s_name ?: "--"
            val tipTxt = if (isMine) {
                getMineListStatusTip(true)
            } else {
                getStatusTip(true)
            }
            tipView?.text = tipTxt
            // The background comes from the header-specific method whatever isMine is; only the
            // tip text depends on isMine.
            tipView?.setBackgroundResource(getStatusTipBgForHeaderView(true))
            dateView?.text = listItemFormatDate
            locationView?.text = listItemLocation
        }
    }

}
