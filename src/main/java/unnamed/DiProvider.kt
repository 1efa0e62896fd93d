package unnamed

import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * Gets the container from the application, which must implement DIAware or the cast throws.
 */
class DiProvider : () -> DI {

    override fun invoke(): DI = (AppContext.getApplication() as DIAware).di

    companion object {
        val instance: () -> DI = DiProvider()
    }
}
