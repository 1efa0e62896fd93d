package unnamed

import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.contract.search.ISearchAnimaCallback
import com.hihonor.servicecardcenter.feature.search.presentation.SearchAnimaCallback
import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchFloorViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The search presentation bindings: the tabs open search through IJumpToSearchManager (SearchManagerImpl);
 * the search floor client gets its manager and adapter here.
 */
object SearchPresentationModule {
    val module: DI.Module = DI.Module("SearchPresentationModule") {
        bind<IJumpToSearchManager> { singleton { SearchManagerImpl() } }
        bind<SearchFloorViewModel> { singleton { SearchFloorViewModel() } }
        // What the search floor client (SearchFloorClient) and its adapter resolve.
        bind<SearchManager> { provider { SearchManager() } }
        bind<SearchFloorAdapter> { provider { SearchFloorAdapter(AppContext.get()) } }
        bind<ISearchAnimaCallback> { singleton { SearchAnimaCallback() } }
    }
}
