package unnamed

/**
 * A card service as the recent-service and permanent-card models describe it: its ids, type and
 * size, names, images and the package that shows it. viewId is set at runtime by the view that
 * shows the card.
 */
interface CardServiceInfo {
    var viewId: String?
    fun cardId(): String
    fun pageId(): String
    fun serviceId(): String
    fun type(): Int
    fun name(): String?
    fun nativeServiceType(): String
    fun pState(): String?
    fun resource(): String?
    fun size(): String
    fun versionCode(): String?
    fun minPlatformVersion(): String?
    fun rpkDownloadUrl(): String?
    fun showImgUrl(): String?
    fun showUrl(): String?
    fun packageName(): String?
    fun className(): String?
    fun appName(): String?
    fun serviceName(): String?
    fun brief(): String?
    fun recallType(): Int?

    /** Classification text of the service; models without one give null. */
    fun classifyInfo(): String? = null
}
