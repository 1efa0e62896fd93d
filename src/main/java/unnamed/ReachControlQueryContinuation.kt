/*
 * Queries reach-control info through the shared reporter, returning null without querying when no
 * reporter is set.
 */
package unnamed

private suspend fun queryReachControl(
    scSessionId: String,
    pkgName: String,
    callBack: ReachControlCallback
): Unit? {
    val reportControlHelper = ReportHolder.reporter ?: return null
    return reportControlHelper.queryReachControlInfo(scSessionId, pkgName, callBack)
}
