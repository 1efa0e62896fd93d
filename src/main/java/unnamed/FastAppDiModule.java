package unnamed;

public final class FastAppDiModule implements DiModuleProvider {
    public static final FastAppDiModule INSTANCE = new FastAppDiModule();
    /**
     * Module named "FastAppModule", with its contents declared by FastAppModuleConfig.
     */
    public static final DiContainer.Module MODULE = new DiContainer.Module("FastAppModule", false, FastAppModuleConfig.INSTANCE, 6);

    @Override
    public final DiContainer.Module getDiModule() {
        return MODULE;
    }
}
