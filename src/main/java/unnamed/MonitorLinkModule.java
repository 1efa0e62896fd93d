package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;
import kotlin.Lazy;

/**
 * DI module holder for the monitor link.
 */
public final class MonitorLinkModule implements DIModuleProvider, DiHolder {

    public static final MonitorLinkModule INSTANCE = new MonitorLinkModule();
    /**
     * Synchronized lazy value, so the application container is looked up once, on the first getDi
     * call.
     */
    public static final Lazy diLazy;
    public static final DI.Module moduleInfo;

    static {
        diLazy = (Lazy) ValueParamUtils.createSynchronizedLazy(DiLookup.INSTANCE);
        // Its setup imports the monitor link definitions through ModuleSetup.
        moduleInfo = new DI.Module("MonitorLinkModule",
                false, "", ModuleSetup.INSTANCE);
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
    public DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public DI.Module getDiModule() {
        return moduleInfo;
    }
}
