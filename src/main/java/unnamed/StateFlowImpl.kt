package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hot state flow: each collector holds one pooled slot, and updates mark slots pending or resume
 * suspended collectors.
 */
class StateFlowImpl<T>(initialState: Any?) : ObjectPool<AcquireOnceLock>(), MutableStateFlow<T>, CancellableFlow<T>, Flow<T>, FusibleFlow<T> {
    /**
     * Current state; a null value is stored as [NULL].
     */
    @Volatile
    private var _state: Any? = initialState

    /**
     * Even while idle, odd while the slots are being notified of a new state.
     */
    @JvmField
    var version: Int = 0

    override val value: T
        get() {
            val state = _state
            @Suppress("UNCHECKED_CAST")
            return (if (state === NULL) null else state) as T
        }

    override suspend fun emit(value: T) {
        updateState(null, value ?: NULL)
    }

    /**
     * With a non-null expectedState this is a compare-and-set that returns false only on mismatch;
     * setting an equal state returns true without notifying.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curVersion = 0
        var curSlots: Array<AcquireOnceLock?>? = null
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but still return true
            _state = newState
            curVersion = version
            if (curVersion and 1 != 0) { // Odd -- already updating, the running update will pick up the new state
                // Adding 2 keeps the version odd but different, e.g. 3 becomes 5, so the running
                // notifier sees 5 != 3 and loops again.
                version = curVersion + 2
                return true
            }
            curVersion++ // Even -- become updating
            version = curVersion
            curSlots = slots
        }
        while (true) {
            // Mark every used slot as pending and resume collectors that are waiting
            val slotArray = curSlots
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot == null) continue
                    while (true) {
                        // A null slot state means no collector holds the slot.
                        val slotState = slot._state ?: break // slot is not in use
                        if (slotState === PENDING) break // already pending
                        if (slotState === NONE) {
                            // An idle collector finds PENDING and skips suspending on its next
                            // pass.
                            if (AcquireOnceLock.stateUpdater.compareAndSet(slot, slotState, PENDING)) break
                        } else if (AcquireOnceLock.stateUpdater.compareAndSet(slot, slotState, NONE)) {
                            // the collector was suspended on this slot
                            @Suppress("UNCHECKED_CAST")
                            (slotState as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                if (version == curVersion) { // nothing changed meanwhile, done
                    // curVersion is odd here; adding 1 makes it even again, e.g. 3 becomes 4.
                    version = curVersion + 1
                    return true
                }
                // the state was updated again, notify once more
                curSlots = slots
                curVersion = version
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            /*
             * Here we know that flow was properly subscribed and we can react to onSubscription in any way we want.
             */
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = coroutineContext[Job]
            // Null can mean "nothing emitted" because null values are stored as NULL.
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            while (true) {
                val curState = _state
                // Checked before each emit so a cancelled collector stops instead of delivering
                // another value.
                collectorJob?.ensureActive()
                if (oldState == null || oldState != curState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (curState === NULL) null else curState) as T)
                    oldState = curState
                }
                // try fast-path without suspending first
                val pending = AcquireOnceLock.stateUpdater.getAndSet(slot, NONE)!!
                if (pending !== PENDING) {
                    // only suspend for new values when needed
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
                        cont.initCancellability()
                        // If this fails, an update set PENDING after the getAndSet, so resume at
                        // once rather than miss it.
                        if (!AcquireOnceLock.stateUpdater.compareAndSet(slot, NONE, cont)) {
                            // an update arrived in the meantime
                            cont.resumeWith(Result.success(Unit))
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // The loop never returns normally, so the slot is released only here, on cancellation
            // or failure.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)

    override fun createItem(): AcquireOnceLock  = AcquireOnceLock()

    /**
     * The pool starts with room for two slots.
     */
    override fun createPool(): Array<AcquireOnceLock?>  = arrayOfNulls(2)
}
