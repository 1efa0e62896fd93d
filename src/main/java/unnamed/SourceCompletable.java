package unnamed;

/**
 * Consumes the upstream source and ignores its items.
 *
 * @param <T> the source value type
 */
public final class SourceCompletable<T> extends tm0 implements ValueProvider6<T> {

    public final s45<T> source;

    public SourceCompletable(s45<T> source) {
        this.source = source;
    }

    /**
     * Items are never re-emitted: the returned wrapper holds the same source, so it can be treated
     * as an observable.
     */
    @Override
    public final qz4<T> provide() {
        return new IgnoreElementsObservable<>(this.source);
    }

    /**
     * Each call subscribes a new SourceObserver, and only completion or error reaches the
     * observer.
     */
    @Override
    public final void c(vm0 observer) {
        this.source.subscribe(new SourceObserver<>(observer));
    }

    public static final class SourceObserver<T> implements Observer2<T>, tb1 {

        public final vm0 downstream;

        public tb1 upstream;

        public SourceObserver(vm0 observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(tb1 d) {
            this.upstream = d;
            // Downstream gets this wrapper rather than the upstream handle, so its disposal goes
            // through dispose() below.
            this.downstream.onSubscribe(this);
        }

        /**
         * Items are dropped.
         */
        @Override
        public final void onNext(T t) {

        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }

}
