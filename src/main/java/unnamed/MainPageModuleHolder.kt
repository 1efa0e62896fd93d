package unnamed

import org.kodein.di.instance
import org.kodein.di.DI
import org.kodein.di.bind
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel

object MainPageModuleHolder {

    object MainPageModuleBindings : (DI.Builder) -> Unit {
        override fun invoke(builder: DI.Builder) {
            // The bound presenter gets the ServiceCardViewModel resolved from this same container.
            builder.bind<MainPageContract.MainPage.Presenter>() with builder.provider {
                MainPageProvider.getMainPageProvider(context, instance<ServiceCardViewModel>())
            }
        }
    }

    val mainPageModule = DI.Module(
        name = "MainPagePresentationModule", allowSilentOverride = false, init = MainPageModuleBindings
    )
}
