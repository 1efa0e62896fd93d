/*
 * Runs a list of SuspendAction rule executors as a chain. Each proceed runs the executor at
 * ruleChainIndex and hands it a new chain set to the next index with the given input, so an
 * executor moves on by calling proceed on that chain.
 */
package unnamed

import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo

class RealRuleChain(
    val ruleExecutors: List<SuspendAction>,
    val ruleChainIndex: Int,
    override val inputInfo: InputInfo
) : ActionContext {
    override suspend fun proceed(input: InputInfo): kotlin.Result<Int> {
        return realProceed(input)
    }

    suspend fun realProceed(input: InputInfo): kotlin.Result<Int> {
        val next = RealRuleChain(
            ruleExecutors = ruleExecutors,
            ruleChainIndex = ruleChainIndex + 1,
            inputInfo = input
        )

        // ruleChainIndex must be below ruleExecutors.size, or this throws
        // IndexOutOfBoundsException.
        val ruleExecutor = ruleExecutors[ruleChainIndex]
        LogUtils4.debug(
            "hos_manager_" + "widget realProceed ruleExecutor: $ruleExecutor, ruleChainIndex: ${next.ruleChainIndex}"
        )
        return ruleExecutor.execute(next)
    }
}
