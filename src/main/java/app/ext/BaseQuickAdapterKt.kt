/*
 * Adds null-tolerant ways to append a list or one item to a BaseQuickAdapter, where null input
 * does nothing.
 */
package app.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.addDataSafely(newData: Collection<T>?) {
    newData?.run {
        if(newData.isNotEmpty()){
            addData(this)
        }else{
            // An empty, non-null list still triggers a full refresh instead of an append.
            notifyDataSetChanged()
        }
    }
}

fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.addDataSafely(newData: T?){
    if (newData != null) {
        addData(newData)
    }
}
