/*
 * Builds the ordered list of rule checks for an input. When a rule record with rule info is found,
 * five executors are configured from its fields; otherwise the only executor returned is a
 * whitelist executor constructed with false. The rule source is created lazily on first use and
 * then reused by later calls.
 */
package unnamed

import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo

class ExecutorGetter {

    private val executorSource by lazy {
        RuleGetter()
    }

    suspend fun getExecutors(inputInfo: InputInfo): List<SuspendAction> {
        val ruleMessageInfo = executorSource.getRuleInfo(inputInfo)?.ruleInfo
        val suspendActionList = mutableListOf<SuspendAction>()
        // The run branch is taken when ruleInfo is null, whether the lookup returned null or
        // returned a record without rule info.
        ruleMessageInfo?.let {
            // Executors are returned in the order they are added here, starting with a whitelist
            // executor constructed with true.
            suspendActionList.add(
                WhiteListRuleExecutor(
                    true
                )
            )
            suspendActionList.add(
                NotifyTimesRuleExecutor(
                    it.maxReceptionTimes
                )
            )
            suspendActionList.add(
                NotifyIntervalRuleExecutor(
                    receptionInterval = it.minReceptionInterval
                )
            )
            suspendActionList.add(
                PowerRuleExecutor(
                    it.lowBatteryAllowed
                )
            )
            suspendActionList.add(
                TemperatureRuleExecutor(
                    it.highTemperatureAllowed
                )
            )

        } ?: kotlin.run {
            suspendActionList.add(
                WhiteListRuleExecutor(
                    false
                )
            )
        }
        return suspendActionList
    }
}
