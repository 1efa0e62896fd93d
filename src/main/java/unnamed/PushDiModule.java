/*
 * Supplies the push feature's Kodein DI module, one shared instance created at class load whose
 * bindings come from PushModuleConfigurer.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class PushDiModule implements DIModuleProvider {
    public static final PushDiModule INSTANCE = new PushDiModule();
    public static final DI.Module PUSH_MODULE = new DI.Module("PushModule", false, "", PushModuleConfigurer.INSTANCE);

    @Override
    public final DI.Module getDiModule() {
        return PUSH_MODULE;
    }
}
