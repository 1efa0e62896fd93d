/*
 * Holds the start and end times of a warm start and whether the previous activity was empty.
 */
package unnamed

data class WarmStartUpInfo(
    @JvmField var startTime: Long = 0,
    @JvmField var endTime: Long = 0,
    @JvmField var isPreviousEmptyActivity: Boolean = false,
) {
    override fun toString(): String {
        return "WarmStartUpInfo(startTime=$startTime, endTime=$endTime, isPreviousEmptyActivity=$isPreviousEmptyActivity)"
    }
}
