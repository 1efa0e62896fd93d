package unnamed

/**
 * Whether a launcher card dialog is showing now; back closes it first.
 */
object DialogShowState {
    @Volatile
    @JvmStatic
    var isShowing: Boolean = false
}
