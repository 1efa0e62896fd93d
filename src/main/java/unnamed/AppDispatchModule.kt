package unnamed

import unnamed.DiContainer.DiModule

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
