package unnamed

/**
 * The express widgets' sync state, as the sync deep link (express://.../sync,
 * SynchronizeDispatchPresenter) and the bind link (BindDispatchPresenter, which cancels) use it.
 * The state lives in the widget data of the shared widget manager, so the widgets show "syncing"
 * while a sync runs (ExpressWidgetRemoteViewBuilder reads it).
 */
object ExpressDefaults {

    /** Sets the sync state and redraws the widgets with it. */
    @JvmStatic
    fun updateWidgetState(state: SyncState) {
        val manager = ExpressTrackerHolder.widgetManager
        manager.widgetExpressData.syncState = state
        ExpressWidgetManager.refreshWidgets(manager)
    }

    @JvmStatic
    fun getSyncState(): SyncState = ExpressTrackerHolder.widgetManager.widgetExpressData.syncState

    /** True once the running sync was cancelled (state CANCEL). */
    @JvmStatic
    fun getIsTaskCancel(): Boolean = getSyncState() == SyncState.CANCEL
}
