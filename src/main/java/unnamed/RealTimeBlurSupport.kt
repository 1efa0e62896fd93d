package unnamed

/** Whether views can use the system's real-time blur (the system blur classes are present). */
object RealTimeBlurSupport {
    @JvmStatic
    fun isSupported(): Boolean = BlurUtils.isBlurEnabled()
}
