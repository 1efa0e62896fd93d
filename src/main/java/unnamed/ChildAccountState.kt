package unnamed

/**
 * Whether a child account is signed in whose dialog must be shown before the main page opens.
 */
object ChildAccountState {
    @Volatile
    @JvmStatic
    var isNeedShowChildDialog: Boolean = false
}
