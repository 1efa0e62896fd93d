/*
 * Registers a Kodein module that binds WidgetDiscoveryProvider as a singleton, so each container
 * creates one instance and shares it.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object AppLauncherScrollModules {
    val appLauncherScrollModule =
        DI.Module("AppLauncherScrollModule") {
            bind<WidgetDiscoveryProvider>() with singleton {
                WidgetDiscoveryProvider()
            }
        }
}
