package unnamed;

public final class DomainModuleInitializer extends Lambda implements Function1 {
    public static final DomainModuleInitializer INSTANCE = new DomainModuleInitializer();

    public DomainModuleInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DiContainer2.DiBuilder) obj, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
