package unnamed

/**
 * Gets the container from the application, which must implement DiAware or the cast throws.
 */
class DiProvider : () -> DiContainer {

    override fun invoke(): DiContainer = (AppContextProvider.getApplication() as DiAware).di

    companion object {
        val instance: () -> DiContainer = DiProvider()
    }
}
