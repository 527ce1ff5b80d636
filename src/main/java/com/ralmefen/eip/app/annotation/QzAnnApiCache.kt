/*
 * Repeatable annotation kept at runtime, carrying a cache time in seconds.
 */
package com.ralmefen.eip.app.annotation

@Repeatable
@Retention(AnnotationRetention.RUNTIME)
annotation class QzAnnApiCache(
    /**
     * (缓存时长-秒)
     */
    val time: Int = -1
)
