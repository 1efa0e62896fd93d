package unnamed

/**
 * Load timings of one page region, kept by StartupStatsRecorder: start and end marks in ms (0 =
 * unset) and the measured costs as decimal strings ("" until recorded).
 */
data class RegionLoadInfo @JvmOverloads constructor(
    @JvmField val region: String,
    @JvmField var startTime: Long = 0L,
    @JvmField var endTime: Long = 0L,
    @JvmField var tabFragmentLazyloadTime: String = "",
    @JvmField var fragmentLazyloadTime: String = "",
    @JvmField var dataReqCostTime: String = "",
    @JvmField var fragmentOnCreateTime: String = "",
    @JvmField var fragmentOnResumeTime: String = ""
)
