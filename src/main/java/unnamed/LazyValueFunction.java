/*
 * Zero-argument function that runs the LazyScopeType's computation when invoked and passes the
 * result to the KotlinTypeRefiner's createValue, returning whatever that gives. Each invocation
 * runs the computation again, because the object holds no cached value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueFunction extends Lambda implements Function0 {
    public final LazyScopeType viewModelFactory;
    public final KotlinTypeRefiner viewModelStore;

    public LazyValueFunction(KotlinTypeRefiner kotlinTypeRefiner, LazyScopeType lazyScopeType) {
        super(0);
        this.viewModelStore = kotlinTypeRefiner;
        this.viewModelFactory = lazyScopeType;
    }

    @Override
    public final Object invoke() {
        LazyScopeType lazyScopeType = this.viewModelFactory;
        return this.viewModelStore.createValue(lazyScopeType.computation.invoke());
    }
}
