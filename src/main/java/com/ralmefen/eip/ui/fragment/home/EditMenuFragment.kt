/*
 * Lets a signed-in user choose and reorder the menus shown on the home screen, using three grids:
 * every menu, the current home menus and recently used menus. Two lists back the grids:
 * newEditMenus holds every menu with is_hidden marking those not on home, and homeMenus holds the
 * ordered home selection. Taps move items between the two lists in edit mode, and open the menu's
 * page otherwise. Any change sets edited, and uploadHomeMenus later posts the selection, saves
 * both lists to SpUtils and sends bus event 84. initData subscribes to that event to reload both
 * lists from QzHomeMenuUtil and clear edited.
 */
package com.ralmefen.eip.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.ui.activity.home.EditMenuActivity
import com.ralmefen.eip.ui.adapter.HomeMenuLayoutManager
import com.ralmefen.eip.ui.adapter.home.MenuEditAdapter
import com.ralmefen.eip.ui.adapter.home.MenuEditDropAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.NoteDialogs
import app.helper.UserSession
import app.model.JobSearchParams
import app.model.MenuItem
import app.json.JsonUtil
import app.json.NetworkUtils
import app.util3.SpUtils
import app.util3.ToastUtils
import net.jalvovia.ItemDragListener
import net.jalvovia.JsonCallback
import bus.RxBus

class EditMenuFragment : LazyLoadFragment() {

    private var allMenusAdapter: MenuEditAdapter? = null
    private var homeAdapter: MenuEditDropAdapter? = null

    private var recentlyAdapter: MenuEditAdapter? = null
    /**
     * Set by every add, remove or drag of a home menu. It is cleared only after a successful
     * upload or a bus reload, and hasEdit exposes it to the host.
     */
    private var edited = false
    /**
     * While true, both grids' taps add or remove home menus instead of opening them. Adapters
     * learn of changes only through refreshAdapters.
     */
    private var isEditMode = false
    //首页菜单拖拽组件
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Every menu shown in the all-menus grid; is_hidden is true for menus that are not currently
     * on the home screen.
     */
    private var newEditMenus: ArrayList<MenuItem>? = ArrayList()

    //首页菜单
    private var homeMenus: ArrayList<MenuItem>? = ArrayList()

    /**
     * Lets the host ask whether the home menus hold changes that have not been uploaded.
     */
    fun hasEdit(): Boolean {
        return edited
    }

    /**
     * A guest gets no edit mode, so long-presses and tap-to-edit do nothing until login. The host
     * activity's title button is switched to the done label to match onRightTopClick.
     */
    private fun enterEditMode() {
        if (!UserSession.isLogin(getBaseActivity())) {
            return
        }
        val editMenuActivity = getBaseActivity() as? EditMenuActivity
        editMenuActivity?.setRightTopText("完成")
        isEditMode = true
        refreshAdapters()
    }

    //置顶菜单始终排在最前面
    private fun sortTopMenus() {
        // Moves every is_top item to the front and keeps the relative order in both groups. For
        // example, [A, B(top), C, D(top)] becomes [B, D, A, C].
        if (homeMenus != null) {
            val topIndexs = ArrayList<MenuItem>()
            val iterator = homeMenus!!.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.is_top) {
                    topIndexs.add(next)
                    iterator.remove()
                }
            }
            homeMenus?.addAll(0, topIndexs)
            homeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Pushes the current edit flag into both editable adapters and redraws them; the recently-used
     * grid is not put into edit mode.
     */
    private fun refreshAdapters() {
        allMenusAdapter?.setIsEditModel(isEditMode)
        allMenusAdapter?.notifyDataSetChanged()
        homeAdapter?.setIsEditModel(isEditMode)
        homeAdapter?.notifyDataSetChanged()
    }

    private fun homeMenuCount(): Int {
        return if (homeMenus != null) CollectionUtil.getSize(homeMenus) else 0
    }

