/*
 * Gates a chained action on device thermal status. execute reads PowerManager.currentThermalStatus
 * on API 29 and later, and treats older releases or a read exception as -1, which always calls
 * actionContext.proceed. Otherwise a status at or above thresholdStatus returns a successful
 * Result holding 450005 without proceeding, and a lower status proceeds.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.PowerManager

class TemperatureRuleExecutor(private val thresholdStatus: Int) : SuspendAction {

    override suspend fun execute(actionContext: ActionContext): kotlin.Result<Int> {
        val currentStatus = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val powerManager =
                    AppContext.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.currentThermalStatus
            } else {
                -1
            }
        } catch (e: Exception) {
            LogUtils4.debug("hos_manager_" + "widget TemperatureRuleExecutor getCurrentThermalStatus exception $e")
            -1
        }
        LogUtils4.info("hos_manager_" + "widget TemperatureRuleExecutor currentStatus: $currentStatus highTemperatureAllowed: $thresholdStatus")
        if (currentStatus == -1) {
            return actionContext.proceed(actionContext.inputInfo)
        }
        return if (currentStatus >= thresholdStatus) {
            runCatching { 450005 }
        } else {
            actionContext.proceed(actionContext.inputInfo)
        }
    }
}
