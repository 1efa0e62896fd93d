/*
 * Lazily produces a value by passing the provider's val$c, wrapped in a ValueBox, to its enclosing
 * object's factory, reading source.provider afresh on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NestedValueGetter extends Lambda<Object> implements Function0<Object> {
    public final NestedValueSource source;

    @Override
    public final Object invoke() {
        NestedValueProvider provider = this.source.provider;
        return provider.this$0.factory.invoke(new ValueBox<>(provider.val$c));
    }

    public NestedValueGetter(NestedValueSource source) {
        this.source = source;
        super(0);
    }
}
