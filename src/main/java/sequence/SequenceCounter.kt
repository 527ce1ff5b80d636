/*
 * Hands out increasing Long values, with the field updater incrementing number atomically. The
 * first next() returns 2.
 */
package sequence

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {

    @Volatile
    private var number: Long = 1L

    fun next(): Long = numberUpdater.incrementAndGet(this)

    companion object {
        private val numberUpdater = AtomicLongFieldUpdater.newUpdater(
            SequenceCounter::class.java, "number"
        )
    }
}
