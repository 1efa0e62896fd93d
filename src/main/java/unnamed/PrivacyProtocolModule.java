/*
 * Holds one named DI.Module, created once when the class loads and configured by
 * PrivacyModuleConfigurer, and returns it through DIModuleProvider.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class PrivacyProtocolModule implements DIModuleProvider {
    public static final PrivacyProtocolModule INSTANCE = new PrivacyProtocolModule();
    public static final DI.Module diModule = new DI.Module("PrivacyProtocolModule", false, "", PrivacyModuleConfigurer.INSTANCE);

    @Override
    public final DI.Module getDiModule() {
        return diModule;
    }
}
