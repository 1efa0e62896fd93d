package unnamed

/**
 * Reads the smart-power state for PowerRuleExecutor: 1 = power-save mode. Only the property the
 * caller names ("persist.sys.smart_power") is known; the boot-mode source is not, so it gives
 * null and the caller keeps its "not power-save" default.
 */
class SmartPowerReader {
    fun getPerfMode(): Int? = SystemUtils2.getSystemProperty("persist.sys.smart_power")?.trim()?.toIntOrNull()

    fun getBootMode(): Int? = null
}
