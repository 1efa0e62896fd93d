/*
 * Drops items from the source until the other source emits an item or completes, then forwards
 * every later item. Both subscriptions are stored in a two-slot ArrayCompositeDisposable, slot 0
 * for the source and slot 1 for other, and that composite is the only disposable the downstream
 * receives. The downstream is wrapped in a SerializedObserver because both observers signal it and
 * may run on different threads. An error from either side disposes both subscriptions and is
 * forwarded; completion of the source ends the stream, while completion of other only opens the
 * gate.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.observers.SerializedObserver;

public final class SkipUntilObservable<T, U> extends WrappedSource<T> {
    public final ObservableSource<U> other;

    public SkipUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer<? super T> t) {
        SerializedObserver<T> serializedObserver = new SerializedObserver<>(t);
        ArrayCompositeDisposable compositeDisposable = new ArrayCompositeDisposable(2);
        serializedObserver.onSubscribe(compositeDisposable);

        SkipUntilMainObserver<T> skipUntilMainObserver = new SkipUntilMainObserver<>(serializedObserver, compositeDisposable);

        // other is subscribed before the source, so a source of other that emits at once opens the
        // gate before the first item from the main source, and every source item then passes.
        other.subscribe(new OtherObserver(compositeDisposable, skipUntilMainObserver, serializedObserver));
        ((ObservableSource) source).subscribe(skipUntilMainObserver);
    }

    public final class OtherObserver implements Observer<U> {
        public Disposable upstream;
        public final ArrayCompositeDisposable composite;
        public final SkipUntilMainObserver<T> main;
        public final SerializedObserver<T> downstream;

        public OtherObserver(ArrayCompositeDisposable composite, SkipUntilMainObserver<T> main, SerializedObserver<T> downstream) {
            this.composite = composite;
            this.main = main;
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            // Completion opens the gate even if other emitted nothing.
            main.gateOpen = true;
        }

        @Override
        public final void onError(Throwable t) {
            // A failure in other ends the whole stream, cancelling the main subscription as well.
            composite.dispose();
            downstream.onError(t);
        }

        @Override
        public final void onNext(U t) {
            // Only the first item matters, so other is cancelled once it arrives.
            upstream.dispose();
            main.gateOpen = true;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and keeps the first; storing d in slot 1 means
            // disposing the composite also cancels other.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                composite.setResource(1, d);
            }
        }
    }

    public static final class SkipUntilMainObserver<T> implements Observer<T> {
        public Disposable upstream;
        /**
         * Written by OtherObserver and read in onNext, possibly on another thread, hence volatile.
         */
        public volatile boolean gateOpen;
        /**
         * Read and written only in onNext; once true, later items skip the volatile gate read.
         */
        public boolean emitting;

        public final Observer<? super T> downstream;
        public final ArrayCompositeDisposable composite;

        public SkipUntilMainObserver(Observer<? super T> downstream, ArrayCompositeDisposable composite) {
            this.downstream = downstream;
            this.composite = composite;
        }

        @Override
        public final void onComplete() {
            // Source completion disposes the composite, which also cancels other.
            composite.dispose();
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            composite.dispose();
            downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            // Example: the source emits 1, then other emits, then the source emits 2. Item 1 is
            // dropped, while 2 is delivered and sets emitting.
            if (emitting) {
                downstream.onNext(t);
            } else if (gateOpen) {
                emitting = true;
                downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Does not call downstream.onSubscribe, since the downstream already received the
            // composite in subscribeActual.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                composite.setResource(0, d);
            }
        }
    }
}
