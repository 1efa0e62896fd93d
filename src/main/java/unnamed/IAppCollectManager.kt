package unnamed

/**
 * Collection of installed-app and usage data, started each time the app comes to the front.
 */
interface IAppCollectManager {
    fun startCollect()
}
