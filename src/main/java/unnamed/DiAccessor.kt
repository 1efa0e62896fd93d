package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Throws ClassCastException if getDiAware() does not return a DIAware.
 */
internal val DiAccessor: () -> DI = { (AppContextProvider.getDiAware() as DIAware).di }
