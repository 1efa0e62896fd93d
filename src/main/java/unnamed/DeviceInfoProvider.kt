package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * DI
 * 提供统一的DI
 *
 */
val DeviceInfoProvider: DI by lazy {
    (AppContext.getApplication() as DIAware).di
}
