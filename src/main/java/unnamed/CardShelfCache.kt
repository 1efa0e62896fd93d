package unnamed

import java.util.Locale

/**
 * Process-wide state of the home card shelf: whether the shelf data was refreshed, the
 * configuration the cached card views were built for (a change drops cardCache), and the
 * loading / scrolling flags of the shelf.
 */
object CardShelfCache {
    @Volatile
    var isRefreshed = false
    var reloadCards = false
    var scrolling = false
    var loadingRealCard = false
    var darkMode: Boolean? = null
    var locale: Locale? = null
    var fontScale: Float? = null
    val cardCache = HashMap<String, Any>()
}
