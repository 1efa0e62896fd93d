package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecore.utils.Logger

/**
 * Calls a method of another app's content provider. A missing provider or a refused call gives
 * null.
 */
object ContentProviderHelper {
    fun call(context: Context, uri: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        return try {
            context.contentResolver.call(Uri.parse(uri), method, arg, extras)
        } catch (e: Exception) {
            Logger.e("ContentProviderHelper", "call $method failed: ${e.message}")
            null
        }
    }
}
