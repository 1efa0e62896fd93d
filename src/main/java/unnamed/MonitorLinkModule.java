package unnamed;

/**
 * DI module holder for the monitor link.
 */
public final class MonitorLinkModule implements DiModuleProvider, DiHolder {

    public static final MonitorLinkModule INSTANCE = new MonitorLinkModule();
    /**
     * Synchronized lazy value, so the application container is looked up once, on the first getDi
     * call.
     */
    public static final LazyValue diLazy;
    public static final DiContainer2.DiModule moduleInfo;

    static {
        diLazy = (LazyValue) ValueParamUtils.createSynchronizedLazy(DiLookup.INSTANCE);
        // Its setup imports the monitor link definitions through ModuleSetup.
        moduleInfo = new DiContainer2.DiModule("MonitorLinkModule",
                false, ModuleSetup.INSTANCE, 6);
    }

    @Override
    public ValueHolder4<?> getDiContext() {
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public ValueTracker getDiTrigger() {
        return null;
    }

    @Override
    public DiContainer2 getDi() {
        return (DiContainer2) diLazy.getValue();
    }

    @Override
    public DiContainer2.DiModule getDiModule() {
        return moduleInfo;
    }
}
