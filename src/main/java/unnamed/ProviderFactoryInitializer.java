package unnamed;

/**
 * The receiver is not otherwise used. Every call returns ProvidedFactory.INSTANCE.
 */
public final class ProviderFactoryInitializer extends bw3 implements ef2 {
    public static final ProviderFactoryInitializer INSTANCE = new ProviderFactoryInitializer();

    public ProviderFactoryInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        id3.g((vw4) receiver, "$this$provider");
        return ProvidedFactory.INSTANCE;
    }
}
