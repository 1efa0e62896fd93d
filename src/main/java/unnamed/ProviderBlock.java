package unnamed;

public final class ProviderBlock extends bw3 implements ef2 {
    public static final ProviderBlock INSTANCE = new ProviderBlock();

    public ProviderBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Stateless singleton. Whatever the receiver, it returns the same
        // ProvidedService.INSTANCE.
        id3.g((vw4) receiver, "$this$provider");
        return ProvidedService.INSTANCE;
    }
}
