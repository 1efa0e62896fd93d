/*
 * Forwards lock and unlock to a wrapped Lock, by default a new ReentrantLock. Only lock can be
 * overridden.
 */
package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockAdapter(private val lock: Lock = ReentrantLock()) : LockHandle {
    override fun lock() { lock.lock() }
    final override fun unlock() { lock.unlock() }
}
