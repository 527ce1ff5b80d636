/*
 * Permit contract: tryAcquire never suspends, acquire may suspend, and release returns a permit.
 */
package coroutines.sync

interface Semaphore {
    val availablePermits: Int

    fun tryAcquire(): Boolean

    suspend fun acquire()

    fun release()
}
