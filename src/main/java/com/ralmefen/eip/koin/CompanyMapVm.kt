/*
 * Holds a company map screen's map, filter, result list and two mode flags as LiveData, letting
 * code share them through the view model.
 */
package com.ralmefen.eip.koin

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.ralmefen.eip.ui.view.other.DropDownMenu

class CompanyMapVm : BViewModel() {

    /**
     * 页面上下文
     */
    val activity = MutableLiveData<Activity>()
    /**
     * 地图
     */
    val map = MutableLiveData<MapView>()

    /**
     * 筛选
     */
    val dropDownView = MutableLiveData<DropDownMenu>()

    /**
     * 查询列表
     */
    val recyclerView = MutableLiveData<RecyclerView>()

    /**
     * 在当前地图范围内搜索
     */
    val reSearch = MutableLiveData<Boolean>()

    /**
     * 是否列表展示模式
     */
    val isListMode = MutableLiveData<Boolean>()

    /**
     * Both flags start false, so the screen opens in map mode with no pending search of the
     * visible map area.
     */
    init {
        reSearch.value = false
        isListMode.value = false
    }
}
