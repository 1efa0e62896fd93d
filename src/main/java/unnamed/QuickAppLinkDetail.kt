package unnamed

/** Quick-app target of a news link, copied as-is from the wire model. */
data class QuickAppLinkDetail(
    val url: String? = null,
    val minPlatformVersion: String? = null,
    val minVersion: String? = null,
    val appName: String? = null,
    val pkgName: String? = null
)
