package coroutines.sync

import gg.o

class CancelSemaphoreAcquisitionHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : o() {
    override fun invoke(cause: Throwable?) {
        segment.cancel(index)
    }
    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
