package unnamed;

public final class OobeModule implements DiModuleProvider {
    public static final OobeModule instance = new OobeModule();
    /**
     * A single shared module instance is created once and returned on every call.
     */
    public static final DiContainer2.DiModule module = new DiContainer2.DiModule("OOBEModule", false, OobeModuleInitializer.instance, 6);

    @Override
    public final DiContainer2.DiModule getDiModule() {
        return module;
    }
}
