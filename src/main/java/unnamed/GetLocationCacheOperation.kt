package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that loads again the red-dot operation of an entrance location whose cached
 * time window has passed: the first usable one the red dot module holds now, or null.
 */
class GetLocationCacheOperation(
    private val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> OperationInfo? {
    override suspend fun invoke(scope: CoroutineScope): OperationInfo? =
        RedDotHelper.getOperationModule()?.manager?.getUseableOperationInf(location)?.firstOrNull()
}
