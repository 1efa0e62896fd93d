package unnamed

/**
 * Mutable exposure state per item (the Kotlin form of ExposureItem.java, whose getters Kotlin
 * views cannot override as properties). exposurePercent is boxed, so it can be null.
 */
interface ExposureItem {
    var exposureTime: Long

    val itemType: String?

    var position: Int

    var visibilityFromDirection: Int

    var visiblePercent: Int

    val exposurePercent: Int?

    val data: Any?
}
