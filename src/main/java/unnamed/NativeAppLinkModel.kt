package unnamed

/** Native-app target of a news link, copied as-is from the wire model. */
data class NativeAppLinkModel(
    val url: String? = null,
    val minVersion: String? = null,
    val appName: String? = null,
    val pkgName: String? = null,
    val minAndroidApiLevel: String? = null
)
