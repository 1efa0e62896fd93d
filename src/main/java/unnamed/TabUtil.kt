package unnamed

/**
 * The entry location the launcher was last opened from (e.g. "hiboard_more"); the home page
 * scrolls back to its top when it is shown again from a minus-one-screen entry.
 */
object TabUtil {
    @JvmStatic
    var currentTabId: String? = null
}
