package unnamed;

/**
 * Exposes a single-value source as an observable. Success and error are passed on through the
 * inherited b and c.
 */
public final class SingleToObservable<T> extends qz4<T> {
    public final h57<? extends T> source;

    public SingleToObservable(h57<? extends T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(a65<? super T> observer) {
        this.source.b(new SingleToObserver<>(observer));
    }

    public static final class SingleToObserver<T> extends b61<T> implements z47<T> {
        private static final long serialVersionUID = 3786543492451018833L;
        public tb1 upstream;

        public SingleToObserver(a65<? super T> observer) {
            super(observer);
        }

        @Override
        public final void dispose() {
            // Disposes its own state first, then the upstream subscription.
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public final void onError(Throwable th) {
            c(th);
        }

        @Override
        public final void onSubscribe(tb1 disposable) {
            // upstream is stored only when yb1.n accepts it. Downstream then receives this as its
            // disposable.
            if (yb1.n(this.upstream, disposable)) {
                this.upstream = disposable;
                this.a.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            b(t);
        }
    }
}
