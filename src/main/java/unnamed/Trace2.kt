package unnamed

import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.config.globalExternalCacheDir
import java.io.File

/**
 * Where a card's preview snapshot is stored: the same file CacheCardViewContinuation writes
 * ("dark-" first in dark mode, then "<card>-<equipment>.hpng").
 */
object Trace2 {
    fun cacheFile(cardName: String): File {
        val equipment = DeviceUtils.whatEquipment(AppContext.getContext())
        val fileName = (if (isDarkMode()) "dark-" else "") + "$cardName-$equipment.hpng"
        val dir = globalExternalCacheDir?.let { File(it) } ?: AppContext.getContext().externalCacheDir
        return File(dir, fileName)
    }
}
