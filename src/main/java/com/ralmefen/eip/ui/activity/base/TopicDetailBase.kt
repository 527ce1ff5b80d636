/*
 * Shows one topic in a header list and its comments in a second list, and posts new comments or
 * replies to comments. initData parses the topic from the "TYPE_TIEZI_JSON" extra and finishes if
 * there is none. It then builds both adapters and sets up the reply request and the comment-page
 * query. mQueryReply and mIsReplyMaster are shared state. Tapping a comment points them at that
 * commenter, and tapping the topic or a successful send points them back at the topic. Sending
 * checks login and text, posts to URL_TIEZI_REPLY and on success reloads comments from page 1,
 * raises the topic's reply count and broadcasts the topic on RxBus.
 */
package com.ralmefen.eip.ui.activity.base

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.adapter.community.AllTieZiAdapter
import com.ralmefen.eip.ui.adapter.community.TieZiCommentAdapter
import com.umeng.analytics.MobclickAgent
import app.util2.ViewUtils2
import app.util2.CollectionUtil
import app.helper.UserSession
import app.helper.PageRouter
import app.helper.TieZiItemActions
import app.util3.StringUtils
import app.util3.SoftKeyBoardObserver
import app.util3.Logger2
import app.util3.ToastUtils
import app.json.JsonUtil
import app.model.ReplyInfo
import app.model.ReplyPostRequest
import app.model.UserDetail
import app.model.JobSearchParams
import net.jalvovia.JsonCallback
import bus.RxBus

/**
 * 帖子详情
 */
open class TopicDetailBase : BaseRightBackHomeActivity() {
    private var headAdapter: AllTieZiAdapter? = null
    private var commentAdapter: TieZiCommentAdapter? = null

    /**
     * The topic being shown, parsed in initData and cleared in onDestroy.
     */
    var mTeiziTop: TieZiListBean.TopicListBean? = null
    /**
     * The comment being replied to; its u_name becomes the reply prefix in submitReply.
     */
    private var currentComment: ReplyInfo? = null // 评论某用户

    // 回复相关属性
    var mQueryReply: ReplyPostRequest? = null
    /**
     * Trimmed input text captured at send time.
     */
    var mReplyContent: String? = null
    /**
     * Passed both to the header adapter and to the header item click handler.
     */
    var cmt_type = TieZiItemActions.typeCompany
    var URL_TEIZI_ADD = ""
    var URL_TIEZI_DETAIL = ""
    /**
     * Endpoint for posting a comment or reply; URL_TIEZI_DETAIL above is the endpoint for comment
     * pages.
     */
    var URL_TIEZI_REPLY = ""

    /**
     * The same instance is given to commentAdapter, so clear and addAll here, followed by a
     * notify, change what the list shows.
     */
    var mListComment: MutableList<ReplyInfo>? = ArrayList()
    /**
     * Holds only the topic, added in initData; code that updates the reply count reads index 0.
     */
    private var topicList: MutableList<TieZiListBean.TopicListBean>? = ArrayList()
    /**
     * Comment-page query; u_id and topic_id are set in initData and pg_index before each request.
     */
    var mQuery: JobSearchParams? = JobSearchParams()
    /**
     * True sends a new comment on the topic; false sends a reply to currentComment.
     */
    var mIsReplyMaster = true

