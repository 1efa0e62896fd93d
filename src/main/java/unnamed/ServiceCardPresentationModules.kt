/*
 * Registers a Kodein module that binds ServiceCardDeclarationsProvider as a singleton, so every
 * retrieval from one container returns the same instance.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object ServiceCardPresentationModules {
    val serviceCardPresentationModule =
        DI.Module("ServiceCardPresentationModule") {
            bind<ServiceCardDeclarationsProvider>() with singleton {
                ServiceCardDeclarationsProvider()
            }
        }
}
