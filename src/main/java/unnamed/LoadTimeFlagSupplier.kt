/*
 * Returns true only when the recorded page-load region equals the fixed load-time region string.
 */
package unnamed

internal val LoadTimeFlagSupplier: () -> Boolean = {
    PageLoadMonitor.getPageLoadInfo().region == "kingkong_wxgames_loadtime"
}
