/*
 * Runs when a coroutine waiting in a semaphore segment slot is cancelled. It cancels that slot by
 * its index, whatever the cause.
 */
package coroutines.sync

import kotlinx.coroutines.CancelHandler

class CancelSemaphoreAcquisitionHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        segment.cancel(index)
    }
    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
