package unnamed;

public final class PrivacyProtocolModule implements DiModuleProvider {
    public static final PrivacyProtocolModule INSTANCE = new PrivacyProtocolModule();
    /**
     * Built once at class load; getDiModule always returns this instance.
     */
    public static final xt0.f diModule = new xt0.f("PrivacyProtocolModule", false, PrivacyModuleConfigurer.INSTANCE, 6);

    @Override
    public final xt0.f getDiModule() {
        return diModule;
    }
}
