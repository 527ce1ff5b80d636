/*
 * Bottom sheet that files the entry carried in its json argument into one of the user's groups.
 * onCreate parses that entry, and initCustomView builds the list and calls loadGroups. loadGroups
 * fetches the user's groups, drops the 未分组 entry, sorts them by descending g_gid and refreshes
 * MyAdapter. Tapping a group posts the entry's oc_name, oc_code and oc_area with that group to the
 * favorites endpoint, then requests the group's first page and dismisses the sheet. The add button
 * opens DataSendDialogFragment for a name, which createGroup posts before reloading the list on
 * success.
 */
package com.ralmefen.eip.ui.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.GroupItemBean
import com.ralmefen.eip.ui.view.PaddingDividerItemDecoration
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment2
import com.umeng.analytics.MobclickAgent
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.UserSession
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback
import app.json.JsonUtil
import app.model.FavoriteGroup
import app.model.FollowGroup
import app.model.JobSearchParams
import app.model.UserDetail
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.CollectionUtil

class EipGroupBottomSheetDialogFragment : CommonBottomSheetDialogFragment2() {

    override fun getLayoutResId(): Int = R.layout.dialog_eip_group

    /**
     * This is parsed in onCreate, and its oc_* fields are copied into every favorites request, so
     * when it is null those request fields are sent as null.
     */
    private var initialGroup: GroupItemBean? = null

    private var progressBar: ProgressBar? = null

