/*
 * Keeps a minimum gap between notifications for one widget as one step in a rule chain, comparing
 * now with the widget's last notify timestamp from the local DAO. A missing widget id or a
 * too-recent delivery ends the chain with 450003; otherwise chain.proceed receives the same input.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

/**
 * 卡推接收间隔规则
 *
 * @property receptionInterval 接收间隔（单位：ms）
 */
internal class NotifyIntervalRuleExecutor(val receptionInterval: Int) : SuspendAction {
    override suspend fun execute(chain: ActionContext): kotlin.Result<Int> {
        val current = System.currentTimeMillis()
        val inputInfo = chain.inputInfo

        val widgetId = inputInfo.widgetInfo?.widgetId
        if (widgetId.isNullOrEmpty()) {
            LogUtils.e("hos_manager_" + "widget NotifyIntervalRuleExecutor widgetId null")
            // 450003: notification blocked by the interval rule
            return runCatching { 450003 }
        }
        val lastDeliveryTime = RuleLocalCountManager.getDao().getLastNotifyTimestamp(widgetId) ?: 0L
        // 接收间隔时间
        var delayInterval = receptionInterval
        // Values under 5000 ms become 5000, so 2000 acts as 5000.
        if (delayInterval < 5000) {
            delayInterval = 5000
        }
        val diffTime = current - lastDeliveryTime
        LogUtils.i(
            "hos_manager_" + "widget NotifyIntervalRuleExecutor receptionInterval $delayInterval " +
                    "diffTime $diffTime"
        )
        // A negative gap, from a stored time ahead of the clock, does not block.
        if (diffTime <= delayInterval && diffTime >= 0) {
            return runCatching { 450003 }
        }
        return chain.proceed(inputInfo)
    }
}
