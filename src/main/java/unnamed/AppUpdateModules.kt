/*
 * Defines a Kodein module with singleton bindings: ActivityCallback resolves to AppUpdateChecker
 * and IAppUpdate to AppUpdateManager, each created once per container.
 */
package unnamed

import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import com.hihonor.servicecardcenter.feature.appupdate.AppUpdateManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val appUpdatePresentationModule = DI.Module(name = "AppUpdatePresentationModule") {
    bind<ActivityCallback>() with singleton {
        AppUpdateChecker()
    }
    bind<IAppUpdate>() with singleton { AppUpdateManager() }
}
