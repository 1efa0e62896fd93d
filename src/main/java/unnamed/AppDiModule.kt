package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object AppDiModule : DIModuleProvider {
    @JvmField val diModule = DI.Module(name = "AppModule",
        init = AppModuleBindings)

    override fun getDiModule() = diModule

    private object AppModuleBindings : (DI.Builder) -> Unit {
        override fun invoke(builder: DI.Builder) {
            with(builder) {
                // singleton gives one shared instance per DI container, created on first
                // retrieval.
                bind<RetrofitFactory>() with singleton {
                    RetrofitProvider()
                }
                import(AppDispatchModule.appDispatchModule, allowOverride = false)
                bind<RequestRefreshMaster>() with singleton {
                    ServiceModule()
                }
                import(CommonModule.module, allowOverride = false)
            }
        }
    }
}
