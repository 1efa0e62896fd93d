package unnamed

import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchFloorViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** The search presentation bindings: the tabs open search through IJumpToSearchManager (SearchManagerImpl). */
object SearchPresentationModule {
    val module: DI.Module = DI.Module("SearchPresentationModule") {
        bind<IJumpToSearchManager> { singleton { SearchManagerImpl() } }
        bind<SearchFloorViewModel> { singleton { SearchFloorViewModel() } }
    }
}
