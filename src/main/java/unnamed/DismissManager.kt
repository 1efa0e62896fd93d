package unnamed

/**
 * Closes what the express module has open when it is destroyed (DismissAction, before the
 * destroy callback): its pages, as clearExpressTask does.
 */
object DismissManager {
    fun dismiss() {
        ActivityStackManager.INSTANCE.finishAnnotatedActivities()
    }
}
