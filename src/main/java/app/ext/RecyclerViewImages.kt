/*
 * Captures a RecyclerView's content, clipped to maxHeight pixels, into one bitmap. It first
 * creates, binds and measures a holder for every position to add up the content height and
 * decoration offsets, then scrolls back to the top. When the content fits in one view height it
 * draws the view once. Otherwise a posted runnable draws the visible area, pastes it into a large
 * bitmap at the current offset and scrolls on by one view height, repeating until the last partial
 * page is cropped in. The callback receives the bitmap and whether the height was clipped to
 * maxHeight.
 */
package app.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.orhanobut.logger.Logger
import kotlin.math.min

/**
 *  RecyclerView 截图实现.
 */
fun RecyclerView.convertRecyclerViewImage(maxHeight: Int, callback: BitmapResultCallback?) {
    stopScroll()
    var isFull = false
    // With no adapter, or with no items, the method returns without calling the callback.
    val adapter = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?) ?: return
    val paint = Paint()
    val singleHeight = measuredHeight
    var actualHeight = 0
    var totalHeight = 0
    adapter.apply {
        if (itemCount <= 0) {
            return
        }
        (0 until itemCount).forEach { index ->
            // 2. Get the View of every item in the RecyclerView
            val holder = createViewHolder(this@convertRecyclerViewImage, getItemViewType(index))
            onBindViewHolder(holder, index)
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            holder.itemView.measure(childWidthSpec, hMeasureSpec)

            // 3. Calculate the height of the RecyclerView's child view
            totalHeight += holder.itemView.measuredHeight
            Logger.d("leftHeight =  " + holder.itemView.measuredHeight + " = " + ViewUtils2.dip2px(10))

            var ItemDecorationCount = this@convertRecyclerViewImage.itemDecorationCount
            when {
                ItemDecorationCount > 0 -> {
                    (0 until ItemDecorationCount).forEach {
                        val itemDecorationAt = this@convertRecyclerViewImage.getItemDecorationAt(it)
                        val outRect = Rect()
                        // Each decoration's top and bottom offsets for the item are added, using
                        // an empty State, so spacing between items is part of the captured height.
                        itemDecorationAt.getItemOffsets(outRect, holder.itemView, this@convertRecyclerViewImage, RecyclerView.State())
                        totalHeight += outRect.height()
                    }
                }
                else -> {
                }
            }

        }


        actualHeight = min(maxHeight, totalHeight)
        // With maxHeight 3000 and content 4200, actualHeight is 3000 and isFull is true; with
        // content 2000 it is 2000 and false.
        isFull = actualHeight == maxHeight
        // Scrolls up one view height at a time until the list cannot scroll further, so paging
        // starts at offset 0.
        while (this@convertRecyclerViewImage.canScrollVertically(-1)) {
            this@convertRecyclerViewImage.scrollBy(0, -singleHeight)
        }
        this@convertRecyclerViewImage.scrollBy(0, -singleHeight)
    }


    // 4.Create a bitmap and canvas
    val bigBitmap = Bitmap.createBitmap(measuredWidth, actualHeight, Bitmap.Config.RGB_565)
    val bigCanvas = Canvas(bigBitmap)
    // The big bitmap is filled with the list's solid background color, or white otherwise, before
    // any page is pasted.
    val lBackground = background
    if (lBackground is ColorDrawable) {
        bigCanvas.drawColor(lBackground.color)
    } else {
        bigCanvas.drawColor(ViewUtils2.getColor(R.color.white))
    }
    // A one-element array lets the runnable advance the paste offset across its posted runs.
    val iHeight = intArrayOf(0)

    // 5. List all the view's to the bitmap
    val canvas = Canvas()

    // Content no taller than the view is returned as a single view-sized bitmap, not bigBitmap.
    if (actualHeight <= singleHeight) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        canvas.setBitmap(bitmap)
        draw(canvas)
        callback?.onResult(bitmap, isFull)
    } else {
        val totalHeightFinal = actualHeight
        val runnable = object : Runnable {
            override fun run() {
                when {
                    // Trace with view height 1000 and content 2500: run one pastes at 0 and
                    // scrolls 1000, run two pastes at 1000 and scrolls only 500, run three reaches
                    // the partial branch with 500 rows left.
                    iHeight[0] + singleHeight < totalHeightFinal -> {
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        canvas.setBitmap(bitmap)
                        draw(canvas)
                        bigCanvas.drawBitmap(bitmap, 0f, iHeight[0].toFloat(), paint)
                        iHeight[0] += singleHeight
                        if (iHeight[0] + singleHeight <= totalHeightFinal) {
                            this@convertRecyclerViewImage.scrollBy(0, singleHeight)
                        } else {
                            this@convertRecyclerViewImage.scrollBy(0, totalHeightFinal - iHeight[0])
                        }
                        try {
                            bitmap.recycle()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The next page is drawn 300 ms later, after the scroll just issued.
                        postDelayed(this, 300)
                    }
                    else -> {
                        val partHeight = totalHeightFinal - iHeight[0]
                        val partSpecely = singleHeight - partHeight
                        // When partSpecely is 0 the pages ended exactly, so the whole last page is drawn.
                        if (partSpecely >= 0) {
                            // No rows remain when the pages already covered the full height, so
                            // bigBitmap is returned as is.
                            if (partHeight <= 0) {
                                callback?.onResult(bigBitmap, isFull)
                                return
                            }
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            canvas.setBitmap(bitmap)
                            draw(canvas)
                            // After the short final scroll, the unseen rows sit at the bottom of
                            // the view; in the trace, rows 500 to 1000 are cut out and pasted at
                            // 2000.
                            val bmp2 = Bitmap.createBitmap(bitmap, 0, partSpecely, bitmap.width, partHeight, null, false)
                            bigCanvas.drawBitmap(bmp2, 0f, iHeight[0].toFloat(), paint)
                            try {
                                bmp2.recycle()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        callback?.onResult(bigBitmap, isFull)
                    }
                }
            }
        }
        // The first page is drawn 400 ms after the scroll back to the top.
        postDelayed(runnable, 400)
    }
}

// 滑动到屏幕中间
fun RecyclerView.moveToCenter(position: Int) {
    //子项距离recyclerveiw顶部的距离
    if (layoutManager !is LinearLayoutManager) return

    val layoutManager = layoutManager as LinearLayoutManager
    // n is the item's index among the attached children, counted from the first visible position.
    val n = position - layoutManager.findFirstVisibleItemPosition()
    if (0 <= n && n < childCount) {
        val child = getChildAt(n)
        if (child != null) {
            val childTop = child.top
            //计算需要滑动的距离
            val y = childTop - height / 2
            //滑动
            smoothScrollBy(0, y)
        }
    }
}

// 滑动使指定位置滑动到顶部
fun RecyclerView.smoothMoveToPosition(mPosition: Int) {
    if (layoutManager !is LinearLayoutManager) {
        return
    }
    //第一个可见位置
    val firstItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    //最后一个可见位置
    val lastItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    Log.d("first--->", firstItem.toString())
    Log.d("last--->", lastItem.toString())
    // Positions at or above the first visible item, or past the last, are jumped to directly with
    // offset 0, which puts them at the top without animation.
    if (mPosition <= firstItem) {
        this.layoutManager.apply {
            (this as LinearLayoutManager).scrollToPositionWithOffset(mPosition, 0)
        }

    } else if (mPosition <= lastItem) {
        val movePosition = mPosition - firstItem
        // A visible item is brought to the top by scrolling by its child's current top.
        val top = getChildAt(movePosition).top
        this.scrollBy(0, top)
    } else {
        this.layoutManager.apply {
            (this as LinearLayoutManager).scrollToPositionWithOffset(mPosition, 0)
        }
    }
}
