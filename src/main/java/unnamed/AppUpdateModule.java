/*
 * Exposes one shared Kodein DI module named AppUpdateModule, built once at class load from
 * AppUpdateModuleBuilder; getDiModule returns that same instance on every call.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class AppUpdateModule implements DIModuleProvider {

    @Override
    public DI.Module getDiModule() {
        return diModule;
    }

    public static final AppUpdateModule INSTANCE = new AppUpdateModule();
    public static final DI.Module diModule = new DI.Module("AppUpdateModule", false, "", AppUpdateModuleBuilder.INSTANCE);
}
