/*
 * Returns the DI container held by the application context; the cast throws if that context is not
 * DIAware.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware

object DiLookup : () -> DI {

    override fun invoke(): DI {
        return (AppContext.get() as DIAware).di
    }
}
