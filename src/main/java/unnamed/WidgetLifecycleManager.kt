/*
 * Drives widget lifecycle handling. executeRules builds an executor list and runs it through a
 * RealRuleChain. notifyWidget turns a lifecycle code into a show or hide broadcast sent to the
 * widget's provider. managerWidgetLifecycle hands the event to a coroutine without blocking the
 * caller.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import android.content.ComponentName
import android.os.Bundle
import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

object WidgetLifecycleManager: UrlConnectionHelper() {

    /**
     * Created on first use and then shared by every later getExecutors call.
     */
    private val executors: ExecutorGetter by lazy { ExecutorGetter() }

    suspend fun executeRules(inputInfo: InputInfo): kotlin.Result<Int> {
        val executors = getExecutors(inputInfo)
        LogUtils.d("hos_manager_widget getRuleExecuteResult: $executors")
        // The chain starts at index 0 and receives the same inputInfo it was built with. Its
        // proceed result is returned unchanged.
        return RealRuleChain(executors, 0, inputInfo).proceed(inputInfo)
    }

    fun notifyWidget(widgetLifecycle: String, inputInfo: InputInfo) {
        // Only "-1" and "0" map to events. Any other code gives null, so the let block is skipped
        // and nothing is sent.
        val eventDesc: String? = when (widgetLifecycle) {
            "-1" -> "onShow"
            "0" -> "onHide"
            else -> null
        }
        eventDesc?.let {
            val widget = inputInfo.widgetInfo
            val widgetHostAppPkg = widget?.widgetHostAppPkg
            val widgetProviderClsName = widget?.widgetProviderClsName
            // Both the host package and the provider class must be non-empty before a
            // ComponentName can be built.
            if (widgetHostAppPkg.isNullOrEmpty() || widgetProviderClsName.isNullOrEmpty()) {
                LogUtils.d("hos_manager_widget notifyWidgetShow widget null")
            } else {
                val componentName = ComponentName(widgetHostAppPkg, widgetProviderClsName)
                val bundle = Bundle()
                bundle.putString("HOST_PKG", inputInfo.mediaAppId)
                bundle.putString("WIDGET_LIFECYCLE", eventDesc)
                // widgetId is a string. If it is null or not numeric, no broadcast is sent and
                // nothing is logged.
                widget?.widgetId?.toIntOrNull()?.let { widgetId ->
                    val event = HonorFrameworkUtils.sendAppWidgetUpdateBroadcastResult(
                        widgetId, AppContext.context, componentName, bundle
                    )
                    LogUtils.i("hos_manager_widget notifyWidget event: $eventDesc, result: $event")
                }
            }
        }
    }

    /**
     * 管理卡片生命周期
     */
    fun managerWidgetLifecycle(inputInfo: InputInfo) {
        LogUtils.d("hos_manager_widget managerWidgetLifecycle inputInfo: $inputInfo")
        // Fire-and-forget on a new IO scope: the caller returns at once; WidgetLifecycleCoroutine
        // acts on the event type (show runs the rules and notifies on 200).
        CoroutineScope(Dispatchers.IO).launch {
            WidgetLifecycleCoroutine(inputInfo).invokeSuspend()
        }
    }

    suspend fun getExecutors(inputInfo: InputInfo): List<SuspendAction> {
        val resultList = ArrayList<SuspendAction>()
        resultList.addAll(executors.getExecutors(inputInfo))
        // Appended after the ExecutorGetter results, so it is always the last action in the list.
        resultList.add(DefaultSuspendAction())
        return resultList
    }

    /**
     * Generate UUID's
     */
    fun generateUuid(): String = UUID.randomUUID().toString()
}
