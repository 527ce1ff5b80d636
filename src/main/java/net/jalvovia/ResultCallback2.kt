package net.jalvovia

/**
 * 以文本返回结果的回调
 */
fun interface ResultCallback2 {
    fun onResult(result: String?)
}
