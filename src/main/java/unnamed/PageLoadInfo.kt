/*
 * Mutable record of one page load: region, numeric start and end times, and per-stage timings held
 * as strings.
 */
package unnamed

data class PageLoadInfo(
    var region: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var fragmentLazyloadTime: String = "",
    var onCreateTime: String = "",
    var onResumeTime: String = "",
    var dataReqCostTime: String = "",
    var fragmentOnCreateTime: String = "",
    var fragmentOnResumeTime: String = "",
    var loadUrlTime: String = "",
)
