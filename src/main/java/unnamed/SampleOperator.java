/*
 * Samples a source Observable with a second one. The main observer keeps only the newest value in
 * its own AtomicReference, and each sampler signal takes and emits that value, so each value goes
 * out at most once. When either side terminates, the other is disposed, and emitLast decides
 * whether a value still pending is emitted before completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.observers.SerializedObserver;

public final class SampleOperator<T> extends WrappedSource<T> {
    public final ObservableSource<?> sampler;
    /**
     * When true, a value pending at completion is emitted before onComplete; when false, it is
     * dropped.
     */
    public final boolean emitLast;

    public static final class SampleEmitLastObserver<T> extends SampleBaseObserver<T> {
        private static final long serialVersionUID = -3029755663834015785L;
        public volatile boolean done;
        /**
         * Work counter that keeps tick and completeMain from emitting at the same time; the caller
         * that raises it from 0 does the work.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public SampleEmitLastObserver(Observer<? super T> observer, ObservableSource<?> source) {
            super(observer, source);
        }

        @Override
        public final void completeMain() {
            this.done = true;
            // If a tick loop is already running, it sees done on its next pass and emits and
            // completes instead.
            if (this.wip.getAndIncrement() == 0) {
                emit();
                this.downstream.onComplete();
            }
        }

        @Override
        public final void tick() {
            if (this.wip.getAndIncrement() == 0) {
                // done is read before emit, so a completion that lands during emit still gets one
                // more pass, because completeMain also raised wip.
                do {
                    boolean finished = this.done;
                    emit();
                    if (finished) {
                        this.downstream.onComplete();
                        return;
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }
    }

    public static final class SampleNoLastObserver<T> extends SampleBaseObserver<T> {
        private static final long serialVersionUID = -3029755663834015785L;

        public SampleNoLastObserver(Observer<? super T> observer, ObservableSource<?> source) {
            super(observer, source);
        }

        @Override
        public final void completeMain() {
            // Any value still held is dropped.
            this.downstream.onComplete();
        }

        @Override
        public final void tick() {
            emit();
        }
    }

    /**
     * Subscribed to the sampler: each item triggers a tick, and either terminal event also ends
     * the main sequence.
     */
    public static final class SampleSignalObserver<T> implements Observer<Object> {
        public final SampleBaseObserver<T> parent;

        public SampleSignalObserver(SampleBaseObserver<T> parentObserver) {
            this.parent = parentObserver;
        }

        @Override
        public final void onComplete() {
            SampleBaseObserver<T> parentObserver = this.parent;
            // Disposing the main source first stops new values from arriving while completeMain
            // runs.
            parentObserver.upstream.dispose();
            parentObserver.completeMain();
        }

        @Override
        public final void onError(Throwable error) {
            SampleBaseObserver<T> parentObserver = this.parent;
            parentObserver.upstream.dispose();
            parentObserver.downstream.onError(error);
        }

        @Override
        public final void onNext(Object value) {
            this.parent.tick();
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            // Stores the sampler's disposable so that dispose and the main source's terminal
            // events can cancel it.
            DisposableHelper.setOnce(this.parent.otherDisposable, handle);
        }
    }

    /**
     * The AtomicReference value is the latest unsampled item, or null when none is pending.
     */
    public abstract static class SampleBaseObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3517602651313910099L;
        public Disposable upstream;
        public final AtomicReference<Disposable> otherDisposable = new AtomicReference<>();
        public final Observer<? super T> downstream;
        public final ObservableSource<?> sampler;

        public SampleBaseObserver(Observer<? super T> observer, ObservableSource<?> source) {
            this.downstream = observer;
            this.sampler = source;
        }

        public abstract void completeMain();

        public final void emit() {
            // getAndSet(null) takes the value and clears the slot in one step, so a value is never
            // emitted twice and a tick with nothing new emits nothing.
            T andSet = getAndSet(null);
            if (andSet != null) {
                this.downstream.onNext(andSet);
            }
        }

        public abstract void tick();

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.otherDisposable);
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Reports true once the sampler link is disposed, which happens on dispose and on the
            // main source's terminal events.
            return this.otherDisposable.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            DisposableHelper.dispose(this.otherDisposable);
            completeMain();
        }

        @Override
        public final void onError(Throwable error) {
            DisposableHelper.dispose(this.otherDisposable);
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            // lazySet only overwrites the pending value; emission waits for the next sampler
            // signal.
            lazySet(value);
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            if (DisposableHelper.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
                // The sampler is subscribed only after downstream has its Disposable, and only if
                // nothing is stored in otherDisposable yet.
                if (this.otherDisposable.get() == null) {
                    this.sampler.subscribe(new SampleSignalObserver<>(this));
                }
            }
        }
    }

    public SampleOperator(ObservableSource<T> source, ObservableSource<?> samplerSource, boolean emitLast) {
        super(source);
        this.sampler = samplerSource;
        this.emitLast = emitLast;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // SerializedObserver keeps calls from the main and sampler threads from overlapping
        // downstream.
        SerializedObserver serializingObserver = new SerializedObserver<>(observer);
        if (this.emitLast) {
            ((ObservableSource) this.source).subscribe(new SampleEmitLastObserver<>(serializingObserver, this.sampler));
        } else {
            ((ObservableSource) this.source).subscribe(new SampleNoLastObserver<>(serializingObserver, this.sampler));
        }
    }
}
