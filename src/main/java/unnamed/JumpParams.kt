package unnamed

/**
 * Exposure parameters handed on by the jump that opened a launcher tab; the tab clears them after
 * its first exposure report, so they are reported once.
 */
object JumpParams {
    @JvmField var exposureParamsFromJump: String = ""
}
