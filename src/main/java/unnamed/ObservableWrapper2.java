package unnamed;

public final class ObservableWrapper2<T> extends WrappedSource {
    public ObservableWrapper2(ObservableInput<T> input) {
        super(input);
    }

    /**
     * Wraps each subscriber in a GuardedObserver before subscribing it to the source.
     */
    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ((SubscribableSource) this.source).subscribe(new GuardedObserver<>(observer));
    }
}
