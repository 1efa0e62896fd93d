package unnamed;

public final class AppUpdateModule implements DiModuleProvider {

    @Override
    public DiContainer2.DiModule getDiModule() {
        return diModule;
    }

    public static final AppUpdateModule INSTANCE = new AppUpdateModule();
    /**
     * Created once at class load. getDiModule always returns this same module.
     */
    public static final DiContainer2.DiModule diModule = new DiContainer2.DiModule("AppUpdateModule", false, AppUpdateModuleBuilder.INSTANCE, 6);
}
