/*
 * A ContinuationImpl state machine around one block call: invokeSuspend passes this object to the
 * block, so the block's later resume re-enters invokeSuspend and completes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 首次恢复时以自身为续体调用函数块，第二次恢复时返回结果
 */
class BlockInvokingContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function1<Continuation<Any?>, Any?>
) : ContinuationImpl(completion, context) {
    /**
     * 0 before the block runs and 1 while waiting for its resume; any resume after that hits the
     * error branch.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                kotlin.Result.success(result).getOrThrow()
                block.invoke(this)
            }
            1 -> {
                label = 2
                kotlin.Result.success(result).getOrThrow()
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
