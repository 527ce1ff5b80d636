/*
 * Logs an analytics event when a map filter tab is tapped: positions 0, 2, 4 and 6 map to
 * distance, trade, phone and more, and any other position logs nothing.
 */
package com.ralmefen.eip.ui.activity.home

import app.util2.ViewUtils2
import com.ralmefen.eip.ui.view.other.DropDownMenu
import com.umeng.analytics.MobclickAgent

class MapFilterClickListener : DropDownMenu.OnTabClickListener {
    override fun click(position: Int) {
        when (position) {
            0 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MAP_FILTER_DISTANCE")
            2 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MAP_FILTER_TRADE")
            4 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MAP_FILTER_PHONE")
            6 -> MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_MAP_FILTER_MORE")
        }
    }
}
