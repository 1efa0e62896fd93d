/*
 * Reports app status event 880602101 with the trace sequence, process id, launch type and several
 * switch states. Every parameter value is turned into a string before tracking, so a null value is
 * sent as the text "null".
 */
package unnamed

suspend fun trackAppStatusCoroutine(status: String) {
    val params = mutableMapOf<String, Any?>(
        "app_status" to status,
        "seq" to TrackManagerImpl2.traceId,
        "process_id" to android.os.Process.myPid().toString(),
        "pre_seq" to TrackManagerImpl2.preSeq,
        "pre_count" to TrackManagerImpl2.preCount.toString(),
        "boot_type" to TrackManagerImpl2.launchType,
        "switch_status_recommend" to SwitchesManager
            .querySwitchValue("service_center_recommend").toString(),
        "switch_status_improve_plan" to SwitchesManager
            .querySwitchValue("service_center_improve_plan").toString(),
        "switch_status_participate_activity" to SwitchesManager
            .querySwitchValue("service_center_participate_activity").toString(),
        "switch_status_video_play" to TrackManagerImpl2.fetchConfigValue(
            "service_center_video_auto_play"
        )
    )
    TrackManagerImpl2.trackEvent(0, "880602101", LinkedHashMap(params.mapValues { it.value.toString() }))
    // Only status "1" also calls flush with 0 and 1 and then saves the app status.
    if (status == "1") {
        TrackManagerImpl2.flush(listOf(0, 1))
        TrackManagerImpl2.saveAppStatus()
    }
}