    /**
     * 初始化评论列表
     */
    private fun initCommentRecycler() {
        findViewById<RecyclerView>(R.id.recycler).run {
            // Vertical scrolling is turned off on the manager, so this list does not scroll by
            // itself.
            layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            commentAdapter = TieZiCommentAdapter(R.layout.item_tiezi_comment, mListComment).apply {
                setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    if (!CollectionUtil.checkListPosition(mListComment, position)) return@OnItemChildClickListener
                    // item组局和评论内容
                    if (view?.id == R.id.item_group) {
                        // 当前评论数据
                        currentComment = mListComment?.get(position)
                        // Switches to reply mode: the target becomes the commenter, and topic_id
                        // is taken from the comment only when it is non-null.
                        if (currentComment != null) {
                            // 回复评论
                            mIsReplyMaster = false
                            SoftKeyBoardObserver.keepKeyBoard(baseActivity)

                            // 编辑框获取焦点
                            this@TopicDetailBase.findViewById<EditText>(R.id.tiezi_et_comment)?.requestFocus()
                            this@TopicDetailBase.findViewById<EditText>(R.id.tiezi_et_comment)?.hint = "回复：" + currentComment?.u_name

                            mQueryReply?.target_u_id = currentComment?.u_id
                            currentComment?.topic_id?.run { mQueryReply?.topic_id = this }
                        }
                    } else if (view?.id == R.id.item_img ||
                            view?.id == R.id.item_name) { // 评论支持点击头像或者用户名跳转
                        // 点击评论用户图像或者用户名跳转到个人信息
                        PageRouter.toUserInfoPager(mListComment?.get(position)?.u_id)
                    }
                })
            }
            findViewById<RecyclerView>(R.id.recycler)?.adapter = commentAdapter
        }
    }

    /**
     * 初始化帖子
     */
    private fun initHeadRecycler() {
        findViewById<RecyclerView>(R.id.head_recycler).run {
            layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // topLayoutId is open, so subclasses can change the header item layout.
            headAdapter = AllTieZiAdapter(topLayoutId, topicList, baseActivity, true, cmt_type).apply {
                setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    if (view?.id == R.id.item_group) {
                        // The reply target goes back to the topic itself before the keyboard opens.
                        inintrep()
                        this@TopicDetailBase.findViewById<EditText>(R.id.tiezi_et_comment)?.hint = "评论"
                        ViewUtils2.openKeybord(this@TopicDetailBase.findViewById<EditText>(R.id.tiezi_et_comment))
                    } else {
                        // Every other child click is handed on with the header list, its adapter
                        // and the position.
                        TieZiItemActions.dealTieZiItemClick(baseActivity,
                                findViewById<RecyclerView>(R.id.head_recycler),
                                view, topicList, headAdapter, position, cmt_type, true)
                    }
                })
            }
            findViewById<RecyclerView>(R.id.head_recycler)?.adapter = headAdapter
        }
    }

    /**
     * 设置评论和回复监听
     */
    override fun initListener() {
        super.initListener()
        // 点击发送
        findViewById<Button>(R.id.commit)?.setOnClickListener(View.OnClickListener {
            // Any exception from the send path is logged and not rethrown.
            try {
                // When not logged in, returns without sending.
                if (!UserSession.isLogin(baseActivity)) return@OnClickListener

                mReplyContent = StringUtils.trimStr(findViewById<EditText>(R.id.tiezi_et_comment))

                if (TextUtils.isEmpty(mReplyContent)) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "先说两句吧亲")
                    findViewById<EditText>(R.id.tiezi_et_comment)?.requestFocus()
                } else {
                    submitReply()
                }
            } catch (e: Exception) {
                Logger2.e(e)
            }
        })
    }

    /**
     * 提交评论
     */
    private fun submitReply() {
        // With u_name "x" and text "hi", a reply sends "回复x：hi"; a new comment sends "hi" as
        // typed.
        if (mIsReplyMaster) { // 新的评論
            mQueryReply?.reply_content = mReplyContent
        } else { // 回复操作
            mQueryReply?.reply_content = "回复" + currentComment?.u_name + "：" + mReplyContent
        }

        showLoadingDialog("正在提交……")
        RxHttp.req(ViewUtils2.getContext(), mQueryReply, URL_TIEZI_REPLY, RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val userDetail = JsonUtil.parseObject(json, UserDetail::class.java)
                // Success needs a parsed response with status true; otherwise the server's remark
                // is shown only when it is non-empty.
                if (userDetail != null && userDetail.isStatus()) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.remark)

                    // 回复成功
                    replySuccess()
                    // Resets the target to the topic, so the next send is a new comment.
                    inintrep()

                    // 更新评论数量
                    topicList?.run list@{
                        run {
                            // Adds one to the topic's reply count, for example 4 becomes 5, then
                            // redraws the header and sends the updated topic as RxBus event 20.
                            this[0]?.run { reply_count = this@list[0]?.reply_count!! + 1 }
                            headAdapter?.notifyDataSetChanged()
                            RxBus.getInstance().send(20, this[0])
                        }
                    }
                    // 社群评论回复点击量
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Reply_TieZi_Succeed")
                } else {
                    if (!TextUtils.isEmpty(userDetail?.remark))
                        ToastUtils.shortToast(ViewUtils2.getContext(), userDetail?.remark)
                }
            }
        })
    }

    /**
     * Clears the comments before the request, so the list is empty until page 1 arrives.
     */
    fun firstdata() {
        // 获取后台数据
        showLoadingDialog()
        mPageNum = 1
        mListComment?.clear()
        initDataFromNet()
    }

    open val topLayoutId: Int
        get() = R.layout.comment_item_exp

    /**
     * Points the reply request at the topic's author and topic, and sets new-comment mode.
     */
    fun inintrep() {
        mQueryReply?.target_u_id = mTeiziTop?.u_id
        mTeiziTop?.topic_id?.run { mQueryReply?.topic_id = this }
        mIsReplyMaster = true
    }

    /**
     * The order matters: the topic must be in topicList before the adapters are built, and
     * mQueryReply must exist before inintrep, whose safe calls would otherwise do nothing.
     */
    override fun initData() {
        super.initData()
        val json = intent.getStringExtra("TYPE_TIEZI_JSON")

        if (!TextUtils.isEmpty(json)) {
            mTeiziTop = JsonUtil.parseObject<TieZiListBean.TopicListBean>(json, TieZiListBean.TopicListBean::class.java)
        }
        val teiziTop = mTeiziTop
        // Closes the screen when the extra is missing or cannot be parsed.
        if (teiziTop == null) {
            finish()
            return
        }
        topicList?.add(teiziTop)

        initHeadRecycler()
        initCommentRecycler()
        mQueryReply = ReplyPostRequest()
        inintrep()
        mQuery?.u_id = UserSession.getUid()
        mTeiziTop?.topic_id?.run { mQuery?.topic_id = this }
        mQuery?.pg_index = mPageNum
    }

    fun initDataFromNet() {
        mQuery?.pg_index = mPageNum
        // mPageNum advances on every successful response, even when parsing yields null, so the
        // next call asks for the following page.
        RxHttp.req(ViewUtils2.getContext(), mQuery, URL_TIEZI_DETAIL, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val list = JsonUtil.parseArray<ReplyInfo>(json, ReplyInfo::class.java)
                if (list != null) {
                    mListComment?.addAll(list)
                    commentAdapter?.notifyDataSetChanged()
                }

                mPageNum++
            }
        })
    }

    override fun initView() {
        super.initView()
        // The layout is set before the base fields mBackBt and the two recycler views are looked
        // up.
        setContentView(R.layout.activity_topic_detail)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        mRecyclerView = findViewById(R.id.head_recycler)
        mRecyclerView2 = findViewById(R.id.recycler)
        findViewById<TextView>(R.id.txt_title)?.text = "帖子详情"
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(topicList, mListComment)
        mTeiziTop = null
        // With mQuery null, later initDataFromNet calls send a null query and skip setting
        // pg_index.
        mQuery = null
    }

    /**
     * 点击空白区域不收起软键盘
     */
    override fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Restores the input's hint, text and button label, reloads comments from page 1 and closes
     * the keyboard.
     */
    fun replySuccess() {
        findViewById<EditText>(R.id.tiezi_et_comment)?.hint = "评论"
        findViewById<EditText>(R.id.tiezi_et_comment)?.setText("")
        findViewById<Button>(R.id.commit)?.text = "回复"
        firstdata()
        ViewUtils2.closeKeybord(findViewById<EditText>(R.id.tiezi_et_comment))
    }
}
