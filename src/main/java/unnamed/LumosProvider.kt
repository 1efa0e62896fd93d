package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Foreground state of the home page with the source it was opened from, for the page-duration
 * report (the report itself is not known here, so the state is only kept and logged).
 */
object LumosProvider {
    @Volatile
    var isForeground = false
        private set

    @Volatile
    var jumpSource: String? = null
        private set

    fun setForeground(foreground: Boolean, source: String?) {
        isForeground = foreground
        MainPageStatus.isVisible = foreground
        jumpSource = source
        Logger.d("LumosProvider", "setForeground foreground = $foreground, source = $source")
    }
}
