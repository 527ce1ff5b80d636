/*
 * Shows a list of push-history items in a single-column RecyclerView, with an icon that turns push
 * on or off through the "IS_OPEN_PUSH_EIP" preference. When the "type" argument is TYPE_CITY, it
 * also shows a city group where the user can pick an area or reset to the current location. Both
 * paths make the hosting PushHistoryActivity reload its data and replace the stored area code and
 * push tags. onCreate reads the type before the view exists and subscribes to RxBus event 15,
 * which carries the reset location. Data comes in through refreshData, which fills the list the
 * adapter shares.
 */
package com.ralmefen.eip.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import bus.RxBus

import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.ui.activity.setting.PushHistoryActivity
import com.ralmefen.eip.ui.adapter.setting.PushHistoryAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.belrenix.baselib.util.base.PermissionUtils
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.ViewUtils2
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.dialog.CityPickerDialog
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.PushTagUtils
import app.helper.UserSession
import app.distance.DistanceRadiusHelper
import app.model.ApiResult
import app.model.PushHistoryBean
import notify.NotificationHelper
import app.util3.SpUtils
import app.util3.ToastUtils

/**
 * Push history list; the city type also shows a picker for the push area.
 */

class PushHistoryFragment : LazyLoadFragment() {
    /**
     * Created on first use and then reused, so its province and city indices come only from the
     * first creation.
     */
    private var cityPickerDialog: CityPickerDialog? = null

    private var mPushAdapter: PushHistoryAdapter? = null
    /**
     * The picker's last committed indices, stored on every commit, even one with an empty area
     * code.
     */
    private var cityIndex: Int = 0
    private var provinceIndex: Int = 0
    /**
     * Comes from the "type" argument in onCreate and stays 0 (TYPE_ALL) when there are no
     * arguments.
     */
    private var type: Int = 0
    /**
     * The adapter holds this same list, so it is changed in place rather than reassigned.
     */
    private var mPushList: MutableList<PushHistoryBean.Item> = mutableListOf()

    /**
     * Clears the list, then copies in the new items unless CollectionUtil reports them empty,
     * which leaves the adapter showing its empty view.
     */
    fun refreshData(list: List<PushHistoryBean.Item>) {
        mPushList.clear()
        if (!CollectionUtil.isEmpty(list)){
            mPushList.addAll(list)
        }
        mPushAdapter?.notifyDataSetChanged()
    }

    private fun initRecycler() {
        val pull_refresh_list = R.id.pull_refresh_list
        // A staggered grid with one span lays the items out as a plain vertical list.
        requireView().findViewById<RecyclerView?>(pull_refresh_list)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mPushAdapter = PushHistoryAdapter(R.layout.item_push_history, mPushList)
        if (type == TYPE_CITY) {
            mPushAdapter?.setDefaultMarginTop(6)
        }
        // Also hands the adapter to the base class through mAllAdapter.
        mAllAdapter = mPushAdapter
        mPushAdapter?.setEmptyView(EipViewFactory.getEmptyView("暂无相关信息", R.drawable.icon_empty2, 0, ViewUtils2.dip2px(106), false))

        mPushAdapter?.setOnItemClickListener { adapter, _, i ->
            handleItemClick(adapter, i)
        }
        requireView().findViewById<RecyclerView?>(pull_refresh_list)?.adapter = mPushAdapter
    }

    override fun getLayoutResId(): Int = R.layout.fragment_push_history

    override fun initData() {
        initRecycler()
        // The icon starts "on" only when the preference (default true) and the helper's flag are
        // both true.
        NotificationHelper.OpenNotificationSetting(activity) {
            setPushStateIcon(requireView().findViewById(R.id.newpush_state_eip), SpUtils.getSp("IS_OPEN_PUSH_EIP", true) && it)
        }
        // On a tap, a true flag toggles the push state, and a false flag asks the user to enable
        // notifications in system settings.
        requireView().findViewById<ImageView?>(R.id.newpush_state_eip)?.setOnClickListener {
            NotificationHelper.OpenNotificationSetting(activity) {
                if (it) togglePushState() else showPermissionDialog()
            }
        }
    }

