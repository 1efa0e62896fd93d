package unnamed

import org.kodein.di.instance
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton
import com.hihonor.servicecardcenter.contract.mainpage.IMainPageManager
import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainPageManager
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel

object MainPageModuleHolder {

    object MainPageModuleBindings : (DI.Builder) -> Unit {
        override fun invoke(builder: DI.Builder) {
            // The bound presenter gets the ServiceCardViewModel resolved from this same container.
            with(builder) {
                bind<MainPageContract.MainPage.Presenter>() with provider {
                    MainPageProvider.getMainPageProvider(context, instance<ServiceCardViewModel>())
                }
                // The launcher's tab host resolves the home tab through this (instanceOrNull()).
                bind<IMainPageManager>() with singleton { MainPageManager.MainPage_MANAGER }
            }
        }
    }

    val mainPageModule = DI.Module(
        name = "MainPagePresentationModule", allowSilentOverride = false, init = MainPageModuleBindings
    )
}
