/*
 * Abstract coroutine dispatcher base that keeps a first-in first-out queue of QueuedTask objects
 * in a ring buffer that grows as needed, plus a packed reference count. enqueue adds at the tail,
 * and runNextTask takes one task from the head and runs it. addRef and releaseRef change the count
 * and may call shutdown.
 */
package unnamed

abstract class EventLoop : kotlinx.coroutines.CoroutineDispatcher() {
	
	@JvmField
	var taskQueue: ArrayStack<QueuedTask<*>>? = null

	fun enqueue(task: QueuedTask<*>) {
		val queue = taskQueue ?: ArrayStack<QueuedTask<*>>().also { taskQueue = it }
		val elements = queue.elements
		val tail = queue.tail
		elements[tail] = task
		// The wrap uses a bit mask, so elements.size must be a power of two, and doubling keeps it
		// one. Example: size 4 with head 2 fills when tail wraps to 2. The copy then puts slots
		// 2..3 at 0..1 and slots 0..1 at 2..3, leaving head 0 and tail 4.
		queue.tail = (tail + 1) and (elements.size - 1)
		val head = queue.head
		if (queue.tail == head) {
			// Ring buffer is full: double it and lay the elements out from index 0
			val size = elements.size
			val newElements = arrayOfNulls<Any>(size shl 1)
			elements.copyInto(newElements, 0, head, elements.size)
			val oldElements = queue.elements
			val oldHead = queue.head
			oldElements.copyInto(newElements, oldElements.size - oldHead, 0, oldHead)
			queue.elements = newElements
			queue.head = 0
			queue.tail = size
		}
	}

	open fun shutdown() {}

	fun runNextTask(): Boolean {
		val queue = taskQueue ?: return false
		val head = queue.head
		var task: QueuedTask<*>? = null
		if (head != queue.tail) {
			val elements = queue.elements
			val element = elements[head]
			elements[head] = null
			queue.head = (head + 1) and (elements.size - 1)
			task = element as QueuedTask<*>
		}
		task ?: return false
		task.run()
		return true
	}

	@JvmField
	var refCount = 0L
	@JvmField
	var shutdownRequested = false

	/**
	 * Unconfined refs count in the upper 32 bits and the others in the lower bits, so one of each
	 * gives 4294967297.
	 */
	fun refDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

	fun addRef(unconfined: Boolean) {
		refCount += refDelta(unconfined)
		if (!unconfined) shutdownRequested = true
	}

	fun releaseRef(unconfined: Boolean) {
		refCount -= refDelta(unconfined)
		if (refCount > 0) return
		if (shutdownRequested) shutdown()
	}

	fun isActive() = refCount >= refDelta(true)

	
	open fun nextTaskDelay(): Long = if (runNextTask()) 0 else Long.MAX_VALUE

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
