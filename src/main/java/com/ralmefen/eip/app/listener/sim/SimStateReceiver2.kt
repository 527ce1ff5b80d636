/*
 * Logs diagnostics for each SIM state change broadcast. handleSimStateChange first has
 * querySimValidity reduce TelephonyManager's device-wide state to 1 or 0 and stores it in
 * simValid. It then logs the subscription index and slot from the intent, the default data
 * subscription from AutoLoginUtil, the whole extras bundle, and a per-card message built from the
 * state-name extra. Because the verdict comes from TelephonyManager and the card message from the
 * intent, one log line can pair two views of the same event. The receiver only logs; it passes no
 * state on.
 */
package com.ralmefen.eip.app.listener.sim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.util3.Logger2
import com.ralmefen.eip.app.util.qz.AutoLoginUtil

/**
 * SIM卡状态改变广播
 */
class SimStateReceiver2 : BroadcastReceiver() {

    companion object {
        /**
         * Equals the value of Context.TELEPHONY_SERVICE, so the lookup below returns the
         * TelephonyManager.
         */
        const val TELEPHONY_SERVICE = "phone"
        const val ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED"
        private const val SLOT_INDEX_FIRST = 0//卡槽一
        private const val SLOT_INDEX_SECOND = 1//卡槽二

        /**
         * Extra key for the subscription index; handleSimStateChange falls back to -1 when it is
         * absent.
         */
        const val EXTRA_SUBSCRIPTION_INDEX = "android.telephony.extra.SUBSCRIPTION_INDEX"
        const val SIM_STATE_EXTRA = "ss"
        const val SIM_STATE_ABSENT = 1 //无sim卡
        const val SIM_STATE_PUK_REQUIRED = 3 //锁定状态，需要用户的PUK码解锁
        const val SIM_STATE_PERM_DISABLED = 6 //SIM卡被永久禁用
        const val STATE_ABSENT = "ABSENT"
        const val STATE_LOADED = "LOADED"
        const val STATE_LOCKED = "LOCKED"
        const val EXTRA_REASON = "reason"
        const val STATE_PERM_DISABLED = "PERM_DISABLED"
        const val STATE_IMSI = "IMSI"
        const val STATE_NOT_READY = "NOT_READY"
        const val STATE_READY = "READY"
        const val STATE_PIN = "PIN"
        const val STATE_PUK = "PUK"
        const val REASON_NETWORK = "NETWORK"
    }
    //simValid=1为有卡有效
    private var simValid = 0
    private val logTag = "login"



    /**
     * Returns 1 only for SIM_STATE_READY and 0 for every other value, logging the raw state in
     * each branch. For example, PIN_REQUIRED logs its numeric value and returns 0.
     */
    private fun querySimValidity(context: Context): Int {
        // The non-null cast throws if the service lookup returns null or another type.
        val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val simState = tm.getSimState()
        return when (simState) {
            TelephonyManager.SIM_STATE_UNKNOWN->{
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0 //无sim卡状态
            }
            TelephonyManager.SIM_STATE_ABSENT-> {
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0 //无sim卡
            }
            TelephonyManager.SIM_STATE_PUK_REQUIRED-> {
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0 //锁定状态，需要用户的PUK码解锁
            }
            TelephonyManager.SIM_STATE_PIN_REQUIRED->{
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0 //锁定状态，需要用户的PIN码解锁
            }
            TelephonyManager.SIM_STATE_NETWORK_LOCKED->{
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0 //锁定状态，需要NetworkPIN解锁
            }
            TelephonyManager.SIM_STATE_READY-> {
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u6709\u6548\uff08\u81f3\u5c11\u4e00\u5f20\u5361\u6709\u6548\uff09")
                1 //Sim卡状态正常
            }
            else->{
                Logger2.i(logTag, "tm.getSimState = $simState \u603b\u72b6\u6001\uff1a\u65e0\u6548")
                0
            }
        }
    }


    /**
     * Logs every incoming action, but only SIM_STATE_CHANGED is handled.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Logger2.i(logTag, "####### Action:$action")
        if (ACTION_SIM_STATE_CHANGED == action) {
            handleSimStateChange(context, intent)
        }
    }

    private fun handleSimStateChange(context: Context, intent: Intent) {
        // Must run first, because the description on the next line is built from this value.
        simValid = querySimValidity(context)
        val simValidityDescription = if (simValid==1) "\u603b\u72b6\u6001\uff1a\u6709\u6548\uff08\u81f3\u5c11\u4e00\u5f20\u5361\u6709\u6548\uff09" else "\u603b\u72b6\u6001\uff1a\u65e0\u6548\uff08\u6240\u6709\u5361\u90fd\u65e0\u6548\uff09"
        // A value of -1 marks a missing subscription index extra.
        val subId = intent.getIntExtra(EXTRA_SUBSCRIPTION_INDEX,-1)
        Logger2.d(logTag, "####### subId \u5361ID:$subId")
        val subId2 = AutoLoginUtil.getDefaultDataSubId(context)
        Logger2.d(logTag, "####### getDefaultDataSubId \u5361ID:$subId2")
        // The "phone" extra is read as the slot index with a default of 0, so a missing extra is
        // logged as the first slot.
        val phoneId = intent.getIntExtra("phone", 0)
        val slotName = slotName(phoneId)
        Logger2.d(logTag, "####### \u5f53\u524d\u64cd\u4f5c\uff08\u63cf\u8ff0\uff09\u7684\u5361\u69fd\u4f4d\u7f6e:$phoneId $slotName")
        // The whole bundle is logged so that extras not read here still appear in the log.
        val b = intent.getExtras()
        Logger2.d(logTag, "####### mBundle:$b")
        // An empty or unmatched state name, such as PERM_DISABLED, matches no branch because the
        // when has no else, so no card message is logged.
        val stateExtra = intent.getStringExtra(SIM_STATE_EXTRA) ?: ""
        Logger2.i("stateExtra = $stateExtra")
        when (stateExtra) {
            STATE_ABSENT -> {
                Logger2.i(logTag, "\u5f53\u524d\u5361\uff08$slotName\uff09\uff1a\u62d4\u51fa\u72b6\u6001\n$simValidityDescription")
            }
            // NOT_READY is grouped with the lock states here and logged with the same message.
            STATE_LOCKED, STATE_PIN, STATE_PUK, STATE_NOT_READY -> {
                Logger2.i(logTag, "\u5f53\u524d\u5361\uff08$slotName\uff09\uff1a\u5361\u88ab\u9501\u72b6\u6001\n$simValidityDescription")
            }
            STATE_READY, STATE_LOADED, STATE_IMSI -> {
                Logger2.i(logTag, "\u5f53\u524d\u5361\uff08$slotName\uff09\uff1a\u6b63\u5e38\u72b6\u6001  \u5373\u53ef\u4ee5\u8bfb\u51fa\u5361\u4fe1\u606f\n$simValidityDescription")
            }
        }
    }

    /**
     * Any index other than 0, including the -1 or 2 case, is named as the second slot.
     */
    private fun slotName(slotIndex: Int): String {
        return if (slotIndex == SLOT_INDEX_FIRST) "\u5361\u69fd\u4e00" else "\u5361\u69fd\u4e8c"
    }
}
