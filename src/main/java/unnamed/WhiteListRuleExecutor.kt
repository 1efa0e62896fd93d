package unnamed

class WhiteListRuleExecutor(private val hasRuleData: Boolean) : SuspendAction {
    override suspend fun execute(actionContext: ActionContext): kotlin.Result<Int> {
        LogUtils4.debug("hos_manager_" + "widget WhiteListRuleExecutor hasRuleData: $hasRuleData")
        // Without rule data, the chain stops with a successful result holding a fixed code. With
        // rule data, the input passes on to the next step.
        return if (!hasRuleData) {
            runCatching {
                450000
            }
        } else {
            (actionContext as RealRuleChain).proceed(actionContext.inputInfo)
        }
    }
}
