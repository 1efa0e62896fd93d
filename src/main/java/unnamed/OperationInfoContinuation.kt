package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that looks up the red-dot operation configured for an entrance location: the
 * first usable one the red dot module holds, or null (also before the module is set).
 */
class OperationInfoContinuation(
    private val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> OperationInfo? {
    override suspend fun invoke(scope: CoroutineScope): OperationInfo? =
        RedDotHelper.getOperationModule()?.manager?.getUseableOperationInf(location)?.firstOrNull()
}
