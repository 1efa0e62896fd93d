package unnamed

/**
 * Something that can be asked to run its work again (SyncTrigger: the app data collection).
 */
interface Refreshable {
    fun refresh()
}
