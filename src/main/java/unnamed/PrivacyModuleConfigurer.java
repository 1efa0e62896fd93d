package unnamed;

public final class PrivacyModuleConfigurer extends bw3 implements ef2 {
    public static final PrivacyModuleConfigurer INSTANCE = new PrivacyModuleConfigurer();

    public PrivacyModuleConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        xt0.b builder = (xt0.b) receiver;
        id3.g(builder, "$this$$receiver");
        // Adds the three privacy modules to the builder in this order, each with the same false
        // flag.
        xt0.b.a.a(builder, PrivacyProtocolModule2.module, false, 2, null);
        xt0.b.a.a(builder, PrivacyProtocolDataModuleHolder.privacyProtocolDataModule, false, 2, null);
        xt0.b.a.a(builder, ModuleHolder.INSTANCE, false, 2, null);
        return ct7.a;
    }
}
