/*
 * Creates LazyValue objects whose value is computed at once inside createLazy and then served by a
 * ConstantValueProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueLazyFactory implements LazyFactory {
    public static final ValueLazyFactory INSTANCE = new ValueLazyFactory();

    @Override
    public final <T> LazyValue<T> createLazy(Function0<? extends T> function0) {
        T value = function0.invoke();
        return new LazyValue<>(value, new ConstantValueProvider(value));
    }
}
