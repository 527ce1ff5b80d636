/*
 * One node of a linked segment list that stores semaphore waiters in a fixed block of atomic
 * slots, sized by f. Each slot can be read, written, swapped or compare-and-set by its index.
 */
package coroutines.sync

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.sync.e
import kotlinx.coroutines.sync.f
import kotlinx.coroutines.internal.Segment

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {

    /**
     * maxSlots and the slots array both use f, so every valid index lies in 0 until f.
     */
    override val maxSlots: Int get() = f

    @JvmField
    var slots = AtomicReferenceArray<Any?>(f)

    fun get(index: Int): Any? = slots[index]

    fun set(index: Int, value: Any?) {
        slots[index] = value
    }

    fun getAndSet(index: Int, value: Any?): Any? = slots.getAndSet(index, value)

    fun cas(index: Int, expected: Any?, value: Any?): Boolean = slots.compareAndSet(index, expected, value)

    fun cancel(index: Int) {
        // Writes the marker e into the slot first, then calls onSlotCleaned so the segment counts
        // that slot as finished.
        slots[index] = e
        onSlotCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