    /**
     * It is created in initCustomView and handed to MyAdapter, and loadGroups mutates it in place,
     * so no load may start before initCustomView has run.
     */
    private lateinit var mGroupList: ArrayList<GroupItemBean>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadGroups() {
        // The spinner is shown for each request and hidden in onFinished.
        progressBar?.visibility = View.VISIBLE

        RxHttp.req(ViewUtils2.getContext(),
            null,
            ApiUrls.Favoritegroups + UserSession.getUid(),
            RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onFinished() {
                    super.onFinished()
                    progressBar?.visibility = View.GONE
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)

                    // Clearing first makes each load replace the rows, so a reload after
                    // createGroup does not duplicate groups.
                    mGroupList.clear()

                    mGroupList.addAll(
                        JsonUtil.parseArray(json, GroupItemBean::class.java)
                    )

                    // The "ungrouped" entry is not offered as a target group
                    mGroupList.iterator().apply {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that calling list.remove inside a for loop would raise.
                        while (hasNext()) {
                            val group = next()
                            if (TextUtils.equals("未分组", group.g_name)) {
                                remove()
                            }
                        }
                    }

                    if (mGroupList.size > 1) {
                        mGroupList.sortWith(GroupIdComparator())
                    }

                    // This call is required because the list was changed in place and the adapter
                    // is not told any other way.
                    mAdapter.notifyDataSetChanged()
                }

            })
    }

    /** Orders groups by descending g_gid. */
    class GroupIdComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            val group1 = p0 as GroupItemBean
            val group2 = p1 as GroupItemBean

            // The arguments are swapped: gids 3, 7, 5 sort as 7, 5, 3. Any element that is not a
            // GroupItemBean throws ClassCastException at the casts above.
            return compareValues(group2.g_gid, group1.g_gid)
        }
    }

    private lateinit var mAdapter: MyAdapter

    override fun initCustomView(view: View, params: ViewGroup.LayoutParams) {

        mGroupList = ArrayList()

        progressBar = view.findViewById(R.id.progressBar)

        view.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.tv_add)?.setOnClickListener {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Favorite_AddGroup")

            val c = ResultCallback<Any> {
                createGroup(it.toString())
            }

            // It passes a limit of 100 and false for autoVerifyEmail, so any non-empty name is
            // accepted; DataSendDialogFragment rejects empty input before c runs.
            DataSendDialogFragment.newInstance(
                "新增分组",
                "请输入分组名称",
                "",
                100,
                c,
                false
            ).show(this)
        }

        mAdapter = MyAdapter(mGroupList)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tv_item) {

                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Favorite_GroupItem")

                // The result of getElementAt is null-checked, so a position with no element does
                // nothing.
                CollectionUtil.getElementAt(mGroupList, position)?.let {
                    addGroupToFavorites(it)
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.recycler_view)?.apply {

            val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            layoutManager = GridLayoutManager(context, 2)

            addItemDecoration(PaddingDividerItemDecoration(context))

            layoutManager = staggeredGridLayoutManager

            adapter = mAdapter
        }

        if (mGroupList.isEmpty()) {
            loadGroups()
        }
    }

    private fun createGroup(groupName: String) {
        // The reserved name is rejected here because loadGroups would hide any group that uses it.
        if (TextUtils.equals("未分组", groupName)) {
            ToastUtils.shortToast(ViewUtils2.getContext(),"不允许使用【未分组】这个名称，请更换后重试")
            return
        }

        RxHttp.req(
            ViewUtils2.getContext(),
            FollowGroup(groupName),
            ApiUrls.FAVORITES_GROUP_INSERT,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)

                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroup_Add_Succeed")

                    // Success reloads the whole list so the new group appears in its sorted place.
                    loadGroups()
                }
            })
    }

    private fun addGroupToFavorites(item: GroupItemBean) {
        val param = FavoriteGroup()
        param.oc_name = initialGroup?.oc_name
        param.oc_code = initialGroup?.oc_code
        param.oc_area = initialGroup?.oc_area
        param.g_id = item.g_gid
        param.g_name = item.g_name
        param.q_action = 0


        RxHttp.req(ViewUtils2.getContext(),
            param,
            ApiUrls.FAVORITE_NEWADD,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)

                    val bean = JsonUtil.parseObject(json, UserDetail::class.java)

                    // A missing bean or false status shows remark through StringUtils.getFirstStr,
                    // with 操作失败 as the fallback.
                    if (bean?.isStatus == true) {
                        CommonUtil.dealSucceedInfo(
                            AppManager.getAppManager().topActivity, json, false, "分组成功"
                        )
                    } else {
                        ToastUtils.shortToast(
                            ViewUtils2.getContext(), StringUtils.getFirstStr(
                                bean?.remark, "操作失败"
                            )
                        )
                    }

                    // The refresh and dismiss run after either branch, so the sheet closes
                    // whatever status the server returned.
                    refreshGidInfo(item.g_gid.toString())

                    dismiss()
                }
            })
    }

    class MyAdapter(data: List<GroupItemBean>?) :
        BaseQuickAdapter<GroupItemBean, BaseViewHolder>(R.layout.item_eip_group, data) {
        override fun convert(helper: BaseViewHolder, item: GroupItemBean) {

            // A group named Work with fl_count 3 shows as Work(3); a count of 0 or less shows the
            // name alone.
            val text = if (item.fl_count > 0) {
                "${item.g_name}(${item.fl_count})"
            } else {
                item.g_name
            }

            helper.setText(R.id.tv_item, text)

            // Registering the child click routes taps to the setOnItemChildClickListener set in
            // initCustomView.
            helper.addOnClickListener(R.id.tv_item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialGroup = JsonUtil.parseObject(it.getString("json"), GroupItemBean::class.java)
        }
    }

    companion object {
        /**
         * lstJson is stored unparsed, and onCreate parses it into initialGroup.
         */
        fun newInstance(lstJson: String?): EipGroupBottomSheetDialogFragment {
            val group = EipGroupBottomSheetDialogFragment()
            val args = Bundle()
            args.putString("json", lstJson)
            group.arguments = args
            return group
        }
    }

    interface ItemSelectListener {
        fun onClick(position: Int)
    }

    /**
     * Requests page 1 of the favorites in the given group; the response goes to
     * GidRefreshCallback, which only calls the base handler.
     */
    fun refreshGidInfo(g_id: String) {

        val params = JobSearchParams()
        params.pg_index = 1
        params.g_id = g_id

        RxHttp.req(
            ViewUtils2.getContext(), params, ApiUrls.FAVORITESBY_GROUPID, RxHttp.HttpMethod.POST, GidRefreshCallback()
        )
    }

    class GidRefreshCallback : JsonCallback() {
        override fun onSucceed(json: String) {
            super.onSucceed(json)
        }
    }
}
