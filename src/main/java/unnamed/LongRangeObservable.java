/*
 * Emits count consecutive Long values starting at start, then completes. Each subscriber gets its
 * own LongRangeDisposable, which holds the cursor (index, end) and uses its int state as the stop
 * flag: 0 is live and 1 is disposed or finished. subscribeActual either pushes values itself in a
 * loop or, when the subscriber takes synchronous fusion during onSubscribe, returns and leaves the
 * subscriber to pull values with poll.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public final class LongRangeObservable extends Observable<Long> {
    public final long start;
    public final long count;

    public LongRangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final void subscribeActual(Observer<? super Long> downstream) {
        // end is exclusive: start 5 and count 3 give end 8 and emit 5, 6, 7. The loop tests with
        // != rather than <, so count 0 completes at once. If start + count wraps past
        // Long.MAX_VALUE, index wraps the same way and still stops after count values.
        LongRangeDisposable disposable = new LongRangeDisposable(downstream, start, start + count);
        // onSubscribe comes first, so the subscriber can dispose or request fusion before any
        // value is sent.
        downstream.onSubscribe(disposable);

        // In fused mode the subscriber drains values through poll, so also pushing them here would
        // deliver each value twice.
        if (disposable.fused) {
            return;
        }

        Observer<? super Long> underlying = disposable.downstream;
        long end = disposable.end;

        for (long index = disposable.index; index != end; index++) {
            // A nonzero state means the subscriber disposed, so the loop stops without onComplete.
            if (disposable.get() != 0) {
                return;
            }
            underlying.onNext(index);
        }

        if (disposable.get() == 0) {
            // Marks the disposable finished before completing, so isDisposed reports true
            // afterward.
            disposable.lazySet(1);
            underlying.onComplete();
        }
    }

    public static final class LongRangeDisposable extends BasicIntQueueDisposable {
        private static final long serialVersionUID = 396518478098735504L;

        public final Observer<? super Long> downstream;
        public final long end;

        public long index;
        public boolean fused;

        public LongRangeDisposable(Observer<? super Long> actual, long start, long end) {
            this.downstream = actual;
            this.index = start;
            this.end = end;
        }

        // Only synchronous fusion is accepted.
        @Override
        public final int requestFusion(int mode) {
            // Bit 1 is the synchronous mode flag. A request of 3 (sync or async) is granted sync
            // mode, while an async-only request of 2 gets 0 and falls back to the push loop.
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        /**
         * Moves index to end so isEmpty turns true and poll returns null, and marks the state
         * finished.
         */
        @Override
        public final void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public final void dispose() {
            set(1);
        }

        @Override
        public final boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        /**
         * Returns the next value and advances. At end it returns null, which a fused consumer
         * takes as completion, and sets the state to finished.
         */
        @Override
        public final Object poll() throws Exception {
            long i = index;
            if (i != end) {
                index = i + 1;
                return i;
            }
            lazySet(1);
            return null;
        }
    }
}
