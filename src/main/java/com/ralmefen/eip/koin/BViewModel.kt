/*
 * Base view model adding the killMyself and showLoading LiveData flags, each set to false at
 * construction rather than left null.
 */
package com.ralmefen.eip.koin

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class BViewModel : BaseViewModel() {

    val killMyself = MutableLiveData<Boolean>()

    val showLoading = MutableLiveData<Boolean>()


    init {
        killMyself.value = false
        showLoading.value = false
    }
}
