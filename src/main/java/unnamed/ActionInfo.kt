package unnamed

/**
 * One way to open a service (deeplink, app, quick app or SDK action) as the app's service models
 * carry it. Every field may be missing in the server data, so all of them may return null.
 */
interface ActionInfo {
    fun actionType(): String?

    fun deepLink(): String?

    fun appName(): String?

    fun pkgName(): String?

    fun minVersionCode(): String?

    fun minAndroidApiLevel(): String?

    fun minPlatformVersion(): String?

    fun parameters(): AppRouteInfo?
}
