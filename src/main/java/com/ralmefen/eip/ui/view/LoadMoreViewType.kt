/*
 * Load-more footer styles, each with an int code.
 */
package com.ralmefen.eip.ui.view

enum class LoadMoreViewType(var v: Int) {
    // 普通样式
    NORMAL(0),

    // 导出限制
    EXPORT_LIMIT30(1)
}
