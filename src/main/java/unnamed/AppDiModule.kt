package unnamed

import com.hihonor.servicecardcenter.base.dispatch.IDispatchManager
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecardcenter.launcherscrollcontrol.callback.LauncherScrollCallback
import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.network.request.IRequestReBuilder
import com.hihonor.servicecore.network.request.RequestReBuilderImp
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import retrofit2.Retrofit

object AppDiModule : DIModuleProvider {
    @JvmField val diModule = DI.Module(name = "AppModule",
        init = AppModuleBindings)

    override fun getDiModule() = diModule

    private object AppModuleBindings : (DI.Builder) -> Unit {
        override fun invoke(builder: DI.Builder) {
            with(builder) {
                // singleton gives one shared instance per DI container, created on first
                // retrieval.
                // The app's one Retrofit client (RetrofitProvider3); feature repositories fetch
                // it with instance<Retrofit>().
                bind<Retrofit>() with singleton {
                    RetrofitClientManager.retrofit
                }
                // DispatchManagerTypeToken: the dispatch manager under its interface.
                bind<IDispatchManager>() with singleton {
                    DispatchManager()
                }
                // RequestReBuilderHolder: the request rebuilder the token interceptor asks for.
                bind<IRequestReBuilder>() with singleton { RequestReBuilderImp() }
                // The fast-service manager (recent/custom lists, clicks, model lookups) under both
                // contracts its callers resolve (home page, fast-service tab, widgets, push), and the
                // custom-service list it hands on to.
                bind<IFastServiceManager>() with singleton { FastServiceManager }
                bind<FastServiceManager2>() with singleton { FastServiceManager }
                bind<ICustomFastServiceManager>() with singleton { FastAppRepository }
                bind<ILauncherScrollListener>() with singleton { LauncherScrollCallback() }
                // The open tab host, set by BaseLauncherActivity; LauncherScrollProvider "close" finishes it.
                bind<ActivityHolder>() with singleton { LauncherActivityHolder }
            }
        }
    }
}
