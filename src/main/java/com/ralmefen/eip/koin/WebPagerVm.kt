/*
 * Holds screen state as MutableLiveData fields that other code sets and observes for as long as
 * the view model lives.
 */
package com.ralmefen.eip.koin

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

class WebPagerVm:BViewModel(){
    val activity = MutableLiveData<Activity>()
    val parentView = MutableLiveData<ViewGroup>()
    val title = MutableLiveData<String>()
    val rightButtonTxt = MutableLiveData<String>()
    val originalUrl = MutableLiveData<String>()
    val showLoadErrorView = MutableLiveData<Boolean>()
    val isFullH5 = MutableLiveData<Boolean>()

    /**
     * Only the two flags start with values, false and true; every other field holds null until
     * something sets it.
     */
    init {
        showLoadErrorView.value = false
        isFullH5.value = true
    }
}
