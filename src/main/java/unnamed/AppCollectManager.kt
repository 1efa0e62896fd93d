package unnamed

/**
 * Starts the collection job through [SyncTrigger] (at most once every 30 seconds); the job itself
 * checks the agreement and the per-day markers, and schedules the next hourly run.
 */
class AppCollectManager : IAppCollectManager {
    override fun startCollect() {
        SyncTrigger.INSTANCE.refresh()
    }
}
