/*
 * Collects timing lines to print later. currTime and getTotalTime return 0 unless both
 * AppKeys.debugEnabled and isEnable are true, and printTotalTime buffers a line only when its tag
 * contains a FILTER_KEYWORDS entry. printAll logs the buffer as one message and empties it. Access
 * to the buffer is synchronized on timeLogs, so several threads can record at once.
 */
package app.json

import app.util3.AppKeys
import app.util3.Logger2

/**
 * 耗时监测，未开启时获取的时间均为0
 */
object TimeCountUtil {
    private const val TAG = "TimeCountUtil"
    private const val DEBUG = false
    var isEnable = false
    private val timeLogs = ArrayList<String>()

    /**
     * tag 中包含这些关键字时才记录
     */
    val FILTER_KEYWORDS = arrayOf("AdvancedQueryActivity")

    /**
     * Plain substring match: a tag naming a class such as AdvancedQueryActivity$Item matches the
     * keyword.
     */
    private fun matchesFilter(content: String): Boolean {
        for (keyword in FILTER_KEYWORDS) {
            if (content.contains(keyword)) {
                return true
            }
        }
        return false
    }

    private fun shouldLog(): Boolean {
        return AppKeys.debugEnabled && isEnable
    }

    val currTime: Long
        get() {
            if (!shouldLog()) {
                return 0
            }
            return System.currentTimeMillis()
        }

    fun getTotalTime(startTime: Long): Long {
        if (!shouldLog()) {
            return 0
        }
        return currTime - startTime
    }

    /**
     * 打印所有当前临时存储的日志，然后清空
     */
    fun printAll() {
        if (!shouldLog()) {
            return
        }
        try {
            // Concatenating and clearing happen under the same lock, so a line added at the same
            // moment is either printed now or kept for the next call.
            synchronized(timeLogs) {
                var content = ""
                for (item in timeLogs) {
                    content += item
                }
                Logger2.i(TAG, content)
                timeLogs.clear()
            }
        } catch (e: Exception) {
            Logger2.e(TAG, "打印所有当前临时存储的日志，然后清空 异常 ${e.javaClass.name}")
        }
    }

    /**
     * 各 tag 的耗时统计
     * @param startTime 起始时间
     * @param tag tag标注
     * @param url 若标注为网络链接耗时，标注下目标链接
     */
    fun printTotalTime(startTime: Long, tag: String, url: String? = null) {
        if (!shouldLog()) {
            return
        }
        if (!matchesFilter(tag)) {
            return
        }

        val totalTime = getTotalTime(startTime)
        // For example, startTime 1000 with a current time of 1250 gives "耗时：250ms -- tag " with a
        // trailing space when url is null.
        val message = "耗时：" + totalTime + "ms -- " + tag + " " + (url ?: "")
        //存起来最后打印
        synchronized(timeLogs) {
            timeLogs.add("$message\n")
        }
    }
}
