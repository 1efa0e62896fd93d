package unnamed

/**
 * Whether the launcher runs in immersive mode; nothing in the app turns it on yet.
 */
object ImmersiveUtils {
    @JvmField var immersive = false

    fun isImmersive(): Boolean = immersive
}
