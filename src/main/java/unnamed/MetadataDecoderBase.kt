package unnamed

/**
 * Base of the HOS remote-request managers (SpaceConfigManager): the per-call report of a remote
 * method (package, method, "0" before the checks / "1" before the network call, event time).
 * GUESS: the analytics event these reports went to is not in the tree, so they are only logged.
 */
abstract class MetadataDecoderBase {
    fun reportEvent(pkg: String, method: String, success: String, spaceCode: String = "", time: Long = 0L, traceId: String? = null) {
        LogUtils4.info("hos_manager_" + "report: $method pkg=$pkg success=$success spaceCode=$spaceCode time=$time traceId=$traceId")
    }

    fun reportSpaceConfigFetchDiagnostics(pkg: String, method: String, success: String) =
        reportEvent(pkg = pkg, method = method, success = success)
}
