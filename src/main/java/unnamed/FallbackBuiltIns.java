/*
 * Single KotlinBuiltIns instance backed by a lock-based storage manager. The constructor builds
 * its built-ins module right away, passing true, and getDeclarationFilter returns the None filter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final Companion Companion = new Companion();
    public static final FallbackBuiltIns instance = new FallbackBuiltIns();

    public static final class Companion {
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return DeclarationFilter.None.INSTANCE;
    }

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        createBuiltInsModule(true);
    }
}
