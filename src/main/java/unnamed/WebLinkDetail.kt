package unnamed

/** Web target of a news link, copied as-is from the wire model. */
data class WebLinkDetail(
    val url: String? = null,
    val appName: String? = null
)
