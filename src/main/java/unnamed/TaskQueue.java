/*
 * Queue of TaskCompleteListener entries that drain hands, one by one, the same Result3. The queue
 * is created on first enqueue. The lock guards the queue and the draining flag, and only one drain
 * loop runs at a time.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {

	public final Object lock;
	public ArrayDeque queue;
	public boolean draining;


	public TaskQueue() {
		this.lock = new Object();
	}

	/**
	 * Enqueue.
	 *
	 * @param taskCompleteListener The TaskCompleteListener
	 */
	public final void enqueue(TaskCompleteListener taskCompleteListener) {
		Object obj = this.lock;
		synchronized (obj) {
			// Created lazily, so a drain before any enqueue finds null and returns.
			if (this.queue == null) {
				this.queue = new ArrayDeque();
			}
			this.queue.add(taskCompleteListener);
		}
	}

	/**
	 * Drain.
	 *
	 * @param result The Result
	 */
	public final void drain(Result3 result) {
		synchronized (this.lock) {
			// A second drain while one is running returns at once, and its result is not
			// delivered. Listeners added meanwhile are still handed the running loop's result.
			if (this.queue == null || this.draining) {
				return;
			}
			this.draining = true;
		}
		while (true) {
			TaskCompleteListener taskCompleteListener;
			synchronized (this.lock) {
				taskCompleteListener = (TaskCompleteListener) this.queue.poll();
				if (taskCompleteListener == null) {
					this.draining = false;
					return;
				}
			}
			// Called outside the lock, so a listener can enqueue without blocking on the lock.
			taskCompleteListener.onComplete(result);
		}
	}
}
