/*
 * Shows one activity record fetched from the network, and lets the user share it, open its full
 * HTML description, see its address on a map or create a new activity. initData picks one of two
 * endpoints by the "isMine" extra. Either callback parses the response into an HdbBean and hands
 * its item to bindDetail, which fills the views and hides the progress group. bindDetail also
 * stores the item in EipConstants.currDetailBean, which is the only way HdbDetailHtmlActivity
 * receives it, and onDestroy clears that reference. detailBean stays null until binding succeeds,
 * so a share started earlier uses default text.
 */
package com.ralmefen.eip.ui.activity.middle

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.bean.HdbAcStatus
import com.ralmefen.eip.data.bean.HdbBean
import com.ralmefen.eip.data.bean.HdbItemBean
import com.ralmefen.eip.data.bean.HdbMapItem
import com.ralmefen.eip.ui.view.HdbItemView
import com.ralmefen.eip.ui.view.other.FlowLayout
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.util2.GlideImageLoader
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.service.SummitApi
import app.helper.CommonUtil
import app.helper.EipConstants
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.json.StatusBarHelper
import net.jalvovia.OnItemClickListener2

class HdbDetailActivity : BaseClickActivity() {

    /**
     * Set only by bindDetail and read by onShareClick.
     */
    private var detailBean: HdbItemBean? = null

