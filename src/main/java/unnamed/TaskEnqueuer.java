/*
 * Under the owner's lock, resets itself, appends itself to items and drains the queue.
 */
package unnamed;

public final class TaskEnqueuer extends OffsetSubtitle {
  public final TaskQueue owner;

  public TaskEnqueuer(TaskQueue taskQueue) {
    super();
    this.owner = taskQueue;
  }

  @Override
  public final void enqueue() {
    TaskQueueBase superUnlock = this.owner;
    synchronized (superUnlock.lock) {
      reset();
      // items needs a free slot at itemCount, or the write throws ArrayIndexOutOfBoundsException.
      superUnlock.items[superUnlock.itemCount++] = this;
      superUnlock.drain();
    }
  }
}
