/*
 * Zero-argument function that, when invoked, builds a ClassScopeOwner from the container's module,
 * the stored StorageManager2 and a BuiltInsSupplier over the same container.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuiltInsLoader extends Lambda implements Function0 {
    public final ModuleContainer container;
    public final StorageManager2 module;

    public BuiltInsLoader(ModuleContainer moduleContainer, StorageManager2 storageManager2) {
        super(0);
        this.container = moduleContainer;
        this.module = storageManager2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object placeholder = ClassScopeOwner.placeholder;
        LazyResolver module = this.container.getModule();
        // A null module fails here with an exception before any ClassScopeOwner is built.
        Intrinsics.checkNotNullExpressionValue(module, "builtInsModule");
        return new ClassScopeOwner(module, this.module, new BuiltInsSupplier(this.container));
    }
}
