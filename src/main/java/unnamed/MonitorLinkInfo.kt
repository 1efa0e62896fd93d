package unnamed

/**
 * A service's monitor links, by action.
 */
data class MonitorLinkInfo(
    val serviceId: String?,
    val sourceServiceId: String?,
    val monitorConfigs: List<MonitorConfigsInfo>?
)
