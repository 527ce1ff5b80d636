/*
 * Holds the claim screen's state as LiveData: the activity, a view container, a verification-code
 * text view, two image strings, verification input, company info and two display flags. Only
 * showMorePhoneOrEmail and showType get values at construction.
 */
package com.ralmefen.eip.koin

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.ralmefen.eip.data.bean.eipinfo.ClaimBean

class ClaimVm : BViewModel() {
    val activity = MutableLiveData<Activity>()

    val webView = MutableLiveData<ViewGroup>()

    val verifyCodeView = MutableLiveData<TextView>()

    val yyzzImg = MutableLiveData<String>()

    val sfzImg = MutableLiveData<String>()

    val verifyInput = MutableLiveData<String>()

    val companyInfo = MutableLiveData<String>()

    val showMorePhoneOrEmail = MutableLiveData<Boolean>()

    val showType = MutableLiveData<ClaimBean.ShowType>()

    init {
        // Setting null still marks the value as set, so a new observer is called with null
        // straight away.
        showType.value = null
        showMorePhoneOrEmail.value = false
    }
}
