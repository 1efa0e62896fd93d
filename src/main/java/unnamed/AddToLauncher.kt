/*
 * Adds a service card to the launcher from a RecommendSubjectCardAdapter. The card is turned into
 * LauncherCardInfo, serialized to JSON with Moshi and passed to
 * ServiceInfoManager.convertToLauncher inside AppConstants.handler. The returned Bundle reports
 * the outcome. Back in the caller's context, that result drives three steps in order: an optional
 * jump to the launcher home, a click report and one toast.
 */
package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toLauncherCardInfo
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.withContext
import unnamed.AppContext.globalContext

suspend fun RecommendSubjectCardAdapter.addToLauncher(card: ServiceCard) {
    var insertResult: Bundle? = null
    withContext(AppConstants.handler) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val infoDvStr = moshi.adapter(LauncherCardInfo::class.java).toJson(card.toLauncherCardInfo())
        insertResult = ServiceInfoManager.convertToLauncher(infoDvStr)
    }
    LogUtils.d("Exposure_tg add to Launcher")
    // insertResult is a var captured by the lambda, so Kotlin cannot smart-cast it. The null test
    // before !! keeps the call from throwing. Only a result of 0 counts as success.
    val isCardAddSuccess = insertResult != null && insertResult!!.getInt("result") == 0
    LogUtils.d("insertCardInfo : $isCardAddSuccess")
    // The jump depends only on the launcher's metadata flag and on jumpToLauncher not being
    // exactly "0", not on whether the insert succeeded. A missing card_item_id becomes an empty
    // string.
    if (HiboardUtils
            .getMetaDataBoolean(
                globalContext,
                "com.hihonor.android.launcher",
                "support_servicecenter_add_card_animation"
            ) &&
        !jumpToLauncher.equals("0", ignoreCase = false)) {
        val cardItemId = insertResult?.getString("card_item_id") ?: ""
        ActivityStack.getTopActivity().let {
            LauncherCardHelper.startLauncherHome(
                "0", "-777",
                cardItemId, "server_center_add_card_event", it
            )
        }
    }
    reportCardClick(
        card, 1, isCardAddSuccess)
    if (isCardAddSuccess) {
        ToastUtils.showMessage(
            globalContext,
            globalContext.resources.getString(
                R.string.already_add_to_launcher
            )
        )
    } else {
        // A null bundle leaves errocode null, which shows server_exception, as does any code other
        // than 9 or 10.
        val errocode = insertResult?.getInt("result")
        if (errocode == 9) {
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(
                    R.string.fail_single_js_max
                )
            )
        } else if (errocode == 10) {
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(
                    R.string.fail_all_js_max
                )
            )
        } else {
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(R.string.server_exception)
            )
        }
    }
}
