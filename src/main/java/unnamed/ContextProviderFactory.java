package unnamed;

public final class ContextProviderFactory extends bw3 implements bf2 {
    public static final ContextProviderFactory INSTANCE = new ContextProviderFactory();

    public ContextProviderFactory() {
        super(0);
    }

    /**
     * Supplies the application context when contextLazy is first read.
     */
    @Override
    public final Object invoke() {
        return AppContextHolder.getAppContext();
    }
}