    override fun initView(view: View?) {
        if (type == TYPE_CITY) {
            ViewUtils.showView(requireView().findViewById<LinearLayout>(R.id.group_citypicker))
            requireView().findViewById<TextView?>(R.id.change_city)?.text = HtmlUtils.fromHtml("需要自定义接收推送的地区？<font color=\"#4691E0\">  切换城市</font> ")
            requireView().findViewById<TextView?>(R.id.change_city)?.setOnClickListener {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_pushTagCustom")
                // The analytics event is recorded before the login check, so it counts taps even
                // from logged-out users.
                if (!UserSession.isLogin(activity)) return@setOnClickListener

                // If push is off, a confirmation turns the preference on before the picker opens.
                if (SpUtils.getSp("IS_OPEN_PUSH_EIP", true)) {
                    showCityPicker()
                } else {
                    WaitCommitDialogFragment.newInstance("温馨提示", "选择切换城市，将自动开启【新企速递】推送，是否继续？", "取消", "继续") {
                        SpUtils.putSp("IS_OPEN_PUSH_EIP", true)
                        showCityPicker()
                    }.show(this)
                }
            }
            requireView().findViewById<TextView?>(R.id.reset)?.setOnClickListener {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_pushTagCustom")
                if (!UserSession.isLogin(activity)) return@setOnClickListener
                // Without location permission the tap does nothing. With it, the fix arrives later
                // as event 15, handled in onCreate, which closes the loading dialog.
                if (PermissionUtils.checkPermissionLocal(ViewUtils2.getContext())) {
                    if (DistanceRadiusHelper.isGpsEnable(ViewUtils2.getContext())) {
                        showLoadingDialog()
                        DistanceRadiusHelper.getInstance().setCanShowDialog(true)
                        DistanceRadiusHelper.getInstance().startLoaction(null)
                    } else {
                        // When GPS is off, event 39 is sent with a hint text in place of starting
                        // location.
                        RxBus.getInstance().send(39, ApiResult().apply { txt = "请先下拉任务栏打开GPS开关" })
                    }
                }
            }
        } else {
            ViewUtils.hideView(requireView().findViewById<LinearLayout>(R.id.group_citypicker))
        }
    }

    private fun setPushStateIcon(view: ImageView, state: Boolean) {
        view.setImageDrawable(ViewUtils2.getDrawable(if (state) R.drawable.icon_push_on else R.drawable.icon_push_off))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null)
            type = args.getInt("type")
        // The subscription ends when the activity is destroyed. A null location gives a failure
        // toast, and a non-null one reloads data and replaces the saved area code and push tags
        // using its adCode.
        mSubscription0 = RxBus.with(getBaseActivity()).setEvent(15).setEndEvent(ActivityEvent.DESTROY).onNext {
            val eventData = it as Events<*>
            dismissLoadingDialog()
            val data = eventData.content as AMapLocation?
            if (data != null) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "已恢复默认")
                (activity as? PushHistoryActivity)?.initDataFromNet(data.adCode, true)
                PushTagUtils.savePushAreaCodeByUser(data.adCode)
                PushTagUtils.delNewEipPushTag()
                PushTagUtils.addUmengTag(PushTagUtils.appendUmAreaCode(data.adCode))
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "操作失败，请稍后重试")
            }
        }.create()
    }

    private fun showCityPicker() {
        if (cityPickerDialog == null) {
            cityPickerDialog = CityPickerDialog(getBaseActivity(), provinceIndex, cityIndex, true).setCommitCallBack { _, _,areaCode, pIdx, cIdx, _ ->
                provinceIndex = pIdx
                cityIndex = cIdx
                // An empty area code stops here, so no reload and no tag change happen.
                if (TextUtils.isEmpty(areaCode)) return@setCommitCallBack

                (activity as? PushHistoryActivity)?.initDataFromNet(areaCode, true)
                PushTagUtils.savePushAreaCodeByUser(areaCode)
                PushTagUtils.delNewEipPushTag()
                // The tag is the area code with a prefix, so code 110100 becomes "area_110100".
                PushTagUtils.addUmengTag("area_$areaCode")
            }
        }
        cityPickerDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed so the dialog window does not outlive the fragment.
        cityPickerDialog?.dismiss()
    }

    private fun showPermissionDialog() {
        WaitCommitDialogFragment.newInstance("权限申请", "接收最新企业通知等推送服务，需要您手动开启【消息推送】权限", null, "开启权限") {
            NotificationHelper.gotoSet(activity)
        }.show(this)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, i: Int) {

    }


    /**
     * Flips the stored state. On a fresh install the default is true, so the first tap gives
     * false: the icon shows "off", the push tag is removed and false is saved.
     */
    private fun togglePushState() {
        val state = !SpUtils.getSp("IS_OPEN_PUSH_EIP", true)
        setPushStateIcon(requireView().findViewById(R.id.newpush_state_eip), state)
        if (state) PushTagUtils.addNewEipPushTag(state) else PushTagUtils.delNewEipPushTag()
        SpUtils.putSp("IS_OPEN_PUSH_EIP", state)
    }

    companion object {
        /**
         * Matched against the "type" argument, where TYPE_CITY enables the city picker group.
         */
        val TYPE_ALL = 0
        val TYPE_CITY = 1

        /**
         * Puts the type into the arguments so onCreate can read it back, including after the
         * fragment is recreated.
         */
        fun newInstance(type: Int): PushHistoryFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = PushHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
