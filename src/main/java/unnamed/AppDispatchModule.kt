/*
 * Kodein module binding a single DispatchManager, built on first retrieval from the container's
 * DispatchConfig and HCPageManager instances.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.singleton
import org.kodein.di.bind
import org.kodein.di.instance

val appDispatchModule = DI.Module(
    name = "AppDispatchModule",
    init = {
        bind<DispatchManager>() with singleton {
            DispatchManager(
                config = instance<DispatchConfig>(),
                pageBridge = instance<HCPageManager>()
            )
        }
    }
)