    /**
     * Every setup method dereferences view!!, so it may run only while the fragment's view exists.
     */
    private fun setupAllMenus() {
        view!!.findViewById<RecyclerView>(R.id.recyclerAll)?.layoutManager = HomeMenuLayoutManager()

        view!!.findViewById<RecyclerView>(R.id.recyclerAll)?.isNestedScrollingEnabled = false

        allMenusAdapter = MenuEditAdapter(newEditMenus)

        allMenusAdapter?.setOnItemLongClickListener { _, _, _ ->
            enterEditMode()
            true
        }
        allMenusAdapter?.setOnItemClickListener { _, _, position ->
            if (!CollectionUtil.checkListPosition(newEditMenus, position))
                return@setOnItemClickListener

            // Items whose position is 0 are ignored in every grid, both for editing and for
            // navigation.
            val post = newEditMenus?.get(position)
            if (post == null || post.position == 0)
                return@setOnItemClickListener
            // In edit mode this handler only adds menus to the home list. Menus pinned with is_top
            // and menus already on home (not hidden) return early, so only hidden menus get
            // appended to homeMenus and flipped to visible.
            if (isEditMode) {
                if (post.is_top)
                    return@setOnItemClickListener
                if (!post.is_hidden)
                    return@setOnItemClickListener
                if (!post.is_hidden && homeMenuCount() <= 1) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "首页最少需要1个应用")
                    return@setOnItemClickListener
                }
                if (post.is_hidden) {
                    homeMenus?.add(post)
                } else {
                    val menus = homeMenus
                    if (menus != null) {
                        for (i in 0 until menus.size) {
                            if (menus[i] != null && menus[i].position == post.position) {
                                menus.removeAt(i)
                                break
                            }
                        }
                    }
                }
                post.is_hidden = !post.is_hidden
                // Only this cell changes in the all-menus grid, but the home grid gets a full
                // refresh because an item was appended to its list.
                allMenusAdapter?.notifyItemChanged(position)
                homeAdapter?.notifyDataSetChanged()
                edited = true
            } else {
                // Outside edit mode, a tap opens the menu's page and records it as recently used.
                QzHomeMenuUtil.dealHomeMenusJump(getBaseActivity(), post.position)
                QzHomeMenuRecentlyUtil.addRecentlyMenus(post)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerAll)?.adapter = allMenusAdapter
    }

    private fun setupHomeMenus() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerHome)
        if (recyclerView != null) {
            recyclerView.layoutManager = HomeMenuLayoutManager()
            recyclerView.isNestedScrollingEnabled = false
            homeAdapter = MenuEditDropAdapter(R.layout.item_moudle_new, homeMenus)
            // The drag callback works on homeAdapter's data, so dragging reorders homeMenus, which
            // is the order that is later saved.
            itemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(homeAdapter!!))
            itemTouchHelper!!.attachToRecyclerView(view!!.findViewById(R.id.recyclerHome))
            homeAdapter!!.enableDragItem(itemTouchHelper!!, R.id.item_group, true)
            homeAdapter!!.setOnItemDragListener(object : ItemDragListener() {
                // Starting a drag also switches the whole screen into edit mode, provided the user
                // is logged in.
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    super.onItemDragStart(viewHolder, pos)
                    if (!isEditMode) {
                        enterEditMode()
                    }
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    super.onItemDragEnd(viewHolder, pos)
                    // A drop counts as an edit. Re-sorting afterwards pushes is_top menus back to
                    // the front, even if one was dragged behind a normal menu.
                    edited = true
                    sortTopMenus()
                }
            })
            homeAdapter!!.setOnItemChildLongClickListener { adapter, view, position ->
                if (!isEditMode) {
                    enterEditMode()
                }
                true
            }
            homeAdapter!!.setOnItemClickListener { _, _, position ->
                if (!CollectionUtil.checkListPosition(homeMenus, position))
                    return@setOnItemClickListener

                val post = homeMenus?.get(position)
                if (post == null || post.position == 0)
                    return@setOnItemClickListener
                if (isEditMode) {
                    // At least one home menu must remain, so with one item (1 - 1 = 0 < 1) the
                    // removal is refused with a toast.
                    if (homeMenuCount() - 1 < 1) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "首页最少需要1个应用")
                        return@setOnItemClickListener
                    }
                    //删除这个item
                    val menus = homeMenus
                    if (menus != null) {
                        for (i in 0 until menus.size) {
                            // Matching is by the menu's position id, not the list index, so the
                            // right entry is removed even if this list and the tapped item differ
                            // in order.
                            if (menus[i] != null && menus[i].position == post.position) {
                                menus.removeAt(i)
                                break
                            }
                        }
                        homeAdapter?.notifyDataSetChanged()
                    }
                    //设置新列表中 的这个item是隐藏的
                    val editMenus = newEditMenus
                    if (editMenus != null) {
                        // Marking every entry with the same position id as hidden lets the menu
                        // show up as addable again in the all-menus grid.
                        for (item in editMenus) {
                            if (item.position == post.position) {
                                item.is_hidden = true
                            }
                        }
                        allMenusAdapter?.notifyDataSetChanged()
                    }
                    edited = true
                } else {

                    QzHomeMenuUtil.dealHomeMenusJump(getBaseActivity(), post.position)
                    QzHomeMenuRecentlyUtil.addRecentlyMenus(post)
                }
            }
            recyclerView.adapter = homeAdapter
        }
    }

    private fun setupRecentlyMenus() {
        val currRecentlyMenus = QzHomeMenuRecentlyUtil.currRecentlyMenus
        // The recently-used group and the divider line are shown only when the recent list has
        // entries.
        ViewUtils.setViewAble(!(currRecentlyMenus == null || currRecentlyMenus!!.isEmpty()), view!!.findViewById<LinearLayout>(R.id.groupRecently), view!!.findViewById<View>(R.id.viewLineHome))
        val recyclerRecently = view!!.findViewById<RecyclerView>(R.id.recyclerRecently)
        if (recyclerRecently != null) {
            recyclerRecently.layoutManager = HomeMenuLayoutManager()
            recyclerRecently.isNestedScrollingEnabled = false
            recentlyAdapter = MenuEditAdapter(QzHomeMenuRecentlyUtil.currRecentlyMenus as List<MultiItemEntity>?)
            recentlyAdapter!!.setOnItemLongClickListener { adapter, view, position ->
                enterEditMode()
                true
            }
            recentlyAdapter!!.setOnItemClickListener { adapter, view, position ->
                val menuItem = QzHomeMenuRecentlyUtil.currRecentlyMenus!![position]
                if (menuItem == null || menuItem.position == 0) {
                    return@setOnItemClickListener
                }
                QzHomeMenuUtil.dealHomeMenusJump(getBaseActivity(), menuItem.position)
            }
            recyclerRecently.adapter = recentlyAdapter
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_moudle_edit
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
        // The handler refills the lists in place rather than reassigning them, so the fields keep
        // the same list objects the adapters were given. It also clears edited, because the
        // reloaded data is treated as saved.
        mSubscription0 = RxBus.with(this).setEvent(84).setEndEvent(FragmentEvent.DESTROY).onNext {
            if (homeMenus != null) {
                homeMenus!!.clear()
                homeMenus!!.addAll(QzHomeMenuUtil.getHomeMenus())
            }
            if (newEditMenus != null) {
                newEditMenus!!.clear()
                newEditMenus!!.addAll(QzHomeMenuUtil.getNewEditMenus())
            }
            allMenusAdapter?.notifyDataSetChanged()
            homeAdapter?.notifyDataSetChanged()
            edited = false
        }.onError { }.create()

        // The subscription above reads the fields only when an event arrives, so reassigning them
        // here after subscribing is fine. Unavailable menus are dropped from the home list, but
        // not from the all-menus list.
        homeMenus = QzHomeMenuUtil.getHomeMenus()
        if (homeMenus != null && !homeMenus!!.isEmpty()) {
            homeMenus!!.removeAll { it != null && !it.is_avalibe }
        }

        newEditMenus = QzHomeMenuUtil.getNewEditMenus()
        // Setup must come after both lists are loaded, because each adapter is built from the list
        // a field holds at that moment.
        setupAllMenus()
        setupHomeMenus()
        setupRecentlyMenus()
        initDataFromNet()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    override fun onResume() {
        super.onResume()
        // Visiting menus can add recent entries while the fragment is paused, so on return the
        // group visibility and the grid are refreshed.
        val currRecentlyMenus = QzHomeMenuRecentlyUtil.currRecentlyMenus
        ViewUtils.setViewAble(!(currRecentlyMenus == null || currRecentlyMenus.isEmpty()), view!!.findViewById<LinearLayout>(R.id.groupRecently), view!!.findViewById<View>(R.id.viewLineHome))
        recentlyAdapter?.notifyDataSetChanged()
    }
    /*头部右侧文字点击回调*/
    fun onRightTopClick(tv: TextView?) {
        // The button's own label acts as the state: the manage label enters edit mode and the done
        // label leaves it.
        val s = tv?.text.toString()
        if (s == "管理") {
            if (!UserSession.isLogin(getBaseActivity())) {
                return
            }
            tv!!.text = "完成"
            enterEditMode()
        } else if (s == "完成") {
            tv!!.text = "管理"
            // Leaving edit mode uploads at once, with a loading dialog, and keeps the screen open.
            isEditMode = false
            refreshAdapters()
            uploadHomeMenus(false, true)
        }
    }
    fun uploadHomeMenus(finishAfter: Boolean, showLoading: Boolean) {
        // With nothing edited there is no request; the screen just closes if finishAfter asked for
        // it.
        if (!edited && finishAfter) {
            finish()
            return
        } else if (!edited) {
            return
        }
        if (!UserSession.isLogin(getBaseActivity())) {
            return
        }
        if (showLoading) {
            showLoadingDialog("正在提交……")
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_SaveMenus")
        // Collects the position id of every home menu whose is_hidden flag is false; this list of
        // ids is the request body.
        val removeMenuList = ArrayList<Int>()
        if (homeMenus != null) {
            for (item in homeMenus!!) {
                if (!item.is_hidden)
                    removeMenuList.add(item.position)
            }
        }
        val jobSearchParams = JobSearchParams(removeMenuList)
        RxHttp.req(ViewUtils2.getContext(), jobSearchParams, ApiUrls.HOME_MENUS_UPLOAD, RxHttp.HttpMethod.POST, object : JsonCallback(false, true) {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                try {
                    // Persisting both lists lets QzHomeMenuUtil serve the saved selection later.
                    // The bus send then reaches this fragment's own subscription in initData,
                    // which reloads the lists.
                    SpUtils.putSp("MENU_LIST", JsonUtil.toJSONString(homeMenus))
                    SpUtils.putSp("MENU_LIST_NEWEDIT", JsonUtil.toJSONString(newEditMenus))
                    RxBus.getInstance().send(84, homeMenus)
                    if (showLoading) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "保存成功")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The finally block clears edited and honours finishAfter even if saving to
                    // preferences throws.
                    edited = false
                    if (finishAfter) {
                        finish()
                    }
                }
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                val currentActivity: Activity? = getBaseActivity()
                // On failure edited stays true, so a later call retries. Error dialogs are shown
                // only for uploads with a loading dialog, and only while the activity is still
                // alive, chosen by whether the network is connected.
                if (showLoading && currentActivity != null && !currentActivity.isFinishing) {
                    val networkAvailable = NetworkUtils.isConnected(ViewUtils2.getContext())
                    if (!networkAvailable) {
                        NoteDialogs.showNormalTipDialog(getBaseActivity(), "保存失败，请检查网络状态", true)
                    } else {
                        NoteDialogs.showNormalTipDialog(getBaseActivity(), "保存失败，请稍后再试", true)
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Runs after success or failure, so the loading dialog from showLoading is always
                // dismissed.
                dismissLoadingDialog()
            }
        })
    }
    companion object {
        /**
         * 新建实例
         */
        fun newInstance() =
                EditMenuFragment().apply {
                    // The arguments bundle is empty, and onCreate reads nothing from it.
                    arguments = Bundle().apply {
                    }
                }
    }

}
