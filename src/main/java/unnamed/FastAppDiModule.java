/*
 * Singleton provider that returns one Kodein DI module named "FastAppModule", whose bindings are
 * filled in by FastAppModuleConfig.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class FastAppDiModule implements DIModuleProvider {
    public static final FastAppDiModule INSTANCE = new FastAppDiModule();
    public static final DI.Module MODULE = new DI.Module("FastAppModule", false, "", FastAppModuleConfig.INSTANCE);

    @Override
    public final DI.Module getDiModule() {
        return MODULE;
    }
}
