package unnamed;

public final class StoreModuleInit extends bw3 implements ef2 {
    public static final StoreModuleInit INSTANCE = new StoreModuleInit();

    public StoreModuleInit() {
        super(1);
    }

    /**
     * The argument must be a ContextReceiver; each call returns a new PrivacyControlManager.
     */
    @Override
    public final Object invoke(Object o) {
        id3.g((ContextReceiver) o, "$this$singleton");
        return new PrivacyControlManager();
    }
}
