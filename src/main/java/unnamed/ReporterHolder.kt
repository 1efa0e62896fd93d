package unnamed

/**
 * Reports an hos event that carries no resource (AIDLUtil.dealWithTooLargeData: "IPCDataOverflow"
 * with "dataSize=..,cmdCode=.."). Resource events go through TrackEventReporter.reportActionEvent;
 * this one is only logged while the hos analytics tracker (HaTrackManager) is out of the build.
 */
object ReporterHolder {
    fun reportEvent(mediaAppId: String, eventName: String, extra: String) {
        LogUtils4.info("hos_manager_" + "track: reportEvent $eventName mediaAppId=$mediaAppId $extra")
    }
}
