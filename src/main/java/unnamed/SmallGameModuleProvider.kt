package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager
import androidx.lifecycle.Observer
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

object SmallGameModuleProvider : DIModuleProvider {

    /**
     * Each binding is a provider, so every retrieval builds a fresh object. instance() resolves
     * its argument from the same container.
     */
    override fun getDiModule() = diModule
    @JvmField val diModule = DI.Module(name = "SmallGameModule") {
        // The games tab host (LauncherFragmentManager) and the feature screens resolve the manager
        // by its contract; screens that need the full API resolve the class itself.
        bind<ISmallGameManager>() with provider {
            SmallGameManager.getInstance()
        }
        bind<SmallGameManager>() with provider { SmallGameManager.getInstance() }

        // The compiled provider (ProviderConfigurator) hands out the WxGameEventManager object.
        bind<WxGameEventManager>() with provider { WxGameEventManager }
    }

    // Registered by SmallGameInitializer on the agreement event while the agreement is pending.
    val gameService: Observer<String> by lazy { SmallGameAgreementObserver }
}
