/*
 * Exposes one DI.Module named NewsModule, created once during class initialization with
 * NewsModuleConfigurer as its body; getDiModule returns that same instance on every call.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import org.kodein.di.DI;

public final class NewsModuleProvider implements DIModuleProvider {
    public static final NewsModuleProvider INSTANCE = new NewsModuleProvider();
    public static final DI.Module MODULE;

    static {
        DI.Module diModule = new DI.Module("NewsModule", false, "", NewsModuleConfigurer.INSTANCE);
        MODULE = diModule;
    }

    @Override
    public final DI.Module getDiModule() {
        return MODULE;
    }
}
