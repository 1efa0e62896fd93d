/*
 * Base for RxJava observers that emit to one downstream observer in order. The wip counter decides
 * who emits: the caller that moves wip from 0 to 1 delivers directly, and others enqueue into the
 * shared queue. DrainLoops.drain takes over whenever more work arrived during delivery. Subclasses
 * supply delivery through emitDownstream. cancelled, done and error are state that the drain loop
 * reads.
 */
package unnamed;

import io.reactivex.Observer;

public abstract class EmitterDrainer<T, U, V> extends WipCounterBase implements Observer<T> {

    public final Observer<? super V> downstream;

    public final DrainQueue<U> queue;

    public volatile boolean cancelled;

    public volatile boolean done;

    public Throwable error;

    public EmitterDrainer(Observer<? super V> observer, DrainQueue<U> queue) {
        this.downstream = observer;
        this.queue = queue;
    }

    /**
     * Does nothing here; subclasses override it to deliver an item.
     */
    public void emitDownstream(Observer<? super V> observer, U u) {
    }

    /**
     * Returns true only for the caller that raised wip from 0, which then owns the drain.
     */
    public final boolean tryEnter() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean tryAcquire() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public final void emitOrQueue(Object obj, ResourceHandle disposable) {
        Observer<? super V> downstream = this.downstream;
        DrainQueue<U> queue = this.queue;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            emitDownstream(downstream, (U) obj);
            // If another thread raised wip meanwhile, the decrement leaves it above zero and this
            // thread drains. For example, wip goes 1 to 2 when another item is queued, drops back
            // to 1 here, and the drain then runs.
            if (addWip(-1) == 0) {
                return;
            }
        } else {
            queue.offer((U) obj);
            if (!tryEnter()) {
                return;
            }
        }
        DrainLoops.drain(queue, downstream, disposable, this);
    }

    public final void emitIfQueueEmpty(Object obj, ResourceHandle disposable) {
        Observer<? super V> downstream = this.downstream;
        DrainQueue<U> queue = this.queue;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Emitting now would overtake items already queued, so the new item joins the queue
            // and the drain delivers everything in order.
            if (queue.isEmpty()) {
                emitDownstream(downstream, (U) obj);
                if (addWip(-1) == 0) {
                    return;
                }
            } else {
                queue.offer((U) obj);
            }
        } else {
            queue.offer((U) obj);
            if (!tryEnter()) {
                return;
            }
        }
        DrainLoops.drain(queue, downstream, disposable, this);
    }

    public final int addWip(int i) {
        return wip.addAndGet(i);
    }
}
