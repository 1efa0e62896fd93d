@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs a suspend block once as the first step of a coroutine that was created without interception.
class SuspendBlockContinuation(
    completion: Continuation<Any?>?,
    val block: (Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {
    var label = 0

    /**
     * Label 0 runs the block once, label 1 takes the resumed result, and any later resume throws.
     */
    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed in at the start is rethrown before the block runs.
                result.getOrThrow()
                block(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
