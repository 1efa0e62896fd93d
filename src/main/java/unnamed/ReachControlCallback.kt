package unnamed

/**
 * Receives the JSON list of FreControlResult (reached and not reached) that
 * FreControlHelperImpl.queryReachControlInfo builds for a "remoteReachFreqCtrl" query.
 */
interface ReachControlCallback {
    fun onControlInfoResult(reportInfo: String)
}
