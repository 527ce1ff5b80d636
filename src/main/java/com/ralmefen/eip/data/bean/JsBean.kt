/*
 * Holds an action request with its arguments and optional callback names; the three computed
 * properties pick each callback name, falling back to the action name plus Success, Fail or
 * Complete.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil

@Keep
data class JsBean(
    var action: String? = null,
    var value:String? = null,
    var img_id:String? = null,
    var um_key:String? = null,
    var ex_email:String? = null,
    var ex_max_count:Long = 0,
    var success:String? = null,
    var fail:String? = null,
    var complete:String? = null,
    var subInfo: QzSubNewComUtil.SubJsBean? = null,
    var storage:StorageBean?=null
){
    val methodSucceed:String get(){
        // Example: with success null or empty and action "save", the name is "saveSuccess"; a null
        // action gives "nullSuccess", because string concatenation turns null into "null".
        val name = if (success.isNullOrEmpty())action + "Success" else success
        return getBridgeJsMethodName(name?:"")
    }

    val methodFail:String get(){
        val name = if (fail.isNullOrEmpty())action + "Fail" else fail
        return getBridgeJsMethodName(name?:"")
    }

    val methodComplete:String get(){
        val name = if (complete.isNullOrEmpty())action + "Complete" else complete
        return getBridgeJsMethodName(name?:"")
    }

    /**
     * Returns the name unchanged, so each callback name is exactly the chosen name.
     */
    private fun getBridgeJsMethodName(methodName:String):String{
        return methodName
    }
}
