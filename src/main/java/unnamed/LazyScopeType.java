package unnamed;

public final class LazyScopeType extends DelegatingType {
    public final StorageManager2 storageManager;
    public final Func0<TypeModel> computation;
    public final TypedMarkerInterface<TypeModel> lazyValue;

    public LazyScopeType(StorageManager2 storageManager, Func0<? extends TypeModel> computation) {
        NullChecks.checkParameter(storageManager, "storageManager");
        this.storageManager = storageManager;
        this.computation = (Func0<TypeModel>) computation;
        this.lazyValue = storageManager.createNullableLazyValue(computation);
    }

    @Override
    public final TypeModel refine(TypeRefiner kotlinTypeRefiner) {
        NullChecks.checkParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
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
        return (lazy.value == LockedStorage.Marker.NOT_COMPUTED || lazy.value == LockedStorage.Marker.COMPUTING) ? false : true;
    }
}
