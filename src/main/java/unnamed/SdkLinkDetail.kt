package unnamed

/** SDK target of a news link, copied as-is from the wire model. */
data class SdkLinkDetail(
    val minVersion: String? = null,
    val appName: String? = null,
    val pkgName: String? = null,
    val parameters: String? = null
)
