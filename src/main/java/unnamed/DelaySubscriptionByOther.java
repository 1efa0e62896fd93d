package unnamed;

/**
 * Subscribes to source only after other emits an item or completes. If other fails first, the
 * error goes downstream and source is never subscribed.
 */
public final class DelaySubscriptionByOther<T, U> extends qz4<T> {
    public final s45<? extends T> source;
    public final s45<U> other;

    public final class SkipUntilObserver implements a65<U> {
        public final gv6 arbiter;
        public final a65<? super T> downstream;
        public boolean gate;

        public final class FallbackObserver implements a65<T> {
            public FallbackObserver() {
            }

            @Override // unnamed.a65
            public final void onComplete() {
                SkipUntilObserver.this.downstream.onComplete();
            }

            @Override // unnamed.a65
            public final void onError(Throwable th) {
                SkipUntilObserver.this.downstream.onError(th);
            }

            @Override // unnamed.a65
            public final void onNext(T t) {
                SkipUntilObserver.this.downstream.onNext(t);
            }

            @Override // unnamed.a65
            public final void onSubscribe(tb1 disposable) {
                // The source's disposable goes into the same arbiter that downstream holds, so one
                // dispose reaches it.
                yb1.h(SkipUntilObserver.this.arbiter, disposable);
            }
        }

        public SkipUntilObserver(gv6 sequentialDisposable, a65<? super T> observer) {
            this.arbiter = sequentialDisposable;
            this.downstream = observer;
        }

        @Override // unnamed.a65
        public final void onComplete() {
            // The gate opens once. Later items or completion from other cannot subscribe source a
            // second time.
            if (this.gate) {
                return;
            }
            this.gate = true;
            DelaySubscriptionByOther.this.source.subscribe(new FallbackObserver());
        }

        @Override // unnamed.a65
        public final void onError(Throwable th) {
            if (this.gate) {
                // Errors from other after the switch go to wl6.b, not downstream.
                wl6.b(th);
            } else {
                this.gate = true;
                this.downstream.onError(th);
            }
        }

        @Override // unnamed.a65
        public final void onNext(U u) {
            // The first item counts the same as completion.
            onComplete();
        }

        @Override // unnamed.a65
        public final void onSubscribe(tb1 disposable) {
            yb1.h(this.arbiter, disposable);
        }
    }

    public DelaySubscriptionByOther(s45<? extends T> observableSource, s45<U> observableSource2) {
        this.source = observableSource;
        this.other = observableSource2;
    }

    @Override
    public final void subscribeActual(a65<? super T> observer) {
        gv6 sequentialDisposable = new gv6();
        // Downstream receives the arbiter before other is subscribed, so it can dispose during
        // either phase.
        observer.onSubscribe(sequentialDisposable);
        this.other.subscribe(new SkipUntilObserver(sequentialDisposable, observer));
    }
}
