/*
 * Checks that an installed HiBoard meets a minimum version and, only then, asks HiBoardUtils on
 * AppConstants.dispatcher whether its protocol is agreed.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext

internal suspend fun FastAppMoreListViewModel.HiBoardMatchCoroutine(): Boolean {
    val context = getApplication<android.app.Application>()
    val applicationInfo: ApplicationInfo
    var hiboardVersionCode = 0
    try {
        applicationInfo =
            context.packageManager.getApplicationInfo(
                "com.hihonor.hiboard",
                PackageManager.GET_META_DATA
            )
        // A missing package leaves the code at 0, which fails the version check.
        hiboardVersionCode = applicationInfo.metaData.getInt("com.hihonor.hiboard.VERSION_INFO")
        Logger.d("FastAppUtils", "getHiBoardPrivacyState applicationInfo:$hiboardVersionCode")
    } catch (e: PackageManager.NameNotFoundException) {
        Logger.e("FastAppUtils", e)
    }
    // The comparison is strict: a code equal to the threshold still returns false.
    val isHiBoardMatched = hiboardVersionCode > 60030203
    if (!isHiBoardMatched) {
        Logger.d("FastAppMoreListViewModel", "isHiBoardMatched is false")
        return false
    }
    // The agreement result from the dispatcher is returned as is.
    val result = withContext(AppConstants.dispatcher) {
        HiBoardUtils.isHiBoardProtocolAgree(context)
    }
    Logger.d("FastAppMoreListViewModel", "isHiBoardMatched is $result")
    return result
}
