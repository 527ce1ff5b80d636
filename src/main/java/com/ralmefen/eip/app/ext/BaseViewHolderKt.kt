/*
 * Adds a throttled child-click helper for BaseQuickAdapter view holders. Clicks on one child view
 * are rate-limited with RxBinding and forwarded to the adapter's item-child-click listener with a
 * header-adjusted position.
 */
@file:JvmName("BaseViewHolderKt")

package com.ralmefen.eip.app.ext

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

fun <T, K : BaseViewHolder> BaseViewHolder.addOnThrottleClickListener(
    baseAdapter: BaseQuickAdapter<T, K>, @IdRes viewId: Int, milliseconds: Long = 500L
): BaseViewHolder {
    /*移除addOnClickListener(viewId)的点击事件，自己写入adapter中的ItemChildClick事件*/
    childClickViewIds.add(viewId)
    this.getView<View>(viewId)?.let { view ->
        if (!view.isClickable) {
            view.isClickable = true
        }
        // throttleFirst passes the first click and drops any further clicks for the given
        // milliseconds.
        RxView.clicks(view)
            .throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
            .subscribe {
                // Header rows are subtracted, so layoutPosition 3 with 1 header gives 2. A
                // position inside the header falls back to 0.
                val position =
                    if (layoutPosition >= baseAdapter.headerLayoutCount) layoutPosition - baseAdapter.headerLayoutCount else 0
                baseAdapter.onItemChildClickListener?.onItemChildClick(baseAdapter, view, position)
            }
    }

    return this
}
