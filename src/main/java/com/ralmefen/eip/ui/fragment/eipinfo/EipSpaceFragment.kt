package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import repository.VideoRepository
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.home.ClaimProtocolActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimBusinessTagEditAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimFengCaiEditAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimQybAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimRongYuEditAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimYuanGongEditAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.EipSpaceRecyclerView
import com.ralmefen.eip.ui.view.dialog.HtmlTitleAndContentDialogFragment
import com.trello.rxlifecycle.FragmentEvent
import app.helper.PageRouter
import app.util3.StringUtils
import app.util2.CollectionUtil
import app.util2.ViewUtils2

/**
 * 企业认领空间
 */
class EipSpaceFragment : LazyLoadFragment() {
    /**
     * RecyclerView显示的最大数量是5
     */
    val MAX_EIP_CLAIM_LIST = 5

    /**
     * RecyclerView显示的最大数量是6
     */
    val MAX_EIP_CLAIM_LIST_TUJJI = 6

    /**
     * Every view looked up in this class comes from this layout, and each section method does
     * nothing when its id is not found in it.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_eip_space
    }

    override fun initView(view: View?) {

    }

    /**
     * The disclaimer row is registered through setOnClick so that its taps reach onClick below;
     * view!! throws if this runs before the view exists.
     */
    override fun initListener() {
        super.initListener()
        setOnClick(
            view!!.findViewById<TextView>(R.id.item_disclaimer),
        )
    }

    override fun initData() {

    }

