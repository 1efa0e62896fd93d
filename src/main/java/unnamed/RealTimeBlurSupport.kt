package unnamed

/** Whether views can use the system's real-time blur: the one answer ReflectionBlurUtils gives. */
object RealTimeBlurSupport {
    @JvmStatic
    fun isSupported(): Boolean = ReflectionBlurUtils.isRealTimeBlurSupported
}
