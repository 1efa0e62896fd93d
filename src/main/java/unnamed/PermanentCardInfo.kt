package unnamed

/**
 * A card placed on a page, as the card factories (quick engine, native, app widget) render it.
 */
interface PermanentCardInfo {
    fun pageId(): String
    fun serviceId(): String?
    fun nativeServiceType(): String?
    fun size(): String
    fun serviceName(): String?
    fun showImgUrl(): String?
    fun packageName(): String?
    fun className(): String?
    fun showUrl(): String?
    fun versionCode(): String?
    fun rpkDownloadUrl(): String?
    fun recallOrDownloadPackageName(): String?
    fun cardId(): String
    fun type(): Int
    fun pState(): String?
    fun subPageId(): String
    fun preload(): String?

    /** The key its snapshot is cached under: "<serviceId>-<cardId>". */
    fun cardKey(): String = "${serviceId()}-${cardId()}"
}
