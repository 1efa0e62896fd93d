package unnamed

import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object MonitorLinkDiModule {
    @JvmField
    // The monitor link definitions; MonitorLinkModule (the feature's module) imports them through
    // ModuleSetup.
    val diModule = DI.Module(name = "MonitorLinkDataModule") {
        bind<IMonitorLinkManager>() with singleton { MonitorLinkManager() }
        // Plain clients for the third-party monitor URLs MonitorLinkRepositoryImp.sendLinkEvent
        // calls ("card_add" and "recall_success" events).
        bind<OkHttpClient>(tag = "monitor_add") with singleton { OkHttpClient() }
        bind<OkHttpClient>(tag = "monitor_recall") with singleton { OkHttpClient() }
    }
}
