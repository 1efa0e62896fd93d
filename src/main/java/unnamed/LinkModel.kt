package unnamed

/** Domain form of a news link: each kind is null when the server sent none. */
data class LinkModel(
    val quickApp: QuickAppLinkDetail? = null,
    val web: WebLinkDetail? = null,
    val nativeApp: NativeAppLinkModel? = null,
    val sdk: SdkLinkDetail? = null
)
