package unnamed

import android.content.Context

/**
 * Settings of the hos manager read by its commanders and by the app start: the context it runs
 * with (that of [HosManager]), the exposure track count from the remote config (1 until a config
 * says otherwise), and whether the hos manager is on in this process (requests allowed).
 */
object HosConfig {
    @Volatile
    var exposureTrackCount: Int = 1

    fun appContext(): Context = HosManager.requireContext()

    fun isEnabled(): Boolean = HosManager.isAllowRequest
}
