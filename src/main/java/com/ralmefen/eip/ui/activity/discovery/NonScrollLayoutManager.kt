/*
 * A single-column vertical layout manager that cannot scroll vertically, so an enclosing scroll
 * view scrolls it.
 */
package com.ralmefen.eip.ui.activity.discovery

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * desc   :不可垂直滚动的单列布局
 */
class NonScrollLayoutManager : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
