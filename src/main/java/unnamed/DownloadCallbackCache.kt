package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Download-state callbacks of the home page's app items by package name, dropped when the page
 * is destroyed.
 */
object DownloadCallbackCache {
    val callbacks = ConcurrentHashMap<String, Any>()
}
