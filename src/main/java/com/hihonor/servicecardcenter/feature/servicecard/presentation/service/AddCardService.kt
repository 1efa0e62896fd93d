/*
 * Started service that adds a service card to the launcher from an intent carrying a
 * ServiceCardInfo, a batch id and a template key. onStartCommand reports stage 3, then checks
 * whether a stack or lock card is already on the launcher; if so it reports failure 430006,
 * otherwise it runs addCard in a background coroutine. addCard asks the launcher to insert the
 * card, reports stage 4 with a result code, and either jumps to the launcher home or shows a
 * toast. Tracking goes through trackerManager, resolved by Kodein, and every event carries the
 * latest batchId.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.servicecard.presentation.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.AnyDIContext
import unnamed.AppContext as GlobalContext
import unnamed.LauncherCardChecker
import unnamed.HiboardUtils
import unnamed.ServiceInfoManager
import org.kodein.di.instance

class AddCardService : Service(), DIAware {

    /**
     * Resolved on first use from the application context, which must itself be DIAware or the cast
     * fails.
     */
    override val di: DI by lazy { (GlobalContext.get() as DIAware).di }

    /**
     * Overwritten on every start; a coroutine still running from an earlier start reports with the
     * newest value.
     */
    private var batchId = ""
    /**
     * Read once when the service instance is created; "1" is used when the key is missing, and
     * only "0" turns the launcher jump off.
     */
    private var jumpToLauncherState = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")

    private val trackerManager: ITrackerManager by instance()

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Moves the flush onto the main thread, so callers may be on any dispatcher.
     */
    suspend fun sendDelayedReport(delayedReportTimes: Int) {
        withContext(Dispatchers.Main) {
            reportDelayed(delayedReportTimes)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val serverInfo = intent.getParcelableExtra<ServiceCardInfo>("serviceData")
            // The template turns a missing extra into the text "null".
            batchId = "${intent.getStringExtra("batchId")}"
            val templatePosition = intent.getStringExtra("serviceKey")
            serverInfo?.let { serverInfo ->
                reportAddStage(serverInfo, "3", "")
                // Stack and lock cards may only be placed on the launcher once
                val isAdded = if (templatePosition.isNullOrEmpty()) {
                    false
                } else if (serverInfo.card?.cardType == "4".toInt() || serverInfo.card?.cardType == "6".toInt()) {
                    when (templatePosition) {
                        "7" -> LauncherCardChecker.instance.isStackCardAdded()
                        "10" -> LauncherCardChecker.instance.isLockCardAdded()
                        else -> false
                    }
                } else {
                    false
                }
                if (isAdded) {
                    LogUtils.e("YOYO stack card or lock card already added to Launcher")
                    reportAddStage(serverInfo, "4", "1")
                    reportAddFailure(serverInfo, "430006")
                    // The user sees the same success message as for a normal add.
                    ToastUtils.showMessage(GlobalContext.get(), GlobalContext.get().resources.getString(R.string.add_success))
                } else {
                    // A new scope on the Default dispatcher for each start; addCard switches to
                    // Main only to show toasts.
                    CoroutineScope(Dispatchers.Default).launch {
                        addCard(serverInfo, this@AddCardService)
                    }
                }

            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun reportAddFailure(serverInfo: ServiceCardInfo, errorCode: String) {
        // Every field is stringified, so a missing card yields "null" values rather than absent
        // keys.
        trackerManager.trackEvent(
            0,
            "880601134",
            linkedMapOf<String, String>().apply {
                put("card_name", "${serverInfo.card?.name}")
                put("card_id", "${serverInfo.card?.cardId}")
                put("card_size", "${serverInfo.card?.size}")
                put("service_id", "${serverInfo.serviceId}")
                put("batch_id", batchId)
                put("error_code", errorCode)
            })
    }

    private fun reportAddStage(serverInfo: ServiceCardInfo, stage: String, resultCode: String) {
        trackerManager.trackEvent(
            0,
            "880601133",
            linkedMapOf<String, String>().apply {
                put("card_name", "${serverInfo.card?.name}")
                put("card_id", "${serverInfo.card?.cardId}")
                put("card_size", "${serverInfo.card?.size}")
                put("service_id", "${serverInfo.serviceId}")
                put("batch_id", batchId)
                put("stage", stage)
                // Stage 3 passes an empty code, so its event has no result_code entry.
                if (resultCode.isNotEmpty()) {
                    put("result_code", resultCode)
                }
            })
    }


    /**
     * Delayed reports are the tracker's cached events: they are sent now (GUESS: the count is only
     * logged).
     */
    private fun reportDelayed(delayedReportTimes: Int) {
        LogUtils.d("reportDelayed times: $delayedReportTimes")
        trackerManager.flush()
    }

    /**
     * Asks the launcher to insert the card, as InsertCardToLauncherTask does for the push page:
     * result 0 is success (stage 4, result 0), 10 and 9 are the js-card limits, anything else fails.
     */
    private suspend fun addCard(serverInfo: ServiceCardInfo, context: Context) {
        val bundle = ServiceInfoManager.insertCard2Launcher(serverInfo)
        // A null bundle makes the subject null, which falls through to else: code "10000" with
        // add_failed.
        val failure = when (bundle?.getInt("result")) {
            0 -> {
                reportAddStage(serverInfo, "4", "0")
                // A missing item id is passed on as an empty string.
                val cardInfoId = bundle.getString("card_item_id") ?: ""
                // Both the launcher and hiboard packages must declare this metadata as true.
                val isSupportCardAnim = HiboardUtils.getMetaDataBoolean(
                    context, "com.hihonor.android.launcher", "support_servicecenter_add_card_animation"
                ) && HiboardUtils.getMetaDataBoolean(
                    context, "com.hihonor.hiboard", "support_servicecenter_add_card_animation"
                )
                // Jumps home only when the animation is supported and the stored setting is not
                // "0"; otherwise a success toast is shown.
                if (isSupportCardAnim && jumpToLauncherState != "0") {
                    ServiceInfoManager.startLauncherHome("0", "", cardInfoId, "")
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showMessage(context, context.resources.getString(R.string.add_success))
                    }
                }
                // Skips the failure reporting below.
                return
            }
            10 -> "430005" to R.string.fail_all_js_max
            9 -> "430004" to R.string.fail_single_js_max
            else -> "10000" to R.string.add_failed
        }
        // failure.first is the error code to report and failure.second is the string resource for
        // the toast.
        reportAddStage(serverInfo, "4", "1")
        reportAddFailure(serverInfo, failure.first)
        withContext(Dispatchers.Main) {
            ToastUtils.showMessage(context, context.resources.getString(failure.second))
        }
    }

}
