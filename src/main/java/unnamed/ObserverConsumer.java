/*
 * Adapts an Observer2 to a ThrowingConsumer by passing each accepted item straight to onNext.
 */
package unnamed;

public final class ObserverConsumer<T> implements ThrowingConsumer<T> {
    public final Observer2<T> observer;

    public ObserverConsumer(Observer2<T> observer2) {
        this.observer = observer2;
    }

    @Override // unnamed.ThrowingConsumer
    public final void accept(T t) throws Exception {
        this.observer.onNext(t);
    }
}
