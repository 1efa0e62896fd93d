package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object PushPresentationModule {
    /**
     * allowSilentOverride lets a later module rebind these scope types without raising a conflict.
     */
    val pushPresentationModule = DI.Module("PushPresentationModule", allowSilentOverride = true) {
        bind<GlobaScopeAlias>() with singleton {
            ScopeAlias(
                scope = CoroutineScopeAlias.default,
                context = AppConstants.dispatcher
            )
        }
        bind<ServiceGlobaScopeAlias>() with singleton {
            ScopeAlias(
                scope = CoroutineScopeAlias.default,
                context = AppConstants.dispatcher
            )
        }
    }

}
