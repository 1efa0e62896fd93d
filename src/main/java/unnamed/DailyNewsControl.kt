package unnamed

/**
 * What CpListAdapter asks of the screen that hosts the content-provider list: switching the
 * provider of the daily-news card, and being told once a switch succeeded.
 */
interface DailyNewsControl {
    /** Asks the server to switch to the provider [sourceId]; true when the switch succeeded. */
    suspend fun switchCp(sourceId: String): Boolean

    /** Called on the main thread after a successful switch. */
    fun onCpSwitched()
}
