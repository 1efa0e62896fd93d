package unnamed;

public final class EmptyObservable extends qz4<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final void subscribeActual(Observer2<? super Object> observer2) {
        // Subscribers receive only onSubscribe; no item, completion or error follows.
        observer2.onSubscribe(ErrorReporter2.NEVER);
    }
}
