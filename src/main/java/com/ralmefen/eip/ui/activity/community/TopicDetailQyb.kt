/*
 * Shows one company-broadcast topic and its replies, and lets a logged-in user post a reply either
 * to the topic's author or to a chosen commenter. initView sets the layout, the three endpoint
 * URLs and cmt_type. initData, which depends on those URLs, reads the topic from the intent, fills
 * the one-row head list, builds both recyclers and the two request objects, then loads reply page
 * 1. mQueryReply and mIsReplyMaster together hold the current reply target: tapping a comment
 * switches them to that commenter, and inintrep switches them back to the topic author. A
 * successful post resets the input, reloads the replies, bumps the topic's reply count and pushes
 * the updated topic to the JSON cache list and RxBus.
 */
package com.ralmefen.eip.ui.activity.community

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.adapter.community.QybAdapter
import com.ralmefen.eip.ui.adapter.eipinfo.EipCommentQybStyleAdapter
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.PageRouter
import app.helper.TieZiItemActions
import app.helper.UserSession
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.ReplyInfo
import app.model.ReplyPostRequest
import app.model.UserDetail
import app.service.CacheConfig
import app.util3.Logger2
import app.util3.SoftKeyBoardObserver
import app.util3.StringUtils
import app.util3.ToastUtils
import bus.RxBus
import net.jalvovia.JsonCallback

class TopicDetailQyb : BaseRightBackHomeActivity() {

    private var headAdapter: QybAdapter? = null
    private var commentAdapter: EipCommentQybStyleAdapter? = null

