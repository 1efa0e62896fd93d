package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object MonitorLinkDiModule {
    @JvmField
    val diModule = DI.Module(name = "MonitorLinkModule") {
        bind<IMonitorLinkManager>() with singleton { MonitorLinkManager() }
    }
}
