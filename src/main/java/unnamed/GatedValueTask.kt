package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that ValueGatedAction launches for a logged-in user: hands the account phone
 * number (AccountInfoProvider, type 4; "" when unknown) to the callback. [auto] is the caller's
 * "not a Hiboard product" flag.
 */
class GatedValueTask(
    private val auto: Boolean?,
    private val callback: Function1<String, Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        LogUtils.d("GatedValueTask auto: %s", auto)
        callback.invoke(AccountInfoProvider.getAccountNumber(4))
        return Unit
    }
}
