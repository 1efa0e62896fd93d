package unnamed

/**
 * Source tags the card list hands to the live cards it creates (the card's data source in their
 * logs).
 */
object ReportCardHelper {
    const val FROM_TAG_FEATURED_UPDATED_LAST_WEEK = "featured_updated_last_week"
}
