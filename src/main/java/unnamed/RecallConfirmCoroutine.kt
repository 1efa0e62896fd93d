/*
 * Runs an app recall off the main thread, then reports the outcome and tells the user. A failed
 * recall reports "1" with an error toast. A successful one reports "0" and, when a deep link is
 * asked for, tries to open it in the recalled package; otherwise it shows a success toast. Each
 * deep-link outcome is stored in appInfo.isCouldDp and dpResult before a report with code "2". The
 * callback runs only after the deep-link launch returns without throwing.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext as AppContextHolder

private const val LOG_PREFIX = "hos_manager_"

suspend fun recallConfirmCoroutine(
    context: Context,
    appInfo: DialogRecallInfo,
    callback: ((Boolean) -> Unit)?,
) {
    // Only the recall runs on Dispatchers.IO; the code after it resumes on the caller's
    // dispatcher, where the toasts and the activity start happen.
    val recallResult: Boolean =
        withContext(Dispatchers.IO) { RecallAppByPkg(context, appInfo.pkgName).recallAppByPkg() }
    var toastResId: Int

    if (recallResult) {
        DialogTrackUtils.reportRecallEvent(appInfo, "0")
        if (appInfo.isNeedDp) {
            var compare = true
            val pkgName = appInfo.pkgName
            val dp = appInfo.deepLink ?: ""
            val minVersion = appInfo.minVersion

            val dpIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(dp))

            // Binding the intent to pkgName makes the query below count only that app's
            // activities. With no package set, any app handling the URI counts.
            if (!pkgName.isNullOrEmpty()) {
                dpIntent.setPackage(pkgName)
            }
            val packageManager = AppContextHolder.getHosGlobalContext().packageManager
            // MATCH_DEFAULT_ONLY limits matches to activities in the DEFAULT category, the ones an
            // implicit start would reach.
            val dpActivityInfoList: List<ResolveInfo> =
                packageManager.queryIntentActivities(
                    dpIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            val couldDpEnabled = dpActivityInfoList.isNotEmpty()
            if (couldDpEnabled) {
                LogUtils.d(
                    LOG_PREFIX + " recallApp-> compare pkgName:$pkgName, minVersion:$minVersion"
                )
                // Deep link only when the installed version reaches minVersion
                if (pkgName.isNullOrEmpty()) {
                    // With no package name there is nothing to check, so the link is refused even
                    // though an activity resolved.
                    compare = false
                } else if (minVersion != null) {
                    try {
                        var compareV = minVersion.toLongOrNull()
                        if (compareV != null) {
                            // For example, minVersion "120" against an installed version code of
                            // 118 refuses the link. A missing package makes getPackageInfo throw,
                            // and the catch turns that into a refusal.
                            val version = PackageInfoCompat.getLongVersionCode(
                                context.packageManager.getPackageInfo(
                                    pkgName,
                                    0
                                )
                            )
                            LogUtils.d(LOG_PREFIX + " recallApp-> compare pkgName:$pkgName, minVersion:$minVersion, version:$version")
                            compare = version >= compareV
                        }
                    } catch (e: Exception) {
                        LogUtils.e(LOG_PREFIX + " recallApp-> compare error: $e")
                        compare = false
                    }
                }
                if (compare) {
                    try {
                        // NEW_TASK lets the launch work from a non-Activity context, and CLEAR_TOP
                        // reuses a running instance of the target activity.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dp))
                        intent.setPackage(pkgName)
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        context.startActivitySafely(intent)
                        // dpResult "0" marks a launched link. "1" means the launch threw and "2"
                        // means the version check failed; both fall back to the success toast.
                        appInfo.isCouldDp = "0"
                        appInfo.dpResult = "0"
                        DialogTrackUtils.reportRecallEvent(appInfo, "2")
                        callback?.invoke(true)
                    } catch (e: Exception) {
                        appInfo.isCouldDp = "0"
                        appInfo.dpResult = "1"
                        DialogTrackUtils.reportRecallEvent(appInfo, "2")
                        ToastUtils.showMessage(
                            context,
                            context.resources.getString(R.string.recall_app_success)
                                .format(appInfo.appName), Toast.LENGTH_SHORT
                        )
                        LogUtils.e(LOG_PREFIX + "Hm_down_recall recallApp-> deeplink exception e:$e")
                    }

                    LogUtils.d(LOG_PREFIX + "Hm_down_recall recallApp-> isCouldDp:$couldDpEnabled, ${appInfo.pkgName}")
                } else {
                    appInfo.isCouldDp = "0"
                    appInfo.dpResult = "2"
                    DialogTrackUtils.reportRecallEvent(appInfo, "2")
                    ToastUtils.showMessage(
                        context,
                        context.resources.getString(R.string.recall_app_success)
                            .format(appInfo.appName), Toast.LENGTH_SHORT
                    )
                    LogUtils.d(LOG_PREFIX + "Hm_down_recall recallApp-> dpResult:${appInfo.dpResult}, ${appInfo.pkgName}")
                }
            } else {
                // isCouldDp "1" records that no activity resolved; dpResult is left untouched.
                appInfo.isCouldDp = "1"
                DialogTrackUtils.reportRecallEvent(appInfo, "2")
                ToastUtils.showMessage(
                    context,
                    context.resources.getString(R.string.recall_app_success)
                        .format(appInfo.appName), Toast.LENGTH_SHORT
                )
                LogUtils.d(LOG_PREFIX + "Hm_down_recall recallApp-> isCouldDp:$couldDpEnabled, ${appInfo.pkgName}")
            }
        } else {
            // No deep link was requested, so there is only the toast and no report beyond the "0"
            // already sent.
            ToastUtils.showMessage(
                context,
                context.resources.getString(R.string.recall_app_success)
                    .format(appInfo.appName), Toast.LENGTH_SHORT
            )
            LogUtils.d(LOG_PREFIX + "Hm_down_recall recallApp-> dp is empty")
        }
    } else {
        // A failed recall skips every deep-link step.
        DialogTrackUtils.reportRecallEvent(appInfo, "1")
        toastResId = R.string.recall_app_error
        ToastUtils.showMessage(
            context,
            context.resources.getString(toastResId).format(appInfo.appName),
            Toast.LENGTH_SHORT
        )
    }
    LogUtils.d(
        LOG_PREFIX + "Hm_down_recall recallApp-> name:${appInfo.appName}," +
                "recallResult:$recallResult"
    )

}
