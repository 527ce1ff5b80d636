/*
 * Shows one company's detail page. After the view is ready it requests the detail record on a pool
 * thread and parses the JSON off the main thread. The result goes into detailsBean, and the page
 * then switches to the UI thread to fill the header, contact rows, label chips, claim state,
 * statistic grids and member and shareholder strips. Most click handlers and dialogs read
 * detailsBean, so they act only after a response has arrived. RxBus events 40 and 41 reload the
 * record. Event 65 rewrites the phone, email and site lists inside detailsBean and then rebinds
 * only the contact rows.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.data.bean.DetailEipLabelBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.EipBean
import com.ralmefen.eip.data.bean.ExContactBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.TelState
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.adapter.eipinfo.EipItemAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipItemMapAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipItemMemberAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.MyFlowLayout
import com.ralmefen.eip.ui.view.dialog.EmailListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.IntroDetailBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.InvoiceInfoDialogFragment
import com.ralmefen.eip.ui.view.dialog.PhoneListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.PreviousCompanyNameDialogFragment
import com.ralmefen.eip.ui.view.dialog.ShareQrDialogFragment
import com.ralmefen.eip.ui.view.dialog.UrlListBottomSheetDialogFragment
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import net.jalvovia.JsonCallback
import bus.RxBus
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util2.ApiUrls
import app.util2.IntentHelper
import app.helper.CommonUtil
import app.helper.UserSession
import app.helper.NoteDialogs
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.helper.UserRequests
import app.helper.PageRouter
import app.helper.QrCodeHelper
import app.helper.CompanyInfoUpdater
import app.helper.EipAssetCache
import app.helper.CheckUtils
import app.helper.ClaimClickHelper
import app.model.CompanyQueryForm
import app.service.CacheConfig
import app.json.JsonUtil
import app.json.RegexUtils
import app.util3.StringUtils
import app.util3.Logger2
import app.util3.ThreadPools
import app.util3.SpUtils
import app.util3.ToastUtils
import app.config2.AppConstants
import app.core.AppManager
import app.dialog.FeedbackPhoneDialog
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 新版 EIP 企业详情 Fragment。
 */
class NewEipInfoFragment : LazyLoadFragment() {

    /**
     * Call-feedback counters. bindContactPhone copies them from the first TelState in tel_stats,
     * and onCallStateCommit replaces them after the user submits feedback. Only telOnCount changes
     * the page text, through updateCallStateText; all three are passed to FeedbackPhoneDialog.
     */
    private var telOnCount = 0
    private var telOffCount = 0
    private var telOwnFeedbackCount = 0

    /**
     * Backing lists for the six statistic grids. initView creates them before initRecycler gives
     * them to the adapters, and bindStatisticSection clears and refills them in place. The
     * adapters keep the list objects they were built with, so refreshing a grid means mutating
     * these lists rather than assigning new ones.
     */
    private var basicItems: MutableList<EipBean>? = null
    private var intellItems: MutableList<EipBean>? = null
    private var riskItems: MutableList<EipBean>? = null
    private var manageItems: MutableList<EipBean>? = null
    private var enterpriseItems: MutableList<EipBean>? = null
    private var mapItems: MutableList<EipBean>? = null
    /**
     * Grid adapters built in initRecycler over the lists above. bindEipItems hands each one the
     * current detail bean before the lists are refilled.
     */
    private var basicAdapter: EipItemAdapter? = null
    private var intellAdapter: EipItemAdapter? = null
    private var riskAdapter: EipItemAdapter? = null
    private var manageAdapter: EipItemAdapter? = null
    /**
     * Horizontal member and shareholder adapters. They stay null until initRecyclerViews reaches
     * initMemberRecycler and initShareholderRecycler, and the ?. calls in bindMemberAndShareholder
     * tolerate that.
     */
    private var memberAdapter: EipItemMemberAdapter? = null
    private var shareholderAdapter: EipItemMemberAdapter? = null
    private var mapAdapter: EipItemMapAdapter? = null
    /**
     * Copied from the detail bean by bindClaimState and passed unchanged to ClaimClickHelper when
     * the claim, edit or to-edit views are tapped. A status of 2 also puts the check icon on the
     * claim label.
     */
    private var claimStatus = 0
    private var claimId: String? = null
    /**
     * Set only by showCallDialog. It is kept so that onDestroy can dismiss the dialog.
     */
    private var callDialog: FeedbackPhoneDialog? = null
    private var enterpriseAdapter: EipItemAdapter? = null
    /**
     * Built by onQrUrlReceived after the first successful URL fetch. Later QR taps show this
     * cached dialog again instead of fetching a new URL.
     */
    private var qrDialog: ShareQrDialogFragment? = null
    /**
     * True from the moment a QR tap is accepted until showQrDialog reaches show() or an empty URL
     * comes back. While it is true, further QR taps return at once.
     */
    private var qrRequesting = false

    /**
     * isDirect and searchKeyWord are copied from the arguments in initView and sent with every
     * detail request inside CompanyQueryForm.
     */
    private var isDirect = false
    private var searchKeyWord: String? = null
    private var detailJson: String? = null
    /**
     * The last parsed detail response. onDetailLoaded writes it on a pool thread, and the UI
     * thread reads it afterwards. The event-65 handler also edits its contact lists in place.
     */
    private var detailsBean: DetailSuss? = null

    /**
     * Displayed contact values kept for the click handlers. domainUrl is the first site in the
     * list, or "" when the list has no entry. phoneNumber is the first tel entry, or "".
     * legalPerson falls back to "--", and "--" blocks navigation to the person page.
     */
    private var domainUrl: String? = null
    private var phoneNumber: String? = null
    private var email: String? = null
    private var address: String? = null
    private var legalPerson: String? = null

    /**
     * Preview data for the two horizontal strips. Each list holds at most maxPreviewCount real
     * entries plus one "more" marker row. For example, 15 members give 10 members and a marker, 11
     * items in all.
     */
    private val memberList = ArrayList<DetailSuss.OcMemberListBean>()
    private val shareholderList = ArrayList<DetailSuss.OcMemberListBean>()

    /**
     * Passed as the second JsonCallback argument on every detail request. No code in this class
     * changes it.
     */
    private var isFirstLoad = true

    /** 董监高 / 股东预览的最大条数 */
    private val maxPreviewCount = 10

    /**
     * Looks up the head container each time it is read. requireView throws if it is read before
     * the view exists or after it is destroyed.
     */
    val headView: ViewGroup get() = requireView().findViewById<RelativeLayout>(R.id.fl_eip_head_view)

    companion object {
        // Packs the arguments into a Bundle. initView reads them back under the same string keys,
        // so any key renamed here must also be renamed there.
        fun newInstance(
            ocname: String?,
            occode: String?,
            ocarea: String?,
            searchKeyWord: String?,
            isDirect: Boolean,
            json: String?
        ): NewEipInfoFragment {
            val args = Bundle().apply {
                putString("ocname", ocname)
                putString("occode", occode)
                putString("ocarea", ocarea)
                putString("searchKeyWord", searchKeyWord)
                putBoolean("isDirect", isDirect)
                putString("json", json)
            }
            return NewEipInfoFragment().apply { arguments = args }
        }
    }

    override val isLongScreenByChildren: Boolean get() = true

    override fun getLayoutResId(): Int = R.layout.fragment_eip_info

