package unnamed

import org.kodein.di.DI
import unnamed.DIAware

/**
 * Throws ClassCastException if getDiAware() does not return a DIAware.
 */
internal val DiAccessor: () -> DI = { (AppContextProvider.getDiAware() as DIAware).di }
