package unnamed

/**
 * The user pseudo id the tracker attaches to analytics events. Empty until one is set, and an
 * empty id is not sent.
 */
object UpidHelper {
    @JvmField
    @Volatile
    var upid: String = ""

    fun shouldSkipUpid(): Boolean = upid.isEmpty()

    @Suppress("UNUSED_PARAMETER")
    fun getUpid(type: Int): String = upid
}
