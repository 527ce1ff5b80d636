/*
 * Holds a company map search screen's views and search state as LiveData fields, so other code can
 * set and observe them through one view model.
 */
package com.ralmefen.eip.koin

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.DropDownMenu

class CompanyMapSearchVm : BViewModel() {

    /**
     * 页面上下文
     */
    val activity = MutableLiveData<Activity>()
    /**
     * 历史搜索
     */
    val historyView = MutableLiveData<SearchHistoryView>()

    /**
     * 筛选
     */
    val dropDownView = MutableLiveData<DropDownMenu>()

    /**
     * 查询列表
     */
    val recyclerView = MutableLiveData<RecyclerView>()
    /**
     * 显示历史view
     */
    val showHistoryView = MutableLiveData<Boolean>()

    /**
     * 输入框搜索
     */
    val inputKey = MutableLiveData<String>()

    init {
        // The history view starts hidden, so observers see false rather than no value.
        showHistoryView.value = false
        // Setting null still counts as a value, so observers receive null, meaning no search key
        // yet.
        inputKey.value = null
    }

}
