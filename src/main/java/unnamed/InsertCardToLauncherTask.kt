/*
 * Asks the service info manager to insert a card into the launcher and branches on the integer
 * result in the returned bundle. Every branch first records a stage-4 tracking event filled from
 * the activity. On success it either opens the launcher home or runs the success task on the main
 * thread. Each failure also records an error event with its own code and shows a matching failure
 * message through the activity.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity
import com.hihonor.servicecenter.feature_service_card.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertCardToLauncherTask(
    private val info: ServiceCardInfo,
    private val activity: PushTransitionActivity
) {
    suspend fun execute() {
        val bundle = ServiceInfoManager.insertCard2Launcher(info)
        // A null bundle or a missing result key falls to the else branch, as does any code other
        // than 0, 9 or 10.
        when (bundle?.getInt("result")) {
            0 -> {  // 添加模板卡片成功,开始通知桌面添加
                // A missing card item id becomes an empty string, which is still passed to the
                // launcher call.
                val cardInfoId = bundle?.getString("card_item_id") ?: ""
                AddCardPushHelper.INSTANCE.trackEvent { eventMap ->
                    activity.fillTrackingMap(eventMap, info)
                    eventMap["stage"] = "4"
                    eventMap["result_code"] = "0"
                }
                // Animation counts as supported only when both packages declare the meta-data flag
                // as true, and the second lookup is skipped if the first is false.
                val isSupportCardAnim = HiboardUtils.getMetaDataBoolean(
                    AppContext.getContext(),
                    "com.hihonor.android.launcher",
                    "support_servicecenter_add_card_animation"
                ) && HiboardUtils.getMetaDataBoolean(
                    AppContext.getContext(),
                    "com.hihonor.hiboard",
                    "support_servicecenter_add_card_animation"
                )
                // The comparison is case-sensitive, so any key other than exactly "0" counts as
                // manual.
                val isManual = !activity.jumpToLauncherKey.equals("0", ignoreCase = false)
                if (isSupportCardAnim && isManual) {
                    ServiceInfoManager.startLauncherHome(
                        "0",
                        "",
                        cardInfoId,
                        ""
                    )
                } else {
                    // The success task runs on the main dispatcher, and execute suspends until run
                    // returns.
                    withContext(Dispatchers.Main) {
                        AddCardSuccessTask2(activity).run()
                    }
                }
            }

            10 -> {
                AddCardPushHelper.INSTANCE.trackEvent { eventMap ->
                    activity.fillTrackingMap(eventMap, info)
                    eventMap["stage"] = "4"
                    eventMap["result_code"] = "1"
                }
                // A separate map, filled the same way but without the stage and result fields,
                // carries the error code.
                val errorMap = LinkedHashMap<String, String>()
                activity.fillTrackingMap(errorMap, info)
                AddCardPushHelper.INSTANCE.trackErrorEvent(
                    errorMap,
                    "430005",
                    ""
                )
                activity.jumpAction(R.string.fail_all_js_max)
            }

            9 -> {
                AddCardPushHelper.INSTANCE.trackEvent { eventMap ->
                    activity.fillTrackingMap(eventMap, info)
                    eventMap["stage"] = "4"
                    eventMap["result_code"] = "1"
                }
                val errorMap = LinkedHashMap<String, String>()
                activity.fillTrackingMap(errorMap, info)
                AddCardPushHelper.INSTANCE.trackErrorEvent(
                    errorMap,
                    "430004",
                    ""
                )
                activity.jumpAction(R.string.fail_single_js_max)
            }

            else -> {
                AddCardPushHelper.INSTANCE.trackEvent { eventMap ->
                    activity.fillTrackingMap(eventMap, info)
                    eventMap["stage"] = "4"
                    eventMap["result_code"] = "1"
                }
                val errorMap = LinkedHashMap<String, String>()
                activity.fillTrackingMap(errorMap, info)
                AddCardPushHelper.INSTANCE.trackErrorEvent(
                    errorMap,
                    "10000",
                    ""
                )
                activity.jumpAction(R.string.add_failed)
            }
        }
    }
}
