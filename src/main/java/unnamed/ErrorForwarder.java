package unnamed;

public final class ErrorForwarder<T> implements ConsumerWrapper {
    public final Observer2<T> emitter;

    public ErrorForwarder(Observer2<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable it = (Throwable) obj;
        emitter.onError(it);
    }
}
