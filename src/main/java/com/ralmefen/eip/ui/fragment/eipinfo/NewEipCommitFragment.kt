/*
 * Shows one company's detail page: name, logo, visit count, contact rows, intro and claim state,
 * the five claim-detail sections, and the latest Q&A and comments. Data comes from three sources.
 * A DetailSuss arrives through the arguments or setDetailSuss, network loads start from initData
 * or onPagerRefresh, and RxBus events rebind a section after it is edited elsewhere.
 * QaListCallback and CommentListCallback write their results back into qaList, commentList and the
 * adapters, which is why those members are internal. When newInstance receives a height listener,
 * the claim bar is hidden and ll_group's height is reported 200 ms after every load or rebind
 * through scheduleHeightNotify.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import net.jalvovia.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.ExContactBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentListActivity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaAsk2Activity
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaListActivity
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity
import com.ralmefen.eip.ui.activity.eipinfo.NameCardASendctivity
import com.ralmefen.eip.ui.adapter.AutoLineFeedLayoutManager
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimBusinessTagAdapter2
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimFengCaiAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimQybAdapter2
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimRongYuAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipClaimYuanGongAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentAdapter2
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQaAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.EipSpaceRecyclerView2
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.dialog.EmailListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.IntroDetailBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.PhoneListBottomSheetDialogFragment
import com.ralmefen.eip.ui.view.dialog.UrlListBottomSheetDialogFragment
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util3.Logger2
import app.util3.SpUtils
import app.util3.StringUtils
import app.util3.ThreadPools
import app.util3.ToastUtils
import app.config2.AppConstants
import app.helper.CheckUtils
import app.helper.ClaimClickHelper
import app.helper.CommonUtil
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.TieZiItemActions
import app.helper.UserSession
import app.json.JsonUtil
import app.json.RegexUtils
import app.core.AppManager
import app.model.JobSearchParams
import app.model.QuestionInfo
import app.model.QuestionSearchParams
import bus.RxBus
import app.service.CacheConfig
import app.service.QaItemClickHelper
import app.util2.ApiUrls
import app.util2.IntentHelper
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.lang.ref.WeakReference

class NewEipCommitFragment : LazyLoadFragment() {

    /**
     * Set by activity event 46 and passed on unchanged to the company comment page when
     * item_comment or item_comment2 is tapped.
     */
    private var companyEventContent: String? = null
    private var logoUrl: String? = null
    /**
     * Comes from the arguments or from the first non-null setDetailSuss call. Once set, bindDetail
     * prefers it over its own parameter, and event 65 edits its contact lists in place.
     */
    private var detailSuss: DetailSuss? = null
    /**
     * Becomes true only after bindDetail finishes binding a non-null detail. Until then,
     * setDetailSuss keeps retrying the bind.
     */
    private var detailLoaded: Boolean = false
    /**
     * A value of 2 gives the claimed appearance in bindClaimState. The value is also forwarded to
     * ClaimClickHelper on claim taps.
     */
    private var claimStatus: Int = 0
    private var cuId: String? = null
    /**
     * Set only through newInstance or addOnHeightListener and cleared in onDestroy. Its presence
     * hides the claim bar, shifts ll_group up and turns on height reports.
     */
    private var heightListener: ResultCallback<Int>? = null
    internal var qaAdapter: EipCommentQaAdapter? = null
    internal var commentAdapter: EipCommentAdapter2? = null
    /**
     * These four values are written by bindContactInfo and bindPhone and read by the click
     * listeners at tap time, so a rebind changes what a later tap does.
     */
    private var domainName: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var address: String? = null
    /**
     * Each adapter wraps these exact list objects. initView assigns fresh lists before the
     * adapters are built; assigning new lists afterwards would leave the adapters showing the old
     * ones.
     */
    internal var qaList: MutableList<QuestionInfo> = ArrayList()
    internal var commentList: MutableList<TieZiListBean.TopicListBean> = ArrayList()

    /**
     * The most items each claim-detail section's adapter receives. setList still gets the full
     * list.
     */
    val MAX_EIP_CLAIM_LIST = 5

    /**
     * Posted from initData to stop the progress bar 2 s after loading starts, whether or not the
     * loads have finished.
     */
    private fun stopProgressBarTask(fragment: NewEipCommitFragment) {
        fragment.stopProgressBar()
    }

    /**
     * Stores cu_id and claim_status for later claim taps, then styles the claim label and the edit
     * link. Status 2 gets the ok icon and a green, non-bold "编辑" link with an edit icon; any other
     * status clears the left icon and shows a bold prompt in a fixed ARGB colour with a right
     * arrow.
     */
    private fun bindClaimState(suss: DetailSuss?) {
        if (suss == null) {
            return
        }
        cuId = suss.cu_id
        claimStatus = suss.claim_status
        val view = requireView().findViewById<TextView>(R.id.item_claim_state)
        view?.setText(suss.getClaim_tag())
        if (claimStatus == 2) {
            ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_claim_state), R.drawable.icon_eip_claim_ok, 9, 10)
            val tvClaim = requireView().findViewById<TextView>(R.id.tv_claim_to_edit)
            if (tvClaim != null) {
                tvClaim.setText("编辑")
                val paint = tvClaim.getPaint()
                if (paint != null) {
                    paint.setFakeBoldText(false)
                }
                tvClaim.setTextColor(ViewUtils2.getColor(R.color.green_text))
                ViewUtils2.setLRImg(tvClaim, R.drawable.icon_eip_claim_edit, 12, 12, R.drawable.transparent, 0, 0)
            }
        } else {
            val view2 = requireView().findViewById<TextView>(R.id.item_claim_state)
            ViewUtils2.setLeftImg(view2, R.drawable.transparent, 0, 0)
            val tvEdit = requireView().findViewById<TextView>(R.id.tv_claim_to_edit)
            if (tvEdit != null) {
                tvEdit.setText("认领企业，不错过每一位潜在客户")
                val paint2 = tvEdit.getPaint()
                if (paint2 != null) {
                    paint2.setFakeBoldText(true)
                }
                tvEdit.setTextColor(ViewUtils2.getColor("#FFF3912F"))
                ViewUtils2.setLRImg(tvEdit, R.drawable.transparent, 0, 0, R.drawable.icon_eip_middle_arrow_r, 11, 11)
            }
        }
    }

    /**
     * Fills the email, address and domain rows, each with its label prefix and copy behaviour.
     * Each row is visible only when its value is non-empty. The "more" counts come from mls and
     * the domain list, but whether "more" is shown comes from canShowMoreEmail and
     * canShowMoreSite. The method ends by binding the phone row.
     */
    private fun bindContactInfo(suss: DetailSuss?) {
        if (suss == null) {
            return
        }
        email = suss.getEmail()
        var tvEmail = requireView().findViewById<TextView>(R.id.item_email)
        tvEmail?.setText("邮箱：" + email)
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_email))

        var tvEmailMore = requireView().findViewById<TextView>(R.id.item_email_more)
        // The label is built from the size of mls, for example 3 entries give "3个".
        tvEmailMore?.setText(CollectionUtil.getSize(suss.mls).toString() + "个")

        ViewUtils.setViewAble(!TextUtils.isEmpty(email), requireView().findViewById<TextView>(R.id.item_email))
        ViewUtils.setViewAble(suss.canShowMoreEmail(), requireView().findViewById<TextView>(R.id.item_email_more))

        address = suss.getOc_addr()
        // tvEmail is reused here for the address view and below for the domain view.
        tvEmail = requireView().findViewById<TextView>(R.id.item_address)
        tvEmail?.setText("地址：" + address)
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_address))
        ViewUtils.setViewAble(!TextUtils.isEmpty(address), requireView().findViewById<TextView>(R.id.item_address))

        // domainName is taken from the first entry of the domain list, with "" passed as the
        // default argument. It is what the domain tap opens.
        domainName = StringUtils.getFirstStrFromList("", suss.getOc_domain_name_list())
        tvEmail = requireView().findViewById<TextView>(R.id.item_domain)
        tvEmail?.setText("官网：" + domainName)
        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_domain))

        tvEmailMore = requireView().findViewById<TextView>(R.id.item_domain_more)
        tvEmailMore?.setText(CollectionUtil.getSize(suss.getOc_domain_name_list()).toString() + "个")
        ViewUtils.setViewAble(!TextUtils.isEmpty(domainName), requireView().findViewById<TextView>(R.id.item_domain))
        ViewUtils.setViewAble(suss.canShowMoreSite(), requireView().findViewById<TextView>(R.id.item_domain_more))

        CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_domain))

        ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_phone), R.drawable.icon_eip_middle_phone_gray, 12, 12)
        ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_email), R.drawable.icon_eip_middle_email_gray, 12, 10)
        ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_domain), R.drawable.icon_eip_middle_domain_gray, 12, 12)
        // The right arrow appears only when both coordinates are non-empty. This hints that
        // tapping the address opens the map.
        if (!TextUtils.isEmpty(suss.getLatitude()) && !TextUtils.isEmpty(suss.getLongitude())) {
            ViewUtils2.setLRImg(requireView().findViewById(R.id.item_address), R.drawable.icon_eip_middle_location_gray, 12, 14, R.drawable.icon_eip_middle_arrow_r, 11, 11)
        } else {
            ViewUtils2.setLeftImg(requireView().findViewById(R.id.item_address), R.drawable.icon_eip_middle_location_gray, 12, 14)
        }

        ViewUtils2.setRightImg(requireView().findViewById(R.id.item_phone_more), R.drawable.icon_eip_middle_arrow_r, 11, 11)
        ViewUtils2.setRightImg(requireView().findViewById(R.id.item_email_more), R.drawable.icon_eip_middle_arrow_r, 11, 11)
        ViewUtils2.setRightImg(requireView().findViewById(R.id.item_domain_more), R.drawable.icon_eip_middle_arrow_r, 11, 11)

        bindPhone(suss)
    }

    /**
     * Every listener reads the fields when tapped, so rebinding through event 65 or setDetailSuss
     * takes effect without registering them again. Each "more" list dialog opens only when
     * UserSession.isVip returns true and detailSuss is non-null.
     */
    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.item_phone)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallPhone")
            NoteDialogs.showCallPhoneFreeBackDialog(this.getBaseActivity(), this.phone, ClaimEipDetailBean.ContactInfo(this.detailSuss))
        }
        requireView().findViewById<TextView>(R.id.item_phone_more)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MorePhone")
            if (UserSession.isVip(this.getBaseActivity(), AppConstants.VIP_FLAG)) {
                val sus = this.detailSuss
                if (sus != null) {
                    PhoneListBottomSheetDialogFragment.newInstance(sus).show(WeakReference(this.getActivity()).get())
                }
            }
        }
        requireView().findViewById<TextView>(R.id.item_email)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallEmail")
            // Empty or malformed email values fail the regex, so the tap only logs the analytics
            // event.
            if (RegexUtils.matcherEmail(this.email)) {
                IntentHelper.openEmail(this.getBaseActivity(), this.email)
            }
        }
        requireView().findViewById<TextView>(R.id.item_email_more)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreEmail")
            if (UserSession.isVip(this.getBaseActivity(), AppConstants.VIP_FLAG)) {
                val sus1 = this.detailSuss
                if (sus1 != null) {
                    EmailListBottomSheetDialogFragment.newInstance(sus1).show(WeakReference(this.getActivity()).get())
                }
            }
        }
        requireView().findViewById<TextView>(R.id.item_address)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Addr")
            // With no detail, the tap ends after the analytics event. Otherwise it opens the map
            // when CompanyDataHelper.hasLatLong accepts the coordinates, and shows a toast when it
            // does not.
            this.detailSuss ?: return@setOnClickListener
            val hasLatLong: Boolean = CompanyDataHelper.hasLatLong(this.detailSuss?.getLatitude(), this.detailSuss?.getLongitude())
            if (this.detailSuss != null && hasLatLong) {
                PageRouter.startMapShow(this.getBaseActivity(), this.detailSuss?.getLatitude(), this.detailSuss?.getLongitude(), this.detailSuss?.getOc_name(), this.detailSuss?.getOc_addr(), OrgCompanyBean.OcListBean(this.detailSuss))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_locationArea")
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "该企业坐标信息正在更新中")
            }
        }
        requireView().findViewById<TextView>(R.id.item_domain)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CallDomain")
            if (!TextUtils.isEmpty(this.domainName)) {
                val str = this.domainName
                // Values that start with the literal "暂无" are not opened as web pages.
                if (str != null && !str.startsWith("暂无")) {
                    PageRouter.toWebPagerByApp(this.domainName)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.item_domain_more)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_MoreDomain")
            if (UserSession.isVip(this.getBaseActivity(), AppConstants.VIP_FLAG)) {
                val sus3 = this.detailSuss
                if (sus3 != null) {
                    UrlListBottomSheetDialogFragment.newInstance(sus3).show(this.getBaseActivity())
                }
            }
        }
    }

    /**
     * Drops empty strings before building the adapter's tag list. setList still receives lbTags
     * unchanged. Each chained setter runs through a safe call, so if the view is not found nothing
     * is configured.
     */
    private fun bindBusinessTags(lbTags: List<String>?) {
        val tags = ArrayList<String>()
        lbTags?.let {
            for (lbTag in it) {
                if (!TextUtils.isEmpty(lbTag)) {
                    tags.add(lbTag)
                }
            }
        }
        requireView().findViewById<EipSpaceRecyclerView2>(R.id.item_business_tag)?.setType(EipSpaceRecyclerView2.Type.BUSINESS_TAG)?.setActivity(this.getBaseActivity())?.setList(lbTags)?.setDetailSuss(this.detailSuss)?.showMoreBt(false)?.setLayoutManager(AutoLineFeedLayoutManager())?.setAdapter(EipClaimBusinessTagAdapter2(R.layout.item_eip_business_tag2, tags))?.showBottomTip(false)?.setRecyclerMargin(ViewUtils2.dip2px(16), 0, ViewUtils2.dip2px(6), ViewUtils2.dip2px(0))?.setTitle("业务标签")?.setEmptyTip("可编辑业务标签\n让客户快速了解企业情况")
    }

    /**
     * If detailSuss is already held it wins over tempSuss, so a different argument is ignored once
     * a detail is stored. The whole bind sits inside the try, so an exception (for example,
     * requireView throwing after the view is gone) is logged and leaves detailLoaded false.
     */
    private fun bindDetail(tempSuss: DetailSuss?) {
        var sus = tempSuss
        if (this.detailSuss != null) {
            sus = this.detailSuss
        }
        val drawableName = R.drawable.icon_eip_middle_arrow_r
        try {
            if (sus != null) {
                val tvVisitor = requireView().findViewById<TextView>(R.id.item_visitor_count)
                // A negative visitNum is shown as "0次浏览".
                tvVisitor?.text = if (sus.visitNum >= 0) sus.visitNum.toString() + "次浏览" else "0次浏览"

                val tvTitle = requireView().findViewById<TextView>(R.id.item_name)
                // This also stores oc_name into ocname, which the logo fallback, the Q&A request,
                // the name dialog and the page routes read later.
                tvTitle?.setText(sus.oc_name.also { ocName2 ->
                    this.ocname = ocName2
                })

                val tvName = requireView().findViewById<TextView>(R.id.item_name)
                // On long press, copies the name after trimming it with the loop below. Returning
                // true consumes the event, so no click follows.
                tvName?.setOnLongClickListener {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_NameCopy")

                    val sb: StringBuilder = StringBuilder()

                    val v = this.requireView().findViewById<TextView>(R.id.item_name)
                    sb.append(v?.text.toString())

                    // Trim characters up to and including ' ' from both ends
                    val sb4 = sb.toString()
                    var start: Int = 0
                    var end: Int = sb4.length - 1

                    var contentFlag : Boolean = false;
                    while (start <= end) {
                        // The loop first moves start past leading characters; after the first
                        // visible one it switches to moving end back from the right. Example: "
                        // AB " gives start 2 and end 3.
                        val char: Char = if (contentFlag) sb4.get(end) else sb4.get(start)
                        // Any character whose code is 32 or less counts as blank, the same rule as
                        // String.trim, so control characters are stripped as well.
                        val isWhiteSpace = char.toInt() <= ' '.toInt()
                        if (!contentFlag) {  //前
                            if (!isWhiteSpace) {
                                contentFlag = true
                            } else {
                                start++
                            }
                        } else {   //后
                            if (!isWhiteSpace) {
                                break
                            } else {
                                end--
                            }
                        }
                    }

                    // mCount is end-start+1 when end >= start, and 0 otherwise. For "  AB " that
                    // gives 2, so substring(2, 4) is "AB". An empty or all-blank name yields "".
                    var mCount = 0
                    if (end>start){
                        mCount = end-start+1
                    }
                    if (end==start){
                        mCount = 1
                    }

                    val str = sb4.substring(start, start+ mCount)

                    CommonUtil.copy(str);
                    true
                }
                this.logoUrl = sus.logo_url
                val iconEipItemlogoName = requireView().findViewById<EipHeadImageView3>(R.id.item_logo)
                // The name fallback is chosen from oc_name_less and ocname, so ocname must already
                // be set by the line above.
                iconEipItemlogoName?.setTextSize(12.0f)?.load(sus.logo_url, StringUtils.getFirstStr(sus.getOc_name_less(), this.ocname), this.occode)

                // This also binds the phone row, because bindContactInfo ends with bindPhone.
                bindContactInfo(sus)
                val tvSummary = requireView().findViewById<TextView>(R.id.tv_intro)
                // The grey HTML "暂无" is passed as the alternative to the intro text, and the whole
                // string is rendered as HTML.
                tvSummary?.text =
                    HtmlUtils.fromHtml("公司简介：" + StringUtils.getFirstStr(sus.getOc_intro(), "<font color=\"#FFAAAAAA\">暂无</font>"))
                ViewUtils2.setRightImg(requireView().findViewById(R.id.tv_intro), drawableName, 11, 11)

                // detailLoaded is set last, so a failure in any earlier bind step leaves it false
                // and lets setDetailSuss bind again.
                bindClaimState(sus)
                this.detailLoaded = true
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * The row, the adapter and commentList are handed to TieZiItemActions with the company type,
     * which decides what each child tap does.
     */
    private fun onCommentItemClick(thisApply: EipCommentAdapter2, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_PingFen_Item")
        TieZiItemActions.dealTieZiItemClick(this.getBaseActivity(), requireView().findViewById<RecyclerView>(R.id.recycler_comment), view, this.commentList, adapter, i, TieZiItemActions.typeCompany, false)
    }

    private fun onQaItemClick(thisApply: EipCommentQaAdapter, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_DianPing_Item")
        QaItemClickHelper.dealEipCommentQaItemClick(this.getBaseActivity(), adapter, view, i, requireView().findViewById<RecyclerView>(R.id.recycler_qa), this.qaList, false)
    }

    /**
     * Requests the company's Q&A list with the (1, 10) search arguments; QaListCallback handles
     * the reply. ocname is read at call time, so calls before bindDetail send whatever initView
     * read from the arguments.
     */
    private fun initQaListFromNet() {
        val params = QuestionSearchParams(1, 10)
        params.oc_code = occode
        params.oc_name = ocname
        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.EIP_QA_ASK_COMPANY_LIST, RxHttp.HttpMethod.POST, QaListCallback(this))
    }

    /**
     * The Q&A list uses a layout manager that cannot scroll vertically, so its rows are laid out
     * inside the outer NestedScrollView and scroll with it.
     */
    private fun initRecyclerQa() {
        val recyclerQa = requireView().findViewById<RecyclerView>(R.id.recycler_qa)
        recyclerQa?.layoutManager = QaLayoutManager()
        qaAdapter = EipCommentQaAdapter(R.layout.item_eip_comment_qa_pager_style_for_des, qaList).apply {
            setOnItemChildClickListener { adapter, view, i -> onQaItemClick(this, adapter, view, i) }
        }
        recyclerQa?.adapter = qaAdapter
    }

    /**
     * Rebinds all five claim-detail sections from one request. A result that is not a
     * ClaimEipDetailBean changes nothing and triggers no height report. Each null list is replaced
     * by an empty one, so that section shows its empty tip.
     */
    private fun loadClaimDetails() {
        QzHttpClaim.getClaimDetails(occode) { result ->
            if(result is ClaimEipDetailBean) {
                var claimElt: ClaimEipDetailBean = result
                bindYuanGong(claimElt.ex_contact ?: ArrayList())
                bindRongYu(claimElt.ex_honor ?: ArrayList())
                bindFengCai(claimElt.ex_album ?: ArrayList())
                bindQyb(claimElt.ex_qyb ?: ArrayList())
                bindBusinessTags(claimElt.busTags ?: ArrayList())

                // This height report comes once, after all five sections have been rebound.
                scheduleHeightNotify()
            }
        }
    }

    /**
     * Requests the company's topic list with op_type 0; CommentListCallback handles the reply.
     */
    private fun initCommentListFromNet() {
        val params = JobSearchParams(1, 10)
        params.setOp_type(0)
        params.setOc_code(occode)
        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.COMPANY_TOPIC_LIST, RxHttp.HttpMethod.POST, CommentListCallback(this))
    }

    /**
     * Only the call into QzHttpClaim runs on the cached pool. The section binding happens inside
     * its result callback, so that callback has to arrive on the main thread.
     */
    private fun loadClaimDetailsAsync(fragment: NewEipCommitFragment) {
        ThreadPools.executeCachePool(Runnable {
            loadClaimDetailsTask(fragment)
        })
    }

    /**
     * Starts both list requests from the cached pool; each request's callback updates the views.
     */
    private fun loadQaAndCommentsAsync(fragment: NewEipCommitFragment) {
        ThreadPools.executeCachePool(Runnable {
            loadQaAndCommentsTask(fragment)
        })
    }

    private fun onQaRxError(throwable: Throwable) {
    }

    private fun onContentRxError(throwable: Throwable) {
    }

    private fun onRefreshRxError(throwable: Throwable) {
    }

    /**
     * Mirrors initRecyclerQa for comments. commentList is shared by reference, so
     * CommentListCallback only needs to notify the adapter.
     */
    private fun initRecyclerComment() {
        val recyclerComment = requireView().findViewById<RecyclerView>(R.id.recycler_comment)
        recyclerComment?.layoutManager = CommentLayoutManager()
        commentAdapter = EipCommentAdapter2(R.layout.item_eip_comment2, commentList).apply {
            setOnItemChildClickListener { adapter, view, i -> onCommentItemClick(this, adapter, view, i) }
        }
        recyclerComment?.adapter = commentAdapter
    }

    private fun loadClaimDetailsTask(fragment: NewEipCommitFragment) {
        fragment.loadClaimDetails()
    }

    private fun loadQaAndCommentsTask(fragment: NewEipCommitFragment) {
        fragment.initQaListFromNet()
        fragment.initCommentListFromNet()
    }

   /**
    * The shown phone is the first tel_list entry, or "" when the list is empty. The row stays
    * visible while canShowMorePhone is true, even with an empty number.
    */
   private fun bindPhone(_detailSuss: DetailSuss?) {
       var detailSuss: DetailSuss? = _detailSuss

        if (detailSuss == null) {
            return
        }

        if (!CollectionUtil.isEmpty(detailSuss.tel_list)) {
            // Index 0 is read only after the emptiness check.
            this.phone = StringUtils.getFirstStr(detailSuss.tel_list.get(0), "")
        } else{
            this.phone = ""
        }

        var view = requireView().findViewById<TextView>(R.id.item_phone)
        // The phone text is passed through getFirstStrAndSub with a length of 18 before display.
        view?.setText("电话：" + StringUtils.getFirstStrAndSub(18, this.phone))

        // The copy action is attached only when CheckUtils accepts the number.
        if (CheckUtils.isTelNumberOk(this.phone)) {
            CommonUtil.copy(requireView().findViewById<TextView>(R.id.item_phone))
        }

        view = requireView().findViewById<TextView>(R.id.item_phone_more)
        // The count comes from ex_contacts, which event 65 fills with every number after the
        // first. Three numbers therefore show "更多 2".
        view?.setText("更多 " + CollectionUtil.getSize(detailSuss.ex_contacts))

        ViewUtils.setViewAble(detailSuss.canShowMorePhone(), requireView().findViewById<TextView>(R.id.item_phone_more))
        ViewUtils.setViewAble(detailSuss.canShowMorePhone() || !TextUtils.isEmpty(this.phone), requireView().findViewById<TextView>(R.id.item_phone))
    }

    /**
     * The full list goes to setList, but the adapter gets at most MAX_EIP_CLAIM_LIST items, with a
     * blank ExContact passed to subList. The layout is a single horizontal row. Only this section
     * turns on the bottom tip, and only when the list is non-empty.
     */
    private fun bindYuanGong(dataList: List<ClaimEipDetailBean.ExContact>?) {
        var rvYuanGong = requireView().findViewById<EipSpaceRecyclerView2>(R.id.item_yuangong)
        rvYuanGong?.setType(EipSpaceRecyclerView2.Type.YUAN_GONG)?.setActivity(this.getBaseActivity())?.setList(dataList)?.setDetailSuss(this.detailSuss)?.setLayoutManager(
                StaggeredGridLayoutManager(1, 0)
        )?.setAdapter(EipClaimYuanGongAdapter(this.getBaseActivity(), R.layout.item_eip_yuangong2, CollectionUtil.subList(dataList, MAX_EIP_CLAIM_LIST, ClaimEipDetailBean.ExContact()) as List<ClaimEipDetailBean.ExContact?>))?.showBottomTip(StringUtils.getListSize(dataList) > 0)?.setTitle("员工名片")?.setEmptyTip("填写员工名片\n让客户快速找到对接人")
    }

    /**
     * Same pattern as bindYuanGong for item_fengcai. The bottom tip is always off, and a null list
     * is passed straight to setList and subList.
     */
    private fun bindFengCai(dataList: List<ClaimEipDetailBean.ExItem>?) {
        val rvFengCai = requireView().findViewById<EipSpaceRecyclerView2>(R.id.item_fengcai)
        rvFengCai?.setType(EipSpaceRecyclerView2.Type.FENG_CAI)?.setActivity(this.getBaseActivity())?.setList(dataList)?.setDetailSuss(this.detailSuss)?.setLayoutManager(
            StaggeredGridLayoutManager(1, 0)
        )?.setAdapter(EipClaimFengCaiAdapter(R.layout.item_eip_fengcai, CollectionUtil.subList(dataList, MAX_EIP_CLAIM_LIST, ClaimEipDetailBean.ExItem()) as List<ClaimEipDetailBean.ExItem>
        ))?.showBottomTip(false)?.setTitle("企业风采")?.setEmptyTip("上传企业风采\n让客户快速了解企业面貌")
    }

    /**
     * Same pattern for item_rongyu: five items at most in the adapter, no bottom tip.
     */
    private fun bindRongYu(dataList: List<ClaimEipDetailBean.ExItem>?) {
        val rvRongyu = requireView().findViewById<EipSpaceRecyclerView2>(R.id.item_rongyu)
        rvRongyu?.setType(EipSpaceRecyclerView2.Type.RONG_YU)?.setActivity(this.getBaseActivity())?.setList(dataList)?.setDetailSuss(this.detailSuss)?.setLayoutManager(
            StaggeredGridLayoutManager(1, 0)
        )?.setAdapter(EipClaimRongYuAdapter(R.layout.item_eip_rongyu2, CollectionUtil.subList(dataList, MAX_EIP_CLAIM_LIST, ClaimEipDetailBean.ExItem()) as List<ClaimEipDetailBean.ExItem>
        ))?.showBottomTip(false)?.setTitle("荣誉资质")?.setEmptyTip("上传荣誉资质\n让客户快速了解企业实力")
    }

    /**
     * Same pattern for item_qyb, using topic beans with a blank TopicListBean passed to subList.
     */
    private fun bindQyb(dataList: List<TieZiListBean.TopicListBean>?) {
        val rvQyb = requireView().findViewById<EipSpaceRecyclerView2>(R.id.item_qyb)
        rvQyb?.setType(EipSpaceRecyclerView2.Type.QYB)?.setActivity(this.getBaseActivity())?.setList(dataList)?.setDetailSuss(this.detailSuss)?.setLayoutManager(
            StaggeredGridLayoutManager(1, 0)
        )?.setAdapter(EipClaimQybAdapter2(R.layout.item_eip_qyb2, CollectionUtil.subList(dataList, MAX_EIP_CLAIM_LIST, TieZiListBean.TopicListBean()) as List<TieZiListBean.TopicListBean>
        ))?.showBottomTip(false)?.setTitle("企业播")?.setEmptyTip("上传企业视频\n让客户快速了解企业情况")
    }

    /**
     * Contact rows get their own listeners from bindClickListeners. The listed views go through
     * setOnClick and are dispatched in onClick.
     */
    override fun initListener() {
        super.initListener()
        bindClickListeners()
        setOnClick(requireView().findViewById<TextView>(R.id.item_name), requireView().findViewById(R.id.tv_claim_to_edit), requireView().findViewById(R.id.item_logo), requireView().findViewById(R.id.item_claim_state), requireView().findViewById(R.id.item_question_qa), requireView().findViewById(R.id.item_more_qa), requireView().findViewById(R.id.item_comment), requireView().findViewById(R.id.item_more_comment), requireView().findViewById(R.id.item_sead_contact), requireView().findViewById(R.id.item_question_qa2), requireView().findViewById(R.id.item_comment2), requireView().findViewById(R.id.tv_intro))
    }

    /**
     * Event 46 lives until the activity is destroyed, and events 43 and 49 until the fragment is
     * destroyed. The section events end with the fragment's view, since each one rebinds views.
     */
    override fun initRxBus() {
        super.initRxBus()
        this.mSubscription0 = RxBus.with(this.getBaseActivity()).setEvent(46).setEndEvent(ActivityEvent.DESTROY).onNext { events: Events<*> ->
            this.companyEventContent = events.content as String?
        }.onError { throwable: Throwable -> onContentRxError(throwable)
        }.create()

        this.mSubscription1 = RxBus.with(this).setEvent(43).setEndEvent(FragmentEvent.DESTROY).onNext { events: Events<*> ->
            CacheConfig.RefreshCacheManager.setRefreshCache1(true)
            initCommentListFromNet()
        }.onError { throwable: Throwable -> onRefreshRxError(throwable)
        }.create()

        this.mSubscription2 = RxBus.with(this).setEvent(49).setEndEvent(FragmentEvent.DESTROY).onNext { events: Events<*> ->
            CacheConfig.RefreshCacheManager.setRefreshCache1(true)
            initQaListFromNet()
        }.onError { throwable: Throwable -> onQaRxError(throwable)
        }.create()

        // Event 36 scrolls the page back to the top, then immediately shows and dismisses the
        // loading dialog.
        this.mSubscription3 = RxBus.with(this).setEvent(36).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            if (requireView().findViewById<NestedScrollView>(R.id.scroll) != null) {
                val scrollView = requireView().findViewById<NestedScrollView>(R.id.scroll)
                scrollView?.smoothScrollTo(0, 0)
                this.showLoadingDialog()
                this.dismissLoadingDialog()
            }
        }.create()

        this.mSubscription4 = RxBus.with(this).setEvent(64).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            this.bindYuanGong(events.content as List<ClaimEipDetailBean.ExContact>? ?: ArrayList())
            scheduleHeightNotify()
        }.create()

        this.mSubscription5 = RxBus.with(this).setEvent(62).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            this.bindFengCai(events.content as List<ClaimEipDetailBean.ExItem>?)
            scheduleHeightNotify()
        }.create()

        this.mSubscription6 = RxBus.with(this).setEvent(63).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            this.bindRongYu(events.content as List<ClaimEipDetailBean.ExItem>? ?: ArrayList())
            scheduleHeightNotify()
        }.create()

        // Event 65 carries edited contact data. A non-empty list replaces the matching fields of
        // detailSuss in place; an empty list leaves them unchanged. When detailSuss is null, every
        // update is skipped by the safe calls.
        this.mSubscription7 = RxBus.with(this).setEvent(65).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            val contentBean = events.content as ClaimEipDetailBean
            var contactNumbers = contentBean.ex_contactnumbers
            if (!CollectionUtil.isEmpty(contactNumbers)) {
                this.detailSuss?.tel_list?.clear()
                this.detailSuss?.ex_contacts?.clear()

                // Every number goes into tel_list, and numbers after the first also go into
                // ex_contacts with their names. Example: A, B, C give tel_list [A, B, C] and
                // ex_contacts [B, C], so the phone row shows A.
                var len: Int = contactNumbers.size
                var i = 0
                while (i < len) {
                    this.detailSuss?.tel_list?.add(contactNumbers.get(i)?.oc_contact)
                    if (i > 0) {
                        var exContactBean = ExContactBean(contactNumbers.get(i)?.oc_contact)
                        exContactBean.oc_contactName = contactNumbers.get(i)?.oc_contactName
                        this.detailSuss?.ex_contacts?.add(exContactBean)
                    }
                    i++
                }
            }

            var contactMails = contentBean.ex_contactmails
            // The first mail becomes the main email and the rest go into mls. Example: x, y, z
            // give email x and mls [y, z].
            if (!CollectionUtil.isEmpty(contactMails)) {
                this.detailSuss?.setEmail(contactMails.get(0)?.oc_contact)
                this.detailSuss?.mls?.clear()

                var len: Int = contactMails.size
                var index = 0
                while (index < len) {
                    if (index > 0) {
                        this.detailSuss?.mls?.add(contactMails.get(index)?.oc_contact)
                    }
                    index++
                }
            }
            var exWebsites = contentBean.ex_websites
            // All websites go into the domain list, and bindContactInfo shows its first entry.
            if (!CollectionUtil.isEmpty(exWebsites)) {
                this.detailSuss?.getOc_domain_name_list()?.clear()
                val len = exWebsites.size
                var index = 0
                while (index < len) {
                    this.detailSuss?.getOc_domain_name_list()?.add(exWebsites.get(index)?.getWebSite())
                    index++
                }
            }
            // Rebinds the whole header from the edited detail, which also rebinds the contact and
            // phone rows.
            bindDetail(this.detailSuss)
            scheduleHeightNotify()
        }.create()

        this.mSubscription8 = RxBus.with(this).setEvent(71).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            this.bindQyb(events.content as List<TieZiListBean.TopicListBean>? ?: ArrayList())
            scheduleHeightNotify()
        }.create()

        this.mSubscription9 = RxBus.with(this).setEvent(76).setEndEvent(FragmentEvent.DESTROY_VIEW).onNext { events: Events<*> ->
            this.bindBusinessTags(events.content as List<String>? ?: ArrayList())
            scheduleHeightNotify()
        }.create()
    }

    /**
     * Reads the names and detail from the arguments. When a height listener is present, it hides
     * the claim bar and pulls ll_group up by 20 dp.
     */
    override fun initView(view: View?) {
        val rootView = this.requireView()
        mRefreshView = rootView.findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        mScreenContentView = rootView.findViewById<NestedScrollView>(R.id.scroll)

        val args = this.arguments
        if (args != null) {
            ocname = args.getString("ocname")
            occode = args.getString("occode")
            ocarea = args.getString("ocarea")
            detailSuss = args.getSerializable("detailSuss") as? DetailSuss
        }

        val queMore: TextView? = rootView.findViewById(R.id.item_more_qa)
        ViewUtils2.setRightImg(queMore,
            R.drawable.icon_eip_middle_arrow_r, 10, 10)

        val comMore: TextView? = rootView.findViewById(R.id.item_more_comment)
        ViewUtils2.setRightImg(comMore,
            R.drawable.icon_eip_middle_arrow_r, 10, 10)

        val claimBar = requireView().findViewById<RelativeLayout>(R.id.cl_custom_head)
        ViewUtils.setViewAble(heightListener == null, claimBar)

        if (heightListener != null) {
            val lyGroup = requireView().findViewById<LinearLayout>(R.id.ll_group)
            ViewUtils.setMargin(lyGroup, 0, -ViewUtils2.dip2px(20), 0, 0)

        }

        // These fresh lists must be assigned before the adapters are created, because each adapter
        // keeps the list it was given.
        this.qaList = ArrayList()
        this.commentList = ArrayList()
        initRecyclerQa()
        initRecyclerComment()
    }

    override val isLongScreenByChildren: Boolean get() {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_eip_commit
    }

    /**
     * The header is bound at once from the argument detail, and both network loads start 1 s
     * later. All three delayed tasks are posted through the progress bar, so none of them run if
     * R.id.progressBar is not in the layout.
     */
    override fun initData() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.postDelayed({
            loadClaimDetailsAsync(this@NewEipCommitFragment)
        }, 1000)

        bindDetail(this.detailSuss)

        progressBar?.postDelayed({
            loadQaAndCommentsAsync(this@NewEipCommitFragment)
        }, 1000)

        mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.postDelayed({
            stopProgressBarTask(this@NewEipCommitFragment)
        }, 2000)
    }

    /**
     * Dispatches taps by view id. Asking a question and writing a comment first require
     * UserSession.isLogin; the comment page also needs a non-empty occode.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.item_name) { //公司名称
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Name")
            val name = ocname
            if (name != null) {
                TitleAndContentDialogFragment.newInstance("公司名称", name).show(WeakReference(getActivity()).get())
            }
        } else if (v?.id == R.id.item_logo) { //头像
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Icon")
            if (!TextUtils.isEmpty(logoUrl)) {
                CommonUtil.showImg(logoUrl, true)
            }
        } else if (v?.id == R.id.item_claim_state) {  //公司认领
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Claim")
            // The claim label passes false as the second argument of dealClaimClick, while
            // tag_claim and the edit link pass true.
            ClaimClickHelper.dealClaimClick(getActivity(), false, claimStatus, cuId, ocname, occode, ocarea)
        } else if (v?.id == R.id.tag_claim) {
            ClaimClickHelper.dealClaimClick(getActivity(), true, claimStatus, cuId, ocname, occode, ocarea)
        } else if (v?.id == R.id.item_question_qa || v?.id == R.id.item_question_qa2) { //我要点评
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_DianPing_Me")
            if (UserSession.isLogin(getBaseActivity())) {
                // 我要点评，跳转企业点评界面
                PageRouter.startActivity(EipCommentQaAsk2Activity::class.java, "oc_name", ocname, "oc_code", occode, "oc_area", ocarea, "oc_logo", logoUrl)
            }
        } else if (v?.id == R.id.item_more_qa) { //查看点评
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_DianPing_More")
            // 查看更多
            PageRouter.startActivity(EipCommentQaListActivity::class.java, "oc_name", ocname, "oc_code", occode, "oc_area", ocarea, "oc_logo", logoUrl)
        } else if (v?.id == R.id.item_comment || v?.id == R.id.item_comment2) {  //评论
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_PingFen_Me")
            if (UserSession.isLogin(getBaseActivity())) {
                if (!TextUtils.isEmpty(occode)) {
                    // 跳转评分界面
                    PageRouter.toCompanyCommentPage(this.ocname, this.occode, this.ocarea, this.companyEventContent)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_CommentDes_ToCompanyPager")
                }
            }
        } else if (v?.id == R.id.item_more_comment) { //评论列表
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_PingFen_More")
            // 查看评分列表
            PageRouter.startActivity(EipCommentListActivity::class.java, "oc_name", ocname, "oc_code", occode, "oc_area", ocarea)
        } else if (v?.id == R.id.item_sead_contact) { //发送通讯名片
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_SendNameCard")
            if (UserSession.isLogin(getBaseActivity())) {
                // Whether the card can be sent depends on the stored SP_EIP_EMAIL preference, not
                // on this fragment's email field.
                if (TextUtils.isEmpty(SpUtils.getSp("SP_EIP_EMAIL", ""))) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "该公司邮箱未公开，暂时无法发送名片")
                } else {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Eip_SendNameCard")
                    PageRouter.startActivity(NameCardASendctivity::class.java, "occode", occode, "ocname", ocname)
                }
            }
        } else if (v?.id == R.id.tv_intro_more || v?.id == R.id.tv_intro) { //公司简介
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Des")
            // The intro dialog opens only when detailSuss is held. It falls back to ocname when
            // oc_name_less is null.
            val tempDetailSuss = this.detailSuss
            if (tempDetailSuss != null) {
                IntroDetailBottomSheetDialogFragment.newInstance(
                    tempDetailSuss.logo_url,
                    tempDetailSuss.getOc_intro(),
                    tempDetailSuss.oc_name_less ?: ocname, occode
                ).show(WeakReference(getActivity()).get())
            }
        } else if (v?.id == R.id.tv_claim_to_edit) {  //公司认领
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Claim2")
            ClaimClickHelper.dealClaimClick(getActivity(), true, claimStatus, cuId, ocname, occode, ocarea)
        }
    }

    /**
     * A pull refresh reruns all three loads at once, on the calling thread and without the 1 s
     * delay. The list callbacks then stop the refresh indicator.
     */
    override fun onPagerRefresh() {
        super.onPagerRefresh()
        loadClaimDetails()
        initQaListFromNet()
        initCommentListFromNet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {


        /**
         * position is the height listener. It is attached before the arguments are set, so
         * initView can already see it when it hides the claim bar. The detail is stored with
         * putSerializable so initView can read it back.
         */
        fun newInstance(_ocName: String?, _ocCode: String?, _ocArea: String?, _detailSuss: DetailSuss?, position: ResultCallback<Int>? = null):
                NewEipCommitFragment {

            var eipCommitFragment: NewEipCommitFragment = NewEipCommitFragment().also {
                it.addOnHeightListener(position)
            }

            val args = Bundle()
            args.putString("ocname", _ocName)
            args.putString("occode", _ocCode)
            args.putString("ocarea", _ocArea)
            args.putSerializable("detailSuss", _detailSuss)

            eipCommitFragment.arguments = args

            return eipCommitFragment
        }
    }

    fun addOnHeightListener(listener: ResultCallback<Int>?){
        heightListener = listener
    }

    /**
     * Binds the header only while no bind has succeeded, preferring the stored detail when one
     * exists. Only the first non-null detail is kept; later calls are logged and do nothing once
     * detailSuss is set.
     */
    fun setDetailSuss(detail: DetailSuss?) {
        Logger2.i("fragment高度 setDetailSuss" + JsonUtil.toJSONString(detail))

        if (!detailLoaded) {
            bindDetail(detail ?: detailSuss)
        }

        if (detailSuss == null && detail!=null) {
            try {
                val bundle = arguments
                if (bundle != null) {
                    // Writing the detail into the arguments lets a recreated fragment read it back
                    // in initView.
                    bundle.putSerializable("detailSuss", detail)
                    arguments = bundle
                }
            } catch (exception: Exception) {
                Logger2.e(exception)
            }

            detailSuss = detail

            // These calls use the nullable view, so calling setDetailSuss before the view exists
            // skips them instead of throwing.
            view?.findViewById<EipSpaceRecyclerView2>(R.id.item_yuangong)?.setDetailSuss(detail)
            view?.findViewById<EipSpaceRecyclerView2>(R.id.item_rongyu)?.setDetailSuss(detail)
            view?.findViewById<EipSpaceRecyclerView2>(R.id.item_fengcai)?.setDetailSuss(detail)
            view?.findViewById<EipSpaceRecyclerView2>(R.id.item_qyb)?.setDetailSuss(detail)
            view?.findViewById<EipSpaceRecyclerView2>(R.id.item_business_tag)?.setDetailSuss(detail)
        }

    }

    /**
     * Reports the current height through the listener. This does nothing after onDestroy has
     * cleared it.
     */
    private fun notifyHeightListener(fragment: NewEipCommitFragment) {
        fragment.heightListener?.onResult(fragment.getHeight())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyObject(qaAdapter, commentAdapter, detailSuss)
        StringUtils.destroyList(commentList, qaList)
        // Clearing the listener turns any height notify still posted after destruction into a
        // no-op.
        heightListener = null
    }

    /**
     * Does nothing without a listener or without ll_group. The measurement is delayed 200 ms so it
     * runs after the pending layout of the rebinds.
     */
    internal fun scheduleHeightNotify(){
        heightListener?.let {

            requireView().findViewById<LinearLayout>(R.id.ll_group) ?: return

            requireView().findViewById<LinearLayout>(R.id.ll_group)?.postDelayed(Runnable {
                this.notifyHeightListener(this@NewEipCommitFragment)
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleHeightNotify()
    }

    /**
     * Returns ll_group's height minus 46 dp, or 0 when ll_group is missing. Example: 1200 px at
     * density 3 gives 1200 - 138 = 1062. Before the first layout the result is negative.
     */
    fun getHeight() : Int{
        var height = 0
        requireView().findViewById<LinearLayout>(R.id.ll_group)?.let{
            height = it.height  - ViewUtils2.dip2px(46)
        }
        return height
    }

    /**
     * Long-screen mode runs only when the top activity is an InfoActivity.
     */
    override fun onLongScreen() {
        if(AppManager.getAppManager().topActivity is InfoActivity) {  //长屏模式
            doLongScreen()
        }
    }
}
