package unnamed;

public final class OobeModuleInitializer extends Lambda implements Function1 {
    public static final OobeModuleInitializer instance = new OobeModuleInitializer();

    public OobeModuleInitializer() {
        super(1);
    }

    /**
     * Only checks that the receiver is non-null and adds nothing to the builder.
     */
    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((DiContainer2.Builder) receiver, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
