package unnamed

/**
 * Whether the home page is shown to the user; set when the page is shown or hidden
 * (LumosProvider.setForeground) and read by the shelf ad reports.
 */
object MainPageStatus {
    @Volatile
    @JvmStatic
    var isVisible = false
}
