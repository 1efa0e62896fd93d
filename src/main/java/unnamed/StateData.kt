package unnamed

/**
 * Cold-start timings held by ResettableStateHolder and reported once by ColdStartStatsListener:
 * the start and end times in ms, then the start type and the step costs as strings ("" while
 * unset).
 */
data class StateData(
    @JvmField var startTime: Long = 0L,
    @JvmField var endTime: Long = 0L,
    @JvmField var startUpType: String = "",
    @JvmField var attachedBaseContextTime: String = "",
    @JvmField var appOnCreateTime: String = "",
    @JvmField var onCreateTime: String = "",
    @JvmField var onResumeTime: String = "",
    @JvmField var hosDataTimeCost: String = "",
    @JvmField var categoryListTimeCost: String = "",
    @JvmField var categoryPageTimeCost: String = "",
    @JvmField var localCategoryDataTimeCost: String = "",
    @JvmField var kingKongReqDataTimeCost: String = "",
    @JvmField var localKingkongDataTimeCost: String = ""
)
