package unnamed

/**
 * What the daily-news and Weibo list managers share: switching the content provider (jumpCode is
 * its source id; true when the server accepted it) and clearing the cached list.
 */
interface NewsListManager {
    suspend fun requestSwitch(jumpCode: String?): Boolean

    fun cleanCache()
}
