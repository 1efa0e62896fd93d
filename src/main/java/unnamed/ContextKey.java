package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey<B extends gr0.a, E extends B> implements gr0.b<E> {
    public final Function1<gr0.a, E> safeCast;
    public final gr0.b<?> topLevelKey;

    public ContextKey(gr0.b<B> baseKey, Function1<? super gr0.a, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<gr0.a, E>) safeCast;
        this.topLevelKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topLevelKey : baseKey;
    }
}
