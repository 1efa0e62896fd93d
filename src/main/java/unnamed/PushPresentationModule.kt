package unnamed

import com.hihonor.servicecardcenter.contract.push.IPushManager
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object PushPresentationModule {
    /**
     * allowSilentOverride lets a later module rebind these scope types without raising a conflict.
     */
    val pushPresentationModule = DI.Module("PushPresentationModule", allowSilentOverride = true) {
        bind<CoroutineScope>(tag = "GlobalScope") with singleton {
            CoroutineScope(
                context = AppConstants.dispatcher
            )
        }
        bind<CoroutineScope>(tag = "ServiceGlobalScope") with singleton {
            CoroutineScope(
                context = AppConstants.dispatcher
            )
        }
        // The push hub (unnamed.PushManager) serves the IPushManager contract the other features resolve
        // (bound only once the hub class implements it, so a resolve can never fail on the cast).
        if (IPushManager::class.java.isAssignableFrom(PushManager::class.java)) {
            bind<IPushManager>() with singleton { PushManager.HOLDER.get() as IPushManager }
        }
    }

}
