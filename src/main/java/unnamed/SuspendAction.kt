package unnamed

import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo

/**
 * One rule of the widget card-event rule chain. RealRuleChain runs the rules in order; a rule either
 * ends the chain with a code or calls proceed on the context to run the next rule.
 * (Written with kotlin.Result because unnamed.Result, a copy, would shadow it in this package.)
 */
interface SuspendAction {
    suspend fun execute(actionContext: ActionContext): kotlin.Result<Int>
}

/**
 * The chain position handed to a rule: its input, and the way on to the next rule.
 */
interface ActionContext {
    val inputInfo: InputInfo

    suspend fun proceed(input: InputInfo): kotlin.Result<Int>
}
