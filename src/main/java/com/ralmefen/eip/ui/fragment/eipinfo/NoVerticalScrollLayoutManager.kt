/*
 * A four-column vertical staggered grid that never reports vertical scrolling, so the RecyclerView
 * cannot scroll vertically on its own.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NoVerticalScrollLayoutManager : StaggeredGridLayoutManager(4, RecyclerView.VERTICAL) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
