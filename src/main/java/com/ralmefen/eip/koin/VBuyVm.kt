/*
 * Holds a buy screen's activity, parent container, title and dialog state as LiveData; only the
 * error flag gets a starting value.
 */
package com.ralmefen.eip.koin

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

class VBuyVm : BViewModel() {
    /**
     * 页面上下文
     */
    val activity = MutableLiveData<Activity>()

    /**
     * 父Activity容器
     */
    val parentView = MutableLiveData<ViewGroup>()

    /**
     * 标题
     */
    val title = MutableLiveData<String>()
    /**
     * 加载异常
     */
    val showLoadErrorView = MutableLiveData<Boolean>()
    /**
     * 弹窗窗口小于手机设备最小高度
     */
    val dialogMiniHeight = MutableLiveData<Int>()

    init {
        // The error view starts hidden, and dialogMiniHeight and title stay unset until assigned.
        showLoadErrorView.value = false

    }
}
