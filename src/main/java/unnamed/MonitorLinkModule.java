/*
 * Singleton that exposes a DI module named MonitorLinkModule, whose body is ModuleSetup, and a DI
 * container created lazily through DiProvider2 on the first getDi call.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * DI module holder for the monitor link.
 */
public final class MonitorLinkModule implements DIModuleProvider, DIAware {

    public static final MonitorLinkModule INSTANCE = new MonitorLinkModule();
    public static final Lazy diLazy;
    public static final DI.Module moduleInfo;

    static {
        // Kotlin's lazy defaults to synchronized initialization, so concurrent getDi calls share
        // one container.
        diLazy = LazyKt.lazy(DiProvider2.INSTANCE);
        moduleInfo = new DI.Module("MonitorLinkModule",
                false, "", ModuleSetup.INSTANCE);
    }

    @Override
    public DIContext<?> getDiContext() {
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public DITrigger getDiTrigger() {
        // No trigger is supplied for retrievals through this DIAware.
        return null;
    }

    @Override
    public DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public DI.Module getDiModule() {
        return moduleInfo;
    }
}
