/*
 * Supplies one shared Kodein DI module named "OOBEModule", built from the OobeModuleInitializer
 * lambda.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class OobeModule implements DIModuleProvider {
    public static final OobeModule instance = new OobeModule();
    /**
     * Created once when the class loads; getDiModule returns this same instance every time.
     */
    public static final DI.Module module = new DI.Module("OOBEModule", false, "", OobeModuleInitializer.instance);

    @Override
    public final DI.Module getDiModule() {
        return module;
    }
}
