package unnamed

import unnamed.DiContainer.DiModule
import org.kodein.di.DI
import org.kodein.di.singleton
import org.kodein.di.bind

val appDispatchModule = DiModule(
    name = "AppDispatchModule",
    moduleDeclaration = {
        bind<DispatchManager>() with singleton {
            DispatchManager(
                config = get<DispatchConfig>(),
                pageBridge = get<HCPageManager>()
            )
        }
    }
)
