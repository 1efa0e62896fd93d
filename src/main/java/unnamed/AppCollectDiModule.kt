package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object AppCollectDiModule {
    @JvmField
    val diModule = DI.Module(name = "AppCollectModule") {
        bind<IAppCollectManager>() with singleton { AppCollectManager() }
    }
}
