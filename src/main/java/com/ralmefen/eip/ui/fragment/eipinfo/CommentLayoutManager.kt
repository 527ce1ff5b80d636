/*
 * Lays out comment rows in one vertical column that never scrolls itself.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CommentLayoutManager : StaggeredGridLayoutManager(1, 1) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
