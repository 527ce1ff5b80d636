/*
 * Lays out RecyclerView items left to right in rows, starting a new row when the next item's width
 * including margins and decorations would go past the RecyclerView width. Each layout pass scraps
 * the attached views, then walks every adapter position in order, adding, measuring and placing
 * each child. Three running counters carry state from item to item: width used in the current row,
 * top offset of the row, and height of the tallest item in it. Any exception on one item is
 * logged, and the loop moves on to the next position.
 */
package com.ralmefen.eip.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.json.TimeCountUtil
import app.util3.Logger2

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * With auto-measure on, RecyclerView sizes itself from where the children were placed.
     */
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // Scrapping first makes each pass start empty, and getViewForPosition can reuse these
            // scrapped views.
            detachAndScrapAttachedViews(recycler)
        }catch (e : IndexOutOfBoundsException){
            Logger2.e("onLayoutChildren异常：$e")
        }catch (e : Exception){
            Logger2.e("onLayoutChildren异常：$e")
        }
        var currTime = TimeCountUtil.currTime

        var lineWidthUsed = 0
        var lineHeightUsed = 0 //当前行已使用高度
        var maxHeightInLine = 0 //当前行最大的高度值 的子View的高度
        for (i in 0 until itemCount) {
            try {
                //获取一个View 说明Recycler 会进行缓存管理
                val child: View = recycler.getViewForPosition(i)
                //获取测量规则的时候 实际上也就是 去获取LayoutManager的 getDefaultLayoutParams
                val lp = child.layoutParams as RecyclerView.LayoutParams
                addView(child)
                measureChildWithMargins(child, 0, 0)
                // Width and height include decoration insets plus margins, so the three counters
                // advance by the full space an item takes.
                val childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin //包含外边距
                val childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                lineWidthUsed = lineWidthUsed + childWidth
                // Example: width 100, items 60 then 50 wide. The first gives 60, which fits and is
                // placed at left 0 plus its margin. The second gives 110, which goes to the wrap
                // branch.
                if (lineWidthUsed <= width) { //因为如果你的RecyclerView 的宽度 比如设定了一百  子View的总宽度为120
                    //就会换行
                    layoutDecorated(child,
                        lineWidthUsed - childWidth + lp.leftMargin,
                        lineHeightUsed + lp.topMargin,
                        lineWidthUsed - lp.rightMargin,
                        lineHeightUsed + childHeight - lp.bottomMargin
                    )
                    maxHeightInLine = maxHeightInLine.coerceAtLeast(childHeight)
                }else{ //换行
                    // The new row's used width starts with just this child's width.
                    lineWidthUsed = childWidth
                    // maxHeightInLine is still 0 only when no item was placed before this one. In
                    // that case this item opens the first row, so the row offset is not advanced.
                    if (0 != maxHeightInLine) lineHeightUsed += maxHeightInLine
                    layoutDecorated(child,
                        lp.leftMargin,
                        lineHeightUsed + lp.topMargin,
                        lineWidthUsed - lp.rightMargin,
                        lineHeightUsed + childHeight - lp.bottomMargin)
                    // This child is alone in the new row, so it sets that row's tallest height.
                    maxHeightInLine = childHeight
                }
            }catch (e : IndexOutOfBoundsException){
                Logger2.e("onLayoutChildren异常：$e")
            }catch (e : Exception){
                Logger2.e("onLayoutChildren异常：$e")
            }
        }
        // Logs the time since currTime was read before the loop.
        TimeCountUtil.printTotalTime(currTime, "======================【AdvancedQueryActivity】 onLayoutChildren", "")
    }
}
