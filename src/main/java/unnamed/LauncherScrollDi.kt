/*
 * Resolves its DI container lazily from the application instance, and injects an
 * ILauncherScrollListener from it on first access.
 */
package unnamed

import com.hihonor.servicecardcenter.launcherscrollcontrol.callback.ILauncherScrollListener
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class LauncherScrollDi : LauncherScrollBase(), DIAware {

    override val di: DI by lazy { (AppContext.instance as DIAware).di }

    private val launcherScrollCallback: ILauncherScrollListener by instance()
}
