package unnamed;

public final class SingletonModuleFactory extends Lambda implements Function1 {

    public static final SingletonModuleFactory SINGLETON = new SingletonModuleFactory();

    public SingletonModuleFactory() {
        super(1);
    }

    /**
     * Builds a new AmsUseCase on every call. The receiver is checked for null but otherwise
     * unused.
     */
    @Override
    public final Object invoke(Object singleton) {
        Intrinsics.checkNotNullParameter((ContextReceiver) singleton, "$this$singleton");
        return new AmsUseCase(new AmsRepositoryImpl());
    }
}
