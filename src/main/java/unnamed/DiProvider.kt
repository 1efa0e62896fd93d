package unnamed

import org.kodein.di.DIAware

/**
 * Gets the container from the application, which must implement DIAware or the cast throws.
 */
class DiProvider : () -> DiContainer {

    override fun invoke(): DiContainer = (AppContext.getApplication() as DIAware).di

    companion object {
        val instance: () -> DiContainer = DiProvider()
    }
}
