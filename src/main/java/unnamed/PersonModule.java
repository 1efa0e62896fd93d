/*
 * Exposes one shared DI module named PersonModule, built by PersonModuleConfig; getDiModule hands
 * back that same instance every time.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class PersonModule implements DIModuleProvider {
    public static final PersonModule INSTANCE = new PersonModule();
    public static final DI.Module PERSON_DI_MODULE = new DI.Module("PersonModule", false, "", PersonModuleConfig.INSTANCE);

    @Override
    public final DI.Module getDiModule() {
        return PERSON_DI_MODULE;
    }
}
