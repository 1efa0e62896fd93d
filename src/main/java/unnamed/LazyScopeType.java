/*
 * A type whose real value is computed lazily through a storage manager and which delegates to that
 * value once it exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyScopeType extends DelegatingType {
    public final StorageManager2 storageManager;
    public final Function0<TypeModel> computation;
    public final TypedMarkerInterface<TypeModel> lazyValue;

    public LazyScopeType(StorageManager2 storageManager, Function0<? extends TypeModel> computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.storageManager = storageManager;
        this.computation = (Function0<TypeModel>) computation;
        // getDelegate and isInitialized both read this same lazy value.
        this.lazyValue = storageManager.createNullableLazyValue(computation);
    }

    @Override
    public final TypeModel refine(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refinement computes nothing now; it returns a new lazy type, on the same storage
        // manager, whose computation is a LazyValueFunction over the refiner and this instance.
        return new LazyScopeType(this.storageManager, new LazyValueFunction(kotlinTypeRefiner, this));
    }

    @Override
    public final TypeModel getDelegate() {
        return this.lazyValue.invoke();
    }

    // 值既不是“未计算”也不是“计算中”时视为已初始化
    @Override
    public final boolean isInitialized() {
        LockedStorage.LazyValue lazy = (LockedStorage.LazyValue) this.lazyValue;
        // The cast requires the storage manager to have produced a LockedStorage.LazyValue; any
        // other implementation throws ClassCastException here.
        return (lazy.value == LockedStorage.Marker.NOT_COMPUTED || lazy.value == LockedStorage.Marker.COMPUTING) ? false : true;
    }
}
