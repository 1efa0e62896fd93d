package unnamed

import com.hihonor.servicecardcenter.feature.search.data.dataModule
import org.kodein.di.DI

/** The search data bindings (SearchRetrofitService), as the search feature module imports them. */
object SearchDataModule {
    val module: DI.Module = dataModule
}
