package unnamed;

public final class ProviderSingletonModule extends bw3 implements ef2 {
    public static final ProviderSingletonModule INSTANCE = new ProviderSingletonModule();

    public ProviderSingletonModule() {
        super(1);
    }

    /**
     * The receiver is used only for its check. Each call returns a new ServerListViewModel, so any
     * sharing is up to the caller.
     */
    @Override
    public final Object invoke(Object o) {
        ContextReceiver contextReceiver = (ContextReceiver) o;
        id3.g(contextReceiver, "$this$singleton");
        return new ServerListViewModel();
    }
}
