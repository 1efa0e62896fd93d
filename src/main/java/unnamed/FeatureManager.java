/*
 * Holds the app's feature start-up configuration. It keeps the class names of the feature
 * initializers to run and a shorter list for a minimal start. It also keeps the initializers that
 * contribute DI modules, and two lazily created structures: a directed graph of initializers and a
 * map from class to initializer. reset empties the two lazy structures but leaves the name lists
 * and diModules as they are. Field initializers run before the static block, in declaration order.
 */
package unnamed;

import androidx.startup.Initializer;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FeatureManager {


    /**
     * Starts empty; anything that fills it must do so before diModulesLazy is first read, because
     * that value is computed once.
     */
    public static final ArrayList<Initializer<?>> diModules;
    /**
     * Built by DiModulesProvider on first access.
     */
    public static final Lazy diModulesLazy;
    public static final ArrayList<String> initializerClassNames;
    public static final FeatureManager INSTANCE = new FeatureManager();
    /**
     * Created on the first getFeatureRegistry call, not at class load.
     */
    public static final Lazy featureRegistry = (Lazy) LazyKt.lazy((Function0) RegistryFactory.INSTANCE);
    public static final Lazy featureClassMap = (Lazy) LazyKt.lazy((Function0) ClassMapFactory.INSTANCE);
    /**
     * Subset of the full initializer list.
     */
    public static final ArrayList<String> minimalInitializerClassNames = (ArrayList) CollectionsKt.mutableListOf(new String[]{"com.hihonor.servicecardcenter.app.AppShellInitializer", "com.hihonor.servicecardcenter.feature.smallgame.SmallGameInitializer", "com.hihonor.servicecardcenter.feature.person.PersonInitializer", "com.hihonor.servicecardcenter.feature.fastapp.FastAppInitializer"});

    public final DirectedGraph<Initializer<?>> getFeatureRegistry() {
        return (DirectedGraph) featureRegistry.getValue();
    }

    public final HashMap<Class<?>, Initializer<?>> getFeatureClassMap() {
        return (HashMap) featureClassMap.getValue();
    }

    public final void reset() {
        Logger.Companion.d("FeatureManager", "reset");
        // Only the graph's arcs are cleared. The graph and the map keep the same instances, so
        // references held elsewhere see the emptied contents.
        getFeatureRegistry().arcs.clear();
        getFeatureClassMap().clear();
    }

    static {
        List M = CollectionsKt.mutableListOf(new String[]{"com.hihonor.servicecardcenter.app.AppShellInitializer", "com.hihonor.servicecardcenter.contract.ContractInitializer", "com.hihonor.servicecardcenter.feature.grs.GrsInitializer", "com.hihonor.servicecardcenter.feature.tracker.TrackerInitializer", "com.hihonor.servicecardcenter.feature.appconfig.AppConfigInitializer", "com.hihonor.servicecardcenter.feature.cardservice.FloorInitializer", "com.hihonor.servicecardcenter.feature.fastapp.FastAppInitializer", "com.hihonor.servicecardcenter.feature.mainpage.MainPageInitializer", "com.hihonor.servicecardcenter.feature.oobe.OobeInitializer", "com.hihonor.servicecardcenter.feature.privacyprotocol.PrivacyInitializer", "com.hihonor.servicecardcenter.feature.account.AccountInitializer", "com.hihonor.servicecardcenter.feature.person.PersonInitializer", "com.hihonor.servicecardcenter.feature.search.SearchInitializer", "com.hihonor.servicecardcenter.feature.servicecard.ServiceCardInitializer", "com.hihonor.servicecardcenter.feature.appupdate.AppUpdateInitializer", "com.hihonor.servicecardcenter.feature.cardshelf.CardShelfInitializer", "com.hihonor.servicecardcenter.feature.express.ExpressInitializer", "com.hihonor.servicecardcenter.feature.banner.BannerInitializer", "com.hihonor.servicecardcenter.feature.push.PushInitializer", "com.hihonor.servicecardcenter.feature.news.NewsInitializer", "com.hihonor.servicecardcenter.feature.monitorlink.MonitorLinkInitializer", "com.hihonor.servicecardcenter.feature.kingkong.KingKongFloorInitializer", "com.hihonor.servicecardcenter.feature.smallgame.SmallGameInitializer", "com.hihonor.servicecardcenter.feature.appcollection.AppCollectInitializer", "com.hihonor.servicecardcenter.feature.subject.RecommendSubjectInitializer"});
        // Same list object as M, so the optional names appended below also appear in
        // initializerClassNames.
        initializerClassNames = (ArrayList) M;
        BuildConfigFlags buildConfigFlags = BuildConfigFlags.INSTANCE;
        // Each debug initializer is added only when SSL is off and its own flag is on; reading a
        // flag here evaluates its lazy value during class loading.
        if (!buildConfigFlags.isSslEnabled() && ((Boolean) BuildConfigFlags.httpChuckFlag.getValue()).booleanValue()) {
            M.add("com.hihonor.servicecardcenter.feature.chuck.ChuckInitializer");
        }
        if (!buildConfigFlags.isSslEnabled() && ((Boolean) BuildConfigFlags.inspectionModeFlag.getValue()).booleanValue()) {
            M.add("com.hihonor.servicecardcenter.feature.inspectiontools.InspectionToolsInitializer");
        }
        diModules = new ArrayList<>();
        diModulesLazy = (Lazy) LazyKt.lazy((Function0) DiModulesProvider.INSTANCE);
    }
}
