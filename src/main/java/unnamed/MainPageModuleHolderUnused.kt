// Holds the Presenter binding moved verbatim out of MainPageModuleHolder.MainPageModuleBindings: MainPageContract and MainPageProvider exist nowhere and nothing resolves the Presenter. This file stays out of the build.
package unnamed

import org.kodein.di.instance
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel

object MainPageModuleHolderUnused {
    fun bindPresenter(builder: DI.Builder) {
            // The bound presenter gets the ServiceCardViewModel resolved from this same container.
            with(builder) {
                bind<MainPageContract.MainPage.Presenter>() with provider {
                    MainPageProvider.getMainPageProvider(context, instance<ServiceCardViewModel>())
                }
            }
    }
}
