package unnamed;

import org.kodein.di.DI;

public final class AppUpdateModule implements DiModuleProvider {

    @Override
    public DI.Module getDiModule() {
        return diModule;
    }

    public static final AppUpdateModule INSTANCE = new AppUpdateModule();
    /**
     * Created once at class load. getDiModule always returns this same module.
     */
    public static final DI.Module diModule = new DI.Module("AppUpdateModule", false, "", AppUpdateModuleBuilder.INSTANCE);
}
