package unnamed

/**
 * Reports the app status event. Status "1" also flushes queued events and saves the status.
 */
suspend fun trackAppStatusCoroutine(status: String) {
    val params = mutableMapOf<String, Any?>(
        "app_status" to status,
        "seq" to TrackManagerImpl.traceId,
        "process_id" to android.os.Process.myPid().toString(),
        "pre_seq" to TrackManagerImpl.preSeq,
        "pre_count" to TrackManagerImpl.preCount.toString(),
        "boot_type" to TrackManagerImpl.launchType,
        "switch_status_recommend" to SwitchesManager
            .querySwitchValue("service_center_recommend").toString(),
        "switch_status_improve_plan" to SwitchesManager
            .querySwitchValue("service_center_improve_plan").toString(),
        "switch_status_participate_activity" to SwitchesManager
            .querySwitchValue("service_center_participate_activity").toString(),
        "switch_status_video_play" to TrackManagerImpl.fetchConfigValue(
            "service_center_video_auto_play"
        )
    )
    TrackManagerImpl.trackEvent(0, eventId = "880602101", reportParams = params)
    if (status == "1") {
        // Called after trackEvent, so it runs with this status event already handed over.
        TrackManagerImpl.flush(flushTypes = listOf(0, 1))
        TrackManagerImpl.saveAppStatus()
    }
}
