/*
 * Returns the DI container of the application context; the cast throws if that context is not
 * DIAware.
 */
package unnamed

import org.kodein.di.DIAware

internal object GetDiLambda : () -> Any {
    override fun invoke(): Any {
        return (AppContext.getContext() as DIAware).di
    }
}