    /**
     * Topic parsed from the TYPE_TIEZI_JSON extra; if it is null, initData finishes the activity,
     * and inintrep takes the default reply target from it.
     */
    var mTeiziTop: TieZiListBean.TopicListBean? = null
    /**
     * Comment last tapped in the reply list; in comment-reply mode its u_name is added to the
     * front of the posted text.
     */
    private var selectedComment: ReplyInfo? = null
    /**
     * Request body posted to URL_TIEZI_REPLY; it is created in initData, so before that the ?.
     * calls that set it do nothing.
     */
    var mQueryReply: ReplyPostRequest? = null
    var mReplyContent: String? = null
    var cmt_type = TieZiItemActions.typeCompanyPlay
    var URL_TEIZI_ADD = ""
    var URL_TIEZI_DETAIL = ""
    var URL_TIEZI_REPLY = ""
    /**
     * Backing list shared with commentAdapter; each page fetched is appended to it, and firstdata
     * clears it.
     */
    var mListComment: MutableList<ReplyInfo>? = ArrayList()
    /**
     * After initData this holds only the opened topic, at index 0, which is the entry the
     * reply-count update changes.
     */
    private var headList: MutableList<TieZiListBean.TopicListBean>? = ArrayList()
    var mQuery: JobSearchParams? = JobSearchParams()
    /**
     * True means the reply goes to the topic author. A comment tap sets it to false, and inintrep
     * sets it back to true.
     */
    var mIsReplyMaster = true
    public override fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    private fun initCommentRecycler() {
        // The manager reports that it can't scroll vertically, so this list never scrolls on its
        // own.
        findViewById<RecyclerView>(R.id.recycler).setLayoutManager(
                object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        commentAdapter = EipCommentQybStyleAdapter(R.layout.item_eip_comment_qyb_reply, mListComment)
        // Positions are checked against mListComment first, so a click whose index is no longer in
        // the list is ignored.
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!CollectionUtil.checkListPosition(mListComment, position)) {
                return@setOnItemChildClickListener
            }
            selectedComment = if (mListComment != null) mListComment!![position] else null
            val id = view?.id
            when (id) {
                // Switches to comment-reply mode: the input gets focus and a hint naming the
                // commenter, and the target becomes the commenter's u_id. topic_id is copied only
                // when the comment has one, otherwise the earlier value stays.
                R.id.item_group -> if (selectedComment != null) {
                    mIsReplyMaster = false
                    SoftKeyBoardObserver.keepKeyBoard(baseActivity)
                    findViewById<EditText?>(R.id.tiezi_et_comment)?.requestFocus()
                    findViewById<EditText?>(R.id.tiezi_et_comment)?.setHint("回复：" + selectedComment?.u_name)
                    mQueryReply?.target_u_id = selectedComment?.u_id
                    val topic_id = selectedComment?.topic_id
                    if (topic_id != null) {
                        mQueryReply?.topic_id = topic_id
                    }
                }
                R.id.item_img -> PageRouter.toUserInfoPager(selectedComment?.u_id)
            }
        }
        findViewById<RecyclerView?>(R.id.recycler)?.setAdapter(commentAdapter)
    }

    private fun initHeadRecycler() {
        findViewById<RecyclerView>(R.id.head_recycler).setLayoutManager(
                object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        headAdapter = QybAdapter(R.layout.item_qyb, headList, baseActivity, true)

        // Tapping the topic row only opens the keyboard and keeps the current reply target; every
        // other child view is handed to TieZiItemActions with the head list and cmt_type.
        headAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.item_group) {
                ViewUtils2.openKeybord(findViewById<EditText?>(R.id.tiezi_et_comment))
            } else {
                TieZiItemActions.dealTieZiItemClick(baseActivity, findViewById<RecyclerView?>(R.id.head_recycler), view, headList, headAdapter, position, cmt_type, true)
            }
        }
        findViewById<RecyclerView?>(R.id.head_recycler)?.setAdapter(headAdapter)
    }

    /**
     * Does nothing unless the user is logged in. Trimmed empty input shows a toast and refocuses
     * the box. Any exception is logged, not thrown.
     */
    private fun onCommitClick(view: View?) {

        try {
            if (UserSession.isLogin(baseActivity)) {
                mReplyContent = StringUtils.trimStr(findViewById<EditText?>(R.id.tiezi_et_comment))
                if (TextUtils.isEmpty(mReplyContent)) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "先说两句吧亲")
                    findViewById<EditText?>(R.id.tiezi_et_comment)?.requestFocus()
                } else {
                    submitReply()
                }
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * In comment mode the text gets a prefix: commenter "A" and input "hi" are posted as "回复A：hi".
     * In topic mode the text is sent as typed.
     */
    private fun submitReply() {
        if (mIsReplyMaster) {
            mQueryReply?.reply_content = mReplyContent
        } else {
            mQueryReply?.reply_content = "回复" + selectedComment?.u_name + "：" + mReplyContent
        }
        showLoadingDialog("正在提交……")


        RxHttp.req(ViewUtils2.getContext(), mQueryReply, URL_TIEZI_REPLY,RxHttp.HttpMethod.POST,
                object : JsonCallback(false, true) {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        // The response is read as UserDetail, and success depends only on
                        // isStatus. On failure, remark is shown only when it is non-empty.
                        val result = JsonUtil.parseObject(json, UserDetail::class.java)
                        if (result != null && result.isStatus) {
                            CacheConfig.setRefreshCache1(true)
                            ToastUtils.shortToast(ViewUtils2.getContext(), result.remark)
                            // replySuccess reloads replies from page 1, then inintrep points the
                            // next reply back at the topic author.
                            replySuccess()
                            inintrep()
                            // 评论数加1
                            if (headList != null) {
                                // The topic at index 0 has its reply_count raised by one, for
                                // example from 4 to 5, before the header is redrawn.
                                headList?.get(0)
                                        ?.let { it.reply_count = headList?.get(0)?.reply_count!! + 1 }
                                if (headAdapter != null)
                                    headAdapter?.notifyDataSetChanged()
                                try {
                                    // Looks through the list stored under the JSON_LIST_QYB_ALL_1
                                    // key for the same topic_id and replaces the first match with
                                    // the updated header object. An error here is logged and the
                                    // broadcast below still runs.
                                    val list = JsonCache.getCacheList<TieZiListBean.TopicListBean>(JsonCache.CacheEnum.JSON_LIST_QYB_ALL_1.name, TieZiListBean.TopicListBean::class.java)
                                    if (!CollectionUtil.isEmpty(list)) {
                                        for (i in list.indices) {
                                            if (!CollectionUtil.checkListPosition(list, i)) {
                                                continue
                                            }
                                            if (headList?.get(0) != null && headList?.get(0)?.topic_id == list[i].topic_id) {
                                                list[i] = headList?.get(0)!!
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Logger2.e(e)
                                }

                                // Sends the updated topic object on RxBus with event code 72.
                                RxBus.getInstance().send(72, headList?.get(0))
                            }
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Reply_TieZi_Succeed")
                        } else {
                            if (!TextUtils.isEmpty(result?.remark))
                                ToastUtils.shortToast(ViewUtils2.getContext(), result?.remark)
                        }
                    }

                })
    }

    /**
     * Resets paging to 1 and clears the current replies before fetching, so a reload replaces the
     * list instead of adding duplicates.
     */
    fun firstdata() {
        showLoadingDialog()
        mPageNum = 1
        if (mListComment != null)
            mListComment?.clear()
        initDataFromNet()

    }

    /**
     * Sets the reply target back to the topic author and topic; if the topic has no topic_id, the
     * previous one stays.
     */
    fun inintrep() {
        mQueryReply?.target_u_id = mTeiziTop?.u_id
        val topic_id = mTeiziTop?.topic_id
        if (topic_id != null) {
            mQueryReply?.topic_id = topic_id
        }
        mIsReplyMaster = true
    }

    /**
     * Order matters here: the head recycler exists before the topic is added, and mQueryReply is
     * created before inintrep fills it. u_id and topic_id are set on mQuery before firstdata sends
     * it.
     */
    public override fun initData() {
        super.initData()
        val jsontop = intent.getStringExtra("TYPE_TIEZI_JSON")
        if (!TextUtils.isEmpty(jsontop)) {
            mTeiziTop = JsonUtil.parseObject(jsontop, TieZiListBean.TopicListBean::class.java)
        }
        if (mTeiziTop == null) {
            finish()
            return
        }
        initHeadRecycler()
        headList?.add(mTeiziTop!!)
        if (headAdapter != null) {
            headAdapter?.notifyDataSetChanged()
        }
        initCommentRecycler()
        mQueryReply = ReplyPostRequest()
        inintrep()
        mQuery?.u_id = UserSession.getUid()
        val topic_id = mTeiziTop?.topic_id
        if (topic_id != null) {
            mQuery?.topic_id = topic_id
        }

        mQuery?.pg_index = mPageNum
        firstdata()
    }

    /**
     * Posts mQuery with the current page and appends the parsed ReplyInfo array to mListComment.
     */
    fun initDataFromNet() {
        mQuery?.pg_index = mPageNum
        RxHttp.req(ViewUtils2.getContext(), mQuery, URL_TIEZI_DETAIL,RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val comment_list = JsonUtil.parseArray<ReplyInfo>(json, ReplyInfo::class.java)
                        if (comment_list != null) {
                            if (mListComment != null) {
                                mListComment?.addAll(comment_list)
                            }
                            if (commentAdapter != null) {
                                commentAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The page number moves up after every successful response, for example
                        // from 1 to 2, even when the body could not be parsed into a list.
                        mPageNum += 1
                    }
                })
    }


    public override fun initListener() {
        super.initListener()

        findViewById<Button?>(R.id.commit)?.setOnClickListener {
            onCommitClick(
                    it)
        }
    }

    /**
     * The URLs and cmt_type set here are read later by the network calls and the head-item click
     * handler.
     */
    public override fun initView() {
        super.initView()
        // 视图加载
        setContentView(R.layout.activity_topic_detail)
        // 获取初始化view
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRecyclerView = findViewById<RecyclerView>(R.id.head_recycler)
        mRecyclerView2 = findViewById<RecyclerView>(R.id.recycler)
        // 标题加载
        findViewById<TextView?>(R.id.txt_title)?.text = "企业播详情"

        URL_TEIZI_ADD = ApiUrls.COMPANY_PLAY_ADD
        URL_TIEZI_DETAIL = ApiUrls.COMPANY_PLAY_DETAIL
        URL_TIEZI_REPLY = ApiUrls.COMPANY_PLAY_ADD_REPLY
        cmt_type = TieZiItemActions.typeCompanyPlay
        // Gives tag_reply a 10dp top margin and a 30dp bottom margin.
        ViewUtils.setMargin(findViewById<TextView?>(R.id.tag_reply), 0, ViewUtils2.dip2px(10), 0, ViewUtils2.dip2px(30))


    }


    override fun onDestroy() {
        super.onDestroy()
        // Passes both lists to destroyList and clears the topic and the query.
        StringUtils.destroyList(headList, mListComment)
        mTeiziTop = null
        mQuery = null

    }

    /**
     * Restores the empty input with its default hint and button text, reloads replies through
     * firstdata, which shows a loading dialog, and closes the keyboard.
     */
    fun replySuccess() {
        findViewById<EditText?>(R.id.tiezi_et_comment)?.setHint("评论")
        findViewById<EditText?>(R.id.tiezi_et_comment)?.setText("")
        findViewById<Button?>(R.id.commit)?.setText("回复")
        firstdata()
        ViewUtils2.closeKeybord(findViewById<EditText?>(R.id.tiezi_et_comment))
    }

}
