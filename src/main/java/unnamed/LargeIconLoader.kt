/*
 * Loads an ObsMessageBean's base picture as a Bitmap through Glide, blocking the calling thread
 * until it arrives. A missing picture returns null. Any exception during the load is logged and
 * also returns null.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.feature.push.business.domain.model.ObsMessageBean
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext.globalContext

class LargeIconLoader(private val bean: ObsMessageBean) {
    suspend fun load(): Bitmap? {
        val basePicture = bean.basePicture ?: return null
        val context = globalContext
        return try {
            Glide.with(context).asBitmap().load(basePicture).submit().get()
        } catch (e: Exception) {
            LogUtils.e("urlToBitmap(), Exception = $e")
            null
        }
    }
}
