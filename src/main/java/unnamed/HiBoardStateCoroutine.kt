/*
 * Decides whether HiBoard counts as matched and stores the answer in the shared
 * HiBoardUtil.started flag. The installed HiBoard version is first read from its manifest
 * metadata. Only when that check passes does DisplaySettings run on the default dispatcher;
 * otherwise the result is false and DisplaySettings is never called.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HiBoardStateCoroutine(
    private val context: Context
) {

    suspend fun run() {
        val isMatched = if (isHiBoardVersionValid()) {
            withContext(Dispatchers.Default) {
                // The DisplaySettings result becomes the match value, computed off the caller's
                // dispatcher.
                DisplaySettings(context).run()
            }.also { value ->
                Logger.d("HiBoardUtil", "isHiBoardMatched is $value")
            }
        } else {
            false
        }
        Logger.d("HiBoardUtil", "isHiBoardMatched is $isMatched")
        HiBoardUtil.started.set(isMatched)
    }

    // Only HiBoard builds newer than 60030203 are checked any further
    private fun isHiBoardVersionValid(): Boolean {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                "com.hihonor.hiboard", PackageManager.GET_META_DATA
            )
            val hiBoardVersion =
                applicationInfo.metaData.getInt("com.hihonor.hiboard.VERSION_INFO")
            Logger.d("HiBoardUtil", "getHiBoardPrivacyState applicationInfo:$hiBoardVersion")
            hiBoardVersion > 60030203

        } catch (e: PackageManager.NameNotFoundException) {
            // A missing HiBoard package counts as not matched instead of propagating the
            // exception.
            Logger.e("HiBoardUtil", e)
            false
        }
    }

}
