package unnamed

/** A card offered by a search result, with the versions it needs. */
data class SearchCard(
    val cardType: String?,
    val cardSize: String?,
    val pkgName: String?,
    val className: String?,
    val versionCode: String?,
    val minVersion: String?,
    val minAndroidApiLevel: String?,
    val minPlatformVersion: String?
)
