/*
 * Turns each SIM state change broadcast into one overall SIM verdict, 1 for valid or 0 for
 * invalid, and passes it to AutoLoginUtil.checkSimState. The verdict comes from TelephonyManager's
 * device-wide state, not from the intent. Only READY counts as valid; unknown, absent, locked and
 * unlisted states all map to 0. The verdict is written to lastSimState, logged, and then handed on
 * within the same call.
 */
package com.ralmefen.eip.app.listener.sim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.util3.Logger2
import app.util2.ViewUtils2
import com.ralmefen.eip.app.util.qz.AutoLoginUtil

class SimStateReceiver : BroadcastReceiver() {

    /**
     * Each matching broadcast overwrites this before it is read, so it only ever holds the latest
     * verdict.
     */
    private var lastSimState = 0 //sim卡总状态：1有效，0无效

    companion object {
        private const val SLOT_INDEX_FIRST = 0//卡槽一
        private const val SLOT_INDEX_SECOND = 1//卡槽二

        const val ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED"
        /**
         * Key of the string extra that carries the per-card state name, which logCardState reads.
         */
        const val SIM_STATE_EXTRA = "ss"

    }

    private val logTag = "login"
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == ACTION_SIM_STATE_CHANGED) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // For example, SIM_STATE_READY gives true, while PIN_REQUIRED or any state not listed
            // here gives false.
            var simValid: Boolean =
                when (tm.simState) {
                    TelephonyManager.SIM_STATE_UNKNOWN -> false //无sim卡状态
                    TelephonyManager.SIM_STATE_ABSENT -> false //无sim卡
                    TelephonyManager.SIM_STATE_PUK_REQUIRED -> false //锁定状态，需要用户的PUK码解锁
                    TelephonyManager.SIM_STATE_PIN_REQUIRED -> false //锁定状态，需要用户的PIN码解锁
                    TelephonyManager.SIM_STATE_NETWORK_LOCKED -> false //锁定状态，需要NetworkPIN解锁
                    TelephonyManager.SIM_STATE_READY -> true //Sim卡状态正常
                    else -> false
                }
            lastSimState = if (simValid) 1 else 0

            //记录日志
            if (simValid) {
                Logger2.i(logTag, "tm.getSimState = ${lastSimState} \u603b\u72b6\u6001\uff1a\u6709\u6548\uff08\u81f3\u5c11\u4e00\u5f20\u5361\u6709\u6548\uff09")
            } else {
                Logger2.i(logTag, "tm.getSimState = ${lastSimState} \u603b\u72b6\u6001\uff1a\u65e0\u6548")
            }

            // Uses the context from ViewUtils2, not the receiver's context, and passes only the
            // value 1 or 0.
            AutoLoginUtil.checkSimState(ViewUtils2.getContext(), lastSimState)

        }
    }

    private fun logCardState(intent: Intent) {
        // A missing extra becomes an empty string, which falls into the empty else branch, so only
        // the raw value is logged.
        val stateExtra = intent.getStringExtra(SIM_STATE_EXTRA) ?: ""
        Logger2.i("stateExtra = $stateExtra")
        when (stateExtra) {
            "ABSENT" -> {
                Logger2.i(logTag, "当前卡：拔出状态")
            }
            "LOCKED", "PIN", "PUK", "NOT_READY" -> {
                Logger2.i(logTag, "当前卡：卡被锁状态")
            }
            "READY", "LOADED", "IMSI" -> {
                Logger2.i(logTag, "当前卡：正常状态  即可以读出卡信息")
            }
            else -> {
            }
        }
    }

    /**
     * Any index other than 0, including -1 or 2, is named as the second slot.
     */
    private fun slotName(slotIndex: Int) = if (slotIndex == SLOT_INDEX_FIRST) "卡槽一" else "卡槽二"
}
