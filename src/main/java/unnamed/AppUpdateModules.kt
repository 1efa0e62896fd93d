package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val appUpdatePresentationModule = DI.Module(name = "AppUpdatePresentationModule") {
    // Singleton: getInstance runs once and that result is reused afterwards.
    bind<AppUpdateService>() with singleton {
        ServiceModuleInit.getInstance()
    }
}
