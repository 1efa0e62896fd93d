package unnamed

data class WarmStartUpInfo(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var isPreviousEmptyActivity: Boolean = false,
) {
    override fun toString(): String {
        // Matches the generated data class format, listing all three properties.
        return "WarmStartUpInfo(startTime=$startTime, endTime=$endTime, isPreviousEmptyActivity=$isPreviousEmptyActivity)"
    }
}
