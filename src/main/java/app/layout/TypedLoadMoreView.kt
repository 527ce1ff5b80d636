/*
 * Supplies the load-more footer for a BaseRecyclerViewAdapterHelper list and picks its layout from
 * mType: EXPORT_LIMIT30 gets its own layout, and every other type gets the default one.
 */
package app.layout

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.view.LoadMoreViewType

class TypedLoadMoreView(var mType: LoadMoreViewType = LoadMoreViewType.NORMAL) : LoadMoreView() {

    override fun getLayoutId(): Int {
        return when (mType) {
            LoadMoreViewType.EXPORT_LIMIT30 -> {
                R.layout.view_eip_load_more_limit30
            }
            else -> {
                R.layout.view_eip_load_more
            }
        }
    }

    /**
     * The loading, fail and end view ids do not depend on mType, so both layouts must contain all
     * three ids.
     */
    override fun getLoadingViewId(): Int {
        return R.id.item_loading
    }

    override fun getLoadFailViewId(): Int {
        return R.id.item_fail
    }

    override fun getLoadEndViewId(): Int {
        return R.id.item_end
    }
}
