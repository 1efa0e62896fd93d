/*
 * Defines a Kodein module that binds AppCollectViewModel with a provider, so each retrieval builds
 * a new instance.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

object PresentationModules {
    val presentationModule = DI.Module("AppcollectPresentationModule") {
        bind<AppCollectViewModel>() with provider { AppCollectViewModel() }
    }
}
