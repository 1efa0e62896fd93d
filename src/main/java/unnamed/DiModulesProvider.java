/*
 * Lazy initializer that sets up the application context, then collects the DI modules offered by
 * the initializers in FeatureManager.diModules. It keeps their order and skips any initializer
 * that is not a DIModuleProvider or returns a null module. FeatureManager wraps it in a lazy that
 * computes once, so the list must be filled before the value is first read.
 */
package unnamed;

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider;
import androidx.startup.Initializer;
import com.hihonor.servicecore.utils.Logger;
import org.kodein.di.DI;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiModulesProvider extends Lambda implements Function0 {
    public static final DiModulesProvider INSTANCE = new DiModulesProvider();

    @Override
    public final Object invoke() {
        Logger.Companion.d("FeatureManager", "diModules init");
        FeatureManager featureManager = FeatureManager.INSTANCE;
        AppContext.init(AppContext.getContext());
        Logger.Companion.d("FeatureManager", "initDiModules");
        ArrayList<Initializer<?>> initializes = FeatureManager.diModules;
        ArrayList arrayList = new ArrayList();
        for (Initializer next : initializes) {
            DI.Module diModule = null;
            if (next instanceof DIModuleProvider) {
                diModule = ((DIModuleProvider) next).getDiModule();
            }
            if (diModule != null) {
                arrayList.add(diModule);
            }
        }
        return arrayList;
    }

    public DiModulesProvider() {
        super(0);
    }
}
