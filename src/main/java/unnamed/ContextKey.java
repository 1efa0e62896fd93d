package unnamed;

public abstract class ContextKey<B extends gr0.a, E extends B> implements gr0.b<E> {
    public final ef2<gr0.a, E> safeCast;
    public final gr0.b<?> topLevelKey;

    public ContextKey(gr0.b<B> baseKey, ef2<? super gr0.a, ? extends E> safeCast) {
        id3.g(baseKey, "baseKey");
        id3.g(safeCast, "safeCast");
        this.safeCast = (ef2<gr0.a, E>) safeCast;
        this.topLevelKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topLevelKey : baseKey;
    }
}
