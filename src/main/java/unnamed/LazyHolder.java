/*
 * Delegating member scope whose worker scope comes from a nullable lazy value that the storage
 * manager creates around the given factory; getWorkerScope returns whatever that value yields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyHolder extends DelegatingScope {
    public final TypedMarkerInterface<MemberScope> lazyValue;

    public LazyHolder(StorageManager2 storageManager, Function0<? extends MemberScope> scopeFactory) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.lazyValue = storageManager.createNullableLazyValue(new LazyValueFactory(scopeFactory));
    }

    @Override
    public final MemberScope getWorkerScope() {
        return this.lazyValue.invoke();
    }
}
