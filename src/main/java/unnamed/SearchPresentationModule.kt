package unnamed

import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecardcenter.contract.search.ISearchAnimaCallback
import com.hihonor.servicecardcenter.contract.search.ISearchManager
import com.hihonor.servicecardcenter.feature.search.presentation.SearchAnimaCallback
import com.hihonor.servicecardcenter.feature.search.presentation.SearchManagerImp
import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchFloorViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The search presentation bindings: the tabs open search through IJumpToSearchManager (SearchManagerImpl);
 * the launcher and the floor manager reach the search manager through ISearchManager (SearchManagerImp);
 * the search floor client gets its manager and adapter here.
 */
object SearchPresentationModule {
    val module: DI.Module = DI.Module("SearchPresentationModule") {
        bind<IJumpToSearchManager> { singleton { SearchManagerImpl() } }
        // The launcher's start-up hint fetch and the floor manager's throttled refresh.
        bind<ISearchManager> { singleton { SearchManagerImp() } }
        bind<SearchFloorViewModel> { singleton { SearchFloorViewModel() } }
        // What the search floor client (SearchFloorClient) and its adapter resolve.
        bind<SearchManager> { provider { SearchManager() } }
        bind<SearchFloorAdapter> { provider { SearchFloorAdapter(AppContext.get()) } }
        bind<ISearchAnimaCallback> { singleton { SearchAnimaCallback() } }
    }
}
