package unnamed

/**
 * A fast service as the recent/my-services lists hold it: its ids, display fields, where and when
 * it was last clicked, and its actions.
 */
interface FastServiceEntity {
    fun serviceId(): String

    fun serviceName(): String?

    fun brandName(): String?

    fun picIconSmallUrl(): String?

    fun cornerMarkUrl(): String?

    fun categoryId(): String

    fun clickSource(): String?

    fun clickTime(): String?

    fun actionlist(): List<ActionInfo>?
}