    override fun initData() {
        super.initData()
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Detail")
        initDataFromNet()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_hdb_detail)
        StatusBarHelper.setLightMode(this)
        // The progress group stays visible until the end of bindDetail, so a response that yields
        // no item leaves it showing.
        ViewUtils.showView(findViewById(R.id.groupProgressBar))
        findViewById<TextView>(R.id.txt_title)?.text = "活动详情"
        mBackBt = findViewById(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            text = "创建活动"
            visibility = View.VISIBLE
            setTextColor(ViewUtils2.getColor(R.color.green_6))
            setOnClickListener { onAddClick(this) }
            compoundDrawablePadding = ViewUtils2.dip2px(6)
            ViewUtils2.setLeftImg(this, R.drawable.bg_hdb_dtl_add, 12, 12)
        }
    }


    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.tv_show_more)?.setOnClickListener { onMoreClick(it) }
        findViewById<ImageView>(R.id.iv_share)?.setOnClickListener { onShareClick(this, it) }
    }

    private fun onAddClick(view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Detail_Add")
        // Returns here when UserSession.isLogin reports false, so the post screen opens only after
        // that check passes.
        val ret = UserSession.isLogin(AppManager.getAppManager().topActivity)
        if (!ret) {
            return
        }
        PageRouter.startActivity(HdbPostActivity::class.java)
    }

    private fun onShareClick(activity: HdbDetailActivity, view: View) {
        // Missing fields fall back to an empty URL, an empty summary and the fixed title, so
        // sharing before the detail is bound passes those defaults.
        val desc=activity.detailBean?.s_shareUrl?:""
        val des=activity.detailBean?.s_summary?:""
        val nam=activity.detailBean?.s_name?:"峰会分享"
        activity.checkPermissionAndShare(desc, des, nam, CommonUtil.getDefaultShareIcon())
    }

    private fun onMoreClick(view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Hdb_Detail_More")
        // No extras are passed, because the HTML screen reads EipConstants.currDetailBean; before
        // bindDetail has run that field is null and the screen finishes itself.
        PageRouter.startActivity(HdbDetailHtmlActivity::class.java)
    }

    private fun onDetailLoaded(activity: HdbDetailActivity, t: Any?) {
        // Expects the callback value to be the raw JSON String; any other type makes this cast
        // throw.
        val json = t as String
        val hdb = JsonUtil.parseObject(json, HdbBean::class.java)
        // Copies the top-level dicCate onto the item so that the item carries its category
        // dictionary into bindDetail and EipConstants.
        hdb?.item?.dicCate = hdb?.dicCate
        activity.bindDetail(hdb?.item)
    }

    /**
     * Parses the same way as onDetailLoaded and serves the "mine" endpoint.
     */
    private fun onMyDetailLoaded(activity: HdbDetailActivity, t: Any?) {
        val json = t as String
        val hdb = JsonUtil.parseObject(json, HdbBean::class.java)
        hdb?.item?.dicCate = hdb?.dicCate
        activity.bindDetail(hdb?.item)
    }

    private fun initDataFromNet() {
        // A missing "s_uid" extra passes null to either API call.
        val uid = getUidExtra()
        val mine = isMineMode()
        if (mine) {
            SummitApi.summitMyDetail(uid) {
                onMyDetailLoaded(this@HdbDetailActivity, it)
            }
        } else {
            SummitApi.summitDetail(uid) {
                onDetailLoaded(this@HdbDetailActivity, it)
            }
        }
    }


    private fun getUidExtra(): String? {
        return intent?.getStringExtra("s_uid")
    }

    private fun isMineMode(): Boolean {
        // Kotlin's String?.toBoolean is true only for "true", ignoring case, so "TRUE" selects the
        // mine endpoint while null, "1" or "yes" select the public one.
        return intent.getStringExtra("isMine").toBoolean()
    }

    private fun bindDetail(bean: HdbItemBean?) {
        // A null item leaves the screen unbound, with the progress group still showing and
        // currDetailBean unchanged.
        if (bean == null) {
            return
        }
        detailBean = bean
        // The share icon is toggled by whether a share URL is present.
        ViewUtils.setViewAble(findViewById(R.id.iv_share), !TextUtils.isEmpty(bean.s_shareUrl))
        // Published for HdbDetailHtmlActivity and cleared again in onDestroy.
        EipConstants.currDetailBean = bean
        // The width is the screen width less a 32 dp margin; the height is that width divided by
        // PICTURE_ASPECT_RATIO and truncated toward zero, so the image keeps that ratio.
        val pw = ScreenUtils.getScreenW() - ViewUtils2.dip2px(32)
        val ph = (pw / EipConstants.PICTURE_ASPECT_RATIO).toInt()
        ViewUtils.setViewSize(findViewById(R.id.iv_img), pw, ph)
        GlideImageLoader.loadCenterCrop(this, findViewById(R.id.iv_img), bean.s_logo)
        findViewById<TextView>(R.id.tv_title)?.text = bean.s_name ?: "--"
        // For "a;;b;" split gives "a", "", "b" and "", and addTagView skips the empty entries, so
        // two tags appear.
        val tagArr = bean.s_tags?.split(";")
        tagArr?.forEach {
            addTagView(it, findViewById(R.id.flow_tag)) { value -> onTagClick(value) }
        }
        findViewById<TextView>(R.id.tv_visits)?.apply {
            text = "${bean.s_visits}浏览"
        }
        ViewUtils2.setLeftImg(findViewById(R.id.tv_date), R.drawable.icon_hdb_date, 12, 12)
        findViewById<TextView>(R.id.tv_date)?.apply {
            text = "开始：${bean.s_startTime}\n结束：${bean.s_endTime}"
        }
        findViewById<TextView>(R.id.tv_status_tip)?.apply {
            text = bean.getStatusTip(true)
        }
        findViewById<TextView>(R.id.tv_status_tip)?.apply {
            // Compares the raw status int with the enum's ordinal, so the colour depends on OVER
            // sitting at the position that matches the server value; ended activities turn gray
            // and all other statuses red.
            val resId = if (bean.s_acstatus == HdbAcStatus.OVER.ordinal) R.color.gray_6 else R.color.red_6
            setTextColor(ViewUtils2.getColor(resId))
        }
        ViewUtils2.setLRImg(findViewById(R.id.tv_location),
            R.drawable.icon_hdb_location, 12, 12,
            R.drawable.icon_locatin_arrow_r, 11, 11)
        findViewById<TextView>(R.id.tv_location)?.apply {
            // Null parts become empty strings and are joined without separators.
            val txt = "${bean.s_province ?: ""}" +
                    "${bean.s_city ?: ""}" +
                    "${bean.s_district ?: ""}" +
                    "${bean.s_addr ?: ""}"
            text = txt
        }
        findViewById<TextView>(R.id.tv_location)?.apply {
            setOnClickListener { openMap(bean, it) }
        }
        findViewById<HdbItemView>(R.id.tv_hy)?.apply {
            setData("所属行业", EipConstants.getHyName(bean))
        }
        findViewById<HdbItemView>(R.id.tv_renshu)?.apply {
            setData("活动人数", "限额${bean.s_renshu ?: "--"}人")
        }
        findViewById<HdbItemView>(R.id.tv_zhuban)?.apply {
            setData("主办单位", bean.s_zhuban ?: "--")
        }
        findViewById<HdbItemView>(R.id.tv_chengban)?.apply {
            setData("承办单位", bean.s_chengban ?: "--", false)
        }
        findViewById<TextView>(R.id.tv_summary)?.apply {
            text = bean.s_summary ?: "--"
        }
        ViewUtils.hideView(findViewById(R.id.groupProgressBar))
    }

    private fun openMap(bean: HdbItemBean, view: View) {
        // Both an address and a point are required; without them, tapping the location does
        // nothing.
        if (TextUtils.isEmpty(bean.s_addr) || TextUtils.isEmpty(bean.s_point)) {
            return
        }
        // s_point is "longitude,latitude"
        val pointArr: List<String> = bean.s_point?.split(",") ?: ArrayList()
        val lng = if (pointArr.size > 0) pointArr[0].toDouble() else 0.0
        val lat = if (pointArr.size > 1) pointArr[1].toDouble() else 0.0
        val item = HdbMapItem()
        item.title = bean.s_addr
        item.snippet = bean.s_addr
        item.provinceName = bean.s_province
        item.cityName = bean.s_city
        item.adName = bean.s_district
        item.adCode = ""
        item.typeCode = ""
        item.latitude = lat
        item.longitude = lng
        item.poiId = ""
        val json = JsonUtil.toJSONString(item)
        // The map screen receives the item as a JSON string, plus "showOnly" as the string "true".
        PageRouter.startActivity(HdbMapActivity::class.java, "currPoiItemJson", json, "showOnly", "true")
    }

    private fun onTagClick(tag: String) {
        // Tag clicks currently do nothing
    }

    private fun addTagView(tag: String?, layout: FlowLayout?, listener: OnItemClickListener2?) {
        if (TextUtils.isEmpty(tag)) {
            return
        }
        val context = ViewUtils2.getContext()
        val inflater = LayoutInflater.from(context)
        // Inflating against the parent with attachToRoot false applies FlowLayout's layout params
        // but leaves adding the view to the explicit addView below.
        val view = inflater.inflate(R.layout.item_flow_hdb_tag, layout, false)
        // The root of the item layout must be a TextView, or this cast throws.
        val tv = view as TextView
        tv.text = tag
        tv.setOnClickListener {
            onTagViewClick(listener, tag, it)
        }
        // With a null layout the view is built but never shown.
        layout?.addView(tv)
    }

    private fun onTagViewClick(listener: OnItemClickListener2?, tag: String?, view: View) {
        listener?.onClick(tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared reference stops the bean from outliving this screen, so
        // HdbDetailHtmlActivity opened afterwards finds null.
        EipConstants.currDetailBean = null
    }
}