    /**
     * Posts postLoadDetail on the progress bar with a 50 ms delay, so the first request starts
     * from the UI queue after initialisation rather than inline. If the progress bar is missing
     * from the layout, no request is scheduled here.
     */
    override fun initData() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.postDelayed({ postLoadDetail(this) }, 50L)
        refreshData(true)
    }

    /**
     * The contact rows get their own listeners in bindClickListeners. The views passed to
     * setOnClick are all sent to the shared onClick method, which branches on their ids.
     */
    override fun initListener() {
        super.initListener()
        bindClickListeners()
        setOnClick(
            requireView().findViewById<TextView>(R.id.item_name),
            requireView().findViewById<TextView>(R.id.item_to_edit_info),
            requireView().findViewById<TextView>(R.id.tag_edit_info),
            requireView().findViewById<TextView>(R.id.item_domain),
            requireView().findViewById<EipHeadImageView3>(R.id.item_logo),
            requireView().findViewById<TextView>(R.id.item_claim_state),
            requireView().findViewById<TextView>(R.id.item_employ),
            requireView().findViewById<TextView>(R.id.item_exhibition_info),
            requireView().findViewById<TextView>(R.id.tag_exhibition_info),
            requireView().findViewById<TextView>(R.id.item_legal),
            requireView().findViewById<TextView>(R.id.tag_error_view),
            requireView().findViewById<TextView>(R.id.tv_product_brand_name),
            requireView().findViewById<TextView>(R.id.tv_intro),
            requireView().findViewById<TextView>(R.id.tv_shareholder),
            requireView().findViewById<TextView>(R.id.tv_member),
            requireView().findViewById<TextView>(R.id.tv_product_brand_all),
            requireView().findViewById<ImageView>(R.id.img_update_time),
            requireView().findViewById<TextView>(R.id.item_update_time),
            requireView().findViewById<ImageView>(R.id.img_qr)
        )
    }

    /**
     * Sets up three subscriptions. Events 40 and 41 are keyed to the activity and end on DESTROY;
     * both reload the detail, and event 40 first marks the refresh cache. Event 65 is keyed to
     * this fragment and ends on DESTROY_VIEW, because its handler calls requireView, which needs a
     * live view.
     */
    override fun initRxBus() {
        super.initRxBus()
        mSubscription1 = RxBus.with(baseActivity)
            .setEvent(40)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { _ ->
                CacheConfig.RefreshCacheManager.setRefreshCache1(true)
                requestDetail()
            }
            .onError { ignoreRxError(it) }
            .create()
        mSubscription2 = RxBus.with(baseActivity)
            .setEvent(41)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext { _ -> requestDetail() }
            .onError { ignoreRxError(it) }
            .create()
        mSubscription4 = RxBus.with(this)
            .setEvent(65)
            .setEndEvent(FragmentEvent.DESTROY_VIEW)
            .onNext { event: Events<*> ->
                val bean = event.content as ClaimEipDetailBean
                // Each contact number goes into tel_list, and every number except the first also
                // becomes an ExContactBean in ex_contacts. For example, contacts A, B and C give
                // tel_list [A, B, C] and ex_contacts [B, C], so the phone row shows A and the
                // more-link reads "更多 2".
                val exContacts = bean.ex_contactnumbers
                // Each of the three blocks replaces its data only when the incoming list has
                // entries, so an empty list from the event leaves the current values untouched.
                if (!CollectionUtil.isEmpty(exContacts)) {
                    detailsBean?.tel_list?.clear()
                    detailsBean?.ex_contacts?.clear()
                    for (i in exContacts.indices) {
                        detailsBean?.tel_list?.add(exContacts[i]?.oc_contact)
                        if (i > 0) {
                            val contactBean = ExContactBean(exContacts[i]?.oc_contact)
                            contactBean.oc_contactName = exContacts[i]?.oc_contactName
                            detailsBean?.ex_contacts?.add(contactBean)
                        }
                    }
                }
                val exEmails = bean.ex_contactmails
                if (!CollectionUtil.isEmpty(exEmails)) {
                    // The first email becomes the main email, and the rest go into mls. The count
                    // label is updated here as well, because bindContactInfo below overwrites it
                    // from the same allEmailList anyway.
                    detailsBean?.email = exEmails[0]?.oc_contact
                    detailsBean?.mls?.clear()
                    for (i in exEmails.indices) {
                        if (i > 0) detailsBean?.mls?.add(exEmails[i]?.oc_contact)
                    }
                    requireView().findViewById<TextView>(R.id.item_email_more)?.text =
                        "${CollectionUtil.getSize(detailsBean?.allEmailList)}个"
                }
                val exSites = bean.ex_websites
                if (!CollectionUtil.isEmpty(exSites)) {
                    // The site list is replaced as a whole. bindContactInfo then shows its first
                    // entry as domainUrl.
                    detailsBean?.oc_domain_name_list?.clear()
                    for (i in exSites.indices) {
                        detailsBean?.oc_domain_name_list?.add(exSites[i]?.webSite)
                    }
                }
                // Rebinds only the contact section. It does nothing if the first detail response
                // has not arrived yet.
                bindContactInfo(detailsBean)
            }
            .create()
    }

    /**
     * Reads the arguments before initRecycler runs, because the adapters receive ocname, occode
     * and ocarea as constructor arguments. The empty lists must also exist before initRecycler
     * builds the adapters over them.
     */
    override fun initView(v: View?) {
        arguments?.let {
            ocname = it.getString("ocname")
            occode = it.getString("occode")
            ocarea = it.getString("ocarea")
            searchKeyWord = it.getString("searchKeyWord")
            isDirect = it.getBoolean("isDirect")
            detailJson = it.getString("json")
        }
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mScreenContentView = requireView().findViewById<NestedScrollView>(R.id.scroll)
        basicItems = ArrayList()
        intellItems = ArrayList()
        riskItems = ArrayList()
        manageItems = ArrayList()
        enterpriseItems = ArrayList()
        mapItems = ArrayList()
        initRecycler()
        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        // Hides the page-level spinner 1.8 s after the view is set up, whatever the request
        // outcome. hideMainProgress checks that the view still exists before touching it.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.postDelayed({ hideMainProgress(this) }, 1800L)
    }

    /**
     * Asks the host to refresh its bottom bar from the network and then reloads the detail. The
     * safe cast skips the first step when the host is not InfoActivity.
     */
    override fun onPagerRefresh() {
        (activity as? InfoActivity)?.initBottomStateFromNet(true)
        requestDetail()
    }

    override fun onLongScreen() {
        // Runs the long-screen capture only while InfoActivity is the top activity.
        if (AppManager.getAppManager().topActivity is InfoActivity) doLongScreen()
    }

    /**
     * Central handler for the views registered in initListener. Most branches log an analytics
     * event and return. Any exception from a branch is logged and swallowed, so a failing action
     * does not propagate out of the click.
     */
    override fun onClick(v: View?) {
        try {
            val viewId = v?.id
            if (viewId == R.id.item_name) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Name")
                ocname?.let { TitleAndContentDialogFragment.newInstance("公司名称", it).show(WeakReference(activity).get()) }
                return
            } else if (viewId == R.id.item_logo) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Icon")
                detailsBean?.let { CommonUtil.showImg(it.logo_url, true) }
                return
            } else if (viewId == R.id.item_claim_state) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Claim")
                ClaimClickHelper.dealClaimClick(activity, false, claimStatus, claimId, ocname, occode, ocarea)
                return
            } else if (viewId == R.id.tag_edit_info) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Edit")
                ClaimClickHelper.dealClaimClick(activity, true, claimStatus, claimId, ocname, occode, ocarea)
                return
            } else if (viewId == R.id.item_to_edit_info) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_toEdit")
                ClaimClickHelper.dealClaimClick(activity, true, claimStatus, claimId, ocname, occode, ocarea)
                return
            } else if (viewId == R.id.item_legal) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_FaRen")
                // The !! holds because isEmptyOrPlaceholder returned false, which rules out null.
                // A name of "--" never opens the person page.
                if (!isEmptyOrPlaceholder(legalPerson)) PageRouter.toPersonDesPager(baseActivity, legalPerson!!, occode)
                return
            } else if (viewId == R.id.item_employ) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_ZPDT")
                // Decides from the displayed text. bindRecruitInfo writes a "暂无" message when the
                // job count is 0 or below, so that text means there are no open posts to show.
                if (StringUtils.trimStr(requireView().findViewById<TextView>(R.id.item_employ)).contains("暂无")) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "最近暂无在招岗位")
                } else {
                    detailsBean?.let { PageRouter.toEipInfoDetailsPager(22, "招聘动态", ocname, occode, ocarea, it) }
                }
                return
            } else if (viewId == R.id.tag_exhibition_info ||
                viewId == R.id.item_exhibition_info) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CZXX")
                // Same check for exhibitions: bindRecruitInfo writes a "暂未" message when the count
                // is 0 or below.
                if (StringUtils.trimStr(requireView().findViewById<TextView>(R.id.item_exhibition_info)).contains("暂未")) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "最近暂未参见展会活动")
                } else {
                    detailsBean?.let { PageRouter.toEipInfoDetailsPager(23, "参展信息", ocname, occode, ocarea, it) }
                }
                return
            } else if (viewId == R.id.tag_error_view) {
                // A tap on the error view retries the load. The onError path in requestDetail
                // dismisses the loading dialog again.
                showLoadingDialog()
                requestDetail()
                return
            } else if (viewId == R.id.tv_intro) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Des")
                detailsBean?.let {
                    // The short name is used when present, and otherwise the name shown on the
                    // page.
                    IntroDetailBottomSheetDialogFragment.newInstance(
                        it.logo_url,
                        it.oc_intro,
                        it.oc_name_less ?: ocname,
                        occode
                    ).show(WeakReference(activity).get())
                }
                return
            } else if (viewId == R.id.tv_shareholder) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreGd")
                PageRouter.toEipInfoDetailsPager(2, "股东信息", ocname, occode, ocarea, detailsBean)
                return
            } else if (viewId == R.id.tv_member) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreDjg")
                PageRouter.toEipInfoDetailsPager(1, "成员信息", ocname, occode, ocarea, detailsBean)
                return
            } else if (viewId == R.id.tv_product_brand_name) {
                // Stores the first brand's md5 in localNbYear on the bean before opening the
                // brand-detail page (type -1) with that bean. Nothing happens when there is no
                // brand.
                if (!CollectionUtil.isEmpty(detailsBean?.list_brand)) {
                    detailsBean?.localNbYear = detailsBean?.list_brand?.get(0)?.oc_brandmd5
                    PageRouter.toEipInfoDetailsPager(-1, "产品品牌详情", ocname, occode, ocarea, detailsBean)
                }
            } else if (viewId == R.id.tv_product_brand_all) {
                detailsBean?.let { PageRouter.toEipInfoDetailsPager(-11, "产品品牌", ocname, occode, ocarea, it) }
                return
            } else if (viewId == R.id.img_update_time ||
                viewId == R.id.item_update_time) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Update")
                // A manual update, so isAuto is false. Automatic updates come from
                // applyDetailOnUi.
                updateCompanyInfo(false)
                return
            } else if (viewId == R.id.img_qr) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Qr")
                // qrRequesting blocks repeated taps while the URL is being fetched. showQrDialog,
                // or an empty URL in onQrUrlReceived, clears it.
                if (qrRequesting) return
                qrRequesting = true
                // If a dialog was built earlier, it is dismissed and shown again without a new
                // fetch. Only the first accepted tap requests a URL.
                qrDialog?.dismiss()
                qrDialog?.let { showQrDialog(); return }
                // Captures the logo URL at tap time. It is empty if the detail has not loaded yet.
                val str = if (detailsBean != null) detailsBean?.logo_url else ""
                QrCodeHelper.getEipInfoQrUrl(ocname, occode, ocarea) { url -> onQrUrlReceived(this, str, url) }
                return
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * qrDialog is cleared and nulled before destroyObject, so destroyObject receives null in its
     * place. The call dialog is dismissed before its reference is handed on.
     */
    override fun onDestroy() {
        super.onDestroy()
        qrDialog?.clear()
        qrDialog = null
        callDialog?.dismiss()
        StringUtils.destroyObject(
            qrDialog, callDialog, detailsBean, basicAdapter, intellAdapter, riskAdapter,
            manageAdapter, enterpriseAdapter, memberAdapter, shareholderAdapter, mapAdapter
        )
        StringUtils.destroyList(basicItems, intellItems, riskItems, manageItems, enterpriseItems, mapItems, memberList, shareholderList)
    }

    /**
     * Receives the URL from QrCodeHelper. An empty result only releases the qrRequesting flag. A
     * non-empty one builds the dialog with the company name and logo and shows it.
     */
    private fun onQrUrlReceived(outer: NewEipInfoFragment, logoUrl: String?, qrUrl: Any?) {
        if (TextUtils.isEmpty(qrUrl as String?)) { outer.qrRequesting = false; return }
        // The callback delivers Any?, and any non-String value makes the cast above throw.
        outer.qrDialog = ShareQrDialogFragment.newInstance(qrUrl, outer.ocname, logoUrl)
        outer.showQrDialog()
    }

    /**
     * The early return fires when the dialog window exists and is not known to be hidden, and in
     * that case qrRequesting keeps its current value. In every other case the dialog is shown and
     * the flag is released.
     */
    private fun showQrDialog() {
        if (qrDialog?.dialog != null) {
            // 弹窗仍在显示时不重复弹出
            if (qrDialog?.dialog?.isShowing != false) return
        }
        qrDialog?.show(baseActivity)
        qrRequesting = false
    }

    /**
     * Without occode nothing can be queried, so the host activity is finished. Otherwise a POST is
     * sent with the current name, code, area, isDirect flag and keyword, and onSucceed parses the
     * response on a pool thread.
     */
    private fun requestDetail() {
        if (TextUtils.isEmpty(occode)) {
            baseActivity?.finish()
            dismissLoadingDialog()
            return
        }
        val request = CompanyQueryForm(ocname, occode, ocarea, isDirect, searchKeyWord)
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.DETAIL, RxHttp.HttpMethod.POST,
            object : JsonCallback(true, isFirstLoad) {
                override fun onError(e: Throwable?, isOnCallback: Boolean) {
                    super.onError(e, isOnCallback)
                    showLoadError()
                    dismissLoadingDialog()
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // Parsing runs off the UI thread. If the result is null, onDetailLoaded is
                    // never called and the page keeps its previous state with no error view.
                    ThreadPools.executeCachePool {
                        val bean = JsonUtil.parseObject(json, DetailSuss::class.java)
                        bean?.let { onDetailLoaded(it, true) }
                    }
                }
            })
    }

    /**
     * Called on a pool thread. It stores the bean first and then posts the binding to the top
     * activity's UI thread. The view check skips binding if the view was destroyed while the
     * request was running.
     */
    private fun onDetailLoaded(bean: DetailSuss, isNet: Boolean) {
        detailsBean = bean
        AppManager.getAppManager().topActivity?.runOnUiThread { if (view != null) applyDetailOnUi(isNet) }
    }

    /**
     * Binding order: the host gets the bean and share URL, then the header, contacts, claim state,
     * grids, recruit rows and member strips are filled. The error view is hidden after a
     * successful bind. Only network loads can trigger the automatic update and stop the
     * pull-to-refresh.
     */
    private fun applyDetailOnUi(isNet: Boolean) {
        if (detailsBean == null) {
            showLoadError()
            return
        }
        baseActivity?.let { (it as InfoActivity).setEipSucceedBean(detailsBean) }
        baseActivity?.let { (it as InfoActivity).setBaseShareUrl(detailsBean?.oc_detail_weburi) }
        bindCompanyInfo(detailsBean!!)
        bindContactInfo(detailsBean)
        bindClaimState(detailsBean)
        bindEipItems(detailsBean!!)
        bindRecruitInfo(detailsBean)
        bindMemberAndShareholder(detailsBean)
        ViewUtils.setViewAble(false, requireView().findViewById<TextView>(R.id.tag_error_view))
        if (isNet) {
            if (detailsBean?.is_need_update_auto == true) updateCompanyInfo(true)
            stopRefreshView()
        }
    }

    /**
     * Replaces ocname with the server's name, so later clicks, history entries and dialogs use
     * that name instead of the argument. It also records the company in browse history on every
     * bind.
     */
    private fun bindCompanyInfo(bean: DetailSuss) {
        ocname = bean.oc_name
        requireView().findViewById<TextView>(R.id.item_name)?.text = HtmlUtils.fromHtml(ocname)
        requireView().findViewById<TextView>(R.id.item_name)?.setOnLongClickListener {
            onNameLongClick(this, it)
        }
        showFieldProgress(bean.oc_name, requireView().findViewById(R.id.pb_tag_name))
        val logoChar = StringUtils.getFirstStr(bean.oc_name_less, bean.oc_name)
        requireView().findViewById<EipHeadImageView3>(R.id.item_logo)?.let { eip ->
            eip.setTextSize(12f)
            eip.load(bean.logo_url, logoChar, occode)
        }
        val newBrowse = QzBrowseHistoryUtil.NewBrowBean()
        newBrowse.createCompanyCache(ocname, occode, ocarea, bean.logo_url, bean.oc_name_less)
        QzBrowseHistoryUtil.putCacheBean(QzBrowseHistoryUtil.BrowseType.COMPANY, newBrowse)
        requireView().findViewById<TextView>(R.id.item_visitor_count)?.let {
            // A visit count of 0 or below shows no number. Only -1 keeps the spinner visible. For
            // example, 0 gives "浏览量：" with the spinner hidden, while -1 gives the same text with
            // the spinner shown.
            it.text = "浏览量：${if (bean.visitNum > 0) bean.visitNum.toString() else ""}"
        }
        ViewUtils.setViewAble(bean.visitNum == -1, requireView().findViewById<ProgressBar>(R.id.pb_tag_visitor_count))
        requireView().findViewById<TextView>(R.id.item_update_time)?.let {
            it.text = "数据更新：${StringUtils.getFirstStr(bean.oc_create_time, "")}"
        }
        ViewUtils.setViewAble(TextUtils.isEmpty(bean.oc_create_time),
            requireView().findViewById<ProgressBar>(R.id.pb_tag_update_time))
        legalPerson = StringUtils.getFirstStr(bean.oc_art_person, "--")
        if (legalPerson != null) {
            // Only the first 6 characters are shown and coloured. An 8-character name shows
            // characters 1 to 6, while the full value stays in legalPerson for navigation.
            val name = if (legalPerson!!.length > 6) legalPerson!!.substring(0, 6) else legalPerson
            ViewUtils2.setKeyWordColor(
                requireView().findViewById<TextView>(R.id.item_legal),
                "法定代表人：$name", name.toString(), ViewUtils2.getColor(R.color.green_text)
            )
        }
        showFieldProgress(legalPerson, requireView().findViewById(R.id.pb_tag_legal))
        val capital = StringUtils.getFirstStr(bean.oc_reg_capital, "--")
        requireView().findViewById<TextView>(R.id.item_monery)?.text = "注册资本：$capital"
        showFieldProgress(capital, requireView().findViewById(R.id.pb_tag_monery))
        val createTime = StringUtils.getFirstStr(bean.oc_reg_date, "--")
        requireView().findViewById<TextView>(R.id.item_create_time)?.text = "成立时间：$createTime"
        showFieldProgress(createTime, requireView().findViewById(R.id.pb_tag_create_time))
        // Stores the company email in shared preferences under SP_EIP_EMAIL on every bind, even
        // when it is null or empty.
        SpUtils.putSp("SP_EIP_EMAIL", bean.email)
        // Label chips in display order: status (type 1), former names (3), listing board (5),
        // first brand (2), one chip per certificate (6) and invoice (4). The type number selects
        // the branch in onLabelClick, and the model object is what that branch reads.
        val invoiceAndTables = ArrayList<DetailEipLabelBean>()
        if (!TextUtils.isEmpty(bean.oc_status)) {
            // The status is trimmed and passed to getSubStr with a length of 6 and "--". States
            // that isRevokeCompanyState accepts get the alternate colour; all others are green.
            val status = StringUtils.getSubStr(bean.oc_status.trim { it <= ' ' }, 6, "--")
            val statusBean = DetailEipLabelBean(status, 1, false)
            if (CommonUtil.isRevokeCompanyState(status)) {
                statusBean.setTextColor(ViewUtils2.getColor(R.color.eip_list_status_other))
                statusBean.setBackgroundResource(R.drawable.bg_eip_border_status_other_05)
            } else {
                statusBean.setTextColor(ViewUtils2.getColor(R.color.green_text))
                statusBean.setBackgroundResource(R.drawable.bg_eip_border_green_05)
            }
            invoiceAndTables.add(statusBean)
        }
        if (bean.list_old_ocname != null && !bean.list_old_ocname.isNullOrEmpty()) {
            val tableBean = DetailEipLabelBean("曾用名", bean.list_old_ocname, 3, false)
            tableBean.setTextColor(ViewUtils2.getColor("#FF23B3AD"))
            tableBean.setBackgroundResource(R.drawable.bg_eip_border_old_name_05)
            invoiceAndTables.add(tableBean)
        }
        if (bean.isIs_ssb_company && !CollectionUtil.isEmpty(bean.list_ssb)) {
            // Only the first listing entry is used. It becomes the model that the type-5 tap
            // formats as name(code).
            val info = bean.list_ssb.get(0) as DetailSuss.OrgCompanyListedDetailInfo
            val tableBean = DetailEipLabelBean(info.oc_securityPlate, info, 5, false)
            tableBean.setTextColor(ViewUtils2.getColor("#FF9DB323"))
            tableBean.setBackgroundResource(R.drawable.bg_eip_border_xinsanban_05)
            invoiceAndTables.add(tableBean)
        }
        if (!CollectionUtil.isEmpty(bean.list_brand)) {
            val brand = bean.list_brand.get(0) as DetailSuss.Brand
            // The model is the first brand's md5 string, which a type-2 tap copies into
            // localNbYear before opening the brand page.
            val brandBean = DetailEipLabelBean(brand.oc_name, brand.oc_brandmd5, 2, false)
            brandBean.setTextColor(ViewUtils2.getColor("#FFBC8825"))
            brandBean.setBackgroundResource(R.drawable.bg_eip_border_brand_05)
            invoiceAndTables.add(brandBean)
        }
        val certs = bean.oc_zjtxs
        if (!CollectionUtil.isEmpty(certs)) {
            certs.forEach { filter ->
                val certBean = DetailEipLabelBean(filter.label, 6, false)
                certBean.setTextColor(ViewUtils2.getColor(R.color.color_zjtx))
                certBean.setBackgroundResource(R.drawable.bg_eip_border_zjtx)
                invoiceAndTables.add(certBean)
            }
        }
        if (!TextUtils.isEmpty(bean.oc_creditcode)) {
            // The invoice chip appears only when a credit code exists. Phone and address fall back
            // to "暂无信息", and the phone is the first tel entry when there is one.
            val invoice = DetailEipLabelBean.Invoice(
                bean.oc_name, bean.oc_creditcode,
                if (!CollectionUtil.isEmpty(bean.tel_list))
                    StringUtils.getFirstStr(bean.tel_list.get(0), "暂无信息") else "暂无信息",
                StringUtils.getFirstStr(bean.oc_addr, "暂无信息")
            )
            val invoiceBean = DetailEipLabelBean("发票抬头", invoice, 4, false)
            invoiceBean.setTextColor(ViewUtils2.getColor("#4E4EC2"))
            invoiceBean.setBackgroundResource(R.drawable.bg_eip_border_fapiao_05)
            invoiceAndTables.add(invoiceBean)
        }
        requireView().findViewById<MyFlowLayout>(R.id.fl_eip_label)?.setLabelItem(invoiceAndTables)
        requireView().findViewById<MyFlowLayout>(R.id.fl_eip_label)?.setOnItemClickListener { onLabelClick(this, it) }
        // The fallback is grey HTML "暂无", so the intro text is never blank. The spinner below
        // checks the raw oc_intro instead, so it shows whenever the server sent no intro.
        val intro = StringUtils.getFirstStr(bean.oc_intro, "<font color=\"#FFAAAAAA\">暂无</font>")
        requireView().findViewById<TextView>(R.id.tv_intro)?.text = HtmlUtils.fromHtml("公司简介：$intro")
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.tv_intro),
            R.drawable.icon_eip_middle_arrow_r, 11, 11)
        showFieldProgress(bean.oc_intro, requireView().findViewById(R.id.pb_tag_intro))
    }

    private fun bindClaimState(bean: DetailSuss?) {
        bean ?: return
        claimId = bean.cu_id
        claimStatus = bean.claim_status
        requireView().findViewById<TextView>(R.id.item_claim_state)?.text = bean.claim_tag
        // Any status other than 2 gets a transparent 0x0 drawable, which clears a check icon left
        // from an earlier bind.
        if (claimStatus == 2) {
            ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_claim_state),
                R.drawable.icon_eip_claim_ok, 9, 10
            )
        } else {
            ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_claim_state),
                R.drawable.transparent, 0, 0
            )
        }
    }

    /**
     * Runs on every detail bind and on event 65. Each row is visible only when it has a value. The
     * more-links depend on the bean's canShowMore checks. The method ends by binding the phone
     * row.
     */
    private fun bindContactInfo(bean: DetailSuss?) {
        bean ?: return
        email = bean.email
        requireView().findViewById<TextView>(R.id.item_email)?.text = "邮箱：$email"
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_email))
        requireView().findViewById<TextView>(R.id.item_email_more)?.text =
            "${CollectionUtil.getSize(bean.allEmailList)}个"
        ViewUtils.setViewAble(!TextUtils.isEmpty(email), requireView().findViewById<TextView>(R.id.item_email))
        ViewUtils.setViewAble(bean.canShowMoreEmail(), requireView().findViewById<TextView>(R.id.item_email_more))
        address = bean.oc_addr
        requireView().findViewById<TextView>(R.id.item_address)?.text = "地址：$address"
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_address))
        ViewUtils.setViewAble(!TextUtils.isEmpty(address), requireView().findViewById<TextView>(R.id.item_address))
        showFieldProgress(address, requireView().findViewById(R.id.pb_tag_address))
        // domainUrl becomes the first site in the list, with "" as the fallback when the list is
        // empty, and onDomainClick uses that value.
        domainUrl = StringUtils.getFirstStrFromList("", bean.oc_domain_name_list)
        requireView().findViewById<TextView>(R.id.item_domain)?.text = "官网：$domainUrl"
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_domain))
        requireView().findViewById<TextView>(R.id.item_domain_more)?.text =
            "${CollectionUtil.getSize(bean.oc_domain_name_list)}个"
        ViewUtils.setViewAble(!TextUtils.isEmpty(domainUrl), requireView().findViewById<TextView>(R.id.item_domain))
        ViewUtils.setViewAble(bean.canShowMoreSite(), requireView().findViewById<TextView>(R.id.item_domain_more))
        ViewUtils2.setKeyWordColor(requireView().findViewById<TextView>(R.id.item_to_edit_info),
            "认证企业可编辑 去编辑", "去编辑", ViewUtils2.getColor(R.color.green_text))
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_to_edit_info),
            R.drawable.icon_right_green, 9, 9)
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.tag_more_gsxx),
            R.drawable.icon_right_green, 9, 9)
        // The listener captures the bean passed to this call, so the business-info page opens with
        // the data from the latest bind.
        requireView().findViewById<TextView>(R.id.tag_more_gsxx)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreGsxx")
            PageRouter.toEipInfoDetailsPager(3, "工商信息", ocname, occode, ocarea, bean)
        }
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_domain))
        ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_phone),
            R.drawable.icon_eip_middle_phone_gray, 12, 12)
        ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_email),
            R.drawable.icon_eip_middle_email_gray, 12, 10)
        ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_domain),
            R.drawable.icon_eip_middle_domain_gray, 12, 12)
        // The right arrow appears only when both latitude and longitude are non-empty. Without it,
        // the address row shows just the location icon.
        if (!TextUtils.isEmpty(bean.latitude) && !TextUtils.isEmpty(bean.longitude)) {
            ViewUtils2.setLRImg(requireView().findViewById<TextView>(R.id.item_address),
                R.drawable.icon_eip_middle_location_gray, 12, 14,
                R.drawable.icon_eip_middle_arrow_r, 11, 11)
        } else {
            ViewUtils2.setLeftImg(requireView().findViewById<TextView>(R.id.item_address),
                R.drawable.icon_eip_middle_location_gray, 12, 14)
        }
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_phone_more),
            R.drawable.icon_eip_middle_arrow_r, 11, 11)
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_email_more),
            R.drawable.icon_eip_middle_arrow_r, 11, 11)
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_domain_more),
            R.drawable.icon_eip_middle_arrow_r, 11, 11)
        bindContactPhone(bean)
    }

    /**
     * The counters change only when tel_stats has entries; otherwise the values from the previous
     * bind remain. The phone text is passed to getFirstStrAndSub with a length of 18. Copying is
     * enabled only for numbers that CheckUtils accepts.
     */
    private fun bindContactPhone(bean: DetailSuss?) {
        bean ?: return
        if (!CollectionUtil.isEmpty(bean.tel_stats)) {
            telOnCount = (bean.tel_stats.get(0) as TelState).on
            telOffCount = (bean.tel_stats.get(0) as TelState).off
            telOwnFeedbackCount = (bean.tel_stats.get(0) as TelState).own_feedback
        }
        phoneNumber = if (!CollectionUtil.isEmpty(bean.tel_list))
            StringUtils.getFirstStr(bean.tel_list.get(0), "") else ""
        requireView().findViewById<TextView>(R.id.item_phone)?.text =
            "电话：${StringUtils.getFirstStrAndSub(18, phoneNumber)}"
        if (CheckUtils.isTelNumberOk(phoneNumber)) {
            CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_phone))
        }
        updateCallStateText()
        requireView().findViewById<TextView>(R.id.item_phone_more)?.let {
            // N is the size of ex_contacts. After event 65 this is the number of contacts minus
            // one, since the first number is the one shown in the phone row.
            it.text = "更多 ${CollectionUtil.getSize(bean.ex_contacts)}"
        }
        ViewUtils.setViewAble(bean.canShowMorePhone(), requireView().findViewById<TextView>(R.id.item_phone_more))
        // The phone row stays visible when there are more numbers to list, even if the main number
        // fails validation.
        ViewUtils.setViewAble(
            bean.canShowMorePhone() || CheckUtils.isTelNumberOk(phoneNumber),
            requireView().findViewById<TextView>(R.id.item_phone)
        )
    }

    /**
     * The more-listeners are attached before the null check, so they exist even when bean is null,
     * and each captures the bean from this call. The whole block is hidden only when brands,
     * members and shareholders are all empty.
     */
    private fun bindMemberAndShareholder(bean: DetailSuss?) {
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.tv_shareholder_more),
            R.drawable.icon_right_green, 9, 9)
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.tv_member_more),
            R.drawable.icon_right_green, 9, 9)
        requireView().findViewById<TextView>(R.id.tv_shareholder_more)?.setOnClickListener {
            onMoreShareholderClick(this, bean, it)
        }
        requireView().findViewById<TextView>(R.id.tv_member_more)?.setOnClickListener {
            onMoreMemberClick(this, bean, it)
        }
        if (bean == null) return
        if (CollectionUtil.isEmpty(bean.list_brand) && CollectionUtil.isEmpty(bean.oc_member_list)
            && CollectionUtil.isEmpty(bean.oc_shareholder_list)) {
            ViewUtils.hideView(requireView().findViewById<LinearLayout>(R.id.group_cp_gd_gg))
            return
        }
        ViewUtils.showView(requireView().findViewById<LinearLayout>(R.id.group_cp_gd_gg))
        if (CollectionUtil.isEmpty(bean.list_brand)) {
            requireView().findViewById<QMUILinearLayout>(R.id.ll_product_brand)?.visibility = View.GONE
        } else {
            requireView().findViewById<QMUILinearLayout>(R.id.ll_product_brand)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_product_brand_name)?.text =
                (bean.list_brand.get(0) as DetailSuss.Brand).oc_name
            // The "全部(n)" link appears only when there are two or more brands. For example, 3
            // brands give "全部(3)".
            if (CollectionUtil.getSize(bean.list_brand) > 1) {
                requireView().findViewById<TextView>(R.id.tv_product_brand_all)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_product_brand_all)?.text =
                    String.format("全部(%s)", bean.list_brand.size)
            } else {
                requireView().findViewById<TextView>(R.id.tv_product_brand_all)?.visibility = View.GONE
            }
        }
        if (CollectionUtil.isEmpty(bean.oc_member_list)) {
            ViewUtils.setViewAble(false, requireView().findViewById<RelativeLayout>(R.id.group_member))
        } else {
            memberList.clear()
            // The marker row is added only when the list is longer than maxPreviewCount. For
            // example, 10 members give 10 rows and no marker, while 11 members give 10 rows and
            // the "更多" marker.
            val hasMore = bean.oc_member_list.size > maxPreviewCount
            val list = if (hasMore) bean.oc_member_list.subList(0, maxPreviewCount) else bean.oc_member_list
            memberList.addAll(list)
            if (hasMore) memberList.add(DetailSuss.OcMemberListBean("更\n多\n董\n监\n高", true))
            // The count comes from the server's dic_count_all entry. A server count of 0 falls
            // back to the local list size, which includes the marker row. For example, 15 members
            // with a server count of 0 give "董监高 11".
            if (!CollectionUtil.isEmpty(bean.dic_count_all)) {
                val count = if ((bean.dic_count_all.get(0) as DetailSuss.DicCount).oc_member_list_count == 0)
                    CollectionUtil.getSize(memberList)
                else (bean.dic_count_all.get(0) as DetailSuss.DicCount).oc_member_list_count
                requireView().findViewById<TextView>(R.id.tv_member)?.text = "董监高 $count"
            }
            memberAdapter?.notifyDataSetChanged()
            ViewUtils.setViewAble(true, requireView().findViewById<RelativeLayout>(R.id.group_member))
        }
        if (CollectionUtil.isEmpty(bean.oc_shareholder_list)) {
            ViewUtils.setViewAble(false, requireView().findViewById<RelativeLayout>(R.id.group_shareholder))
        } else {
            shareholderList.clear()
            val hasMore = bean.oc_shareholder_list.size > maxPreviewCount
            // Same trimming for shareholders. Entries past the tenth are reached through the
            // marker row or the more-link.
            val list = if (hasMore) bean.oc_shareholder_list.subList(0, 10) else bean.oc_shareholder_list
            shareholderList.addAll(list)
            if (hasMore) shareholderList.add(DetailSuss.OcMemberListBean("更\n多\n股\n东", true))
            if (!CollectionUtil.isEmpty(bean.dic_count_all)) {
                // Shareholder count rule: a server value of 0 falls back to shareholderList's
                // size, so 12 shareholders with a count of 0 show "股东 11".
                val count = if ((bean.dic_count_all.get(0) as DetailSuss.DicCount).list_hoder_count == 0)
                    CollectionUtil.getSize(shareholderList)
                else (bean.dic_count_all.get(0) as DetailSuss.DicCount).list_hoder_count
                requireView().findViewById<TextView>(R.id.tv_shareholder)?.text = "股东 $count"
            }
            shareholderAdapter?.notifyDataSetChanged()
            ViewUtils.setViewAble(true, requireView().findViewById<RelativeLayout>(R.id.group_shareholder))
        }
    }

    /**
     * Every adapter gets the bean before its list is refilled. Without statistic_count_new, all
     * six grids keep their previous contents and visibility.
     */
    private fun bindEipItems(bean: DetailSuss) {
        basicAdapter?.setDetailsBean(bean)
        intellAdapter?.setDetailsBean(bean)
        riskAdapter?.setDetailsBean(bean)
        manageAdapter?.setDetailsBean(bean)
        enterpriseAdapter?.setDetailsBean(bean)
        mapAdapter?.setDetailsBean(bean)
        bean.statistic_count_new?.let { stats ->
            bindStatisticSection(stats.basic, basicItems, basicAdapter,
                requireView().findViewById(R.id.tag_base), requireView().findViewById(R.id.recycler_base))
            bindStatisticSection(stats.risk, riskItems, riskAdapter,
                requireView().findViewById(R.id.tag_risk), requireView().findViewById(R.id.recycler_risk))
            bindStatisticSection(stats.intell, intellItems, intellAdapter,
                requireView().findViewById(R.id.tag_intell), requireView().findViewById(R.id.recycler_intell))
            bindStatisticSection(stats.manage, manageItems, manageAdapter,
                requireView().findViewById(R.id.tag_manage), requireView().findViewById(R.id.recycler_manage))
            bindStatisticSection(stats.enterprise, enterpriseItems, enterpriseAdapter,
                requireView().findViewById(R.id.tag_enterprise), requireView().findViewById(R.id.recycler_enterprise))
            bindStatisticSection(stats.map, mapItems, mapAdapter,
                requireView().findViewById(R.id.tag_map), requireView().findViewById(R.id.recycler_map))
            // The map group shows only when the map section has entries. It gets 14 of top padding
            // when there are no members or shareholders above it, and none otherwise.
            val hasMap = !CollectionUtil.isEmpty(stats.map?.list)
            ViewUtils.setViewAble(hasMap, requireView().findViewById<LinearLayout>(R.id.group_map))
            if (CollectionUtil.getSize(bean.oc_member_list) > 0 || CollectionUtil.getSize(bean.oc_shareholder_list) > 0) {
                ViewUtils.setPadding(requireView().findViewById<LinearLayout>(R.id.group_map), 0, 0, 0, 0)
            } else {
                ViewUtils.setPadding(requireView().findViewById<LinearLayout>(R.id.group_map), 0, 14, 0, 0)
            }
        }
    }

    /**
     * Scans the manage section for keys 22 (recruitment) and 23 (exhibitions), the same codes
     * onClick passes to the detail pager. The texts written here are what onClick later checks. If
     * neither key is present, both rows keep their previous text.
     */
    private fun bindRecruitInfo(bean: DetailSuss?) {
        bean ?: return
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_employ), R.drawable.right_gray, 10, 10)
        ViewUtils2.setRightImg(requireView().findViewById<TextView>(R.id.item_exhibition_info),
            R.drawable.right_gray, 10, 10)
        val manage = bean.statistic_count_new?.manage
        if (bean.statistic_count_new != null && manage != null && !CollectionUtil.isEmpty(manage.list)) {
            bean.statistic_count_new.manage.list.forEach { item ->
                val tag = item.key
                if (22 == tag) {
                    // For example, a count of 3 reads "最近有 3 个岗位在招". A count of 0 or below gives
                    // the "暂无" text that onClick treats as empty.
                    val hireInfo = if (item.count <= 0) "最近暂无在招岗位" else "最近有 ${item.count} 个岗位在招"
                    ViewUtils2.setKeyWordColor(
                        requireView().findViewById<TextView>(R.id.item_employ),
                        "招聘动态:  $hireInfo", "招聘动态:",
                        ViewUtils2.getColor(R.color.yellow_eip))
                } else if (23 == tag) {
                    val exhibitionInfo = if (item.count <= 0) "最近暂未参加展会活动"
                        else "参加过 ${item.count} 场展会活动"
                    requireView().findViewById<TextView>(R.id.item_exhibition_info)?.text = exhibitionInfo
                }
            }
        } else {
            ViewUtils2.setKeyWordColor(
                requireView().findViewById<TextView>(R.id.item_employ),
                "招聘动态:  最近暂无在招岗位",
                "招聘动态:", ViewUtils2.getColor(R.color.yellow_eip))
            requireView().findViewById<TextView>(R.id.item_exhibition_info)?.text = "最近暂未参加展会活动"
        }
        // Whatever the data, the recruit row is shown only when CommonUtil.isCanShowZp allows it.
        ViewUtils.setViewAble(CommonUtil.isCanShowZp(), requireView().findViewById<TextView>(R.id.item_employ))
    }

    /**
     * Sizes the error view to the screen height minus the status bar so it covers the page
     * content. Tapping it retries through the tag_error_view branch of onClick.
     */
    private fun showLoadError() {
        requireView().findViewById<TextView>(R.id.tag_error_view)?.let {
            ViewUtils.setViewSize(it, ScreenUtils.getScreenW(), ScreenUtils.getScreenH() - ScreenUtils.getStatusBarH())
            it.text = "获取详情失败，点击重试"
            ViewUtils.setViewAble(true, it)
        }
    }

    /**
     * Swaps each item list for the matching section list from EipAssetCache, using a new empty
     * list when a section has none. It does nothing when the cache returns null.
     */
    private fun initItemListsFromCache() {
        val eipItemBean = EipAssetCache.getEipItemBean()
        if (eipItemBean != null) {
            basicItems = eipItemBean.basic?.list ?: ArrayList()
            intellItems = eipItemBean.intell?.list ?: ArrayList()
            riskItems = eipItemBean.risk?.list ?: ArrayList()
            manageItems = eipItemBean.manage.list ?: ArrayList()
            enterpriseItems = eipItemBean.enterprise.list ?: ArrayList()
            mapItems = eipItemBean.map.list ?: ArrayList()
        }
    }

    /**
     * Spins the refresh icon once around its own centre for 500 ms (mode 1 is
     * Animation.RELATIVE_TO_SELF with pivot 0.5, 0.5) and starts the company-data update.
     */
    private fun updateCompanyInfo(isAuto: Boolean) {
        val rotateAnimation = RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f).apply {
            duration = 500
        }
        requireView().findViewById<ImageView>(R.id.img_update_time)?.startAnimation(rotateAnimation)
        CompanyInfoUpdater.getInstance().update(ocname, occode, ocarea, isAuto)
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.item_phone)?.setOnClickListener { onCallPhoneClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_phone_more)?.setOnClickListener { onMorePhoneClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_email)?.setOnClickListener { onEmailClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_email_more)?.setOnClickListener { onMoreEmailClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_address)?.setOnClickListener { onAddressClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_domain)?.setOnClickListener { onDomainClick(this, it) }
        requireView().findViewById<TextView>(R.id.item_domain_more)?.setOnClickListener { onMoreDomainClick(this, it) }
    }

    /**
     * Opens the call-feedback dialog with the current first number and a contact snapshot built
     * from detailsBean.
     */
    private fun onCallPhoneClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallPhone")
        NoteDialogs.showCallPhoneFreeBackDialog(outer.baseActivity, outer.phoneNumber,
            ClaimEipDetailBean.ContactInfo(outer.detailsBean))
    }

    private fun onMorePhoneClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MorePhone")
        // Opens the dialog only when UserSession.isVip returns true for this activity and vip
        // type. Nothing opens before the detail has loaded.
        if (UserSession.isVip(outer.baseActivity, AppConstants.TYPE_OPEN_VIP)) {
            outer.detailsBean?.let {
                PhoneListBottomSheetDialogFragment.newInstance(it)
                    .show(WeakReference(outer.activity).get())
            }
        }
    }

    private fun onEmailClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallEmail")
        // Opens the mail app only when the stored email matches RegexUtils' email pattern.
        // Anything else is ignored silently.
        if (RegexUtils.matcherEmail(outer.email)) {
            IntentHelper.openEmail(outer.baseActivity, outer.email)
        }
    }

    private fun onMoreEmailClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreEmail")
        if (UserSession.isVip(outer.baseActivity, AppConstants.TYPE_OPEN_VIP)) {
            outer.detailsBean?.let {
                EmailListBottomSheetDialogFragment.newInstance(it)
                    .show(WeakReference(outer.activity).get())
            }
        }
    }

    private fun onAddressClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Addr")
        // With no detail yet the tap does nothing. With detail but without coordinates that
        // CompanyDataHelper.hasLatLong accepts, it shows a toast instead of the map.
        outer.detailsBean ?: return
        if (outer.detailsBean != null &&
            CompanyDataHelper.hasLatLong(outer.detailsBean!!.latitude, outer.detailsBean!!.longitude)) {
            PageRouter.startMapShow(
                outer.baseActivity, outer.detailsBean!!.latitude, outer.detailsBean!!.longitude,
                outer.detailsBean!!.oc_name,
                if (outer.detailsBean != null) outer.detailsBean!!.oc_addr else null,
                OrgCompanyBean.OcListBean(outer.detailsBean)
            )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_locationArea")
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "该企业坐标信息正在更新中")
        }
    }

    private fun onDomainClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallDomain")
        // Skips empty values and the "暂无" placeholder, so only a real site address opens the
        // in-app browser.
        if (!TextUtils.isEmpty(outer.domainUrl) && outer.domainUrl?.startsWith("暂无") == false) {
            PageRouter.toWebPagerByApp(outer.domainUrl)
        }
    }

    private fun onMoreDomainClick(outer: NewEipInfoFragment, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreDomain")
        if (UserSession.isVip(outer.baseActivity, AppConstants.TYPE_OPEN_VIP)) {
            outer.detailsBean?.let {
                UrlListBottomSheetDialogFragment.newInstance(it)
                    .show(outer.baseActivity)
            }
        }
    }

    /**
     * Copies the name as displayed, trimmed, rather than ocname. Returning true consumes the long
     * press so no click follows it.
     */
    private fun onNameLongClick(outer: NewEipInfoFragment, v: View): Boolean {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_NameCopy")
        val name = outer.requireView().findViewById<TextView>(R.id.item_name)?.text.toString()
        CommonUtil.copy(name.trim { it <= ' ' })
        return true
    }

    /**
     * Branches on the chip types set in bindCompanyInfo. Each branch checks the model's runtime
     * type before using it, so a chip whose model has an unexpected type does nothing.
     */
    private fun onLabelClick(outer: NewEipInfoFragment, bean: DetailEipLabelBean) {
        when (bean.type) {
            1 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Status")
                TitleAndContentDialogFragment.newInstance(bean.label, CommonUtil.getEipStateTip(bean.label))
                    .show(WeakReference(outer.activity).get())
            }
            2 -> {
                if (bean.model != null && bean.model is String) {
                    outer.detailsBean?.localNbYear = bean.model.toString()
                    PageRouter.toEipInfoDetailsPager(-1, "产品品牌详情",
                        outer.ocname, outer.occode, outer.ocarea, outer.detailsBean)
                }
            }
            3 -> {
                if (bean.model != null && bean.model is List<*>) {
                    PreviousCompanyNameDialogFragment.newInstance(
                        bean.label,
                        if (bean.model is List<*>) bean.model as List<String> else null
                    ).show(WeakReference(outer.activity).get())
                }
            }
            4 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_FaPiao")
                if (bean.model != null && bean.model is DetailEipLabelBean.Invoice) {
                    val taxNumber = (bean.model as DetailEipLabelBean.Invoice).companyTaxNumber
                    // Removes ASCII spaces and full-width ideographic spaces before the emptiness
                    // check, so a tax number made only of spaces counts as missing.
                    if (TextUtils.isEmpty(taxNumber.replace(Regex("[ 　]"), ""))) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "暂无发票信息")
                        return
                    }
                    // The dialog's callback calls saveTaxInfo, which stores the company's tax
                    // details for the logged-in user.
                    InvoiceInfoDialogFragment.newInstance(bean.label, bean.model as Parcelable)
                        .setCallBack { outer.saveTaxInfo() }
                        .show(WeakReference(outer.activity).get())
                }
            }
            5 -> {
                if (bean.model != null && bean.model is DetailSuss.OrgCompanyListedDetailInfo) {
                    val model = bean.model as DetailSuss.OrgCompanyListedDetailInfo
                    TitleAndContentDialogFragment.newInstance(
                        bean.label,
                        "${model.oc_securityName}(${model.oc_securityCode})"
                    ).show(WeakReference(outer.activity).get())
                }
            }
        }
    }

    /**
     * Runs only for a logged-in user. It copies the name, credit code, address, code and phone
     * list from the current detail into the request.
     */
    private fun saveTaxInfo() {
        if (!UserSession.isLogin(baseActivity)) return
        val taxInfo = OrgCompanyBean.OcListBean()
        taxInfo.setOc_tels(detailsBean?.tel_list)
        taxInfo.setOc_name(detailsBean?.oc_name)
        taxInfo.setDiv_creditcode(detailsBean?.oc_creditcode)
        taxInfo.setOc_addr(detailsBean?.oc_addr)
        taxInfo.setOc_code(detailsBean?.oc_code)
        UserRequests.saveTaxInfo(taxInfo)
    }

    private fun onMoreShareholderClick(outer: NewEipInfoFragment, bean: DetailSuss?, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreGd")
        PageRouter.toEipInfoDetailsPager(2, "股东信息", outer.ocname, outer.occode, outer.ocarea, bean)
    }

    private fun onMoreMemberClick(outer: NewEipInfoFragment, bean: DetailSuss?, v: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreDjg")
        PageRouter.toEipInfoDetailsPager(1, "主要人员", outer.ocname, outer.occode, outer.ocarea, bean)
    }

    /**
     * A null result is ignored. Otherwise all three counters are replaced with the submitted
     * numbers and the connected-count text is refreshed.
     */
    private fun onCallStateCommit(
        outer: NewEipInfoFragment,
        dialog: FeedbackPhoneDialog?,
        bean: TelState?
    ) {
        bean ?: return
        outer.telOnCount = bean.on
        outer.telOffCount = bean.off
        outer.telOwnFeedbackCount = bean.own_feedback
        outer.updateCallStateText()
    }

    private fun updateCallStateText() {
        // For example, 3 connected calls give "（3人已接通）", and 0 or fewer give an empty string.
        val stateStr = if (telOnCount <= 0) "" else "（${telOnCount}人已接通）"
        requireView().findViewById<TextView>(R.id.tag_phone_state)?.text = stateStr
    }

    /**
     * Requires a logged-in user. Validity is checked on the phoneNumber field, while the dialog
     * shows the phone argument. The dialog starts with the current counters, and its commit
     * listener feeds the results back through onCallStateCommit.
     */
    private fun showCallDialog(phone: String?) {
        if (!UserSession.isLogin(baseActivity)) return
        if (!CheckUtils.isTelNumberOk(phoneNumber)) return
        callDialog = FeedbackPhoneDialog(
            baseActivity, ClaimEipDetailBean.ContactInfo(detailsBean),
            phone, telOnCount, telOffCount, telOwnFeedbackCount, false
        )
        callDialog?.setOnCommitListener { dialog, bean ->
            onCallStateCommit(this@NewEipInfoFragment, dialog, bean)
        }?.show()
    }

    /**
     * Moves the request start from the UI thread onto the cached thread pool, where runLoadDetail
     * calls requestDetail.
     */
    private fun postLoadDetail(outer: NewEipInfoFragment) {
        ThreadPools.executeCachePool { outer.runLoadDetail(outer) }
    }

    private fun runLoadDetail(outer: NewEipInfoFragment) {
        outer.requestDetail()
    }

    /**
     * A null input is parsed as "{}", and a null parse result becomes a new empty DetailSuss, so
     * this method always returns a bean.
     */
    private fun parseDetail(json: String?): DetailSuss {
        return JsonUtil.parseObject(json ?: "{}", DetailSuss::class.java)
            ?: DetailSuss()
    }

    /**
     * Only the basic and map adapters receive the activity. The recycler wiring goes through
     * runOnUiThread, which runs it at once when already on the UI thread. If activity is null,
     * none of the recyclers are wired and the member and shareholder adapters are never created.
     */
    private fun initRecycler() {
        basicAdapter = EipItemAdapter(baseActivity, R.layout.item_eipinfo, basicItems, ocname, occode, ocarea)
        intellAdapter = EipItemAdapter(R.layout.item_eipinfo, intellItems, ocname, occode, ocarea)
        riskAdapter = EipItemAdapter(R.layout.item_eipinfo, riskItems, ocname, occode, ocarea)
        manageAdapter = EipItemAdapter(R.layout.item_eipinfo, manageItems, ocname, occode, ocarea)
        enterpriseAdapter = EipItemAdapter(R.layout.item_eipinfo, enterpriseItems, ocname, occode, ocarea)
        mapAdapter = EipItemMapAdapter(baseActivity, R.layout.item_eip_info_map, mapItems, ocname, occode, ocarea)
        activity?.runOnUiThread { initRecyclerViews(this) }
    }

    /**
     * Connects each grid to its adapter, then creates the shareholder and member adapters and
     * their strips. bindMemberAndShareholder can only refresh those strips after this has run.
     */
    private fun initRecyclerViews(outer: NewEipInfoFragment) {
        outer.setupRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_base), outer.basicAdapter)
        outer.setupRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_intell), outer.intellAdapter)
        outer.setupRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_risk), outer.riskAdapter)
        outer.setupRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_manage), outer.manageAdapter)
        outer.setupRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_enterprise), outer.enterpriseAdapter)
        outer.setupStaggeredRecycler(outer.requireView().findViewById<RecyclerView>(R.id.recycler_map), outer.mapAdapter)
        outer.initShareholderRecycler()
        outer.initMemberRecycler()
    }

    /**
     * A 4-column vertical grid with vertical scrolling turned off, so the outer NestedScrollView
     * scrolls the page and each grid lays out all its rows. For example, 6 items take 2 rows.
     */
    private fun setupRecycler(recyclerView: RecyclerView?, adapter: BaseQuickAdapter<*, *>?) {
        if (adapter != null && recyclerView != null) {
            recyclerView.layoutManager = object : StaggeredGridLayoutManager(4, VERTICAL) {
                override fun canScrollVertically(): Boolean = false
            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * A horizontal strip over shareholderList. Taps go to onShareholderItemClick with the adapter
     * position.
     */
    private fun initShareholderRecycler() {
        shareholderAdapter = EipItemMemberAdapter(R.layout.item_eip_info_member_new, shareholderList, false)
        shareholderAdapter?.setOnItemClickListener { adapter, view, position ->
            onShareholderItemClick(this, adapter, view, position)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_shareholder)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = shareholderAdapter
        }
    }

    /**
     * A horizontal strip over memberList. The true flag is what marks this adapter as the member
     * variant, and taps go to onMemberItemClick.
     */
    private fun initMemberRecycler() {
        memberAdapter = EipItemMemberAdapter(R.layout.item_eip_info_member_new, memberList, true)
        memberAdapter?.setOnItemClickListener { adapter, view, position ->
            onMemberItemClick(this, adapter, view, position)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_member)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = memberAdapter
        }
    }

    private fun onShareholderItemClick(
        outer: NewEipInfoFragment,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The position indexes shareholderList directly. The marker row opens the full shareholder
        // page, a person opens the person page, and any other holder opens that company's own
        // detail page.
        val bean = outer.shareholderList.get(position)
        if (bean != null) {
            if (bean.is_more) {
                PageRouter.toEipInfoDetailsPager(2, "股东信息", outer.ocname, outer.occode, outer.ocarea, outer.detailsBean)
            } else if (bean.is_person) {
                PageRouter.toPersonDesPager(outer.activity, bean.sh_name, outer.occode)
            } else {
                PageRouter.toInfoPager(bean.sh_name, bean.oc_code, bean.oc_area)
            }
        }
    }

    private fun onMemberItemClick(
        outer: NewEipInfoFragment,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The marker row opens the full member page. A member with a name opens the person page,
        // and a nameless entry does nothing.
        val bean = outer.memberList.get(position)
        if (bean != null) {
            if (bean.is_more) {
                PageRouter.toEipInfoDetailsPager(1, "成员信息", outer.ocname, outer.occode, outer.ocarea, outer.detailsBean)
            } else if (!TextUtils.isEmpty(bean.oc_member_name)) {
                PageRouter.toPersonDesPager(outer.baseActivity, bean.oc_member_name, outer.occode)
            }
        }
    }

    /**
     * Null section data leaves the title, grid and list as they were. An empty list hides the
     * title and grid. Otherwise the list is rebuilt without the keys that QzTypeUtil says to skip.
     * For example, 5 entries with one skipped key give a 4-cell grid.
     */
    private fun bindStatisticSection(
        statisticData: EipBean?,
        items: MutableList<EipBean>?,
        adapter: BaseQuickAdapter<*, *>?,
        titleView: TextView?,
        recyclerView: RecyclerView?
    ) {
        statisticData ?: return
        val hasData = !CollectionUtil.isEmpty(statisticData.list)
        ViewUtils.setViewAble(hasData, titleView, recyclerView)
        if (hasData) {
            items?.clear()
            statisticData.list.forEach { bean ->
                if (!QzTypeUtil.isSkipEipItem(bean.key)) items?.add(bean)
            }
            adapter?.notifyDataSetChanged()
            titleView?.text = statisticData.title
        }
    }

    /**
     * A single-row horizontal staggered grid, so map entries line up side by side.
     */
    private fun setupStaggeredRecycler(recyclerView: RecyclerView?, adapter: BaseQuickAdapter<*, *>?) {
        if (adapter != null && recyclerView != null) {
            recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            recyclerView.adapter = adapter
        }
    }

    /**
     * The spinner shows while the value is empty or "--". After 8 s it is hidden whatever the
     * value, so a missing field does not spin forever.
     */
    private fun showFieldProgress(value: String?, progressBar: ProgressBar?) {
        ViewUtils.setViewAble(isEmptyOrPlaceholder(value), progressBar)
        progressBar?.postDelayed({ hideProgressLater(progressBar) }, 8000L)
    }

    private fun isEmptyOrPlaceholder(value: String?): Boolean {
        return TextUtils.isEmpty(value) || TextUtils.equals("--", value)
    }

    /**
     * The hide runs through the top activity's UI thread, even if that is not the activity hosting
     * this fragment.
     */
    private fun hideProgressLater(progressBar: ProgressBar?) {
        AppManager.getAppManager()?.topActivity?.runOnUiThread { hideProgressBar(progressBar) }
    }

    /**
     * Returns quietly when the view is already gone, because this runs 1.8 s after initView.
     */
    private fun hideMainProgress(outer: NewEipInfoFragment) {
        val root = outer.view ?: return
        ViewUtils.hideProgressBar(root.findViewById<ProgressBar>(R.id.progressBar))
    }

    /**
     * Hides the bar only when it is visible, so a bar that is already hidden or gone is not
     * touched.
     */
    private fun hideProgressBar(progressBar: ProgressBar?) {
        if (progressBar?.visibility == View.VISIBLE) {
            ViewUtils.hideView(progressBar)
        }
    }

    /**
     * Errors from the event-40 and event-41 subscriptions end here and are dropped.
     */
    private fun ignoreRxError(e: Throwable) { /* no-op */ }
    private fun refreshData(inOnCreate: Boolean) { /* no-op */ }
}