    /**
     * Each subscription below is keyed by an event number, ends at DESTROY_VIEW so no handler
     * touches a torn-down view, and casts the posted content to the list type its section expects;
     * because of type erasure, only the List part of that cast is checked at this point.
     */
    override fun initRxBus() {
        super.initRxBus()
        // Events posted with id 64 redraw the employee-card section through showYuanGong, the same
        // method showClaimDetail uses.
        mSubscription4 = RxBus.with(this)
            .setEvent(64)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                showYuanGong(events.content as List<ClaimEipDetailBean.ExContact>)
            }
            .create()
        // Id 62 redraws the showcase-photo section with the posted items.
        mSubscription5 = RxBus.with(this)
            .setEvent(62)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                showFengCai(events.content as List<ClaimEipDetailBean.ExItem>)
            }
            .create()
        // Id 63 redraws the honours section, which takes the same item type as the showcase
        // section.
        mSubscription6 = RxBus.with(this)
            .setEvent(63)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                showRongYu(events.content as List<ClaimEipDetailBean.ExItem>)
            }
            .create()
        // Id 71 redraws the video-post section with the posted topic list.
        mSubscription7 = RxBus.with(this)
            .setEvent(71)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                showQyb(events.content as List<TieZiListBean.TopicListBean>)
            }
            .create()
        // Id 76 redraws the business-tag section with a plain list of strings.
        mSubscription8 = RxBus.with(this)
            .setEvent(76)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { events: Events<*> ->
                showBusinessTag(events.content as List<String>)
            }
            .create()
    }


    /**
     * Only the disclaimer row is handled; any other id, or a null view, falls through the when and
     * nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_disclaimer -> {
                // The dialog gets an empty title and an HTML body in which the agreement name is
                // wrapped in a font tag coloured with green_text. Its click listener opens the
                // agreement screen.
                HtmlTitleAndContentDialogFragment.newInstance(
                    "",
                    "此界面中的信息（包括文字和图片等），由该企业认领人自行上传和编辑，若有任何虚假、错误或涉嫌侵权的，企业认领人应当独立承担责任。具体请见您已阅读并同意的<font color=\"${ViewUtils2.getColor(R.color.green_text)}\">《企业认领服务协议》</font>"
                ).setOnClickListener {
                    openProtocolActivity(it)
                }.show(this)
            }
        }
    }

    /**
     * Starts ClaimProtocolActivity through PageRouter.
     */
    private fun openProtocolActivity(view: View) {
        PageRouter.startActivity(ClaimProtocolActivity::class.java)
    }

    /**
     * occode must be set here, before onViewCreated uses it for both the cache key and the detail
     * request. Without arguments the field is left as it was.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            occode = StringUtils.getFirstStr(arguments.getString("oc_code"), "")
        }
    }

    companion object {
        /**
         * The "oc_code" key written here is the one onCreate reads back. A null occode is stored
         * as given.
         */
        fun newInstance(occode: String?): EipSpaceFragment {
            val args = Bundle()
            args.putString("oc_code", occode)
            val fragment = EipSpaceFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Cached detail and server detail go through the same showClaimDetail. They sit in separate
     * try blocks, so an exception while reading the cache still lets the request be sent, and any
     * exception from either step is swallowed without a message.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // show the cached detail first, then refresh from the server
            var cacheDetail = VideoRepository.getCache(
                QzHttpClaim.getClaimDesCacheKey(occode),
                ClaimEipDetailBean::class.java
            )
            // A missing cache entry is null here and draws nothing.
            showClaimDetail(cacheDetail)
        } catch (e: Exception) {
        }
        try {
            // The callback redraws every section over the cached content. If the view has been
            // destroyed by then, getView() is null and each section method skips its work.
            QzHttpClaim.getClaimDetails(occode) { result -> showClaimDetail(result) }
        } catch (e: Exception) {
        }
    }


    /**
     * This takes Any? because it is fed both the cache result and the server result. A null or a
     * value of another type returns silently and leaves the current sections untouched.
     */
    private fun showClaimDetail(any: Any?) {
        any ?: return
        any as? ClaimEipDetailBean?
            ?: return

        // Each field of the detail bean is sent to its own section renderer. The bus events in
        // initRxBus call the same renderers, so either path can later replace one section without
        // touching the others.
        with(any) {
            showYuanGong(this.ex_contact)
            showRongYu(this.ex_honor)
            showFengCai(this.ex_album)
            showQyb(this.ex_qyb)
            showBusinessTag(this.busTags)
        }
    }


    private fun showQyb(
        list: List<TieZiListBean.TopicListBean>?,
    ) {
        // The lookup happens on every call, so the section always binds to the current view, and a
        // missing view or id makes the call a no-op.
        val qyb = getView()?.findViewById<EipSpaceRecyclerView>(R.id.item_qyb)
        qyb?.let {
            // setList gets the whole list, but the adapter is handed CollectionUtil.subList(list,
            // MAX_EIP_CLAIM_LIST_TUJJI), the cap the field's comment gives as 6. The as? cast
            // hands the adapter null if that result is not a List.
            qyb.setType(EipSpaceRecyclerView.Type.QYB)
                .setActivity(baseActivity)
                .setList(list)
                .setLayoutManager(object : StaggeredGridLayoutManager(2, VERTICAL) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                .setAdapter(
                    EipClaimQybAdapter(
                        R.layout.item_eip_qyb,
                        CollectionUtil.subList(list, MAX_EIP_CLAIM_LIST_TUJJI) as? List<TieZiListBean.TopicListBean>,
                        true
                    )
                )
                .setTitle("企业播")
                .setEmptyTip("企业认领后，上传企业视频，让客户快速了解企业情况")
                .setRecyclerMaginTop(0)
                .setBottomMoreMaginTop(0)
                .showBottomTip(false)
                .showBottomMoreButton(true)
                .isEditMode(true)
                .setOcCode(occode)
        }
    }


    private fun showFengCai(
        list: List<ClaimEipDetailBean.ExItem>?
    ) {
        // The showcase section reuses the honours item layout, item_eip_rongyu, with its own edit
        // adapter. It is capped the same way as the video section.
        val fengcai = getView()?.findViewById<EipSpaceRecyclerView>(R.id.item_fengcai)
        fengcai?.let {
            fengcai.setType(EipSpaceRecyclerView.Type.FENG_CAI)
                .setActivity(baseActivity)
                .setList(list)
                .setLayoutManager(object : StaggeredGridLayoutManager(2, VERTICAL) {
                    // Returning false keeps this grid from scrolling vertically by itself.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                .setAdapter(
                    EipClaimFengCaiEditAdapter(
                        R.layout.item_eip_rongyu,
                        CollectionUtil.subList(list, MAX_EIP_CLAIM_LIST_TUJJI) as? List<ClaimEipDetailBean.ExItem>
                    )
                )
                .setTitle("企业风采")
                .setEmptyTip("企业认领后，上传企业风采，让客户快速了解企业面貌")
                .setRecyclerMaginTop(0)
                .setBottomMoreMaginTop(0)
                .showBottomTip(false)
                .showBottomMoreButton(true)
                .isEditMode(true)
                .setOcCode(occode)
        }
    }


    private fun showRongYu(
        list: List<ClaimEipDetailBean.ExItem>?
    ) {
        // Same builder chain as the showcase section: same item layout and the same cap, with a
        // different type, title and empty-state tip.
        val rongyu = getView()?.findViewById<EipSpaceRecyclerView>(R.id.item_rongyu)
        rongyu?.let {
            rongyu.setType(EipSpaceRecyclerView.Type.RONG_YU)
                .setActivity(baseActivity)
                .setList(list)
                .setLayoutManager(object : StaggeredGridLayoutManager(2, VERTICAL) {
                    // Scrolling is turned off here as in the other grids.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                .setAdapter(
                    EipClaimRongYuEditAdapter(
                        R.layout.item_eip_rongyu,
                        CollectionUtil.subList(list, MAX_EIP_CLAIM_LIST_TUJJI) as? List<ClaimEipDetailBean.ExItem>
                    )
                )
                .setTitle("荣誉资质")
                .setEmptyTip("企业认领后，上传荣誉资质，让客户快速了解企业实力")
                .setRecyclerMaginTop(0)
                .setBottomMoreMaginTop(0)
                .showBottomTip(false)
                .showBottomMoreButton(true)
                .isEditMode(true)
                .setOcCode(occode)
        }
    }

    private fun showBusinessTag(
        list: List<String>?
    ) {
        // Business tags use the smaller cap, MAX_EIP_CLAIM_LIST (5 per its comment), not the 6
        // used by the image-style sections, and are laid out in two columns.
        val businessTag = getView()?.findViewById<EipSpaceRecyclerView>(R.id.item_business_tag)
        businessTag?.let {
            businessTag.setType(EipSpaceRecyclerView.Type.BUSINESS_TAG)
                .setActivity(baseActivity)
                .setList(list)
                .setLayoutManager(object : StaggeredGridLayoutManager(2, VERTICAL) {
                    // Vertical scrolling is turned off for the tag grid as well.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
                .setAdapter(
                    EipClaimBusinessTagEditAdapter(
                        R.layout.item_eip_business_tag_edit,
                        CollectionUtil.subList(list, MAX_EIP_CLAIM_LIST) as? List<String>
                    )
                )
                .setTitle("业务标签")
                .setEmptyTip("企业认领后，可编辑业务标签，让客户快速了解企业情况")
                .setRecyclerMaginTop(0)
                .setBottomMoreMaginTop(0)
                .showBottomTip(false)
                .showBottomMoreButton(true)
                .isEditMode(true)
                .setOcCode(occode)
        }
    }

    /**
     * Unlike the other sections, this parameter is non-null, so callers must pass a list. A null
     * sent through the bus cast would throw here.
     */
    private fun showYuanGong(
        employees: List<ClaimEipDetailBean.ExContact>
    ) {
        // Employee cards use a single column and the smaller cap, MAX_EIP_CLAIM_LIST. Their
        // adapter also takes the host activity and a true flag.
        val yuangong = getView()?.findViewById<EipSpaceRecyclerView>(R.id.item_yuangong)
        yuangong?.let {
            yuangong.setType(EipSpaceRecyclerView.Type.YUAN_GONG)
                .setActivity(baseActivity)
                .setList(employees)
                .setLayoutManager(
                    object :
                        StaggeredGridLayoutManager(1, VERTICAL) {
                        // This single-column list also has its own scrolling turned off.
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    })
                .setAdapter(
                    EipClaimYuanGongEditAdapter(
                        baseActivity,
                        R.layout.item_eip_yuangong,
                        CollectionUtil.subList(employees, MAX_EIP_CLAIM_LIST) as? List<ClaimEipDetailBean.ExContact>,
                        true
                    )
                )
                .setTitle("员工名片")
                .setEmptyTip("企业认领后，填写员工名片，让客户快速找到对接人")
                .setRecyclerMaginTop(0)
                .setBottomMoreMaginTop(0)
                .showBottomTip(false)
                .showBottomMoreButton(true)
                .isEditMode(true)
                .setOcCode(occode)
        }
    }
}
