package unnamed

/**
 * Tracking callbacks of the express pages, presenters and adapters (com.hihonor.express): page
 * exposure with its event map, and a click on an express view with its area and parameters.
 * Implementers report through ExpressTrackerHolder.trackerManager.
 */
interface ActionBarHost {
    fun exposure(eventMap: LinkedHashMap<String, String>) {}

    fun exposureExpressViewClick(clickArea: String? = null, params: SafeBundle? = null) {}
}
