/*
 * Lazy value whose createResult ignores its flag and always returns a Result holding
 * EmptyValue.INSTANCE with false; the computable is only handed to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueResult extends LazyValueManager.LazyValue<Object> {
    public final Object defaultValue = EmptyValue.INSTANCE;

    public DefaultValueResult(LazyValueManager manager, Function0 computable) {
        super(manager, computable);
    }

    @Override
    public final LazyValueManager.Result<Object> createResult(boolean z) {
        return new LazyValueManager.Result<>(this.defaultValue, false);
    }
}
