package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext as AppContextProvider

/**
 * Throws ClassCastException if getDiAware() does not return a DIAware.
 */
internal val DiAccessor: () -> DI = { (AppContextProvider.get() as DIAware).di }
