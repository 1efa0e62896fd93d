package unnamed;

public final class PushDiModule implements DiModuleProvider {
    public static final PushDiModule INSTANCE = new PushDiModule();
    /**
     * Single shared module whose contents are added by PushModuleConfigurer.
     */
    public static final DiContainer2.DiModule PUSH_MODULE = new DiContainer2.DiModule("PushModule", false, PushModuleConfigurer.INSTANCE, 6);

    @Override
    public final DiContainer2.DiModule getDiModule() {
        return PUSH_MODULE;
    }
}
