/*
 * Acts as one rule in a chain that limits how often a widget may be notified per calendar day in
 * GMT+8. It reads the stored count for the widget and compares it with maxReceptionTimes. It then
 * either hands the input to the next rule through proceed or stops with a result code. A count
 * stored on an earlier day is treated as zero. The executor reads the count but never changes it.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone

/**
 * 分发上限 - 分发次数限制
 */
class NotifyTimesRuleExecutor(private val maxReceptionTimes: Int) : SuspendAction {
    /**
     * The context must be a RealRuleChain, or the cast throws ClassCastException. Stopping codes
     * are returned as successful Results that hold the code.
     */
    override suspend fun execute(context: ActionContext): kotlin.Result<Int> {
        (context as RealRuleChain).run {
            val widgetId = inputInfo.widgetInfo?.widgetId
            // A null or empty widget id stops the chain with the same code used when the limit is
            // reached.
            if (widgetId.isNullOrEmpty()) {
                LogUtils4.debug("hos_manager_" + "widget NotifyTimesRuleExecutor widgetId null")
                return runCatching { 450001 }
            }
            LogUtils4.info(
                "hos_manager_" +
                        "widget NotifyTimesRuleExecutor maxReceptionTimes $maxReceptionTimes"
            )

            // 如果是无限制，直接pass
            if (maxReceptionTimes < 0) {
                return proceed(inputInfo)
            }

            // 如果是0，直接拦截
            if (maxReceptionTimes == 0) {
                return runCatching { 450002 }
            }

            // When no record exists for the widget, the count is taken as 0.
            val widgetCardShowEntity = RuleLocalCountManager.getDao().getByWidgetId(widgetId)

            val showTimes = if (widgetCardShowEntity != null) {
                val lastNotifyTimestamp = widgetCardShowEntity.lastNotifyTimestamp
                val currentTimeMillis = System.currentTimeMillis()
                // 当天起始时刻（东八区）
                val dayStart = Calendar.getInstance()
                // The zone is set before the time and fields, so midnight is computed in GMT+8.
                // For example, a current time of 15:30 GMT+8 gives 00:00:00.000 of that same day.
                dayStart.timeZone = TimeZone.getTimeZone("GMT+8")
                dayStart.timeInMillis = currentTimeMillis
                dayStart.set(Calendar.MILLISECOND, 0)
                dayStart.set(Calendar.SECOND, 0)
                dayStart.set(Calendar.MINUTE, 0)
                dayStart.set(Calendar.HOUR_OF_DAY, 0)
                // The last notification counts as today only if it falls between 00:00:00.000 and
                // 23:59:59.999 GMT+8 of the current day. A timestamp later than today also resets
                // the count.
                val isToday = if (dayStart.timeInMillis <= lastNotifyTimestamp) {
                    // 当天结束时刻（东八区）
                    val dayEnd = Calendar.getInstance()
                    dayEnd.timeZone = TimeZone.getTimeZone("GMT+8")
                    dayEnd.timeInMillis = currentTimeMillis
                    dayEnd.set(Calendar.MILLISECOND, 999)
                    dayEnd.set(Calendar.SECOND, 59)
                    dayEnd.set(Calendar.MINUTE, 59)
                    dayEnd.set(Calendar.HOUR_OF_DAY, 23)
                    lastNotifyTimestamp <= dayEnd.timeInMillis
                } else {
                    false
                }
                LogUtils4.info("hos_manager_" + "widget NotifyTimesRuleExecutor isToday $isToday")
                if (isToday) {
                    widgetCardShowEntity.currentNotifyTimes
                } else {
                    0  // 如果不是今天，重置为0
                }
            } else {
                0
            }
            LogUtils4.info("hos_manager_" + "widget NotifyTimesRuleExecutor showTimes $showTimes")
            // For example, with a limit of 3, a count of 3 stops the chain with 450001, while a
            // count of 2 proceeds.
            return if (showTimes >= maxReceptionTimes) {
                runCatching { 450001 }
            } else {
                proceed(inputInfo)
            }
        }
    }
}
