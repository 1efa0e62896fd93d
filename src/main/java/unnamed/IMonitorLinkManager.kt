package unnamed

/**
 * Monitor links (sms/v1/service/getServiceAppMonitor): the list of links per service and action,
 * called when a service event happens; failed calls are kept and sent again later.
 */
interface IMonitorLinkManager {
    fun trackMonitorLinkEvent(serviceId: String, action: String)

    fun getMonitorLinkInfo(preDelayTime: Long)

    fun tryAgainMonitorLinkEvent()

    /**
     * The app came to the front: load the link list (after [FRONT_DELAY_MS], to keep clear of the
     * start) and send again the events that failed before.
     */
    fun onAppFront() {
        getMonitorLinkInfo(FRONT_DELAY_MS)
        tryAgainMonitorLinkEvent()
    }

    companion object {
        const val FRONT_DELAY_MS = 3000L
    }
}
