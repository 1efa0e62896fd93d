/*
 * Checks whether power-save mode is on, but only when lowBatteryAllowed is 0, and if it is, ends
 * the action chain with a fixed success code instead of proceeding. getPowerSaveModeState reads
 * the perf mode first and falls back to the boot mode only when that read throws or yields null. A
 * state of exactly 1 counts as on. Any exception during the check is logged and the chain proceeds
 * as normal.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

class PowerRuleExecutor(private val lowBatteryAllowed: Int) : SuspendAction {

    override suspend fun execute(chain: ActionContext): kotlin.Result<Int> {
        LogUtils.d("hos_manager_widget PowerRuleExecutor lowBatteryAllowed $lowBatteryAllowed")
        try {
            // Any value other than 0 skips the mode read entirely and goes straight to proceed.
            if (lowBatteryAllowed == 0) {
                // 判断省电模式是否开启
                val isPowerSaveMode = getPowerSaveModeState() == 1
                LogUtils.d("hos_manager_widget PowerRuleExecutor isPowerSaveMode: $isPowerSaveMode")
                if (isPowerSaveMode) {
                    // Returning here means proceed is never called for this input.
                    return kotlin.Result.success(450004)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("hos_manager_widget PowerRuleExecutor Exception: $e")
        }
        // Reached when lowBatteryAllowed is not 0, when power-save mode is off, or when the check above threw.
        val realChain = chain
        return realChain.proceed(realChain.inputInfo)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getPowerSaveModeState(): Int {
        val reader = SmartPowerReader()
        // This default of 2 stays when both reads fail or return null, so execute treats
        // power-save mode as off.
        var resultSaverMode = 2
        val perfValue: Int? = try {
            reader.getPerfMode()
        } catch (e: Exception) {
            LogUtils.i("toDoActionSafely->%s->e:%s", "persist.sys.smart_power", e.message)
            LogUtils.e(e)
            null
        }
        if (perfValue != null) {
            resultSaverMode = perfValue
        } else {
            // Boot mode is consulted only when the perf read yielded null.
            val bootValue: Int? = try {
                reader.getBootMode()
            } catch (e: Exception) {
                LogUtils.i("toDoActionSafely->%s->e:%s", "persist.sys.smart_power", e.message)
                LogUtils.e(e)
                null
            }
            if (bootValue != null) {
                resultSaverMode = bootValue
            }
        }
        return resultSaverMode
    }
}
