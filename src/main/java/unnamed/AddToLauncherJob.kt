/*
 * Turns a service card into JSON on AppConstants.handler, passes it to
 * launcherService.insertCardInfo and reads the "result" int from the returned Bundle. A result of
 * 0 counts as success, and a null Bundle counts as failure. On success the launcher home animation
 * may start and an "already added" toast is shown. Otherwise the toast is chosen by the result
 * code. The click is reported either way.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toLauncherCardInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecenter.R
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi

class AddToLauncherJob(
    private val viewModel: RecommendListViewModel,
    private val activity: Activity,
    private val card: ServiceCard,
    private val subject: RecommendSubject,
    private val launcherService: HiBoardCardService
) {
    suspend fun run() {
        // The Moshi adapter is built with JsonAdapterFactory on every run, and the whole insert
        // runs on AppConstants.handler, not on the caller's context.
        val bundle = withContext(AppConstants.handler) {
            val builder = Moshi.Builder()
            builder.add(JsonAdapterFactory())
            val launcherCardInfo = builder.build().adapter(LauncherCardInfo::class.java)
                .toJson(card.toLauncherCardInfo())
            launcherService.insertCardInfo(launcherCardInfo)
        } as Bundle?
        LogUtils.d("Exposure_tg add to Launcher")
        // A null Bundle yields -1, so any reply other than exactly 0 fails.
        val success = (bundle?.getInt("result") ?: -1) == 0
        LogUtils.d("insertCardInfo : $success")
        // Launcher animation only when the insert succeeded, the meta-data flag is true and
        // jumpToLauncher is not exactly "0".
        if (success && HiboardUtils.getMetaDataBoolean(AppContext.get(), "com.hihonor.android.launcher", "support_servicecenter_add_card_animation") && !viewModel.jumpToLauncher.equals("0", ignoreCase = false)) {
            val itemId = bundle?.getString("card_item_id") ?: ""
            LauncherCardHelper.startLauncherHome("0", "-777", itemId, "server_center_add_card_event", activity)
        }
        // This runs before the toast on both paths, with the success flag passed through.
        viewModel.reportCardClick(card, subject, 1, success)
        if (success) {
            ToastUtils.showMessage(AppContext.get(), AppContext.get().resources.getString(R.string.already_add_to_launcher))
        } else {
            // This is read again from the Bundle, so a null Bundle gives null here and falls
            // through to the server_exception message.
            val resultStatus = bundle?.getInt("result")
            // Code 9 maps to fail_single_js_max and 10 to fail_all_js_max. Any other code, for
            // example -1, uses the generic message.
            if (resultStatus == 9) {
                ToastUtils.showMessage(AppContext.get(), AppContext.get().resources.getString(R.string.fail_single_js_max))
            } else if (resultStatus == 10) {
                ToastUtils.showMessage(AppContext.get(), AppContext.get().resources.getString(R.string.fail_all_js_max))
            } else {
                ToastUtils.showMessage(AppContext.get(), AppContext.get().resources.getString(R.string.server_exception))
            }
        }
    }
}
