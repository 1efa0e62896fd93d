package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager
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


        bind<PageRsp<BaseCardDto<GameListDto>>>() with provider {
            ProviderBlock(instance())
        }

        bind<List<Cards>>() with provider { provideGameCards() }

        bind<List<Modules2>>() with provider { ProviderConfigurator(instance()) }
    }

    val gameService: SmallGameService by lazy { CardServiceImpl }
}
