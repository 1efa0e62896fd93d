package unnamed;

public final class ServiceModuleInit extends bw3 implements ef2 {
    public static final ServiceModuleInit INSTANCE = new ServiceModuleInit();

    public ServiceModuleInit() {
        super(1);
    }

    /**
     * The argument must be a ContextReceiver; each call builds a new AppUpdateChecker.
     */
    @Override
    public final Object invoke(Object o) {
        id3.g((ContextReceiver) o, "$this$singleton");
        return new AppUpdateChecker();
    }
}
