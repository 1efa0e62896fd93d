package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Exposure records of the home page's items, cleared when the page's view is destroyed.
 */
object HomeExposureCache {
    val records = ConcurrentHashMap<String, Long>()
}
