package unnamed;

public final class AcceptingFunction<T, S> implements ThrowingBiFunction {
    public final BiConsumer2<S, Emitter<T>> consumer;

    public AcceptingFunction(BiConsumer2<S, Emitter<T>> biConsumer2) {
        this.consumer = biConsumer2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        Emitter<T> emitter = (Emitter) obj2;
        this.consumer.accept((S) obj, emitter);
        return obj;
    }
}
