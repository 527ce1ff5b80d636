/*
 * Places menu items in wrapping rows like a flow layout, and changes each child's left margin
 * before measuring it. A child without an R.id.item_group_title descendant gets a 25dp left
 * margin, and one with it gets 0. The margin is written into the child's LayoutParams, so
 * measurement and placement both count it. Row state is kept in running counters across the loop,
 * the same way, but the wrap branch advances the row offset even when no earlier item was placed.
 */
package com.ralmefen.eip.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import app.util2.ViewUtils2
import app.util3.Logger2

class HomeMenuLayoutManager() : RecyclerView.LayoutManager() {

    /**
     * Auto-measure lets RecyclerView size itself from the placed children.
     */
    init {
        //设置自动测量
        isAutoMeasureEnabled = true
    }

    /**
     * 是否包含大标题
     * */
    private fun hasGroupTitle(view : View?) : Boolean{
        // Stays false when the view is null, when no title view is found, or when the lookup
        // throws, because the exception is swallowed.
        var hasGroupTitle = false
        try{
            view?.findViewById<View>(R.id.item_group_title)?.let { hasGroupTitle = true }
        }catch (e : Exception){

        }
        return hasGroupTitle
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            detachAndScrapAttachedViews(recycler)
        }catch (e : IndexOutOfBoundsException){
            Logger2.e("onLayoutChildren异常：$e")
        }catch (e : Exception){
            Logger2.e("onLayoutChildren异常：$e")
        }
        // 用于摆放每个item
        var lineWidthUsed = 0 //当前使用的宽度
        // Holds only the current child, for the title check.
        var viewNow : View? //用来记录当前item
        var lineHeightUsed = 0 //当前使用的高度
        var maxHeightInLine = 0 //当前行最高item的高度
        for (i in 0 until itemCount) {

            try {
                //获取一个View，说明Recycler会进行缓存管理
                val child: View = recycler.getViewForPosition(i)
                // 获取测量规则的时候，实际上也就是去获取LayoutManager的getDefaultLayoutParams
                val lp = child.layoutParams as RecyclerView.LayoutParams

                viewNow = child
                //没有大标题的item左侧留出间距
                if (!hasGroupTitle(viewNow)){
                    // Both branches assign the margin, so a reused view never keeps the margin
                    // from its previous item.
                    lp.leftMargin = ViewUtils2.dip2px(25)
                }else{
                    lp.leftMargin = ViewUtils2.dip2px(0)
                }

                //把子View先添加到Recycler中，否则看不到但有占位。否则下面无法获取测量数据
                addView(child)
                //测量这个View
                measureChildWithMargins(child, 0, 0)
                //获取这个View的测量占用的宽以及高。这里获取的宽以及高包含
                //------margin。itemDecoration。------
                val childWidth: Int = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
                val childHeight: Int = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
                // lineWidthUsed 从0开始，计算添加当前view是否超出RecyclerView的宽度，超出宽度就换行，
                lineWidthUsed += childWidth

                // Fits only while the row's summed widths stay within the RecyclerView width.
                if (lineWidthUsed <= width) {
                    //对当前view进行布局。
                    layoutDecorated(
                        child,
                        lineWidthUsed - childWidth + lp.leftMargin,
                        lineHeightUsed + lp.topMargin,
                        lineWidthUsed - lp.rightMargin,
                        lineHeightUsed + childHeight - lp.bottomMargin
                    )
                    // 记录下当前行最高view。
                    maxHeightInLine = maxHeightInLine.coerceAtLeast(childHeight)
                } else {
                    //当前行排列满了。坐标从0开始，进行换行，行高需要加上当前行的最大高度
                    if (0 == maxHeightInLine){
                        // Example: width 300, first item 320 wide and 40 tall. It overflows while
                        // maxHeightInLine is 0, so 40 is used. lineHeightUsed becomes 40, and the
                        // item is placed at top 40 plus its top margin.
                        maxHeightInLine = childHeight
                    }
                    lineHeightUsed += maxHeightInLine

                    //换行后，当前使用的行宽从初始进行每个单元格的累加
                    lineWidthUsed = childWidth
                    //view的坐标值
                    layoutDecorated(
                        child,
                        lp.leftMargin,
                        lineHeightUsed + lp.topMargin,
                        childWidth - lp.rightMargin,
                        lineHeightUsed + childHeight - lp.bottomMargin
                    )

                    //换行后，当前最大值为当前值
                    maxHeightInLine = childHeight
                }
            }catch (e : IndexOutOfBoundsException){
                // The failing item is logged and skipped, and layout goes on with the next
                // position.
                Logger2.e("onLayoutChildren异常：$e")
            }catch (e : Exception){
                Logger2.e("onLayoutChildren异常：$e")
            }
        }
    }
}
